// Stand-in for the ad SDK's TTFullScreenVideoAd: a placeholder video played over the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder is no download ad, so the listener never hears of a download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Shown, then completed and closed when the video ends. */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        PlaceholderAd.play(activity, "full-screen video (" + scene + " " + sceneName + ")",
                () -> listener.onAdShow(),
                () -> listener.onVideoComplete(),
                () -> listener.onAdClose());
    }
}
