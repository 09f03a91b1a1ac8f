/*
 * Checks BbActivity against the "config" preferences. is_open_bb is the on/off state, safe_time is
 * the protection start in ms (-1 after cancel), and safe_num is the found count. The first test
 * opens the screen through the home intent, dismisses the ad dialog, then opens and cancels
 * protection through the confirmation dialogs. The second test seeds the preferences before launch
 * and checks the day count and count label derived from them. Intent building, dialog lookup,
 * idling and view reading come from ToolScreensTest.
 */
package com.zalrator.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tamsiree.rxkit.RxTimeTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import static com.zalrator.manager.ToolScreensTest.adDialog;
import static com.zalrator.manager.ToolScreensTest.fromHome;
import static com.zalrator.manager.ToolScreensTest.idle;
import static com.zalrator.manager.ToolScreensTest.shown;
import static com.zalrator.manager.ToolScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The bodyguard screen: its state in the "config" preferences, its counts and dates. */
@RunWith(RobolectricTestRunner.class)
public class BbActivityTest {
    /**
     * 86,400,000 ms. The long literal keeps products such as 3 * DAY in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    private static BbActivity open(Intent intent) {
        BbActivity bb = Robolectric.buildActivity(BbActivity.class, intent).setup().get();
        idle(100);
        return bb;
    }

    /** Taps the button, then the confirmation dialog's confirm or cancel. */
    private static void confirm(Activity a, int button, boolean sure) {
        a.findViewById(button).performClick();
        // The latest dialog is the confirmation just opened by the button tap.
        ShadowDialog.getLatestDialog().findViewById(sure ? R.id.tv_sure : R.id.tv_cancel).performClick();
        idle(0);
    }

    /**
     * All five views agree with the stored flag: open shows ll_open, tv_safe_time and btn_cancel,
     * and hides btn_open_bb.
     */
    static void assertOpen(BbActivity bb, boolean open) {
        assertEquals(open, prefs().getBoolean("is_open_bb", false));
        assertEquals(open, shown(bb, R.id.ll_open));
        assertEquals(open, bb.findViewById(R.id.tv_safe_time).isShown());
        assertEquals(open, shown(bb, R.id.btn_cancel));
        assertEquals(!open, shown(bb, R.id.btn_open_bb));
    }

    @Test
    public void bodyguardOpensAndCancelsThroughDialogsAndStoresTheState() throws Exception {
        BbActivity bb = open(fromHome(R.id.img_bb));
        adDialog().dismiss();
        assertOpen(bb, false);
        // Taken before the tap, so the stored safe_time must fall between this and the time read
        // after it.
        long before = System.currentTimeMillis();
        confirm(bb, R.id.btn_open_bb, true);
        assertOpen(bb, true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        long since = prefs().getLong("safe_time", -1);
        assertTrue(since >= before && since <= System.currentTimeMillis());
        int count = prefs().getInt("safe_num", -1);
        // A fresh count starts at 0 and each showing adds 0 to 2, so the first showing gives 0, 1
        // or 2.
        assertTrue(count >= 0 && count <= 2);
        assertEquals(String.valueOf(count), text(bb, R.id.t8));
        assertEquals("已保护0天", text(bb, R.id.tv_safe_time));
        // The first ten characters of RxTimeTool's formatted date, three days ahead, must prefix
        // t5 after the label.
        String next = RxTimeTool.date2String(new Date(System.currentTimeMillis() + 3 * DAY)).substring(0, 10);
        assertTrue(text(bb, R.id.t5).startsWith("下次登录时间：" + next));
        // Cancelling the confirmation leaves protection on.
        confirm(bb, R.id.btn_cancel, false);
        assertOpen(bb, true);
        confirm(bb, R.id.btn_cancel, true);
        assertOpen(bb, false);
        // The default of 0 would fail here, so the -1 was really written on cancel.
        assertEquals(-1, prefs().getLong("safe_time", 0));
        // The default of -1 would fail here, so the count was really reset to 0.
        assertEquals(0, prefs().getInt("safe_num", -1));
    }

    @Test
    public void protectedDaysAndCountFollowTheStoredState() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BbActivity.class);
        // Open for three and a half days with 101 found: whole days, and "100+" above 100; no ad dialog.
        prefs().edit().putBoolean("is_open_bb", true).putInt("safe_num", 101)
                .putLong("safe_time", System.currentTimeMillis() - 3 * DAY - DAY / 2).commit();
        BbActivity bb = open(intent);
        // When protection is already on, no ad dialog is shown at launch.
        assertNull(ShadowDialog.getLatestDialog());
        // 3.5 days since safe_time shows as 3: only whole days count.
        assertEquals("已保护3天", text(bb, R.id.tv_safe_time));
        // Any count above 100 shows as 100+.
        assertEquals("100+", text(bb, R.id.t8));
        int stored = prefs().getInt("safe_num", -1);
        // Opening added 0 to 2 to the seeded 101.
        assertTrue(stored >= 101 && stored <= 103);
        // Each showing adds 0 to 2 to the stored count; up to 100 it shows as it is. No start time: 0 days.
        prefs().edit().putInt("safe_num", 98).putLong("safe_time", -1).commit();
        bb = open(intent);
        stored = prefs().getInt("safe_num", -1);
        assertTrue(stored >= 98 && stored <= 100);
        // From 98 the count ends between 98 and 100, and even 100 is shown as the plain number.
        assertEquals(String.valueOf(stored), text(bb, R.id.t8));
        // A safe_time of -1 gives 0 protected days.
        assertEquals("已保护0天", text(bb, R.id.tv_safe_time));
    }
}
