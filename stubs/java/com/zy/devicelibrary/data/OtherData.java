// Stand-in for the device-info library's OtherData: when the device last booted.
package com.zy.devicelibrary.data;

import android.os.SystemClock;

public class OtherData {
    /** Wall-clock ms of the last boot. */
    public long last_boot_time = System.currentTimeMillis() - SystemClock.elapsedRealtime();
}
