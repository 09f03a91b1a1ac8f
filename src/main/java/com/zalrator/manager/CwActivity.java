/*
 * Scans for devices on the network and lists them. loadData runs ScanDeviceTool.scan on a
 * one-thread pool; progress callbacks update the count labels and post to a main-thread Handler,
 * and scanEnd replaces allData with the full result and sets isFinish. A 10 s timer stops the pool
 * and tool whatever the scan's state, then reveals the completion panel and ad dialog; the finish
 * button does the same earlier, but only after scanEnd. onActivityResult restarts the scan on a
 * new pool or closes the screen.
 */
package com.zalrator.manager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxThreadPoolTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zalrator.manager.adapter.ScanAdapter;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityCwBinding;
import com.zalrator.manager.utils.ScanDeviceTool;
import com.zalrator.manager.view.AdDialog;

import java.util.ArrayList;
import java.util.List;

public class CwActivity extends BaseActivity {
    private ScanAdapter adapter;
    private ActivityCwBinding binding;
    private ScanDeviceTool tool;
    private AdDialog adDialog;
    private RxThreadPoolTool poolTool;
    /**
     * scanEnd replaces this list rather than filling it, so the handler and the details button
     * always read whichever list is current.
     */
    List<String> allData = new ArrayList<>();

    private boolean isFinish = false;
    /**
     * Built during construction on the main thread, so handleMessage runs there; messages 0 and 1
     * both just hand allData to the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.setList(allData);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tool = new ScanDeviceTool();
        adDialog = new AdDialog(this);
        poolTool = new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 1);
        adapter = new ScanAdapter(allData);
        binding.recycle.setAdapter(adapter);
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.scanFinish.setOnClickListener(v -> {
            // isFinish turns true only in scanEnd, so the panel cannot be opened while the scan is
            // still reporting.
            if (!isFinish) {
                RxToast.info("请等待扫描结束");
                return;
            }
            poolTool.shutDown();
            tool.destory();
            binding.llScanComplete.setVisibility(View.VISIBLE);
            if(adDialog!=null&&!adDialog.isShowing()){
                adDialog.show();
            }
        });
        binding.details.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data", (ArrayList<String>) allData);
            RxActivityTool.skipActivity(CwActivity.this, DevicesDetailsActivity.class, bundle);
        });
        binding.iconBack.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, FullAdActivity.class);
            finish();
        });
        binding.btnShow.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, BbActivity.class);
            finish();
        });
        // Stops the scan after 10 s even if scanEnd never came; pool and tool are shut before the
        // finishing check so they stop even when the screen is closing.
        RxTool.delayToDo(10000, () -> {
            poolTool.shutDown();
            tool.destory();
            if (this.isFinishing()) {
                return;
            }
            // Skips the panel and ad when the finish button has already shown them.
            if (binding.llScanComplete.getVisibility() != View.VISIBLE) {
                binding.llScanComplete.setVisibility(View.VISIBLE);
                if(adDialog!=null&&!adDialog.isShowing()){
                    adDialog.show();
                }
            }
        });
        loadData();
    }

    private void loadData() {
        // Resets both labels to 0 before a scan starts, so a rerun does not keep the old count.
        showResult(0);
        poolTool.execute(new Runnable() {
            @Override
            public void run() {
                tool.scan(new ScanDeviceTool.ScanInterface() {
                    @Override
                    public void scanIng(List<String> data) {
                        Log.d("yds", "---ssssimg->" + data.toString());
                        showResult(data.size());
                        isFinish = false;
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void scanEnd(List<String> data) {
                        Log.d("yds", "---->" + data.toString());
                        isFinish = true;
                        allData = data;
                        handler.sendEmptyMessage(1);
                    }
                });
            }
        });
    }

    /**
     * Writes the count into two labels, the number in orange between dark grey text; size 3 gives
     * "扫描到3台设备" and "发现蹭网设备3台".
     */
    private void showResult(int size){
        RxTextTool.getBuilder("").append("扫描到")
                .setBold().setForegroundColor(Color.parseColor("#323433"))
                .append(size + "台")
                .setBold().setForegroundColor(Color.parseColor("#FF5C0F"))
                .append("设备")
                .setBold().setForegroundColor(Color.parseColor("#323433"))
                .into(binding.scanResult);
        RxTextTool.getBuilder("").append("发现蹭网设备")
                .setBold().setForegroundColor(Color.parseColor("#323433"))
                .append(size + "")
                .setBold().setForegroundColor(Color.parseColor("#FF5C0F"))
                .append("台")
                .setBold().setForegroundColor(Color.parseColor("#323433"))
                .into(binding.content);
    }

    @Override
    public void doNext() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            boolean isOk = data.getBooleanExtra("isOk", false);
            if (isOk) {
                // The scan's end or the 10 s stop has shut the pool down.
                poolTool = new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 1);
                loadData();
            } else {
                finish();
            }
        }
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
