package com.zalrator.manager.ui;

import androidx.lifecycle.ViewModel;

/**
 * The Wi-Fi state shown by the home page, shared with the activity's other pages.
 */
public class ActivityViewModel extends ViewModel {
    private String wifiName;
    private String wifiStrength;
    private boolean wifiConnect;

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiStrength(String wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public void setWifiConnect(boolean wifiConnect) {
        this.wifiConnect = wifiConnect;
    }
}
