/*
 * Tests the launcher screen: the consent dialog, the start of the SDK on consent, the progress bar
 * that pauses for a three-second splash ad, and the move to the main screen. Before each test,
 * reflection resets the static ad flags so that each test starts like a new process. The channel
 * read from the manifest decides whether the server is asked about ads; the tests change it by
 * editing the package's metadata. Timing is driven by idling the main looper, with real sleeps
 * where answers arrive on network threads.
 */
package com.zalrator.manager;

import static com.zalrator.manager.WifiInfoActivityTest.idle;
import static com.zalrator.manager.ui.home.HomeFragmentTest.answerEveryCallWithHtml;
import static com.zalrator.manager.ui.home.HomeFragmentTest.awaitCalls;
import static com.zalrator.manager.ui.home.HomeFragmentTest.stopCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tamsiree.rxkit.RxSPTool;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.view.ProtocolDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/** Job 1: the launcher screen, its consent dialog, splash ad and the channel's ad switch. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // A new process: ads on, ad SDK not started yet.
        ManagerApplication.setShowAd(true);
        // Clears the ad SDK's started state so the next launch starts it again.
        ReflectionHelpers.setStaticField(TTAdManagerHolder.class, "sInit", false);
        ReflectionHelpers.setStaticField(TTAdSdk.class, "config", null);
    }

    @After
    public void adsOn() throws InterruptedException {
        stopCalls();
        ManagerApplication.setShowAd(true);
    }

    private SplashActivity launch() {
        // Builds the screen from the package's launcher intent, which also checks that the
        // manifest names SplashActivity as the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Runs the main looper in 50 ms steps until cond holds, at most maxMs. */
    static boolean idleUntil(BooleanSupplier cond, long maxMs) {
        // t only counts looper time, stepped 50 ms at a time, so a condition that is never met
        // ends the loop after maxMs.
        for (long t = 0; t < maxMs && !cond.getAsBoolean(); t += 50) {
            idle(50);
        }
        // Returns the condition as it stands at the end, for the caller to assert.
        return cond.getAsBoolean();
    }

    @Test
    public void firstLaunchAgreeShowsSplashAdThenMain() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing saves the consent and starts the analytics SDK, which logs "init" under the
        // AppLog tag.
        assertTrue(RxSPTool.getBoolean(app, "IS_AGREE"));
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("init ")));

        // The bar runs to tick 10 (15%), where the splash ad is shown and the bar waits for it.
        ProgressBar bar = splash.findViewById(R.id.progress);
        ViewGroup frame = splash.findViewById(R.id.frame);
        idle(100);
        assertTrue(bar.getProgress() > 0);
        // The splash ad view is added to the frame within 1 s of looper time.
        assertTrue(idleUntil(() -> frame.getChildCount() == 1, 1000));
        assertEquals(15, bar.getProgress());
        // The splash asks for the screen's size, in dp for an express ad and in px for an image.
        DisplayMetrics dm = splash.getResources().getDisplayMetrics();
        String slot = ShadowLog.getLogsForTag("TTAdSdk").stream().filter(l -> l.msg.startsWith("load splash "))
                .findFirst().get().msg;
        // The express size is width and height divided by density, kept as floats, and the image
        // size is in raw pixels.
        assertTrue(slot, slot.contains(" express=" + dm.widthPixels / dm.density + "x" + dm.heightPixels / dm.density
                + "dp image=" + dm.widthPixels + "x" + dm.heightPixels + "px"));
        idle(0);
        assertEquals("开屏广告展示", ShadowToast.getTextOfLatestToast());
        // At 2900 ms the ad is still up and the bar is still paused at 15.
        idle(2900);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(15, bar.getProgress());

        // At 3000 ms the ad is hidden, and the bar goes on to 100 before the main screen is
        // started.
        idle(100);
        assertEquals(View.GONE, frame.getVisibility());
        assertTrue(idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 4000));
        assertEquals(100, bar.getProgress());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeClosesWithoutConsent() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling closes both the dialog and the screen without saving consent.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(RxSPTool.getBoolean(app, "IS_AGREE"));
        // Seven seconds of looper time pass with no main screen started.
        idle(7000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsDialog() {
        // Saved consent means no dialog, and the SDK starts at once.
        RxSPTool.putBoolean(app, "IS_AGREE", true);
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("init ")));
        assertTrue(idleUntil(() -> ((ViewGroup) splash.findViewById(R.id.frame)).getChildCount() == 1, 1000));
    }

    @Test
    public void adStatusThatIsNoJsonLeavesAdsAsTheyAre() throws Exception {
        // Every answer is HTML, so the ad-status reply cannot be parsed.
        answerEveryCallWithHtml();
        ManagerApplication.setShowAd(false);
        SplashActivity splash = launch();
        awaitCalls();
        idle(0);
        // The flag keeps the value set before launch, and the screen stays open.
        assertFalse(ManagerApplication.isShowAd());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void channelDecidesAds() throws Exception {
        // The manifest's channel asks the server, which answers data 1.
        ManagerApplication.setShowAd(false);
        launch();
        // Up to 10 s of real polling, since the reply arrives on a network thread.
        for (int i = 0; i < 200 && !ManagerApplication.isShowAd(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(ManagerApplication.isShowAd());

        // app_baidu turns ads off at once and asks nothing: no answer turns them back on, and the
        // splash goes to the main screen without an ad.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("CHANNEL_NAME", "app_baidu");
        // Saved consent skips the dialog, so the splash goes straight to its progress.
        RxSPTool.putBoolean(app, "IS_AGREE", true);
        SplashActivity splash = launch();
        // For this channel the flag is cleared during setup, before any network could answer.
        assertFalse(ManagerApplication.isShowAd());
        // About one second of real waiting, so that a late reply would have had time to arrive.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertFalse(ManagerApplication.isShowAd());
        assertTrue(idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 4000));
        // The main screen starts without an ad view ever having been added to the frame.
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.frame)).getChildCount());
    }
}
