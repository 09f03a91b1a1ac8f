// Stand-in for the analytics SDK's IALinkListener: deep-link and attribution data from the analytics server.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void onALinkData(Map<String, String> alink, Exception e);

    void onAttributionData(Map<String, String> data, Exception e);
}
