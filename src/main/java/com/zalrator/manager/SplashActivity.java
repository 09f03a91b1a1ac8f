/*
 * Runs the launch screen: a progress bar driven by a tick runnable that reposts itself every 50
 * ms, an optional full-screen splash ad requested partway through, and a hand-off to MainActivity
 * once the ticks run out. On first launch a protocol dialog must be agreed to before the ad SDK
 * and AppLog are initialised and the ticks start, and the agreement is remembered in shared
 * preferences. A channel meta-data check and a remote status request set the application-wide
 * show-ad flag, which the tick runnable reads at tick 10. After the ad, SplashAdListener resumes
 * the same runnable from where its counter stopped, while SplashClickEyeListener can instead
 * finish the activity once a click-eye animation has run.
 */
package com.zalrator.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxDeviceTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.databinding.ActivitySplashBinding;
import com.zalrator.manager.utils.SplashCardManager;
import com.zalrator.manager.utils.SplashClickEyeManager;
import com.zalrator.manager.utils.TToast;
import com.zalrator.manager.utils.UIUtils;
import com.zalrator.manager.view.ProtocolDialog;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * Also used by the static nested listeners, which log under the same tag.
     */
    private static final String TAG = "SplashActivity";
    private ActivitySplashBinding splashBinding;
    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    //是否强制跳转到主页面
    private boolean mForceGoMain;
    private boolean mIsExpress = false; //是否请求模板广告
    private boolean mIsHalfSize = false;//是否请求半屏尺寸的开屏
    /**
     * Load timeout in milliseconds handed to loadSplashAd; it is separate from the tick runnable,
     * which stays paused while the ad loads.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Preference key recording the protocol agreement; once it is stored as true, onCreate skips
     * the dialog on every later launch.
     */
    private static final String IS_AGREE = "IS_AGREE";

