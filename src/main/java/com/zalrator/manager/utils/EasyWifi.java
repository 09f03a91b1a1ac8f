package com.zalrator.manager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

/**
 * Connects to and disconnects from Wi-Fi networks. An empty password means an open network, any
 * other one a WPA/WPA2 passphrase.
 */
public class EasyWifi {

    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    // Network callbacks arrive on a system thread; the results are handed on here, since the
    // callers update their views from them.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WifiConnectCallback wifiConnectCallback;
    // The request made by connectWifi, held until unConnect releases it or it fails.
    private ConnectivityManager.NetworkCallback networkCallback;

    private EasyWifi(Context context) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Each caller gets its own instance, holding its own callback and request.
     */
    public static EasyWifi initialize(Context context) {
        return new EasyWifi(context.getApplicationContext());
    }

    public void setWifiConnectCallback(WifiConnectCallback wifiConnectCallback) {
        this.wifiConnectCallback = wifiConnectCallback;
    }

    /**
     * 已保存的配置：Android stores the SSID in double quotes, so "Home" is matched as "\"Home\"".
     */
    public WifiConfiguration isExist(String ssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        // The list is null when Wi-Fi is off or it cannot be read.
        if (configs == null) {
            return null;
        }
        for (WifiConfiguration config : configs) {
            if (("\"" + ssid + "\"").equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

    /**
     * Asks the system for the network. From Android Q the request names the network itself, and
     * the system asks the user to approve it; below Q the network is saved and enabled first, then
     * a Wi-Fi network is requested. onSuccess follows once it is available, onFailure when it is
     * refused or cannot be found.
     */
    public void connectWifi(ScanResult scanResult, String pwd) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder()
                    .setSsid(scanResult.SSID);
            if (!TextUtils.isEmpty(pwd)) {
                specifier.setWpa2Passphrase(pwd);
            }
            // Such a network may have no internet access, so none is required.
            builder.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier.build());
        } else if (!connectWifiOld(scanResult, pwd)) {
            if (wifiConnectCallback != null) {
                wifiConnectCallback.onFailure();
            }
            return;
        }
        // Only the latest request is kept.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                handler.post(() -> {
                    if (wifiConnectCallback != null) {
                        wifiConnectCallback.onSuccess(network);
                    }
                });
            }

            @Override
            public void onUnavailable() {
                // The system has already released a request that ends this way.
                networkCallback = null;
                handler.post(() -> {
                    if (wifiConnectCallback != null) {
                        wifiConnectCallback.onFailure();
                    }
                });
            }
        };
        connectivityManager.requestNetwork(builder.build(), networkCallback);
    }

    /**
     * Saves the network and enables it, asking the system to connect to it. True when both steps
     * took. From Android Q the system refuses both for ordinary apps.
     */
    public boolean connectWifiOld(ScanResult scanResult, String pwd) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + scanResult.SSID + "\"";
        if (TextUtils.isEmpty(pwd)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + pwd + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        int networkId = wifiManager.addNetwork(config);
        return networkId != -1 && wifiManager.enableNetwork(networkId, true);
    }

    /**
     * Drops the current connection: a network that connectWifi obtained is released, any other one
     * is disconnected (refused by the system from Android Q for ordinary apps). True when it took.
     */
    public boolean unConnect(ScanResult scanResult) {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
            return true;
        }
        return wifiManager.disconnect();
    }

    public interface WifiConnectCallback {
        void onSuccess(Network network);

        void onFailure();
    }
}
