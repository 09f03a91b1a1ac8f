/*
 * Hosts one banner ad. onCreateView keeps the layout's container; then onViewCreated, only when
 * ManagerApplication.isShowAd() is true, asks the ad SDK for a banner, and the load callback puts
 * its view into that container.
 */
package com.zalrator.manager.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalrator.manager.R;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.bean.ADConstant;
import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.utils.UIUtils;

import java.util.List;

/**
 * 横幅广告: with ads on, loads one express banner and shows its view; with ads off it stays empty.
 */
public class BannerAdFragment extends Fragment {

    /**
     * Set in onCreateView and read later by the load callback, so it must be assigned before
     * loadBannerAd runs; onViewCreated follows onCreateView, which keeps this order.
     */
    private FrameLayout container;

    public static BannerAdFragment newInstance() {
        return new BannerAdFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_ad, parent, false);
        container = view.findViewById(R.id.container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ManagerApplication.isShowAd()) {
            loadBannerAd();
        }
    }

    private void loadBannerAd() {
        // A new TTAdNative is created for each load, bound to the fragment's context;
        // requireContext throws IllegalStateException if the fragment is not attached.
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(requireContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADConstant.BANNER_ID)
                // 以像素为单位的尺寸，与首页横幅相同
                .setImageAcceptedSize(UIUtils.dp2px(requireContext(), 300),
                        UIUtils.dp2px(requireContext(), 75))
                .build();
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // A failed load is dropped: the container keeps whatever it held, which is nothing on
            // the first load.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Clearing first makes a repeated load replace the banner instead of adding a
                // second one; only the first ad of the list is shown.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}
