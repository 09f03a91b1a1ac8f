package com.zalrator.manager.utils;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏点睛: holds the splash ad, its view and the window's decor view, and shrinks the splash view
 * into the bottom-right corner of its container.
 */
public class SplashClickEyeManager {

    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();

    private static final int ANIMATION_DURATION = 300;
    // The click-eye view ends at a third of the splash size, MARGIN px from the container's edges.
    private static final float SCALE = 1f / 3;
    private static final int MARGIN = 32;

    private boolean mSupportSplashClickEye;
    private CSJSplashAd mSplashAd;
    private View mSplashView;
    private View mDecorView;

    public interface AnimationCallBack {
        void animationStart(int animationDuration);

        void animationEnd();
    }

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    public void setSupportSplashClickEye(boolean support) {
        mSupportSplashClickEye = support;
    }

    public boolean isSupportSplashClickEye() {
        return mSupportSplashClickEye;
    }

    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
        mSplashAd = splashAd;
        mSplashView = splashView;
        mDecorView = decorView;
    }

    public void clearCSJSplashStaticData() {
        mSplashAd = null;
        mSplashView = null;
        mDecorView = null;
    }

    /**
     * Scales the splash view around the container's bottom-right corner (less the margin), so it
     * ends small in that corner.
     */
    public void startSplashClickEyeAnimation(View splashView, ViewGroup splashContainer,
                                             AnimationCallBack callBack) {
        int[] viewPos = new int[2];
        int[] containerPos = new int[2];
        splashView.getLocationOnScreen(viewPos);
        splashContainer.getLocationOnScreen(containerPos);
        splashView.setPivotX(containerPos[0] + splashContainer.getWidth() - MARGIN - viewPos[0]);
        splashView.setPivotY(containerPos[1] + splashContainer.getHeight() - MARGIN - viewPos[1]);
        splashView.animate()
                .scaleX(SCALE)
                .scaleY(SCALE)
                .setDuration(ANIMATION_DURATION)
                .withStartAction(() -> callBack.animationStart(ANIMATION_DURATION))
                .withEndAction(callBack::animationEnd)
                .start();
    }
}
