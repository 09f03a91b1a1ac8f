package com.zalrator.manager.utils;

import android.net.wifi.WifiManager;

public class MyWifiManager {

    /**
     * 打开WiFi：只在关闭时打开。From Android Q on, the system ignores this call for ordinary apps
     * and returns false.
     */
    public static void openWifi(WifiManager wifiManager) {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }
}
