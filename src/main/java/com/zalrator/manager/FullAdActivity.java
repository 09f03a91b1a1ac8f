/*
 * Shows one full-screen video ad and closes itself when the ad ends. onCreate checks the
 * application ad switch, initView gets the shared ad manager, asks for its permissions and creates
 * a native loader, and loadAd sends one request whose results go to AdLoadListener. That listener
 * shows the first ad it receives, with AdLifeListener for playback events and
 * DownloadStatusListener for download events. A load error, a close or a skip finishes the
 * activity.
 */
package com.zalrator.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.databinding.DialogAdBinding;

import java.lang.ref.WeakReference;

public class FullAdActivity extends BaseActivity {
    private static final String TAG = "FullActivity";
    private DialogAdBinding adBinding;
    private TTAdNative mTTAdNative;
    private AdLoadListener mAdLoadListener;

    private long startTime = 0;

    private boolean mHasShowDownloadActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_ad);
        // With ads off the activity finishes at once without requesting anything.
        if (ManagerApplication.isShowAd()){
            initView();
        }else {
            finish();
        }
    }

    private void initView() {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // Permissions are requested before createAdNative, the same order MainActivity uses.
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        mTTAdNative = ttAdManager.createAdNative(this);

        loadAd("YOUR_FULL_SCREEN_AD_CODE_ID");
    }

    private void loadAd(String codeId) {
        //构建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The listener is kept in a field and given this activity, which handleAd later casts to
        // Activity to show the ad.
        mAdLoadListener = new AdLoadListener(this);
        mTTAdNative.loadFullScreenVideoAd(adSlot, mAdLoadListener);
    }

    @Override
    public void doNext() {

    }

    /**
     * Receives load results for one full-screen video request. An error closes the screen.
     */
    private class AdLoadListener implements TTAdNative.FullScreenVideoAdListener {
        private TTFullScreenVideoAd mAd;
        /**
         * Must be an Activity at run time, since handleAd casts it for showFullScreenVideoAd.
         */
        private final Context mActivity;

        public AdLoadListener(Context activity) {
            mActivity = activity;
        }

        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "Callback --> onError: " + code + ", " + message);
            // This finish is the outer activity's, so a failed load closes the screen instead of
            // leaving the empty layout up.
            finish();
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
            handleAd(ad);
        }

        @Override
        public void onFullScreenVideoCached() {

        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            Log.e(TAG, "Callback --> onFullScreenVideoCached");
            handleAd(ad);
        }

        /**
         * Reached from both the load and the cached callbacks. The mAd check shows the ad only
         * once.
         */
        public void handleAd(TTFullScreenVideoAd ad) {
            if (mAd != null) {
                return;
            }
            mAd = ad;

            //设置视频广告的交互回调
            ad.setFullScreenVideoAdInteractionListener(new AdLifeListener(mActivity));
            // Downloads started from the ad are only logged; they never change the activity.
            mAd.setDownloadListener(new DownloadStatusListener());
            //在获取到广告后展示

            mAd.showFullScreenVideoAd((Activity) mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        }
    }

    private class AdLifeListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        private final WeakReference<Context> mContextRef;

        public AdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        //视频广告的曝光事件
        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> FullVideoAd show");
        }

        //视频广告的点击事件
        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> FullVideoAd bar click");
        }

        //视频广告的关闭事件
        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> FullVideoAd close");
            // Closing the ad ends the activity, returning the user to whatever started it.
            finish();
        }

        //视频广告播放完成事件
        @Override
        public void onVideoComplete() {
            // Completion only reports an analytics event; the activity stays open until onAdClose
            // arrives.
            AppLog.onEventV3("grown_full_ad_show_complete");
            Log.d(TAG, "Callback --> FullVideoAd complete");
        }

        //跳过视频广告播放事件
        @Override
        public void onSkippedVideo() {
            Log.d(TAG, "Callback --> FullVideoAd skipped");
            AppLog.onEventV3("grown_full_ad_skip");
            // A skip reports its own event and finishes at once, without waiting for onAdClose.
            finish();
        }
    }


    /**
     * Every callback only writes a line to the log under the "DML" tag; nothing is retried or
     * shown to the user.
     */
    private class DownloadStatusListener implements TTAppDownloadListener {

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

        }
    }

}
