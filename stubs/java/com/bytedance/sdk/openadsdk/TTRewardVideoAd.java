// Stand-in for the ad SDK's TTRewardVideoAd: a placeholder video whose full play earns the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shown; when the video ends: completed, rewarded (one unit), closed. */
    public void showRewardVideoAd(Activity activity) {
        // The video plays inside the caller's activity, unlike the real SDK, which opens its own
        // full-screen activity to play it.
        PlaceholderAd.play(activity, "reward video",
                () -> listener.onAdShow(),
                () -> {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 1, "", 0, "");
                    listener.onRewardArrived(true, 0, new Bundle());
                },
                () -> listener.onAdClose());
    }
}
