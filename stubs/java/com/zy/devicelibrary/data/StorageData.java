// Stand-in for the device-info library's StorageData: memory and storage sizes in bytes, filled by StorageQueryUtil.
package com.zy.devicelibrary.data;

public class StorageData {
    public long ram_total_size;
    public long ram_usable_size;
    public long memory_card_size;
    public long memory_card_size_use;
}
