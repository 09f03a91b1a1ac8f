/*
 * Ad slot identifier strings for the splash, rewarded, full-screen, banner and draw ad formats,
 * shared as compile-time constants.
 */
package com.zalrator.manager.bean;

public class ADConstant {
    public static final String SPLASH_ID = "YOUR_SPLASH_ID";
    public static final String REWORD_ID = "YOUR_REWORD_ID";

    public static final String FULL_ALL_ID = "YOUR_FULL_ALL_ID";
    public static final String FULL_ID = "YOUR_FULL_ID";

    public static final String BANNER_ID = "YOUR_BANNER_ID";

    public static final String DRAW_ID = "YOUR_DRAW_ID";
}
