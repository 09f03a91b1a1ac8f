/*
 * Runs six network checks one after another, each shown as a spinning icon that turns into a pass
 * or risk icon, then shows a summary panel and an ad dialog. runStep starts a check, finishStep
 * waits one second, stores the outcome in results and calls runStep for the next index, and after
 * the sixth showComplete reads all of results. The internet check answers asynchronously and also
 * sets isDnsOk, which the last check reads, so the step order cannot change freely. A child screen
 * returning "isOk" true starts the whole sequence again through loadData.
 */
package com.zalrator.manager;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxNetTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTool;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityTjBinding;
import com.zalrator.manager.view.AdDialog;

import java.net.UnknownHostException;

/**
 * 网络体检：TjView 动画的同时依次检测当前连接的 WiFi 连接、加密、外网连通、信号强度、IP 分配和
 * 域名解析，每项图标由进行中变为完成或风险，最后显示结果面板和广告弹窗。
 */
public class TjActivity extends BaseActivity {

    private static final String TAG = "TjActivity";
    /**
     * Index i labels step i in the status line; the order must match steps, results and the cases
     * in runStep.
     */
    private final String[] names = {"WiFi连接状态", "网络加密方式", "互联网连通性", "WiFi信号强度", "IP地址分配", "DNS域名解析"};
    private ActivityTjBinding binding;
    private WifiManager wifiManager;
    private ImageView[] steps;
    /**
     * results[i] is whether step i passed. Every run writes all six entries before showComplete
     * reads them, so a rerun needs no reset.
     */
    private final boolean[] results = new boolean[6];
    // Set by the internet check: false only when the server's name could not be resolved.
    private boolean isDnsOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTjBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        steps = new ImageView[]{binding.imgStep1, binding.imgStep2, binding.imgStep3, binding.imgStep4,
                binding.imgStep5, binding.imgStep6};
        binding.iconBack.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, FullAdActivity.class);
            finish();
        });
        binding.iconBack1.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, FullAdActivity.class);
            finish();
        });
        binding.btnShow.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, WifiQuickActivity.class);
            finish();
        });
        // The check-up starts as soon as the screen is created.
        loadData();
    }

    /**
     * Hides the summary panel and sets every icon back to the in-progress image before step 0, so
     * a rerun from onActivityResult starts from a clean screen.
     */
    private void loadData() {
        binding.llQuickComplete.setVisibility(View.GONE);
        for (ImageView step : steps) {
            step.setImageResource(R.mipmap.icon_progress);
        }
        runStep(0);
    }

    /**
     * Spins the step's icon and runs its check; finishStep starts the next one.
     */
    private void runStep(int index) {
        // Index 6 is reached only after finishStep has stored the sixth result.
        if (index == steps.length) {
            showComplete();
            return;
        }
        binding.tv.setText("正在检测" + names[index] + "…");
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        steps[index].startAnimation(animation);
        // Every case except 2 decides at once; case 2 calls finishStep from its network callback,
        // so the chain waits for the server's answer.
        switch (index) {
            case 0:
                finishStep(index, RxNetTool.isWifiConnected(this));
                break;
            case 1:
                finishStep(index, isEncrypted());
                break;
            case 2:
                // 外网连通：能拿到服务器的应答即可
                OkGo.<String>get("http://api.example/api/index/getAdStatus").tag(TAG).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any answer proves the name was resolved, so DNS counts as working even
                        // when the status is not 2xx, while step 2 itself passes only on a
                        // successful status.
                        isDnsOk = true;
                        finishStep(2, response.isSuccessful());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only a failed name lookup marks DNS as failed; a timeout or refused
                        // connection fails step 2 but leaves DNS counted as working.
                        isDnsOk = !(response.getException() instanceof UnknownHostException);
                        finishStep(2, false);
                    }
                });
                break;
            case 3:
                // -80 dBm and above reads 一般 or better on the home page.
                finishStep(index, wifiManager.getConnectionInfo().getRssi() >= -80);
                break;
            case 4:
                // Zero means no address was assigned, so any other value passes.
                finishStep(index, wifiManager.getConnectionInfo().getIpAddress() != 0);
                break;
            default:
                // Step 5 has no check of its own and reuses the flag that step 2 set, so it must
                // run after step 2.
                finishStep(index, isDnsOk);
                break;
        }
    }

    /**
     * Each step spins for one second before its result shows.
     */
    private void finishStep(int index, boolean isOk) {
        // If the screen is closing when the delay ends, nothing is recorded and no further step
        // starts, so the chain stops there.
        RxTool.delayToDo(1000, () -> {
            if (isFinishing()) {
                return;
            }
            results[index] = isOk;
            steps[index].clearAnimation();
            steps[index].setImageResource(icon(isOk));
            // Because each step waits 1000 ms before this call, a full run takes at least six
            // seconds, plus the wait for the network answer in step 2.
            runStep(index + 1);
        });
    }

    private int icon(boolean isOk) {
        return isOk ? R.mipmap.icon_complete : R.mipmap.icon_danger;
    }

    /**
     * Encrypted when the scan result of the connected SSID names WEP, PSK or EAP, as
     * WifiInfoActivity reads it; no matching result counts as not encrypted.
     */
    private boolean isEncrypted() {
        String ssid = wifiManager.getConnectionInfo().getSSID();
        // getSSID returns the name wrapped in double quotes while scan results hold it bare, so
        // the scan name is quoted before comparing.
        for (ScanResult scanResult : wifiManager.getScanResults()) {
            if (ssid.equals("\"" + scanResult.SSID + "\"")) {
                String info = scanResult.capabilities;
                // For example "[WPA2-PSK-CCMP][ESS]" contains PSK and counts as encrypted, while
                // "[ESS]" alone does not.
                return info.contains("WEP") || info.contains("PSK") || info.contains("EAP");
            }
        }
        return false;
    }

    /**
     * The summary groups the six steps: connection (connected, IP), encryption, reachability
     * (internet, DNS) and signal.
     */
    private void showComplete() {
        binding.tv.setText("检测完成");
        // Connected but with IP 0, for example, gives results[0] true and results[4] false, so the
        // first summary icon shows risk.
        binding.progress1.setImageResource(icon(results[0] && results[4]));
        binding.progress2.setImageResource(icon(results[1]));
        binding.progress3.setImageResource(icon(results[2] && results[5]));
        binding.progress4.setImageResource(icon(results[3]));
        // Counts failed steps among all six; with signal and encryption failing the count is 2 and
        // the text reads that 2 risks were found.
        int dangerCount = 0;
        for (boolean isOk : results) {
            if (!isOk) {
                dangerCount++;
            }
        }
        if (dangerCount == 0) {
            RxTextTool.getBuilder("").append("共检测" + steps.length + "项，网络状况良好")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.black_333))
                    .into(binding.content);
        } else {
            RxTextTool.getBuilder("").append("共检测" + steps.length + "项，发现")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.black_333))
                    .append(dangerCount + "项")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.text_origin))
                    .append("风险")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.black_333))
                    .into(binding.content);
        }
        binding.llQuickComplete.setVisibility(View.VISIBLE);
        // A new dialog is shown each time a run completes, after the panel is visible.
        new AdDialog(this).show();
    }

    /**
     * As on the other tool screens: isOk true runs the check-up again, false closes the screen, no
     * data changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data leaves the screen as it is.
        if (data != null) {
            if (data.getBooleanExtra("isOk", false)) {
                loadData();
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
}
