/*
 * Tests the free-connect screen, which shows "connecting" to an SSID, reports failure after five
 * seconds and refuses back for three seconds. It is reached from a scan-result row on the Wi-Fi
 * info screen, with the ad dialog in front of it when ads are on. Timing relies on idling the
 * paused main looper, except for the back lock, which counts wall-clock time and needs a real
 * sleep. Each test turns ads back on afterwards, since the flag is static and lasts across tests.
 */
package com.zalrator.manager;

import static com.zalrator.manager.WifiInfoActivityTest.idle;
import static com.zalrator.manager.ui.home.HomeFragmentTest.stopCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.view.AdDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FreeConnectActivityTest {

    @After
    public void tearDown() throws InterruptedException {
        // Stops the stub server calls shared with the home fragment tests before the next test
        // starts.
        stopCalls();
        ManagerApplication.setShowAd(true);
    }

    private static String connecting(Activity activity) {
        // Reads the label that names the network being joined.
        return ((TextView) activity.findViewById(R.id.tv_wifi_connect)).getText().toString();
    }

    /** Presses and releases back, as the device delivers it. */
    private static void back(Activity activity) {
        // The screen is given a real down and up pair, so it gets the back press the same way it
        // would from a device.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void rowFreeConnectShowsAdThenFailsAfterFiveSeconds() {
        // One open network named "Cafe" with strong signal, so the Wi-Fi screen lists exactly one
        // row to tap.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setScanResults(
                Collections.singletonList(WifiInfoActivityTest.scan("Cafe", "[ESS]", -40)));
        // tapRow returns the intent started by that row's free-connect button, which must target
        // FreeConnectActivity.
        Intent intent = WifiInfoActivityTest.tapRow("Cafe", R.id.tv_wifi_mflj);
        assertEquals(FreeConnectActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(FreeConnectActivity.class, intent).setup().get();

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof AdDialog && ad.isShowing());
        // While the ad dialog is up, connecting has not started and the label stays empty.
        assertEquals("", connecting(activity));
        ad.findViewById(R.id.img_close).performClick();
        // Closing the ad posts the start of the connection, so the looper must run before the
        // label changes.
        idle(0);
        assertEquals("正在连接  Cafe", connecting(activity));

        // The timeout counts from the start of connecting: at 4900 ms the screen is still open,
        // and the failure comes at 5000 ms.
        idle(4900);
        assertFalse(activity.isFinishing());
        idle(100);
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsRefusedForThreeSeconds() throws InterruptedException {
        // With ads off, no dialog is shown and connecting starts straight away in setup.
        ManagerApplication.setShowAd(false);
        Activity activity = Robolectric.buildActivity(FreeConnectActivity.class,
                new Intent().putExtra("ssid", "Cafe")).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("正在连接  Cafe", connecting(activity));

        back(activity);
        assertEquals("正在免费连接中,暂时不可退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The lock counts wall-clock time, which the paused looper does not move.
        Thread.sleep(3000);
        back(activity);
        assertTrue(activity.isFinishing());
        // Left early: no failure toast follows.
        idle(5000);
        // The only toast shown is the refusal from the first back press; the failure toast never
        // appears after the screen has closed.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
