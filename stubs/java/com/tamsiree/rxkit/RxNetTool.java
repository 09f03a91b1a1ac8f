// Stand-in for RxKit's RxNetTool: whether the active network is Wi-Fi.
package com.tamsiree.rxkit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class RxNetTool {
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
