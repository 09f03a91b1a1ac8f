package com.zalrator.manager;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxActivityTool;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivitySpeedTestBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 网络测速：依次向服务器实测延迟、下载和上传，仪表盘按 TestActivity 的分段映射显示速率。
 */
public class SpeedTestActivity extends BaseActivity {

    private static final String TAG = "SpeedTestActivity";
    private static final String SPEED_URL = "http://api.example/api/index/speedTest";
    // 下载 2 MB，上传 256 KB
    private static final int DOWNLOAD_SIZE = 2 * 1024 * 1024;
    private static final int UPLOAD_SIZE = 256 * 1024;
    private ActivitySpeedTestBinding binding;
    private ObjectAnimator animator;
    private boolean isTesting;
    private long delay;
    private double downSpeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeedTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvWifiName.setText(getIntent().getStringExtra("wifiName"));
        binding.tvStrength.setText(getIntent().getStringExtra("strength"));
        binding.iconBack.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, FullAdActivity.class);
            finish();
        });
        binding.btnReset.setVisibility(View.GONE);
        binding.btnSpeedTest.setOnClickListener(v -> startTest());
        binding.btnReset.setOnClickListener(v -> startTest());
    }

    /**
     * Delay, then download, then upload, each started from the answer of the one before. Any
     * failed step ends the run and offers btnReset.
     */
    private void startTest() {
        if (isTesting) {
            return;
        }
        isTesting = true;
        binding.btnSpeedTest.setVisibility(View.GONE);
        binding.btnReset.setVisibility(View.GONE);
        binding.tvDelay.setText("--");
        binding.tvSpeedDown.setText("--");
        binding.tvSpeedUpload.setText("--");
        binding.tvQualityResult.setText("测速中");
        binding.imgProgress.setImageResource(R.mipmap.icon_progress);
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        binding.imgProgress.startAnimation(animation);
        showProgress(0, "正在测试网络延迟…");
        // size 0: an empty answer, so the time is one round trip
        OkGo.<String>get(SPEED_URL).tag(TAG).params("size", "0").execute(new TimedCallback() {
            @Override
            void onMeasured(String body) {
                delay = elapsed / 1000000;
                binding.tvDelay.setText(delay + "ms");
                testDownload();
            }
        });
    }

    private void testDownload() {
        showProgress(33, "正在测试下载速度…");
        OkGo.<String>get(SPEED_URL).tag(TAG).params("size", String.valueOf(DOWNLOAD_SIZE)).execute(new TimedCallback() {
            @Override
            void onMeasured(String body) {
                downSpeed = toMbps(bytes, elapsed);
                binding.tvSpeedDown.setText(String.format("%.2fMbps", downSpeed));
                showSpeed(downSpeed);
                testUpload();
            }
        });
    }

    private void testUpload() {
        showProgress(66, "正在测试上传速度…");
        char[] data = new char[UPLOAD_SIZE];
        Arrays.fill(data, '0');
        OkGo.<String>post(SPEED_URL).tag(TAG).params("data", new String(data)).execute(new TimedCallback() {
            @Override
            void onMeasured(String body) throws JSONException {
                // The server answers how many bytes of data it received.
                double upSpeed = toMbps(new JSONObject(body).getLong("data"), elapsed);
                binding.tvSpeedUpload.setText(String.format("%.2fMbps", upSpeed));
                showSpeed(upSpeed);
                showProgress(100, "");
                showQuality();
                endTest(R.mipmap.icon_complete);
            }
        });
    }

    private void testFailed() {
        showProgress(0, "测速失败，请检查网络后重试");
        binding.tvQualityResult.setText("--");
        endTest(R.mipmap.icon_danger);
    }

    private void endTest(int icon) {
        isTesting = false;
        binding.imgProgress.clearAnimation();
        binding.imgProgress.setImageResource(icon);
        binding.btnReset.setVisibility(View.VISIBLE);
    }

    /**
     * The bar and its percentage, the stage in words in tvWifiResult (the verdict replaces it at
     * the end).
     */
    private void showProgress(int progress, String text) {
        binding.progress.setProgress(progress);
        binding.tvProgress.setText(progress + "%");
        binding.tvWifiResult.setText(text);
    }

    /**
     * Verdict from the download speed, one grade lower when the delay is 100 ms or more.
     */
    private void showQuality() {
        String[] quality = {"优", "良", "中", "差"};
        String[] result = {"网络极佳，可流畅观看4K视频、畅玩游戏", "网络良好，可流畅观看高清视频",
                "网络一般，可正常浏览网页", "网络较差，建议靠近路由器或更换网络"};
        int grade = downSpeed >= 50 ? 0 : downSpeed >= 20 ? 1 : downSpeed >= 5 ? 2 : 3;
        if (delay >= 100 && grade < 3) {
            grade++;
        }
        binding.tvQualityResult.setText(quality[grade]);
        binding.tvWifiResult.setText(result[grade]);
    }

    /**
     * bits / seconds / 1e6: bytes * 8 / (ns / 1e9) / 1e6 = bytes * 8000 / ns.
     */
    private double toMbps(long bytes, long nanos) {
        return bytes * 8000.0 / nanos;
    }

    /**
     * Shows the speed and moves the needle there in 500 ms, as TestActivity does; a running
     * animation is cancelled and the new one starts where the needle stands.
     */
    private void showSpeed(double speed) {
        binding.tvSpeed.setText(String.format("%.2f", speed));
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofInt(binding.imgSpeed, "mRealTimeValue", binding.imgSpeed.getVelocity(),
                TestActivity.getRealVelocity(binding.imgSpeed, (float) speed));
        animator.setDuration(500).setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Times one request from its creation until its body is read, on okhttp's thread, so the wait
     * for the main thread is not counted. A failed call or a non-2xx answer fails the run.
     */
    private abstract class TimedCallback extends StringCallback {
        private final long start = System.nanoTime();
        long elapsed;
        long bytes;

        @Override
        public String convertResponse(okhttp3.Response response) throws Throwable {
            byte[] body = response.body().bytes();
            elapsed = System.nanoTime() - start;
            bytes = body.length;
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public void onSuccess(Response<String> response) {
            if (!response.isSuccessful()) {
                testFailed();
                return;
            }
            try {
                onMeasured(response.body());
            } catch (JSONException e) {
                testFailed();
            }
        }

        @Override
        public void onError(Response<String> response) {
            testFailed();
        }

        abstract void onMeasured(String body) throws JSONException;
    }

    @Override
    public void doNext() {

    }

    @Override
    public boolean isToFullAd() {
        return true;
    }
}
