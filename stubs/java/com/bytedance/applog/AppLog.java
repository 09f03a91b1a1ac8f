// Stand-in for the analytics SDK's AppLog: keeps its config and logs each event (also those sent before init); no server.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.applog.alink.IALinkListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;
    private static boolean encryptAndCompress;
    private static final Map<String, Object> header = new HashMap<>();
    /** Kept as the app hands them over; with no analytics server nothing ever answers them. */
    private static IALinkListener aLinkListener;
    private static final List<IDataObserver> observers = new ArrayList<>();

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig, Activity activity) {
        config = initConfig;
        Log.i(TAG, "init " + initConfig + " encryptAndCompress=" + encryptAndCompress + " in "
                + context.getPackageName() + " from " + activity.getClass().getSimpleName());
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void setALinkListener(IALinkListener listener) {
        aLinkListener = listener;
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }

    public static void setHeaderInfo(String key, Object value) {
        header.put(key, value);
    }

    public static void onEventV3(String event) {
        Log.i(TAG, "event " + event + " header=" + header + (config == null ? " (before init)" : ""));
    }

    /** No analytics server registers this device, so it has no device id. */
    public static String getDid() {
        return "";
    }
}
