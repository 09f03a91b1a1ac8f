/*
 * Loads a single rewarded video through the ad SDK as soon as the screen is created, shows it over
 * this activity, and answers the caller through setResult before finishing. mRewarded is written
 * by the reward callback and read when the ad closes, so the answer depends on the reward being
 * reported before onAdClose. Every path ends in finishWith, so the caller always gets an answer.
 */
package com.zalrator.manager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.bean.ADConstant;
import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.databinding.ActivityVideoRewardBinding;

/**
 * Plays one reward video and answers the caller (request code 1) with the boolean extra "isOk":
 * true when the reward arrived before the ad closed, false when the load fails or the ad closes
 * without it. With ads off it answers true at once.
 */
public class VideoRewardActivity extends BaseActivity {

    private static final String TAG = "VideoRewardActivity";
    private ActivityVideoRewardBinding binding;
    /**
     * Stays false until onRewardArrived reports a valid reward.
     */
    private boolean mRewarded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The setting is read once at creation; with ads off no SDK call is made.
        if (ManagerApplication.isShowAd()) {
            loadAd();
        } else {
            finishWith(true);
        }
    }

    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADConstant.REWORD_ID)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(this);
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, code + "---" + message);
                // A load failure still answers false, so the caller is not left without a result.
                finishWith(false);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The listener is attached before the ad is shown so the reward and close
                // callbacks reach it.
                ad.setRewardAdInteractionListener(new RewardListener());
                ad.showRewardVideoAd(VideoRewardActivity.this);
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }
        });
    }

    /**
     * Notes the reward and answers when the ad closes.
     */
    private class RewardListener implements TTRewardVideoAd.RewardAdInteractionListener {

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdVideoBarClick() {

        }

        @Override
        public void onAdClose() {
            finishWith(mRewarded);
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                   int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // Assigned, not combined: the last reported validity is what onAdClose answers.
            mRewarded = isRewardValid;
        }
    }

    private void finishWith(boolean isOk) {
        // The result code is RESULT_OK in every case; callers must read the "isOk" extra to tell
        // success from failure.
        setResult(RESULT_OK, new Intent().putExtra("isOk", isOk));
        finish();
    }

    @Override
    public void doNext() {

    }
}
