// Stand-in for RxKit's RxTool: keeps the application context and runs delayed work on the main looper.
package com.tamsiree.rxkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RxTool {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Runs the task on the main thread after delayTime ms. */
    public static void delayToDo(long delayTime, Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayTime);
    }
}
