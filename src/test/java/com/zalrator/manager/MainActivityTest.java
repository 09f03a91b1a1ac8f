/*
 * Tests the main screen: its two-page pager, its tab bar, the location permission branch and the
 * rows on the mine page. With location granted, the screen starts the reward screen for a result
 * after about two seconds, and the result from that screen brings up the ad dialog. Without
 * location, a dialog explains the request, then asks for three permissions, and the result of that
 * request stores an SSID. Each row on the mine page opens its screen, carrying extras from saved
 * preferences.
 */
package com.zalrator.manager;

import static com.zalrator.manager.SplashActivityTest.idleUntil;
import static com.zalrator.manager.WifiInfoActivityTest.idle;
import static com.zalrator.manager.ui.home.HomeFragmentTest.stopCalls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.tamsiree.rxkit.RxSPTool;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.ui.home.HomeFragment;
import com.zalrator.manager.ui.notifications.NotificationsFragment;
import com.zalrator.manager.view.AdDialog;
import com.zalrator.manager.view.SureCancelDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs 2 and 14: the main screen's pages, tabs, permission branch and the mine page's rows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application, used to grant permissions and to read and write preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void adsOn() throws InterruptedException {
        // Stops the stub server calls and turns ads back on, because both outlive a single test.
        stopCalls();
        ManagerApplication.setShowAd(true);
    }

    /** Opened by the splash screen with a plain intent. */
    private MainActivity open(boolean location) {
        if (location) {
            // Without this grant, the screen takes the permission-dialog branch instead of the
            // reward timer.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the screen posts during setup, such as showing the dialog or creating the
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void pagesThenRewardScreenThenAdDialog() {
        // Uptime is taken before opening, so the check below can measure how long the delay was.
        long start = SystemClock.uptimeMillis();
        MainActivity main = open(true);
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        MainActivity.PagerAdapter adapter = (MainActivity.PagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof HomeFragment);
        assertTrue(adapter.getItem(1) instanceof NotificationsFragment);
        assertNull(ShadowDialog.getLatestDialog());

        // The looper is stepped in 50 ms steps for up to 3 s until a start-for-result is queued;
        // the next line checks it took at least 2 s.
        assertTrue(idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null, 3000));
        assertTrue(SystemClock.uptimeMillis() - start >= 2000);
        ShadowActivity.IntentForResult reward = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(VideoRewardActivity.class.getName(), reward.intent.getComponent().getClassName());
        // The reward screen is started with request code 1, which the screen's result handling
        // must match.
        assertEquals(1, reward.requestCode);

        // With ads off the reward screen answers at once.
        ManagerApplication.setShowAd(false);
        VideoRewardActivity video = Robolectric.buildActivity(VideoRewardActivity.class, reward.intent).setup().get();
        assertTrue(video.isFinishing());
        // The reward screen's result code and intent are handed back by hand; receiving them is
        // what brings up the ad dialog.
        shadowOf(main).receiveResult(reward.intent, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog && dialog.isShowing());
    }

    @Test
    public void tabTapsSwitchPagesAndRecolour() {
        MainActivity main = open(true);
        ViewPager pager = main.findViewById(R.id.pager);
        int blue = ContextCompat.getColor(main, R.color.text_blue);
        int grey = ContextCompat.getColor(main, R.color.black_666);
        // Indexed by page: on page 0 the first tab is blue and the second grey, and on page 1 this
        // is reversed.
        int[][] expected = {{blue, grey}, {grey, blue}};
        // Page 1 is tapped first, because the pager starts on page 0 and tapping it first would
        // not test a switch.
        for (int page : new int[]{1, 0}) {
            main.findViewById(page == 1 ? R.id.ll_mine : R.id.ll_hone).performClick();
            assertEquals(page, pager.getCurrentItem());
            int[] want = expected[page];
            assertEquals(want[0], ((TextView) main.findViewById(R.id.tv_1)).getCurrentTextColor());
            assertEquals(want[1], ((TextView) main.findViewById(R.id.tv_2)).getCurrentTextColor());
            // The tab icons are tinted with SRC_ATOP filters in the same colours as their labels.
            assertEquals(new PorterDuffColorFilter(want[0], PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) main.findViewById(R.id.img_1)).getColorFilter());
            assertEquals(new PorterDuffColorFilter(want[1], PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) main.findViewById(R.id.img_2)).getColorFilter());
        }
    }

    @Test
    public void withoutLocationExplainsThenAsks() {
        MainActivity main = open(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SureCancelDialog && dialog.isShowing());
        assertEquals("权限申请", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Three seconds pass with no reward screen started, because that timer is not started on
        // this branch while the dialog is waiting.
        idle(3000);
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE};
        assertArrayEquals(asked, req.requestedPermissions);
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric does not answer the request itself, so the test grants the permissions and
        // then calls the result callback directly.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the permissions are granted, the screen saves the SSID it reads under "ssid"; the
        // faked Wi-Fi yields "sss".
        assertEquals("sss", RxSPTool.getString(main, "ssid"));
    }

    @Test
    public void minePageRowsOpenTheirScreens() {
        // The saved name has quotes around it; the speed-test row must pass it on without them.
        RxSPTool.putString(app, "name", "\"Home\"");
        RxSPTool.putString(app, "level", "强");
        MainActivity main = open(true);
        main.findViewById(R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws unless the fragment has its view, so the mine page is opened and the
        // looper run first.
        View page = ((MainActivity.PagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter())
                .getItem(1).requireView();
        // Rows and screens are paired by index: the first three rows open the protocol screen with
        // type 1, 2 and 3.
        int[] rows = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6, R.id.ll7};
        Class<?>[] screens = {ProtocolActivity.class, ProtocolActivity.class, ProtocolActivity.class,
                FeedBackActivity.class, DevicesActivity.class, BbActivity.class, SpeedTestActivity.class};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i < 3) {
                assertEquals(i + 1, started.getIntExtra("type", 0));
            }
            // Only the last row, the speed test, carries the Wi-Fi name and signal strength from
            // preferences.
            if (i == 6) {
                assertEquals("Home", started.getStringExtra("wifiName"));
                assertEquals("强", started.getStringExtra("strength"));
            }
        }
    }
}
