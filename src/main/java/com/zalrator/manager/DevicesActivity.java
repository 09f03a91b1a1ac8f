/*
 * Shows device information: screen size in pixels, brand, model, CPU ABI, boot time, and RAM and
 * storage totals with used percentages. onCreate makes back open FullAdActivity and finish, shows
 * an ad dialog and calls initView, which builds fresh data objects and fills each label as a bold
 * dark caption followed by a lighter value. Byte counts go through bytes2kb. onActivityResult
 * re-runs initView when "isOk" is true and closes the screen when it is false.
 */
package com.zalrator.manager;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDeviceTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTimeTool;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityDevicesBinding;
import com.zalrator.manager.view.AdDialog;
import com.zy.devicelibrary.data.HardwareData;
import com.zy.devicelibrary.data.OtherData;
import com.zy.devicelibrary.data.StorageData;
import com.zy.devicelibrary.utils.StorageQueryUtil;

import java.text.DecimalFormat;
import java.util.Date;

public class DevicesActivity extends BaseActivity {
    private ActivityDevicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.iconBack.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, FullAdActivity.class);
            finish();
        });
        new AdDialog(this).show();
        initView();
    }


    private void initView() {
        HardwareData hardwareData = new HardwareData();
        OtherData otherData = new OtherData();
        StorageData data = new StorageData();
        // Fills the RAM and memory-card fields of data in place; every size read below depends on
        // this call.
        StorageQueryUtil.queryWithStorageManager(data);
        binding.tvWidth.setText(RxDeviceTool.getScreenWidths(this)+"");
        binding.tvHeigth.setText(RxDeviceTool.getScreenHeights(this)+"");
        RxTextTool.getBuilder("").append("设备厂商：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(hardwareData.brand).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvRoom);
        RxTextTool.getBuilder("").append("设备型号：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(hardwareData.model).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvModel);
        RxTextTool.getBuilder("").append("处理器架构：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(hardwareData.cpu_abi).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvCpu);
        // last_boot_time is treated as epoch milliseconds and formatted by RxTimeTool.
        RxTextTool.getBuilder("").append("设备开机：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(RxTimeTool.date2String(new Date(otherData.last_boot_time))).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvTime);
        RxTextTool.getBuilder("").append("内存容量：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(bytes2kb(data.ram_total_size)).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvCacheAll);
        // This line keeps the fixed "读取中" text; no value is read for it in initView.
        RxTextTool.getBuilder("").append("联动内存：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append("读取中").setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvCacheDy);
        RxTextTool.getBuilder("").append("可用内存空间：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(bytes2kb(data.ram_usable_size)).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvCacheFree);
        // Used share of RAM, truncated: 8 GiB total with 2 GiB usable gives (8 − 2) × 100 / 8 =
        // 75%. With both sizes 0 the float division is 0/0, NaN, which casts to 0%.
        int percent = (int) ((float) (((data.ram_total_size - data.ram_usable_size) * 100)) / data.ram_total_size);
        binding.tvCache.setText(percent + "%");

        RxTextTool.getBuilder("").append("存储总容量：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(bytes2kb(data.memory_card_size)).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvSdAll);
        RxTextTool.getBuilder("").append("已使用容量：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(bytes2kb(data.memory_card_size_use)).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvSdUse);
        // Free storage is derived as total minus used rather than read directly.
        RxTextTool.getBuilder("").append("可使用容量：").setForegroundColor(ContextCompat.getColor(this, R.color.black_333)).setBold()
                .append(bytes2kb(data.memory_card_size - data.memory_card_size_use)).setForegroundColor(ContextCompat.getColor(this, R.color.black_666))
                .into(binding.tvSdFree);

        // Same truncation for storage: 64 GiB with 48 GiB used gives 75%; a total and use of 0
        // give NaN and show 0%.
        int percent1 = (int) ((float) ((data.memory_card_size_use * 100)) / data.memory_card_size);
        binding.tvSd.setText(percent1 + "%");
    }

    /**
     * Picks the largest unit that is at least 1 and prints one decimal: 3,500,000,000 bytes
     * prints "3.3GB". Under 1024 the value prints as plain bytes, e.g. "512B".
     */
    public String bytes2kb(long bytes) {
        // Always one decimal, rounded half-even by DecimalFormat's default: exactly 1.25 GB prints
        // "1.2GB".
        DecimalFormat format = new DecimalFormat("###.0");
        // 1024 × 1024 × 1024 = 1,073,741,824 still fits in an int, so the product is exact before
        // it widens to long.
        final long GB = 1024 * 1024 * 1024;//定义GB的计算常量
        final long MB = 1024 * 1024;//定义MB的计算常量
        final long KB = 1024;//定义KB的计算常量
        if (bytes / GB >= 1) {
            //如果当前Byte的值大于等于1GB
            return (format.format((double) bytes / GB) + "GB");
        } else if (bytes / MB >= 1) {
            //如果当前Byte的值大于等于1MB
            return (format.format((double) bytes / MB) + "MB");
        } else if (bytes / KB >= 1) {
            //如果当前Byte的值大于等于1KB
            return (format.format((double) bytes / KB) + "KB");
        } else {
            return (bytes + "B");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result leaves the screen as it is.
        if (data != null) {
            boolean isOk = data.getBooleanExtra("isOk", false);
            if (isOk) {
                initView();
            } else {
                finish();
            }
        }
    }

    @Override
    public void doNext() {

    }

    @Override
    public boolean isToFullAd() {
        return true;
    }

    @Override
    public boolean isToRewardAd() {
        return false;
    }
}
