package com.zalrator.manager.utils;

/**
 * Whether a card ad takes over the screen after the splash closes. Nothing in the app sets it, so
 * it stays false.
 */
public class SplashCardManager {

    private static final SplashCardManager INSTANCE = new SplashCardManager();

    private boolean mCanShowInnerActivityCard;

    public static SplashCardManager getInstance() {
        return INSTANCE;
    }

    public boolean canShowInnerActivityCard() {
        return mCanShowInnerActivityCard;
    }
}
