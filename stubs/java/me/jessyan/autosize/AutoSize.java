// Stand-in for AndroidAutoSize's AutoSize: scales each activity's density so a design size in dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import me.jessyan.autosize.internal.CustomAdapt;

public class AutoSize {
    private static final String TAG = "AutoSize";

    /** Starts adapting every activity created from now on, in whichever process the app runs. */
    public static void initCompatMultiProcess(Context context) {
        Application app = (Application) context.getApplicationContext();
        AutoSizeConfig.getInstance().init(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * Sets the activity's and the app's density from the screen size and the design size: a
     * CustomAdapt activity gives its own, others use the config's. Cancelled activities, and
     * others when the config has no design size, get the system's density back.
     */
    static void adapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = config.isBaseOnWidth();
        float sizeInDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        }
        float density = config.initDensity;
        float scaledDensity = config.initScaledDensity;
        if (!config.getExternalAdaptManager().isCancelAdapt(activity.getClass()) && sizeInDp > 0) {
            DisplayMetrics screen = new DisplayMetrics();
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (config.isUseDeviceSize()) {
                wm.getDefaultDisplay().getRealMetrics(screen);
            } else {
                wm.getDefaultDisplay().getMetrics(screen);
            }
            density = (baseOnWidth ? screen.widthPixels : screen.heightPixels) / sizeInDp;
            // With font scale excluded, text scales like everything else; otherwise the user's
            // font size setting stays on top.
            scaledDensity = config.isExcludeFontScale() ? density
                    : density * (config.initScaledDensity / config.initDensity);
        }
        set(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        set(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity);
        if (config.isLog()) {
            Log.d(TAG, activity.getClass().getName() + " density " + density + " scaledDensity " + scaledDensity);
        }
    }

    private static void set(DisplayMetrics dm, float density, float scaledDensity) {
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        dm.scaledDensity = scaledDensity;
    }
}
