package com.zalrator.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.view.AdDialog;
import com.zalrator.manager.view.DashboardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static com.zalrator.manager.ui.home.HomeFragmentTest.stopCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's tool screens: accelerate, speed test, device scan, check-up, and the dial test screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    static final int[] QUICK_ICONS = {R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_6};
    static final int[] TJ_STEPS = {R.id.img_step1, R.id.img_step2, R.id.img_step3, R.id.img_step4, R.id.img_step5,
            R.id.img_step6};

    /** Connected to "Home" (WPA2 in the scan, -90 dBm, IP 127.0.0.5), location granted. */
    static void connectWifi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setRssi(-90);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult scan = new ScanResult();
        scan.SSID = "Home";
        scan.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(scan));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
        shadowOf(cm).setActiveNetworkInfo(network);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Taps a view of the home page with Wi-Fi connected and returns the screen it starts; the home page is closed. */
    static Intent fromHome(int viewId) throws Exception {
        connectWifi();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        main.get().findViewById(viewId).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        main.get().finish();
        main.pause().stop().destroy();
        stopCalls();
        return next;
    }

    /** Moves the clock one frame at a time: with paused frames, one frame is drawn per clock step. */
    static void idle(long ms) {
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        shadowOf(Looper.getMainLooper()).idle();
        for (long t = 0; t < ms; t += frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(frame, ms - t)));
        }
    }

    /**
     * Waits up to 10 s for the servers or scan threads, the clock moving one frame per 10 ms waited: a pending
     * layout holds the main thread's messages back until the next frame.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(ShadowChoreographer.getFrameDelay().toMillis());
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static AdDialog adDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("ad dialog", dialog instanceof AdDialog && dialog.isShowing());
        return (AdDialog) dialog;
    }

    /** The ad dialog's play button opens the reward video for result; the video answers isOk (null: no data). */
    static void reward(Activity a, Boolean isOk) {
        if (ShadowDialog.getLatestDialog().isShowing()) {
            adDialog().findViewById(R.id.img_play).performClick();
        }
        shadowOf(a).receiveResult(new Intent(a, VideoRewardActivity.class), Activity.RESULT_OK,
                isOk == null ? null : new Intent().putExtra("isOk", isOk));
        idle(0);
        if (isOk == null) {
            assertFalse("no data closes nothing", a.isFinishing());
        }
    }

    @Before
    public void framesFollowTheClock() {
        // Frames come only as the clock moves (Robolectric resets this after each test), so view animations
        // no longer run to their end, pushing the clock on, while the screen is set up.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() throws InterruptedException {
        stopCalls();
    }

    @Test
    public void accelerateSpinsIconsInTurnThenShowsResultAndAdAndGoesToScan() throws Exception {
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        WifiQuickActivity quick = Robolectric.buildActivity(WifiQuickActivity.class,
                fromHome(R.id.btn_quick_wifi_connect)).setup().get();
        assertTrue(text(quick, R.id.content).matches("本次网络提升(2[5-9]|3[0-9])%"));
        ViewGroup banner = quick.findViewById(R.id.banner);
        assertTrue("banner ad", ((ViewGroup) banner.findViewById(R.id.container)).getChildCount() > 0);
        // Robolectric steps view animations per frame, not by the clock, so only the order is checked, every frame:
        // the completed icons are the first n, n grows one at a time, and the panel comes with the last.
        int done = 0;
        for (int t = 0; t < 5000 && done < QUICK_ICONS.length; t++) {
            idle(1);
            int n = 0;
            while (n < QUICK_ICONS.length && icon(quick, QUICK_ICONS[n]) == R.mipmap.icon_complete) {
                n++;
            }
            for (int j = n; j < QUICK_ICONS.length; j++) {
                assertEquals("icon " + j, R.mipmap.icon_progress, icon(quick, QUICK_ICONS[j]));
            }
            assertTrue(n - done <= 1);
            assertEquals(n == QUICK_ICONS.length, shown(quick, R.id.ll_quick_complete));
            if (n == 3 && done == 2) {
                assertTrue(quick.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
                assertEquals("请先等待APP WiFi加速完成", ShadowToast.getTextOfLatestToast());
                assertFalse(quick.isFinishing());
            }
            done = n;
        }
        assertEquals(QUICK_ICONS.length, done);
        adDialog();
        quick.findViewById(R.id.btn_show).performClick();
        assertEquals(CwActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quick.isFinishing());
    }

    @Test
    public void speedTestMeasuresDelayDownloadUploadAndMovesTheDialAgainOnReset() throws Exception {
        SpeedTestActivity speed = Robolectric.buildActivity(SpeedTestActivity.class, fromHome(R.id.img_cs)).setup().get();
        assertEquals("Home", text(speed, R.id.tv_wifi_name));
        DashboardView dial = speed.findViewById(R.id.img_speed);
        speed.findViewById(R.id.btn_speed_test).performClick();
        for (int run = 0; run < 2; run++) {
            assertEquals("--", text(speed, R.id.tv_delay));
            assertEquals("测速中", text(speed, R.id.tv_quality_result));
            assertFalse(shown(speed, R.id.btn_reset) || shown(speed, R.id.btn_speed_test));
            waitFor(() -> shown(speed, R.id.btn_reset));
            idle(600);
            assertTrue(text(speed, R.id.tv_delay).matches("\\d+ms"));
            assertTrue(text(speed, R.id.tv_speed_down).matches("\\d+\\.\\d\\dMbps"));
            String up = text(speed, R.id.tv_speed_upload);
            assertTrue(up.matches("\\d+\\.\\d\\dMbps"));
            assertTrue(Double.parseDouble(text(speed, R.id.tv_speed)) > 0);
            assertEquals(up, text(speed, R.id.tv_speed) + "Mbps");
            assertTrue("优良中差".contains(text(speed, R.id.tv_quality_result)));
            assertEquals("100%", text(speed, R.id.tv_progress));
            assertEquals(R.mipmap.icon_complete, icon(speed, R.id.img_progress));
            assertTrue("dial moved", dial.getVelocity() > 0);
            speed.findViewById(R.id.btn_reset).performClick();
        }
    }

    /** Taps finish until it is taken, which is once the scan has reported its end; then lets the list fill. */
    static void finishScan(CwActivity cw) throws InterruptedException {
        waitFor(() -> {
            ShadowToast.reset();
            cw.findViewById(R.id.scan_finish).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        idle(100);
    }

    @Test
    public void deviceScanCountsAndListsLoopbackHostsThenDetailsAndBodyguard() throws Exception {
        ActivityController<CwActivity> screen = Robolectric.buildActivity(CwActivity.class, fromHome(R.id.img_cw)).create();
        CwActivity cw = screen.get();
        // Tapped before the main thread has heard from the scan.
        cw.findViewById(R.id.scan_finish).performClick();
        assertEquals("请等待扫描结束", ShadowToast.getTextOfLatestToast());
        screen.start().postCreate(null).resume().visible();
        finishScan(cw);
        assertTrue(shown(cw, R.id.ll_scan_complete));
        adDialog();
        // The connection's 127.0.0.5/24: loopback addresses of 127.0.0.1..254 answer.
        int count = ((RecyclerView) cw.findViewById(R.id.recycle)).getAdapter().getItemCount();
        assertTrue(count > 200);
        assertEquals("扫描到" + count + "台设备", text(cw, R.id.scan_result));
        assertEquals("发现蹭网设备" + count + "台", text(cw, R.id.content));
        cw.findViewById(R.id.details).performClick();
        Intent details = shadowOf(cw).getNextStartedActivity();
        DevicesDetailsActivity detailsScreen = Robolectric.buildActivity(DevicesDetailsActivity.class, details).setup().get();
        idle(100);
        RecyclerView rows = detailsScreen.findViewById(R.id.recycle);
        assertEquals(count, rows.getAdapter().getItemCount());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.ip)).getText().toString().startsWith("127.0.0."));
        cw.findViewById(R.id.btn_show).performClick();
        assertEquals(BbActivity.class.getName(), shadowOf(cw).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cw.isFinishing());
    }

    @Test
    public void deviceScanStopsAfterTenSecondsWithResultAndAd() throws Exception {
        connectWifi();
        CwActivity cw = Robolectric.buildActivity(CwActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CwActivity.class)).setup().get();
        idle(9900);
        assertFalse(shown(cw, R.id.ll_scan_complete));
        idle(100);
        assertTrue(shown(cw, R.id.ll_scan_complete));
        AdDialog ad = adDialog();
        // The stopped scan still reports its end; finishing then shows no second dialog.
        finishScan(cw);
        assertTrue(ShadowDialog.getLatestDialog() == ad);
    }

    @Test
    public void checkUpShowsEachResultInTurnThenSummaryAndAd() throws Exception {
        TjActivity tj = Robolectric.buildActivity(TjActivity.class, fromHome(R.id.img_tj)).setup().get();
        String[] names = {"WiFi连接状态", "网络加密方式", "互联网连通性", "WiFi信号强度", "IP地址分配", "DNS域名解析"};
        // The link's -90 dBm is the one risk; the server answered, so internet and DNS pass.
        int[] expected = {R.mipmap.icon_complete, R.mipmap.icon_complete, R.mipmap.icon_complete,
                R.mipmap.icon_danger, R.mipmap.icon_complete, R.mipmap.icon_complete};
        for (int i = 0; i < TJ_STEPS.length; i++) {
            assertEquals("正在检测" + names[i] + "…", text(tj, R.id.tv));
            assertFalse(shown(tj, R.id.ll_quick_complete));
            // Each result shows after one second; the internet check first waits for the server.
            if (i == 2) {
                waitFor(() -> icon(tj, R.id.img_step3) != R.mipmap.icon_progress);
            } else {
                idle(1000);
            }
            for (int j = 0; j < TJ_STEPS.length; j++) {
                assertEquals("step " + j, j <= i ? expected[j] : R.mipmap.icon_progress, icon(tj, TJ_STEPS[j]));
            }
        }
        assertTrue(shown(tj, R.id.ll_quick_complete));
        assertEquals("检测完成", text(tj, R.id.tv));
        assertEquals(R.mipmap.icon_complete, icon(tj, R.id.progress_1));
        assertEquals(R.mipmap.icon_complete, icon(tj, R.id.progress_3));
        assertEquals(R.mipmap.icon_danger, icon(tj, R.id.progress_4));
        assertEquals("共检测6项，发现1项风险", text(tj, R.id.content));
        adDialog();
    }

    @Test
    public void dialTestScreenAnimatesToARandomSpeedTwice() {
        // A speed of 0 is dropped by the screen, so up to five screens are tried for one with both runs.
        boolean twice = false;
        for (int run = 0; run < 5 && !twice; run++) {
            TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
            DashboardView dial = test.findViewById(R.id.dbv);
            idle(800);
            int first = dial.getVelocity();
            // 1..49 Mbps map to 10..59; the second run starts from where the needle stands.
            dial.setVelocity(dial.getmMax());
            idle(1200);
            int second = dial.getVelocity();
            twice = first >= 10 && first <= 59 && second >= 10 && second <= 59;
        }
        assertTrue(twice);
    }

    @Test
    public void rewardResultIsOkReachesEachScreen() throws Exception {
        connectWifi();
        Application app = RuntimeEnvironment.getApplication();
        // Accelerate: isOk runs the whole sequence again, ending in a new ad dialog.
        WifiQuickActivity quick = Robolectric.buildActivity(WifiQuickActivity.class,
                new Intent(app, WifiQuickActivity.class)).setup().get();
        idle(8000);
        AdDialog first = adDialog();
        reward(quick, null);
        reward(quick, true);
        idle(8000);
        assertNotSame(first, adDialog());
        reward(quick, false);
        assertTrue(quick.isFinishing());
        // Device scan: isOk scans again after the finished scan.
        CwActivity cw = Robolectric.buildActivity(CwActivity.class, new Intent(app, CwActivity.class)).setup().get();
        finishScan(cw);
        // Past the 10 s stop, which would cut the new scan short.
        idle(10000);
        String found = text(cw, R.id.scan_result);
        reward(cw, null);
        assertEquals(found, text(cw, R.id.scan_result));
        reward(cw, true);
        assertEquals("扫描到0台设备", text(cw, R.id.scan_result));
        waitFor(() -> !text(cw, R.id.scan_result).equals("扫描到0台设备"));
        finishScan(cw);
        reward(cw, false);
        assertTrue(cw.isFinishing());
        // Check-up: isOk starts the checks again.
        TjActivity tj = Robolectric.buildActivity(TjActivity.class, new Intent(app, TjActivity.class)).setup().get();
        idle(2000);
        waitFor(() -> icon(tj, R.id.img_step3) != R.mipmap.icon_progress);
        idle(3000);
        reward(tj, null);
        assertTrue(shown(tj, R.id.ll_quick_complete));
        reward(tj, true);
        assertFalse(shown(tj, R.id.ll_quick_complete));
        assertEquals("正在检测WiFi连接状态…", text(tj, R.id.tv));
        assertEquals(R.mipmap.icon_progress, icon(tj, R.id.img_step6));
        reward(tj, false);
        assertTrue(tj.isFinishing());
        // Bodyguard: isOk becomes the on/off state, counted from now.
        BbActivity bb = Robolectric.buildActivity(BbActivity.class, new Intent(app, BbActivity.class)).setup().get();
        idle(100);
        reward(bb, null);
        BbActivityTest.assertOpen(bb, false);
        reward(bb, true);
        BbActivityTest.assertOpen(bb, true);
        assertTrue(BbActivityTest.prefs().getLong("safe_time", -1) > 0);
        reward(bb, false);
        BbActivityTest.assertOpen(bb, false);
        assertEquals(-1, BbActivityTest.prefs().getLong("safe_time", 0));
        assertFalse(bb.isFinishing());
        // Device info: isOk reads the values again.
        DevicesActivity devices = DevicesActivityTest.open(new Intent(app, DevicesActivity.class), 1L << 30, 1L << 29);
        DevicesActivityTest.memory(2L << 30, 1L << 30);
        reward(devices, null);
        assertEquals("内存容量：1.0GB", text(devices, R.id.tv_cache_all));
        reward(devices, true);
        assertEquals("内存容量：2.0GB", text(devices, R.id.tv_cache_all));
        assertEquals("50%", text(devices, R.id.tv_cache));
        reward(devices, false);
        assertTrue(devices.isFinishing());
    }
}
