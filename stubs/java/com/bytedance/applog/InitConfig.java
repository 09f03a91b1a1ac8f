// Stand-in for the analytics SDK's InitConfig: the settings AppLog.init keeps.
package com.bytedance.applog;

/**
 * The settings are only kept and printed by toString, so nothing here turns on logging, auto start
 * or auto tracking.
 */
public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean logEnable;
    private boolean autoStart;
    private boolean autoTrackEnabled;
    private boolean deferredALink;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void enableDeferredALink() {
        deferredALink = true;
    }

    @Override
    public String toString() {
        return "aid=" + aid + " channel=" + channel + " uriConfig=" + uriConfig + " logEnable=" + logEnable
                + " autoStart=" + autoStart + " autoTrack=" + autoTrackEnabled + " deferredALink=" + deferredALink;
    }
}
