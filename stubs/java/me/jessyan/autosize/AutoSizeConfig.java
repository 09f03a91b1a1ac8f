// Stand-in for AndroidAutoSize's AutoSizeConfig: the scaling settings and the activities left out.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.HashSet;
import java.util.Set;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    /** The system's values, taken before any scaling. */
    float initDensity;
    float initScaledDensity;
    /** Design size for activities without CustomAdapt, from manifest meta-data design_width_in_dp / design_height_in_dp; 0 = none. */
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean customFragment;
    private boolean excludeFontScale;
    private boolean log;
    private boolean useDeviceSize;
    private boolean baseOnWidth = true;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application app) {
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        initDensity = dm.density;
        initScaledDensity = dm.scaledDensity;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp");
                designHeightInDp = meta.getInt("design_height_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
    }

    /** Fragments here share their activity's metrics, so they follow the activity's adaptation. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    /** true: the whole display, system bars included; false: the app's area. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public boolean isLog() {
        return log;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    /** Activities that keep the system's density. */
    public static class ExternalAdaptManager {
        private final Set<String> cancelled = new HashSet<>();

        public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
            cancelled.add(activityClass.getName());
            return this;
        }

        public boolean isCancelAdapt(Class<?> activityClass) {
            return cancelled.contains(activityClass.getName());
        }
    }
}
