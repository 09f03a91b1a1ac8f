// Stand-in for the device-info library's HardwareData: maker, model and CPU architecture from Build.
package com.zy.devicelibrary.data;

import android.os.Build;

public class HardwareData {
    public String brand = Build.BRAND;
    public String model = Build.MODEL;
    /** The preferred ABI. */
    public String cpu_abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
}