//是否支持“hot开屏-开屏点睛”功能的标志位
//提供在开屏广告关闭回调中判断是否支持“热开屏”
    private boolean mIsSplashClickEye = false; //splash点睛按钮标志位，“是否支持splash点睛”

    /**
     * Assigned only after an ad renders, in initSplashClickEyeData; it holds the same singleton
     * that the rest of the class reaches through getInstance().
     */
    private SplashClickEyeManager mSplashClickEyeManager;
    private CSJSplashAd mSplashAd;//开屏广告实体，新广告组件
    private CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;

    private String[] permissionGroup = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(splashBinding.getRoot());

        // The ad is drawn into this frame, and SplashAdListener hides the same frame through the
        // binding when the ad closes.
        mSplashContainer = splashBinding.frame;

        // The loader is created here, before either SDK init call below, but it is only used later
        // from loadSplashAd.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        // Runs on every launch, before the agreement check, so the show-ad flag can change while
        // the dialog is open or the ticks are running.
        getChannel();

        // Until the flag is stored as true, every launch shows the dialog and starts nothing else
        // until the user answers.
        if (!RxSPTool.getBoolean(this, IS_AGREE)) {
            ProtocolDialog dialog = new ProtocolDialog(this);
            //我已同意按钮的点击事件
            dialog.setOnClickInterface(new ProtocolDialog.onClickInterface() {
                @Override
                public void agree() {
                    //初始化穿山甲
                    try {
                        // If initAppLog throws NameNotFoundException, it is rethrown unchecked
                        // before the flag is saved, so the dialog would appear again on the next
                        // launch.
                        TTAdManagerHolder.init(ManagerApplication.getAppContext());
                        // Later launches set AppLog up in the else branch.
                        initAppLog();
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                    // Saving the flag first means the next launch takes the else branch; the ticks
                    // then start and the dialog is dismissed.
                    RxSPTool.putBoolean(SplashActivity.this, IS_AGREE, true);
                    loadSplashView();
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    //用户未同意协议，退出软件
                    dialog.dismiss();
                    // The activity finishes without starting the ticks, so neither the ad nor
                    // MainActivity is reached and the flag stays unset.
                    finish();
                }
            });
            dialog.show();
        } else {
            // Only initAppLog is inside the try here, so only its NameNotFoundException is
            // converted.
            TTAdManagerHolder.init(ManagerApplication.getAppContext());
            try {
                initAppLog();
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
            loadSplashView();
        }

    }

    /**
     * Decides whether ads may be shown from the CHANNEL_NAME meta-data: one specific channel value
     * switches them off at once with no request, while any other value, including an empty one,
     * asks the server through showAd.
     */
    private void getChannel() {
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("CHANNEL_NAME");
            if (!RxDataTool.isEmpty(channel)) {
                if ("app_baidu".equals(channel)) {
                    ManagerApplication.setShowAd(false);
                } else {
                    showAd();
                }
            } else {
                showAd();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void showAd() {
        // The flag changes only when a response arrives and parses; a body without an int "data"
        // field leaves it as it is.
        OkGo.get("http://api.example/api/index/getAdStatus")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Example: a body of {"data":1} turns ads on and {"data":0} turns them
                            // off; the reply arrives asynchronously, so the tick runnable uses
                            // whichever value is set when it reaches tick 10.
                            JSONObject jsonObject = new JSONObject(response.body());
                            int data = jsonObject.getInt("data");
                            ManagerApplication.setShowAd(data == 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Starts the tick runnable from its current count; the ad itself is requested only when the
     * runnable reaches tick 10.
     */
    private void loadSplashView() {
        handler.post(timeRunnable);
    }

    /**
     * Requests the splash ad while the ticks are paused; the ticks resume only through
     * startHandler, which is called here on load or render failure and by SplashAdListener once a
     * shown ad closes.
     */
    private void loadSplashAd() {
        //每次加载开屏广告之前需要重置开屏点睛按钮标志位
        SplashClickEyeManager.getInstance().setSupportSplashClickEye(false);

        // Two size pairs go into the slot: the express-view size from UIUtils and the image size
        // from RxDeviceTool's screen width and height.
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        int imgWidth = RxDeviceTool.getScreenWidth(this);
        int imgHeight = RxDeviceTool.getScreenHeight(this);
        float expressViewHeight = UIUtils.getScreenHeight(this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")//开屏广告位id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imgWidth, imgHeight)
                .build();
        //开屏广告交互监听
        CSJSplashAd.SplashAdListener adListener = new SplashAdListener(this,mIsSplashClickEye);

        //拉取广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Loading alone shows nothing; the ad is displayed only from the render callback.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d(TAG, csjAdError.getMsg() + "---errCode---" + csjAdError.getCode());
                // The runnable already moved the counter to 11 before pausing, so this resumes the
                // bar at 11 and carries on to MainActivity without an ad.
                startHandler();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                mSplashAd = ad;
                //展示SplashView
                mSplashAd.showSplashView(mSplashContainer);
                //设置开屏广告交互监听
                mSplashAd.setSplashAdListener(adListener);
                // Only ads reporting interaction type 4 get a SplashDownloadListener; a new one is
                // built for each such ad, so its log-once flag starts false each time.
                if (ad.getInteractionType() == 4) {
                    //下载类型的开屏广告设置下载监听
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mSplashAd.setDownloadListener(downloadListener);
                }
                //splash点睛相关参数设置
                initSplashClickEyeData(mSplashAd, ad.getSplashView());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d(TAG, "---------" + error.getCode() + "------" + error.getMsg());
                // Recovers the same way as a load failure, continuing the bar from 11.
                startHandler();
            }
        }, AD_TIME_OUT);
    }

    private void showToast(String msg) {
        TToast.show(this, msg);
    }

    /**
     * Reacts to the shown ad: it logs and toasts on show and click, and on close hands control
     * back to the tick runnable. As an inner class it reaches splashBinding and startHandler of
     * the enclosing activity directly; the WeakReference serves only the toasts and the early null
     * check.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {

        public WeakReference<Activity> mContextRef;
        private boolean mIsSplashClickEye;

        public SplashAdListener(Activity activity, boolean isSplashClickEye) {
            super();
            mContextRef = new WeakReference<>(activity);
            // Copied once at construction from the activity's mIsSplashClickEye, which nothing in
            // this class sets to true.
            mIsSplashClickEye = isSplashClickEye;
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
            showToast(mContextRef.get(), "开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
            showToast(mContextRef.get(), "开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // closeType 1, 2 and 3 each get their own toast; any other value closes without one,
            // and every value goes on to goToMainActivity.
            if (closeType == 1) {
                showToast(mContextRef.get(), "开屏广告点击跳过 ");
            } else if (closeType == 2) {
                showToast(mContextRef.get(), "开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                showToast(mContextRef.get(), "点击跳转");
            }
            goToMainActivity(mIsSplashClickEye);
        }

        /**
         * Drops the toast when the activity has been collected or the text is empty.
         */
        private void showToast(Context context, String msg) {
            if (context != null && !TextUtils.isEmpty(msg)) {
                RxToast.info(context, msg);
            }
        }

        /**
         * 跳转到主页面
         *
         * @param isSplashClickEye 是否点睛
         */
        private void goToMainActivity(boolean isSplashClickEye) {

            // The activity is gone, so there is nothing to hide and no ticks to resume.
            if (mContextRef.get() == null) {
                return;
            }

            // When the card manager can show an inner card, the ticks are not resumed here.
            if (SplashCardManager.getInstance().canShowInnerActivityCard()) {
                //卡片内页广告处理
                return;
            }

            //如果是开屏点睛, 点睛成功的话，不需要跳入主页
            boolean canSplashClickEyeJump = SplashClickEyeManager.getInstance().isSupportSplashClickEye();
            // Both flags must hold to stop here: isSplashClickEye is what this listener was built
            // with, and the manager flag is set true only by onSplashClickEyeReadyToShow after
            // loadSplashAd reset it. With isSplashClickEye false, the check is skipped and
            // execution falls through to resume the ticks.
            if (isSplashClickEye) {
                if (canSplashClickEyeJump) {
                    return;
                } else {
                    //点睛没执行或者失败了，清空保存数据
                    SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
                }
            }

            //隐藏广告容器，继续进度计时
            splashBinding.frame.setVisibility(View.GONE);

            // Goes back to the tick runnable instead of opening MainActivity itself; after an ad
            // that paused at tick 10, the runnable resumes at 11 and opens MainActivity about 2.5
            // seconds later (50 delays of 50 ms).
            startHandler();
        }
    }

    /**
     * 处理splash点睛事件监听
     */
    public static class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Held through a SoftReference, so it may read null once the activity is collected;
         * finishActivity and the animation start both check for that.
         */
        private SoftReference<Activity> mActivity;
        private CSJSplashAd mSplashAd;
        private ViewGroup mSplashContainer;
        private View mSplashView;
        private boolean mIsFromSplashClickEye = false;

        public SplashClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup splashContainer,
                                      View splashView, boolean isFromSplashClickEye) {
            mActivity = new SoftReference<>(activity);
            mSplashAd = splashAd;
            mSplashContainer = splashContainer;
            mSplashView = splashView;
            mIsFromSplashClickEye = isFromSplashClickEye;
        }

        private void finishActivity() {
            if (mActivity == null || mActivity.get() == null) {
                return;
            }
            mActivity.get().finish();
        }

        /**
         * 执行点睛动画，结束后在容器中显示点睛view
         */
        private void startSplashAnimationStart(final CSJSplashAd csjSplashAd) {
            // Any missing piece, or a listener not built for click-eye, skips the animation; when
            // built with the activity's mIsSplashClickEye, which stays false, nothing animates.
            if (mActivity.get() == null) {
                return;
            }
            if (csjSplashAd == null) {
                return;
            }
            if (mSplashContainer == null) {
                return;
            }
            if (!mIsFromSplashClickEye) {
                return;
            }
            // The click-eye view is shown, and the manager's stored splash data cleared, only when
            // the animation ends, so the data stored by initSplashClickEyeData must stay in place
            // while it runs.
            SplashClickEyeManager.getInstance()
                    .startSplashClickEyeAnimation(mSplashView, mSplashContainer, new SplashClickEyeManager.AnimationCallBack() {
                        @Override
                        public void animationStart(int animationDuration) {

                        }

                        @Override
                        public void animationEnd() {
                            //显示splash点睛view
                            csjSplashAd.showSplashClickEyeView(mSplashContainer);

                            SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
                        }
                    });
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");
            // Setting this true before animating is what lets goToMainActivity skip resuming the
            // ticks when a click-eye listener's ad closes.
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(true);

            startSplashAnimationStart(ad);
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");
            SplashClickEyeManager mgr = SplashClickEyeManager.getInstance();
            boolean isSupportSplashClickEye = mgr.isSupportSplashClickEye();
            // Finishes the activity only for a click-eye listener whose ad reported ready; the
            // stored data is cleared in every case.
            if (mIsFromSplashClickEye && isSupportSplashClickEye) {
                finishActivity();
            }
            mgr.clearCSJSplashStaticData();
        }
    }

    /**
     * 开屏下载类广告的下载监听
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {

        /**
         * Kept per instance, so "downloading" is logged once per ad even though onDownloadActive
         * repeats.
         */
        private boolean hasShow = false;

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }

        @Override
        public void onIdle() {

        }
    }

    /**
     * Built without a Looper argument while the activity is constructed, so it posts to the main
     * thread, where timeRunnable and all its UI updates run.
     */
    private Handler handler = new Handler() {
    };

    /**
     * Tick counter shared by every run of timeRunnable; it is never reset, so each resume
     * continues from where it stopped.
     */
    private int time = 0;
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Tick values: 0–9 advance the bar, 10 requests the ad and pauses (with ads off it
            // advances the bar), 11–60 advance the bar again, and 61 opens MainActivity.
            if (time == 10 && ManagerApplication.isShowAd()) {
                //广告使用
                handler.removeCallbacks(timeRunnable);
                // The counter still increments to 11 below, so a later startHandler resumes the
                // bar at 11 and does not request a second ad.
                loadSplashAd();
            } else if (time > 60) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // No further post is made on this branch, so the runnable stops after handing off
                // to MainActivity.
                finish();
            } else {
                // Already on the main thread, so this runs at once; the postDelayed below is what
                // spaces the ticks 50 ms apart.
                runOnUiThread(() -> {
                    // Progress is time/60: at tick 7 that is 0.1167, so the bar gets (int) 11.67 =
                    // 11 while the label rounds to 12 and, after the /1f, prints 12.0%.
                    float temp = ((float) time / 60);
                    splashBinding.progress.setProgress((int) (100 * temp));
                    splashBinding.progressText.setText(Math.round((100 * temp)) / 1f + "%");

                });
                handler.postDelayed(this, 50);
            }
            time++;
        }
    };

    /**
     * Posts with no delay, so the first resumed tick runs as soon as the main thread is free.
     */
    private void startHandler() {
        handler.post(timeRunnable);
    }

    @Override
    public void doNext() {

    }

    /**
     * 负责splash点睛的实现操作功能
     */
    private void initSplashClickEyeData(CSJSplashAd splashAd, View splashView) {

        // Both the ad and its view are needed; if either is missing, no click-eye listener is set
        // and the manager keeps no data for this ad.
        if (splashAd == null || splashView == null) {
            return;
        }
        mSplashClickEyeListener = new SplashClickEyeListener(this, splashAd, mSplashContainer, splashView, mIsSplashClickEye);
        splashAd.setSplashClickEyeListener(mSplashClickEyeListener);
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();
        // Stores the ad, its view and the window's decor view in the singleton, where they stay
        // until clearCSJSplashStaticData runs.
        mSplashClickEyeManager.setCSJSplashInfo(splashAd, splashView, getWindow().getDecorView());
    }

    /**
     * Configures and starts AppLog with the same CHANNEL_NAME meta-data that getChannel reads; all
     * configuration is applied before AppLog.init, and the header and the registration event
     * follow it.
     */
    private void initAppLog() throws PackageManager.NameNotFoundException {
        ApplicationInfo appInfo = getPackageManager()
                .getApplicationInfo(getPackageName(),
                        PackageManager.GET_META_DATA);
        String channel = appInfo.metaData.getString("CHANNEL_NAME");
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", channel);
        config.setUriConfig(0);
        AppLog.setEncryptAndCompress(true);
        config.setLogEnable(true);
        AppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onALinkData(Map<String, String> alink, Exception e) {

            }

            @Override
            public void onAttributionData(Map<String, String> data, Exception e) {

            }
        });
        AppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onIdLoaded(String did, String iid, String ssid) {

            }

            @Override
            public void onRemoteConfigGet(boolean success, JSONObject config) {

            }

            @Override
            public void onRemoteAbConfigGet(boolean success, JSONObject RemoteExpJson) {
                Log.i("TAG", "---测试---返回全部进组信息" + RemoteExpJson.toString());
            }

            @Override
            public void onAbVidsChange(String vids, String extVids) {

            }

            @Override
            public void onRemoteIdGet(boolean success, String did, String iid, String ssid, String bdDid, String udid, String openUdid) {
                AppLog.getDid();
            }
        });

        config.setAutoStart(true);
        // 开启页面访问数据采集
        config.setAutoTrackEnabled(true);
        //开启延迟激活
        config.enableDeferredALink();
        // 初始化
        AppLog.init(this, config,this);
        AppLog.setHeaderInfo("csj_attribution", 1); // 注意：设置 header 头属性
        AppLog.onEventV3("grown_attribution_event_register");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so that a destroyed splash screen cannot start MainActivity
        // later.
        handler.removeCallbacks(timeRunnable);
    }
}
