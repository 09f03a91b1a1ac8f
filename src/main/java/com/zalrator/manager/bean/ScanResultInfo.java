package com.zalrator.manager.bean;

import android.net.wifi.ScanResult;

import java.io.Serializable;

public class ScanResultInfo implements Serializable {
    /**
     * Stores the ScanResult as given. toString delegates to it, so a null argument makes toString
     * throw.
     */
    public ScanResultInfo(ScanResult info){
        this.scanResult = info;
    }
    public ScanResult scanResult;
    @Override
    public String toString() {
        return scanResult.toString();
    }
}
