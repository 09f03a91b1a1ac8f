package com.zalrator.manager.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zalrator.manager.R;

/**
 * Starts the ad SDK once with the app's settings. get() works before init, but the SDK answers
 * loads only after it.
 */
public class TTAdManagerHolder {

    private static final String APP_ID = "YOUR_APP_ID";

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(context.getString(R.string.app_name))
                .build());
        sInit = true;
    }
}
