// Stand-in for the ad SDK's rendering: the placeholder view every ad is, and the timing of its events.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class PlaceholderAd {
    static final String TAG = "TTAdSdk";
    /** Every answer and event of the stand-in is posted here. */
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Length of a placeholder video and of the splash countdown. */
    static final long PLAY_MS = 3000;

    private PlaceholderAd() {
    }

    /** A plain view with the word 广告 on a solid background, of the given layout size. */
    static TextView view(Context context, int width, int height) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF3A7BD5);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /**
     * Plays a video ad over the activity's content: shown at once, then after PLAY_MS the video
     * completes (onEnd), the placeholder goes away and the ad closes (onClose).
     */
    static void play(Activity activity, String kind, Runnable onShow, Runnable onEnd, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = view(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setClickable(true);
        content.addView(view);
        Log.i(TAG, "show " + kind + " in " + activity.getClass().getSimpleName());
        MAIN.post(onShow);
        MAIN.postDelayed(() -> {
            onEnd.run();
            content.removeView(view);
            Log.i(TAG, "close " + kind);
            onClose.run();
        }, PLAY_MS);
    }
}
