/*
 * Tests MainActivity's home page against Robolectric's Wi-Fi and connectivity shadows and real
 * HTTP. A test sets connection info, scan results and network state; openHome then builds
 * MainActivity and finds the HomeFragment, whose view all reads go through. http() swaps OkGo's
 * OkHttpClient for one with an interceptor that may rewrite or answer requests, and it records
 * each answer in answers. doneResult and delay read the ping task's result back out of that record
 * to work out the delay the page should show. Answers arrive on okhttp threads, so await sleeps in
 * real time while moving the main looper on; stopCalls and awaitCalls, also used by other test
 * classes, drain calls after each test.
 */
package com.zalrator.manager.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.zalrator.manager.BbActivity;
import com.zalrator.manager.CwActivity;
import com.zalrator.manager.DevicesActivity;
import com.zalrator.manager.FullAdActivity;
import com.zalrator.manager.MainActivity;
import com.zalrator.manager.R;
import com.zalrator.manager.SpeedTestActivity;
import com.zalrator.manager.TjActivity;
import com.zalrator.manager.WifiQuickActivity;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.bean.PingTaskResultBean;
import com.zalrator.manager.bean.ScanResultInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page as MainActivity shows it (page 0), over Robolectric's Wi-Fi shadows and the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * JUnit builds a new instance for each test, so each test reads these through the application
     * Robolectric sets up for it.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the WifiManager the page reads; connect and scan write connection info and scan
     * results through it.
     */
    private final ShadowWifiManager wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
    /** Each answer the app got, as "path body". */
    private final List<String> answers = new CopyOnWriteArrayList<>();
    private MainActivity main;
    /**
     * Set by openHome; it stays null until then, which scan() relies on to skip the broadcast.
     */
    private HomeFragment home;

    /**
     * Run both before and after, so that setShowAd(false) in videoEntryOnlyWithAdsOn never carries
     * over into another test.
     */
    @Before
    @After
    public void adsOn() {
        ManagerApplication.setShowAd(true);
    }

    @After
    public void stopTheAppsCalls() throws InterruptedException {
        stopCalls();
    }

    @Test
    public void showsConnectedWifiAndNearbyNetworksOncePerNameStrongestFirst() {
        connect("Home");
        // Two "Home" results give one row. Rows come strongest first: Cafe -40, Home -60, Office
        // -85. 较强 is the band of the -60 entry (-51..-70), not of the -75 one.
        scan(result("Home", "[WPA2-PSK-CCMP][ESS]", -60), result("Cafe", "[ESS]", -40),
                result("Home", "[WPA2-PSK-CCMP][ESS]", -75), result("Office", "[WPA2-EAP-CCMP]", -85));
        openHome();
        assertEquals("已连接", text(R.id.tv_wifi_state));
        assertEquals("Home", text(R.id.tv_wifi_name));
        assertEquals("较强", text(R.id.tv_wifi_strength));
        assertEquals(View.VISIBLE, view(R.id.tv_wifi_delay).getVisibility());
        assertEquals(Arrays.asList("Cafe", "Home", "Office"), listed());
    }

    @Test
    public void aNetworkSwitchShowsTheNewName() {
        connect("Home");
        openHome();
        assertEquals("Home", text(R.id.tv_wifi_name));
        connect("Office");
        // No broadcast is sent: moving the main looper 2 s lets the page pick up the new
        // connection info on its own.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Office", text(R.id.tv_wifi_name));
    }

    @Test
    public void scanResultInfoCrossesABundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wifi", new ScanResultInfo(result("Cafe", "[ESS]", -60)));
        // Writing the bundle to a parcel and reading it back makes ScanResultInfo really go
        // through serialization instead of the same object being handed back.
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Reading starts where writing ended unless the position is reset to 0.
        parcel.setDataPosition(0);
        ScanResult read = ((ScanResultInfo) parcel.readBundle(getClass().getClassLoader()).getSerializable("wifi")).scanResult;
        assertEquals("Cafe -60", read.SSID + " " + read.level);
    }

    @Test
    public void delayIsTheFirstAnsweringNodesRoundTripOfThePingTask() throws Exception {
        // The step passes each request on unchanged, so the servers answer and every answer is
        // recorded.
        http(chain -> chain.proceed(chain.request()));
        openHome();
        PingTaskResultBean[] done = new PingTaskResultBean[1];
        // The one-element array carries the finished result out of the lambda; waiting ends only
        // once the page shows the delay computed from it.
        await(() -> (done[0] = doneResult()) != null && text(R.id.tv_wifi_delay).equals(delay(done[0])));
        // Order of calls: the node list first, then the creation of the ping task.
        assertTrue(answers.get(0).startsWith("/v3/node/list "));
        assertTrue(answers.get(1).startsWith("/v3/task/create/ping "));
        assertTrue(done[0].list.size() > 0);
        assertEquals(delay(done[0]), text(R.id.tv_wifi_delay));
    }

    @Test
    public void toolsNeedConnectedWifiAndLocationPhoneCardAndVideoOpenTheirScreens() {
        int[] tools = {R.id.btn_quick_wifi_connect, R.id.img_cs, R.id.img_cw, R.id.img_tj, R.id.img_bb};
        Class<?>[] screens = {WifiQuickActivity.class, SpeedTestActivity.class, CwActivity.class,
                TjActivity.class, BbActivity.class};
        connect("Home");
        openHome();
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.PermissionsRequest asked = null;
        for (int tool : tools) {
            assertEquals("Wifi信息不完整，需要先申请位置权限。", toastOnClick(tool));
            assertNotSame(asked, asked = shadow.getLastRequestedPermission()); // a new request each tap
            assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked.requestedPermissions));
        }
        // None of the five taps opened a tool screen: the queue holds the permission request and
        // nothing more.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is answered for the last request only, with the request code and permissions
        // it carried.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < tools.length; i++) {
            view(tools[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
        // TYPE_WIFI is marked disconnected, and the 2 s on the clock let the page notice it
        // without a broadcast.
        wifiNetwork(false);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int tool : tools) {
            assertEquals("请先连接WiFi", toastOnClick(tool));
            assertNull(shadow.getNextStartedActivity());
        }
        // The phone card and the video entry still open their screens with Wi-Fi down.
        view(R.id.view_phone).performClick();
        assertEquals(DevicesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, view(R.id.ll_show_video).getVisibility());
        view(R.id.ll_show_video).performClick();
        assertEquals(FullAdActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void strengthBandsGiveTheWordAndTheRowLevel() {
        connect("Home");
        openHome();
        // Each band is tested at both ends: 0/-50 强 (5), -51/-70 较强 (4), -71/-80 一般 (3), -81/-100
        // 较弱 (2). -101, and also a positive 3, fall to 弱 (1).
        int[] levels = {0, -50, -51, -70, -71, -80, -81, -100, -101, 3};
        String[] words = {"强", "强", "较强", "较强", "一般", "一般", "较弱", "较弱", "弱", "弱"};
        int[] rowLevels = {5, 5, 4, 4, 3, 3, 2, 2, 1, 1};
        for (int i = 0; i < levels.length; i++) {
            // With a connection to Home, the card's strength follows the scan result of that name,
            // which each call replaces.
            scan(result("Home", "[ESS]", levels[i]));
            assertEquals(levels[i] + " dBm", words[i], text(R.id.tv_wifi_strength));
            // The row's signal drawable is switched by level: for example -71 dBm gives level 3.
            assertEquals(levels[i] + " dBm", rowLevels[i], icon(0).getLevel());
        }
    }

    @Test
    public void firstResultOfANameIsKeptUnnamedOnesDroppedAndSecuredNetworksGetTheLock() {
        openHome();
        // Trace: "Lab" at -80 is kept and the stronger "Lab" at -30 later is dropped, as is the
        // unnamed one. The kept four are then sorted by level: Cafe -60, Home -65, Lab -80, Corp
        // -90.
        scan(result("Lab", "[WEP]", -80), result("Cafe", "[ESS]", -60), result("", "[ESS]", -20),
                result("Lab", "[ESS]", -30), result("Corp", "[WPA2-EAP-CCMP][ESS]", -90),
                result("Home", "[WPA2-PSK-CCMP][ESS]", -65));
        assertEquals(Arrays.asList("Cafe", "Home", "Lab", "Corp"), listed());
        // Only the open Cafe gets the plain icon; WPA2, WEP and EAP rows all get the lock.
        int[] icons = {R.drawable.wifi_level, R.drawable.wifi_lock_level, R.drawable.wifi_lock_level,
                R.drawable.wifi_lock_level};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(listed().get(i), icons[i], shadowOf(icon(i)).getCreatedFromResId());
        }
        // A new scan replaces the whole list instead of adding to it.
        scan(result("Cafe", "[ESS]", -60));
        assertEquals(Arrays.asList("Cafe"), listed());
    }

    @Test
    public void notConnectedAndWifiOffStates() {
        // Set before openHome, so no broadcast is sent and the page reads the results as it opens;
        // no connect() call leaves it disconnected.
        scan(result("Cafe", "[ESS]", -60));
        openHome();
        assertEquals("未连接", text(R.id.tv_wifi_state));
        assertEquals("WiFi连接已断开", text(R.id.tv_wifi_name));
        assertEquals(View.VISIBLE, view(R.id.ll_wifi_un_connect).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_wifi_connect).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_wifi_delay).getVisibility());
        assertEquals(Arrays.asList("Cafe"), listed());

        // Turning Wi-Fi off also empties the list, even though the scan results are still set.
        wifi.setWifiState(WifiManager.WIFI_STATE_DISABLED);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("未连接", text(R.id.tv_wifi_state));
        assertEquals("WiFi开关未打开", text(R.id.tv_wifi_name));
        assertEquals(View.VISIBLE, view(R.id.ll_open).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ll_wifi_un_enable).getVisibility());
        assertEquals(View.GONE, view(R.id.card_wifi).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_wifi_un_connect).getVisibility());
        assertEquals(new ArrayList<String>(), listed());
    }

    @Test
    public void videoEntryOnlyWithAdsOn() {
        // Set before the page opens, since the entry's visibility is checked right after.
        ManagerApplication.setShowAd(false);
        openHome();
        assertEquals(View.GONE, view(R.id.ll_show_video).getVisibility());
    }

    @Test
    public void wrongKeyStopsAtTheNodeListsErrorCode() throws Exception {
        http(chain -> {
            // Every request carries key=wrong, so the node list answers with error 10001 and no
            // later request follows.
            HttpUrl url = chain.request().url().newBuilder().setQueryParameter("key", "wrong").build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        });
        openHome();
        await(() -> answers.size() > 0);
        // Sleeping and running the looper once more gives any follow-up request time to show up
        // before the answers are counted.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("\"error_code\":10001"));
        assertEquals("", text(R.id.tv_wifi_delay));
    }

    @Test
    public void unreachableHostShowsARandomDelayUnder50() throws Exception {
        http(chain -> {
            HttpUrl url = chain.request().url();
            if (url.encodedPath().equals("/v3/task/create/ping")) {
                // Only the ping task is aimed at port 1 of the loopback address, so every node
                // reports 0 packets received.
                url = url.newBuilder().setQueryParameter("host", "http://127.0.0.1:1").build();
            }
            return chain.proceed(chain.request().newBuilder().url(url).build());
        });
        openHome();
        await(() -> doneResult() != null && text(R.id.tv_wifi_delay).matches("\\d+ms"));
        for (PingTaskResultBean.ListBean node : doneResult().list) {
            assertEquals(0, node.packets_received);
        }
        assertRandomDelay();
    }

    @Test
    public void unparsableTaskAnswerGoesToOnErrorAndShowsARandomDelay() throws Exception {
        // The ping task's creation gets an HTML page that cannot be parsed as its JSON answer, so
        // two answers are recorded: the node list and that page.
        http(chain -> !chain.request().url().encodedPath().equals("/v3/task/create/ping") ? chain.proceed(chain.request())
                : html(chain));
        openHome();
        await(() -> text(R.id.tv_wifi_delay).length() > 0);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, answers.size());
        assertRandomDelay();
    }

    @Test
    public void aSingleNodeIsPinged() throws Exception {
        nodeList("[{\"id\":1,\"isp_code\":100,\"node_name\":\"北京\",\"isp_name\":\"电信\"}]");
        openHome();
        await(() -> doneResult() != null && text(R.id.tv_wifi_delay).matches("\\d+ms"));
        assertEquals(1, doneResult().list.size());
    }

    @Test
    public void anEmptyNodeListShowsARandomDelay() throws Exception {
        nodeList("[]");
        openHome();
        await(() -> text(R.id.tv_wifi_delay).length() > 0);
        // With no nodes, creating the ping task answers with error code 10003 and the page falls
        // back to a random delay.
        assertTrue(answers.get(1), answers.get(1).startsWith("/v3/task/create/ping ") && answers.get(1).contains("10003"));
        assertRandomDelay();
    }

    @Test
    public void aNodeListThatIsNoJsonStopsThere() throws Exception {
        http(chain -> !chain.request().url().encodedPath().equals("/v3/node/list") ? chain.proceed(chain.request())
                : html(chain));
        openHome();
        // Waits for the node list call to finish so its answer is posted, then runs the looper to
        // deliver it.
        awaitCalls();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals("", text(R.id.tv_wifi_delay));
    }

    // ---- helpers ----

    /** The node list answers with the given nodes; every other request goes to the servers. */
    private void nodeList(String nodes) {
        // A 200 JSON answer with error_code 0 and the given nodes as data.list; the request never
        // reaches the server.
        http(chain -> !chain.request().url().encodedPath().equals("/v3/node/list") ? chain.proceed(chain.request())
                : new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create("{\"error_code\":0,\"data\":{\"list\":" + nodes + "},\"error\":\"\"}",
                                MediaType.get("application/json"))).build());
    }

    /**
     * Cancels the app's HTTP calls still under way and waits until okhttp has let go of each, so that no answer
     * reaches a later test: what was already posted to the main looper, Robolectric drops after the test.
     */
    public static void stopCalls() throws InterruptedException {
        // Cancelling alone is not enough: a call may still be on an okhttp thread, hence the wait
        // below.
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        awaitCalls();
    }

    /** Waits, at most 10 s, until okhttp has let go of every call of the app: their answers are then posted. */
    public static void awaitCalls() throws InterruptedException {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // At most 200 rounds of 50 ms, so 10 s; on timeout it returns without failing.
        for (int i = 0; i < 200 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
    }

    /** Every call of the app gets this page as a 200 answer instead of the servers'. */
    public static void answerEveryCallWithHtml() {
        // html never calls proceed, so each request that reaches it gets the page and no network
        // traffic.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(HomeFragmentTest::html).build());
    }

    /**
     * Every call gets the same page, whatever its path.
     */
    private static okhttp3.Response html(Interceptor.Chain chain) {
        return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(ResponseBody.create("<html>busy</html>", MediaType.get("text/html"))).build();
    }

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work setup posted, so the fragment is attached and its view exists before the
        // search below.
        shadowOf(getMainLooper()).idle();
        // If several HomeFragment instances are found, the last one is kept; if none, home stays
        // as it was.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void wifiNetwork(boolean connected) {
        // Sets only the TYPE_WIFI entry; the active network is left as it was.
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Only the SSID is set, and no broadcast is sent: the page learns of the change by itself.
     */
    private void connect(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        wifi.setConnectionInfo(info);
        wifiNetwork(true);
    }

    private static ScanResult result(String ssid, String capabilities, int level) {
        // Only SSID, capabilities and level are set; everything else keeps ScanResult's defaults.
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.capabilities = capabilities;
        r.level = level;
        return r;
    }

    /** Sets the scan results and, once the page is open, sends the system's broadcast. */
    private void scan(ScanResult... results) {
        wifi.setScanResults(Arrays.asList(results));
        if (home != null) {
            // The extra marks the results as fresh; idle then lets the receiver and the list
            // update run.
            app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                    .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
            shadowOf(getMainLooper()).idle();
        }
    }

    private View view(int id) {
        // home must have been found by openHome, and requireView fails if the fragment has no
        // view.
        return home.requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String toastOnClick(int id) {
        ShadowToast.reset();
        view(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The listed SSIDs in row order. */
    private List<String> listed() {
        RecyclerView list = (RecyclerView) view(R.id.recycle_wifi);
        // A RecyclerView creates children only for rows that fit, so a 4000 px tall layout gives
        // every row in these tests a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_wifi_name)).getText().toString());
        }
        return names;
    }

    /** The signal icon of the row at position. */
    private Drawable icon(int position) {
        // Lays the list out first, so the row at position has a child view.
        listed();
        RecyclerView list = (RecyclerView) view(R.id.recycle_wifi);
        return ((ImageView) list.getChildAt(position).findViewById(R.id.img_wifi_level)).getDrawable();
    }

    /** Puts step in front of the app's requests (it may rewrite or answer them) and records each answer. */
    private void http(Interceptor step) {
        // Each call builds on the current client, so a wrapper added earlier stays in front of
        // this one.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            okhttp3.Response response = step.intercept(chain);
            // peekBody reads up to 1 << 20 bytes (1 MiB) without consuming the body, so the app
            // still reads the whole answer.
            answers.add(chain.request().url().encodedPath() + " " + response.peekBody(1 << 20).string());
            return response;
        }).build());
    }

    /** The last finished ping task result the server gave, or null. */
    private PingTaskResultBean doneResult() {
        // Only the newest ping task answer decides: if it is not done, null is returned even when
        // an older answer was done.
        for (int i = answers.size() - 1; i >= 0; i--) {
            if (answers.get(i).startsWith("/v3/task/ping/")) {
                // The first space splits the record into path and body, so spaces inside the JSON
                // are kept.
                PingTaskResultBean result = new Gson().fromJson(answers.get(i).split(" ", 2)[1], PingTaskResultBean.class);
                return result.done ? result : null;
            }
        }
        return null;
    }

    /** What the page should show for a result: the first nonzero average round trip, in whole ms. */
    private static String delay(PingTaskResultBean result) {
        // Nodes with round_trip_avg 0 are skipped; the cast truncates, so 23.8 becomes "23ms". If
        // no node has a round trip, the result is null.
        for (PingTaskResultBean.ListBean node : result.list) {
            if (node.round_trip_avg != 0) {
                return (int) node.round_trip_avg + "ms";
            }
        }
        return null;
    }

    private void assertRandomDelay() {
        String shown = text(R.id.tv_wifi_delay);
        // The page shows whole milliseconds below 50 when no round trip is known: 49ms passes,
        // 50ms fails.
        assertTrue(shown, shown.matches("\\d+ms") && Integer.parseInt(shown.replace("ms", "")) < 50);
    }

    /** Lets the servers work in real time while the main looper runs 1 s at a time, for up to 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms real sleep, each moving the looper's clock 1 s; if the
        // condition still fails after 10 s, the assertion below ends the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
