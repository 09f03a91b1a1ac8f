package com.zalrator.manager;

import static com.zalrator.manager.ui.home.HomeFragmentTest.stopCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tamsiree.rxkit.RxSPTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiInfoActivityTest {
    private Application app;
    private WifiManager wifi;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The shadow of this instance is configured here, and open and the tests read it back to
        // pick results and count configured networks.
        wifi = app.getSystemService(WifiManager.class);
        // Connected to "Home" at 54 Mbps with a loopback address.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setLinkSpeed(54);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf(wifi).setConnectionInfo(info);
        // -65 dBm falls in the band the screen shows as 较强 and -40 in 强, which rowMoreShowsDetails
        // and openNetworkConnectsAtOnceAndDisconnects check.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Home", "[WPA2-PSK-CCMP][ESS]", -65),
                scan("Cafe", "[ESS]", -40)));
        // Granted before any screen is built, so every test starts with both permissions held.
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.WRITE_SETTINGS);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Without this, an answer from a home page opened in this test could arrive after it ends
        // and reach the next test.
        stopCalls();
    }

    /**
     * Every result shares one BSSID and frequency, so results differ only in SSID, capabilities
     * and level.
     */
    static ScanResult scan(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "02:00:00:00:00:01";
        result.capabilities = capabilities;
        result.level = level;
        result.frequency = 2437;
        return result;
    }

    /**
     * Moves the clock in one step; tasks due within ms run in time order, so idle(2900) runs
     * everything due by 2.9 s.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * setup takes the activity through create, start and resume, so the home page's views exist on
     * return.
     */
    static Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the home page list the scan results and taps a view of one row: the intent it starts. */
    static Intent tapRow(String ssid, int viewId) {
        Activity main = home();
        // The broadcast makes the home page read the scan results, and idle(10) lets the receiver
        // and the list update run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(10);
        RecyclerView list = main.findViewById(R.id.recycle_wifi);
        // Only rows the RecyclerView has laid out are searched; if no row's name matches, nothing
        // is clicked and null is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (ssid.equals(((TextView) row.findViewById(R.id.tv_wifi_name)).getText().toString())) {
                row.findViewById(viewId).performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Bypasses the home page: the matching scan result is parceled into the intent. If several
     * results share the SSID the last one wins; if none match, the bundle stays empty.
     */
    private WifiInfoActivity open(String ssid) {
        Bundle bundle = new Bundle();
        for (ScanResult result : wifi.getScanResults()) {
            if (result.SSID.equals(ssid)) {
                bundle.putParcelable("wifi", result);
            }
        }
        return Robolectric.buildActivity(WifiInfoActivity.class, new Intent(app, WifiInfoActivity.class)
                .putExtras(bundle)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps connect, types the password into the connect dialog and confirms it. */
    private static void connectWith(Activity activity, String pwd) {
        activity.findViewById(R.id.btn).performClick();
        // The newest dialog is taken to be the connect dialog opened by the tap above.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_pwd)).setText(pwd);
        dialog.findViewById(R.id.tv_sure).performClick();
        // Confirming closes the dialog at once, before any connect result arrives.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rowMoreShowsDetails() {
        Intent intent = tapRow("Home", R.id.tv_wifi_more);
        assertEquals(WifiInfoActivity.class.getName(), intent.getComponent().getClassName());
        WifiInfoActivity activity = Robolectric.buildActivity(WifiInfoActivity.class, intent).setup().get();
        assertEquals("Home", text(activity, R.id.name));
        assertEquals("已连接", text(activity, R.id.state));
        assertEquals("较强", text(activity, R.id.strength));
        assertEquals("加密", text(activity, R.id.pwd));
        assertEquals("54Mbps", text(activity, R.id.speed));
        assertEquals("127.0.0.5", text(activity, R.id.ip));
    }

    @Test
    public void passwordIsCheckedAgainstTheSavedOne() {
        // Not connected to Home: no saved network, so the typed password is tried and kept.
        shadowOf(wifi.getConnectionInfo()).setSSID("Other");
        WifiInfoActivity first = open("Home");
        assertEquals("未连接", text(first, R.id.state));
        connectWith(first, "secret1");
        assertEquals(View.VISIBLE, first.findViewById(R.id.loading).getVisibility());
        // The typed password is saved under the SSID as soon as it is confirmed, well before the 4
        // s result.
        assertEquals("secret1", RxSPTool.getString(app, "Home"));
        idle(4000);
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已连接", text(first, R.id.state));
        assertEquals(View.GONE, first.findViewById(R.id.tv_reset).getVisibility());

        // Saved now: a wrong password is refused after 3 s without a connection attempt.
        WifiInfoActivity second = open("Home");
        // Recorded so the refusal below can be shown to add no configured network.
        int saved = wifi.getConfiguredNetworks().size();
        connectWith(second, "wrong");
        assertEquals(View.VISIBLE, second.findViewById(R.id.loading).getVisibility());
        // 2900 ms and then 100 ms pin the refusal to the 3 s mark: absent at 2.9 s, present by 3.0
        // s.
        idle(2900);
        assertNotEquals("密码错误", ShadowToast.getTextOfLatestToast());
        idle(100);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, second.findViewById(R.id.loading).getVisibility());
        assertEquals(saved, wifi.getConfiguredNetworks().size());
        assertEquals("未连接", text(second, R.id.state));

        // The right one connects.
        connectWith(second, "secret1");
        // The matching password adds a configured network at once, before the success toast at 4
        // s.
        assertEquals(saved + 1, wifi.getConfiguredNetworks().size());
        idle(4000);
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());

        // After a reset any password is tried; a failed attempt keeps nothing.
        WifiInfoActivity third = open("Home");
        third.findViewById(R.id.tv_reset).performClick();
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", RxSPTool.getString(app, "Home"));
        // Makes the next addNetwork fail, so this attempt ends in 连接失败.
        shadowOf(wifi).setAddNetworkFailure();
        connectWith(third, "secret2");
        idle(4000);
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
        assertEquals("未连接", text(third, R.id.state));
        assertEquals("", RxSPTool.getString(app, "Home"));
    }

    @Test
    public void openNetworkConnectsAtOnceAndDisconnects() {
        WifiInfoActivity cafe = open("Cafe");
        // [ESS] carries no security flag, so the screen shows no password; -40 dBm gives 强.
        assertEquals("无", text(cafe, R.id.pwd));
        assertEquals("强", text(cafe, R.id.strength));
        cafe.findViewById(R.id.btn).performClick();
        // An open network connects without a password dialog.
        assertNull(ShadowDialog.getLatestDialog());
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The screen connects through a registered network callback; each registered callback is
        // told that network 7 is available, as the system would tell it.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        idle(10);
        assertEquals("WiFi连接成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已连接", text(cafe, R.id.state));

        // The network this screen asked for is released.
        cafe.findViewById(R.id.btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("断开连接成功", ShadowToast.getTextOfLatestToast());
        // Disconnecting unregisters the callback the screen added above.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        idle(100);
        assertEquals("未连接", text(cafe, R.id.state));

        // The device's own connection cannot be dropped from Android Q: the page stays connected.
        WifiInfoActivity home = open("Home");
        home.findViewById(R.id.btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("断开连接失败", ShadowToast.getTextOfLatestToast());
        idle(100);
        assertEquals("已连接", text(home, R.id.state));
    }
}
