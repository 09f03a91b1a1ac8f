// Stand-in for the device-info library's StorageQueryUtil: memory from ActivityManager, storage from StatFs.
package com.zy.devicelibrary.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.zy.devicelibrary.UtilsApp;
import com.zy.devicelibrary.data.StorageData;

public class StorageQueryUtil {
    /** Fills RAM total/available and the internal storage's total/used bytes into data. */
    public static void queryWithStorageManager(StorageData data) {
        ActivityManager am = (ActivityManager) UtilsApp.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memory);
        data.ram_total_size = memory.totalMem;
        data.ram_usable_size = memory.availMem;
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        data.memory_card_size = stat.getTotalBytes();
        data.memory_card_size_use = stat.getTotalBytes() - stat.getAvailableBytes();
    }
}
