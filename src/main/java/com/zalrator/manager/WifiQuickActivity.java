/*
 * Runs a timed Wi-Fi speed-up display. Six check images each spin six times at staggered speeds
 * and then show a completion icon. When img_6, the slowest, finishes, the completion panel appears
 * and an ad dialog opens. Other images spin or fade forever as decoration, and a random gain of
 * 25–39% is shown. The back key is refused until the completion panel is visible. onActivityResult
 * either restarts the whole sequence or closes the screen, depending on the "isOk" extra.
 */
package com.zalrator.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityWifiQuickBinding;
import com.zalrator.manager.ui.BannerAdFragment;
import com.zalrator.manager.view.AdDialog;

import java.util.Random;

/**
 * @description: WiFi极速加速页
 */
public class WifiQuickActivity extends BaseActivity {

    private ActivityWifiQuickBinding quickBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quickBinding = ActivityWifiQuickBinding.inflate(getLayoutInflater());
        setContentView(quickBinding.getRoot());
        loadData();
    }

    private void loadData() {
        // Durations rise by 200 ms, and six passes each means img1 ends at 1.2 s and img6 at 7.2
        // s, so img6 is always the last to finish.
        initAnimal(200, quickBinding.img1);
        initAnimal(400, quickBinding.img2);
        initAnimal(600, quickBinding.img3);
        initAnimal(800, quickBinding.img4);
        initAnimal(1000, quickBinding.img5);
        initAnimal(1200, quickBinding.img6);
        initAnimal1(1000, 360, quickBinding.imgQuick1);
        initAnimal1(1000, 360, quickBinding.imgQuick2);
        initAnimal1(1500, 360, quickBinding.imgQuick4);
        // A negative end angle turns this image counterclockwise, against imgQuick4.
        initAnimal1(1500, -360, quickBinding.imgQuick5);
        // Fades from invisible to opaque over 1.5 s and back, forever.
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        //动画时间
        animation.setDuration(1500);
        //循环次数
        animation.setRepeatCount(Animation.INFINITE);
        //循环类型
        animation.setRepeatMode(Animation.REVERSE);
        quickBinding.imgQuick6.setAnimation(animation);

        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.scan_s_to_b);
        quickBinding.imgQuick3.setAnimation(animation1);
        quickBinding.iconBack.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, FullAdActivity.class);
            finish();
        });
        // nextInt(15) gives 0–14 and adding 25 gives 25–39; the two ints are added before "%" is
        // joined.
        RxTextTool.getBuilder("").append("本次网络提升")
                .setForegroundColor(ContextCompat.getColor(this, R.color.black_333))
                .append(new Random().nextInt(15) + 25 + "%")
                .setForegroundColor(ContextCompat.getColor(this, R.color.text_origin))
                .into(quickBinding.content);
        // Puts a banner fragment into the R.id.banner container; a later loadData call replaces
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.banner, BannerAdFragment.newInstance()).commit();
        quickBinding.btnShow.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, CwActivity.class);
            finish();
        });
    }


    /**
     * Spins around the view's centre without end, restarting at 0° on each cycle.
     */
    private void initAnimal1(int time, float toDegrees, ImageView imageView) {
        Animation rotateAnimation = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(time);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }

    private void initAnimal(int time, ImageView imageView) {
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(time);
        // Five repeats means six full turns, so the animation runs for six times the given
        // duration.
        rotateAnimation.setRepeatCount(5);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setImageResource(R.mipmap.icon_complete);
                // Only img_6 ends the sequence; the other images just switch to the completion
                // icon.
                if (imageView.getId() == R.id.img_6) {
                    quickBinding.llQuickComplete.setVisibility(View.VISIBLE);
                    new AdDialog(WifiQuickActivity.this).show();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(rotateAnimation);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The completion panel's visibility serves as the flag that the speed-up has finished.
            if (quickBinding.llQuickComplete.getVisibility() != View.VISIBLE) {
                RxToast.info("请先等待APP WiFi加速完成");
            } else {
                RxActivityTool.skipActivity(this, FullAdActivity.class);
                finish();
            }
            // The key is consumed in both cases, so the default back behaviour never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result does nothing. A true "isOk" reruns loadData, restarting every animation;
        // otherwise the screen closes.
        if (data != null) {
            if (data.getBooleanExtra("isOk", false)) {
                loadData();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean isToRewardAd() {
        return false;
    }

    @Override
    public void doNext() {

    }
}
