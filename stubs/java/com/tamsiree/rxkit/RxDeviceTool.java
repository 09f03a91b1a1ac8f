// Stand-in for RxKit's RxDeviceTool: screen sizes in px (window area, and whole display).
package com.tamsiree.rxkit;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class RxDeviceTool {
    private static DisplayMetrics metrics(Context context, boolean real) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (real) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm;
    }

    /** Width of the app's display area. */
    public static int getScreenWidth(Context context) {
        return metrics(context, false).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context, false).heightPixels;
    }

    /** Width of the whole display, system bars included. */
    public static int getScreenWidths(Context context) {
        return metrics(context, true).widthPixels;
    }

    public static int getScreenHeights(Context context) {
        return metrics(context, true).heightPixels;
    }
}
