/*
 * Robolectric tests of the ad dialog on BbActivity and of the banner fragment on
 * WifiQuickActivity. Before each test, ads are switched on and TTAdManagerHolder is initialised.
 * In the reward test, the play tap leaves a started-for-result intent on BbActivity. The test
 * builds VideoRewardActivity from that intent, runs idle until the video is finishing, and passes
 * its result back with receiveResult.
 */
package com.zalrator.manager;

import static com.zalrator.manager.WifiInfoActivityTest.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tamsiree.rxkit.RxSPTool;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.view.AdDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/** Job 18 (AdDialog -> VideoRewardActivity -> isOk back to the caller) and job 19 (banner). */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Before
    public void adsReady() {
        // The app-wide show-ad switch is set before every test because one test turns it off.
        ManagerApplication.setShowAd(true);
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void adsOn() {
        // Turned back on afterwards, so the ads-off setting does not carry into whatever runs
        // next.
        ManagerApplication.setShowAd(true);
    }

    /** The bodyguard screen (mine page row) shows the dialog while off and takes isOk as its state. */
    private BbActivity bodyguardWithDialog() {
        BbActivity bb = Robolectric.buildActivity(BbActivity.class).setup().get();
        // The tests look for the dialog only after this idle, as they expect it to appear once the
        // looper has run.
        idle(100);
        return bb;
    }

    @Test
    public void rewardResultReachesTheDialogsScreen() {
        BbActivity bb = bodyguardWithDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog && dialog.isShowing());
        dialog.findViewById(R.id.img_play).performClick();
        // AdDialog's play handler dismisses the dialog right after starting the video.
        assertFalse(dialog.isShowing());

        ShadowActivity.IntentForResult play = shadowOf(bb).getNextStartedActivityForResult();
        assertEquals(VideoRewardActivity.class.getName(), play.intent.getComponent().getClassName());
        // Request code 1 is the one AdDialog passes to skipActivityForResult.
        assertEquals(1, play.requestCode);
        VideoRewardActivity video = Robolectric.buildActivity(VideoRewardActivity.class, play.intent).setup().get();
        // Right after setup the video is still running; only after idle(3000) is it finishing.
        idle(0);
        assertFalse(video.isFinishing());
        idle(3000);
        assertTrue(video.isFinishing());

        // Robolectric does not deliver results by itself, so the video's result code and intent
        // are fed into BbActivity's onActivityResult here.
        shadowOf(bb).receiveResult(play.intent, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        assertTrue(RxSPTool.getBoolean(bb, "is_open_bb"));
        assertEquals(View.VISIBLE, bb.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void closeOnlyDismisses() {
        BbActivity bb = bodyguardWithDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
        // Close starts no activity; it only dismisses.
        assertNull(shadowOf(bb).getNextStartedActivity());
    }

    @Test
    public void bannerShowsExpressAdView() {
        WifiQuickActivity quick = Robolectric.buildActivity(WifiQuickActivity.class).setup().get();
        idle(0);
        ViewGroup container = bannerContainer(quick);
        // With ads on, the container holds exactly one child, a TextView reading 广告.
        assertEquals(1, container.getChildCount());
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerStaysEmptyWithAdsOff() {
        ManagerApplication.setShowAd(false);
        WifiQuickActivity quick = Robolectric.buildActivity(WifiQuickActivity.class).setup().get();
        // The longer idle gives any late ad load time to add a child before the container is
        // checked as empty.
        idle(1000);
        assertEquals(0, bannerContainer(quick).getChildCount());
    }

    private static ViewGroup bannerContainer(WifiQuickActivity quick) {
        // requireView throws if the banner fragment has no view, so the test fails there rather
        // than on a null.
        return quick.getSupportFragmentManager().findFragmentById(R.id.banner)
                .requireView().findViewById(R.id.container);
    }
}
