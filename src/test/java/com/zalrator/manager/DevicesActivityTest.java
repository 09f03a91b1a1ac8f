/*
 * Tests the device info screen by faking brand, model, ABIs, memory and internal storage through
 * Robolectric shadows, then reading the screen's text views. The memory and storage helpers must
 * run before the activity is built, because the screen reads these values during setup. The cases
 * check the formatted labels, the boot time, and how sizes are scaled and percentages are cut.
 */
package com.zalrator.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static com.zalrator.manager.ToolScreensTest.adDialog;
import static com.zalrator.manager.ToolScreensTest.fromHome;
import static com.zalrator.manager.ToolScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device info screen: hardware, boot time, memory and storage. */
@RunWith(RobolectricTestRunner.class)
public class DevicesActivityTest {

    /**
     * Gives the application's ActivityManager shadow a MemoryInfo with the given total and
     * available bytes, so the next screen built reads these values.
     */
    static void memory(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(info);
    }

    /** Internal storage of blocks of ShadowStatFs.BLOCK_SIZE (4096) bytes. */
    static void storage(int blocks, int available) {
        // Registers the data directory with the same count for free and available blocks, so
        // either reading gives the same free space.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, available, available);
    }

    /**
     * Fakes the memory first, then creates, starts and resumes the activity, so its first layout
     * already shows these numbers.
     */
    static DevicesActivity open(Intent intent, long memory, long availableMemory) {
        memory(memory, availableMemory);
        return Robolectric.buildActivity(DevicesActivity.class, intent).setup().get();
    }

    @Test
    public void deviceInfoShowsHardwareBootMemoryAndStorageWithAdDialog() throws Exception {
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setModel("Phone 7");
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a", "armeabi-v7a"});
        // 64 GB with 48 GB used.
        storage(16 << 20, 4 << 20);
        // 8L << 30 is 8 GiB of memory and 2L << 30 is 2 GiB free; the screen is opened from the
        // home screen's phone row, which is what brings up the ad dialog checked next.
        DevicesActivity devices = open(fromHome(R.id.view_phone), 8L << 30, 2L << 30);
        adDialog();
        assertEquals("设备厂商：Acme", text(devices, R.id.tv_room));
        assertEquals("设备型号：Phone 7", text(devices, R.id.tv_model));
        assertEquals("处理器架构：arm64-v8a", text(devices, R.id.tv_cpu));
        String boot = text(devices, R.id.tv_time);
        assertTrue(boot.startsWith("设备开机："));
        // substring(5) drops the five-character label so that only the date is parsed.
        long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(boot.substring(5)).getTime();
        // The boot time shown should be the current time minus the time since boot, within 2 s to
        // allow for the test's own run time.
        assertTrue(Math.abs(System.currentTimeMillis() - SystemClock.elapsedRealtime() - shown) < 2000);
        assertEquals("内存容量：8.0GB", text(devices, R.id.tv_cache_all));
        assertEquals("可用内存空间：2.0GB", text(devices, R.id.tv_cache_free));
        // The memory percentage is the used share: (8 − 2) / 8 GiB = 75%.
        assertEquals("75%", text(devices, R.id.tv_cache));
        // 16 << 20 blocks of 4096 bytes is 64 GiB in total, and 4 << 20 blocks is 16 GiB free,
        // which leaves 48 GiB used, or 75%.
        assertEquals("存储总容量：64.0GB", text(devices, R.id.tv_sd_all));
        assertEquals("已使用容量：48.0GB", text(devices, R.id.tv_sd_use));
        assertEquals("可使用容量：16.0GB", text(devices, R.id.tv_sd_free));
        assertEquals("75%", text(devices, R.id.tv_sd));
    }

    @Test
    public void sizesShowInTheLargestUnitWithOneDecimalAndPercentagesTruncate() {
        // 1,228,800 bytes of storage with 4096 used; 3,500,000,000 bytes of memory with 512 free.
        storage(300, 299);
        DevicesActivity devices = open(new Intent(RuntimeEnvironment.getApplication(), DevicesActivity.class),
                3_500_000_000L, 512);
        // 3,500,000,000 / 2^30 ≈ 3.26, which shows as 3.3GB, while 512 bytes stays in bytes with
        // no decimal.
        assertEquals("内存容量：3.3GB", text(devices, R.id.tv_cache_all));
        assertEquals("可用内存空间：512B", text(devices, R.id.tv_cache_free));
        // Used memory is 3,499,999,488 of 3,500,000,000, about 99.99999%, which is cut to 99
        // rather than rounded up to 100.
        assertEquals("99%", text(devices, R.id.tv_cache));
        // 300 × 4096 = 1,228,800 bytes, and / 2^20 = 1.17, which shows as 1.2MB; the 4096 bytes
        // used show as 4.0KB.
        assertEquals("存储总容量：1.2MB", text(devices, R.id.tv_sd_all));
        assertEquals("已使用容量：4.0KB", text(devices, R.id.tv_sd_use));
        assertEquals("可使用容量：1.2MB", text(devices, R.id.tv_sd_free));
        // 4096 / 1,228,800 is about 0.33%, which is cut to 0.
        assertEquals("0%", text(devices, R.id.tv_sd));
    }
}
