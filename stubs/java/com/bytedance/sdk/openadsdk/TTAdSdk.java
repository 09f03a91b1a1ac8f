// Stand-in for the ad SDK's entry point TTAdSdk: keeps the config; its one manager works before and after init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        Log.i(PlaceholderAd.TAG, "init appId=" + adConfig.getAppId() + " appName=" + adConfig.getAppName()
                + " in " + context.getPackageName());
    }

    /** Loads answer with an ad only after init; before it they fail. */
    public static boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
