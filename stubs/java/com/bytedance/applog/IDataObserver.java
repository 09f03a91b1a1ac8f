// Stand-in for the analytics SDK's IDataObserver: ids and remote config as the analytics server sends them.
package com.bytedance.applog;

import org.json.JSONObject;

public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteConfigGet(boolean success, JSONObject config);

    void onRemoteAbConfigGet(boolean success, JSONObject abConfig);

    void onAbVidsChange(String vids, String extVids);

    void onRemoteIdGet(boolean success, String did, String iid, String ssid, String bdDid, String udid,
            String openUdid);
}
