// Stand-in for the ad SDK's TTAdNative: every load answers on the main looper with one placeholder ad, or fails before init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Loads fetch nothing over the network as the SDK's do: each answers one main-looper turn later
 * with a local placeholder, failing only before init.
 */
public class TTAdNative {
    private static final int ERROR_NOT_INIT = 4000;
    private static final String MSG_NOT_INIT = "ad sdk not initialized";
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /** The placeholder renders at once, well within the timeout. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        // The timeout is never read, so this load cannot time out as the SDK's can.
        PlaceholderAd.MAIN.post(() -> {
            if (!loaded("splash", adSlot)) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_NOT_INIT, MSG_NOT_INIT));
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd(PlaceholderAd.view(context,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
        });
    }

    /** The placeholder needs no download, so it is cached as soon as it loads. */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        PlaceholderAd.MAIN.post(() -> {
            if (!loaded("reward video", adSlot)) {
                listener.onError(ERROR_NOT_INIT, MSG_NOT_INIT);
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        PlaceholderAd.MAIN.post(() -> {
            if (!loaded("full-screen video", adSlot)) {
                listener.onError(ERROR_NOT_INIT, MSG_NOT_INIT);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** The banner's view takes the slot's accepted size: image size in px, else express size in dp. */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        PlaceholderAd.MAIN.post(() -> {
            if (!loaded("banner", adSlot)) {
                listener.onError(ERROR_NOT_INIT, MSG_NOT_INIT);
                return;
            }
            // For example, a 320x50 dp express size with no image size gives 960x150 px at density
            // 3; the ad count is ignored and one ad always returns.
            float density = context.getResources().getDisplayMetrics().density;
            int width = adSlot.getImgAcceptedWidth() > 0 ? adSlot.getImgAcceptedWidth()
                    : Math.round(adSlot.getExpressViewAcceptedWidth() * density);
            int height = adSlot.getImgAcceptedHeight() > 0 ? adSlot.getImgAcceptedHeight()
                    : Math.round(adSlot.getExpressViewAcceptedHeight() * density);
            listener.onNativeExpressAdLoad(Collections.singletonList(
                    new TTNativeExpressAd(PlaceholderAd.view(context, width, height))));
        });
    }

    /** Logs the request; it loads only once the SDK has been initialised. */
    private boolean loaded(String kind, AdSlot adSlot) {
        boolean ready = TTAdSdk.isInitSuccess();
        Log.i(PlaceholderAd.TAG, "load " + kind + " " + adSlot + (ready ? "" : ": " + MSG_NOT_INIT));
        return ready;
    }
}
