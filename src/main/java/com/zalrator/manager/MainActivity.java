/*
 * Main screen with a two-page pager (home and notifications) and a bottom bar whose two buttons
 * select the pages and show which one is active. On start it logs a retention event, then either
 * asks for location, storage and Wi-Fi-state permissions through a confirm dialog or, when fine
 * location is already granted, opens VideoRewardActivity for a result after two seconds. A result
 * that carries data opens an AdDialog. It also holds loaders for a reward video and a full-screen
 * video ad; each keeps the first ad it gets in a field until the matching show method plays it and
 * clears the field.
 */
package com.zalrator.manager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTool;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.databinding.ActivityMainBinding;
import com.zalrator.manager.ui.BannerAdFragment;
import com.zalrator.manager.ui.home.HomeFragment;
import com.zalrator.manager.ui.notifications.NotificationsFragment;
import com.zalrator.manager.utils.UIUtils;
import com.zalrator.manager.view.AdDialog;
import com.zalrator.manager.view.SureCancelDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    private TTAdManager manager;

    private BannerAdFragment bannerAdFragment;

    private RxPermissions rxPermissions;

    public boolean isConnect = false;
    public String wifeName = "";
    public String wifiStrength = "";

    /**
     * Reward ad kept by handAd; showRewardAd plays it once and sets it back to null.
     */
    private TTRewardVideoAd mAd;
    private TTFullScreenVideoAd mFullAD;

    /**
     * All three are requested together in agree(); only ACCESS_FINE_LOCATION decides at start
     * whether the dialog appears.
     */
    private String[] permissionGroup = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sent on every onCreate, including re-creation after a configuration change.
        AppLog.onEventV3("grown_attribution_event_retention_2d");

        bannerAdFragment = BannerAdFragment.newInstance();
        showView();
        // The buttons only move the pager; the tinting comes from onPageSelected, so swipes and
        // taps recolor the bar the same way.
        binding.llHone.setOnClickListener(v -> binding.pager.setCurrentItem(0));
        binding.llMine.setOnClickListener(v -> binding.pager.setCurrentItem(1));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshBtn(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rxPermissions = new RxPermissions(this);
        SureCancelDialog dialog = new SureCancelDialog(this, "权限申请", "老王Wifi使用需要申请位置权限：\n" +
                "1.需要开启当前位置已获取Wifi详细信息\n" +
                "2.权限拒绝,则部分Wifi信息将无法获取\n" +
                "3.权限拒绝,下次启动应用会再次请求权限", "申请权限", "暂不申请",
                new SureCancelDialog.onClickInterface() {
                    @Override
                    public void agree(Dialog sureDialog) {
                        // The answer arrives later; on grant it stores "sss" under the "ssid" key
                        // in shared preferences, on denial it only dismisses the dialog.
                        rxPermissions.request(permissionGroup).subscribe(aBoolean -> {
                            if (aBoolean) {
                                sureDialog.dismiss();
                                RxSPTool.putString(MainActivity.this, "ssid", "sss");
                            } else {
                                sureDialog.dismiss();
                            }
                        });

                        // Runs right after the request is sent, before any answer, so the dialog
                        // closes whether or not the user responds.
                        sureDialog.dismiss();
                    }

                    @Override
                    public void cancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
        // Only fine location is checked here; if it is granted the dialog is skipped even when the
        // other two permissions are missing.
        if (!rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            dialog.show();
        } else {
            // After 2000 ms it opens the reward activity with request code 1 and no transition
            // animation; isFinishing stops this if the user left first.
            RxTool.delayToDo(2000, () -> {
                if (isFinishing()) {
                    return;
                }
                RxActivityTool.skipActivityForResult(MainActivity.this, VideoRewardActivity.class, 1);
                overridePendingTransition(0, 0);
            });
        }
    }

    private void refreshBtn(int position) {
        // Position 0 tints the first icon and label blue and the second grey; position 1 does the
        // reverse.
        int colorPrimary = ContextCompat.getColor(this, R.color.text_blue);
        int color666 = ContextCompat.getColor(this, R.color.black_666);
        binding.img1.setColorFilter(position == 0 ? colorPrimary : color666);
        binding.img2.setColorFilter(position == 1 ? colorPrimary : color666);
        binding.tv1.setTextColor(position == 0 ? colorPrimary : color666);
        binding.tv2.setTextColor(position == 1 ? colorPrimary : color666);
    }

    private void showView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(NotificationsFragment.newInstance());
        // List order fixes page indices: 0 is home and 1 is notifications, matching llHone and
        // llMine.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        binding.pager.setAdapter(adapter);
    }

    /**
     * Requests one reward video; the load callback and the cached-with-ad callback both go to
     * handAd, which keeps only the first ad. Errors are ignored.
     */
    private void loadAD() {
        manager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(MainActivity.this);
        TTAdNative adNative = manager.createAdNative(this);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID")
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                .build();
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                handAd(ad);
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                handAd(ad);
            }
        });
    }

    private void loadFullAD() {
        TTAdManagerHolder.get().requestPermissionIfNecessary(MainActivity.this);
        // Uses manager, which only loadAD assigns, so loadAD has to run before this method.
        TTAdNative adNative = manager.createAdNative(this);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId("YOUR_FULL_AD_CODE_ID")
                .setAdCount(1)
                .setOrientation(1) //期望视频的播放方向
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(MainActivity.this), UIUtils.getScreenHeight(MainActivity.this))
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(MainActivity.this), UIUtils.getScreenHeightInPx(MainActivity.this))
                .setAdLoadType(TTAdLoadType.LOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                .build();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Errors are only logged; mFullAD stays null, so showFullAd does nothing.
                Log.d("yds",code+"-----------------------------"+message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                handFullAd(ad);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                handFullAd(ad);
            }
        });
    }

    @Override
    public void doNext() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data, whatever the request or result code, opens an AdDialog; a null intent
        // does nothing.
        if (data != null) {

            AdDialog adDialog = new AdDialog(this);
            adDialog.show();
        }
    }

    /**
     * Keeps the first full-screen ad until showFullAd uses it, with a listener that only logs.
     */
    private void handFullAd(TTFullScreenVideoAd ad) {
        if (mFullAD != null) {
            return;
        }
        mFullAD = ad;
        // The listener only logs, so showing the ad never changes this screen.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("yds", "adShow-=-------");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("yds", "adBarClick-=-------");
            }

            @Override
            public void onAdClose() {
                Log.d("yds", "adClose-=-------");
            }

            @Override
            public void onVideoComplete() {
                Log.d("yds", "adComplete-=-------");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("yds", "adSkip-=-------");
            }
        });
    }

    private void handAd(TTRewardVideoAd ad) {
        if (mAd != null) {
            return;
        }
        mAd = ad;
        // Of all these callbacks only onAdClose acts, opening an AdDialog once the reward video is
        // dismissed.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                AdDialog adDialog = new AdDialog(MainActivity.this);
                adDialog.show();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }
        });

    }

    private void showFullAd() {
        if (mFullAD == null) {
            return;
        }
        mFullAD.showFullScreenVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        // Cleared after showing so the same ad cannot play twice; the null lets handFullAd accept
        // the next loaded ad.
        mFullAD = null;
    }

    private void showRewardAd() {
        if (mAd == null) {
            return;
        }
        mAd.showRewardVideoAd(this);
        // Cleared for the same reason as mFullAD, so handAd can keep the next reward ad.
        mAd = null;
    }

    class PagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;

        public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2; the list from showView must hold at least two fragments or getItem fails
            // on the missing index.
            return 2;
        }

    }
}
