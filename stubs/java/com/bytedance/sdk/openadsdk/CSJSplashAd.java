// Stand-in for the ad SDK's CSJSplashAd: a placeholder splash that closes when its countdown ends.
package com.bytedance.sdk.openadsdk;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    /** Close type reported when the countdown ends (1 is a skip, 3 a click that leaves). */
    private static final int CLOSE_COUNTDOWN = 2;
    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(View view) {
        this.view = view;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    public View getSplashView() {
        return view;
    }

    /** The placeholder opens nothing when tapped, so it is no download ad (type 4). */
    public int getInteractionType() {
        return 0;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** The placeholder is no download ad, so the listener never hears of a download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** The placeholder offers no click-eye, so this listener is never called. */
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    /** Puts the splash into the container, reports it shown and closes it when the countdown ends. */
    public void showSplashView(ViewGroup container) {
        container.removeAllViews();
        container.addView(view);
        Log.i(PlaceholderAd.TAG, "show splash, countdown " + PlaceholderAd.PLAY_MS + " ms");
        PlaceholderAd.MAIN.post(() -> listener.onSplashAdShow(this));
        PlaceholderAd.MAIN.postDelayed(() -> listener.onSplashAdClose(this, CLOSE_COUNTDOWN), PlaceholderAd.PLAY_MS);
    }

    /** Shows the small click-eye view (here the splash view itself, shrunk in place) in the container. */
    public void showSplashClickEyeView(ViewGroup container) {
        if (view.getParent() != container) {
            container.addView(view);
        }
    }
}
