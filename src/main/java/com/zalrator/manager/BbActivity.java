/*
 * Shows and toggles a Wi-Fi guard state kept in shared preferences under three keys: an on/off
 * flag, a counter, and a start time in epoch milliseconds (-1 while off). onCreate reads the flag,
 * shows an ad dialog only while it is off, then calls refreshView, which swaps the open and cancel
 * buttons and, when on, spins two icons and raises the counter. Both confirm dialogs and
 * onActivityResult save all three keys before calling refreshView, so the screen always redraws
 * from freshly stored values.
 */
package com.zalrator.manager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTimeTool;
import com.tamsiree.rxkit.RxTool;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityBbBinding;
import com.zalrator.manager.view.AdDialog;
import com.zalrator.manager.view.SureCancelDialog;

import java.util.Date;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class BbActivity extends BaseActivity implements CustomAdapt {
    /**
     * Pref key for the counter that refreshView raises and shows; every change of the on/off state
     * resets it to 0.
     */
    private static final String SAFE_NUM = "safe_num";
    /**
     * Pref key for when protection began, in epoch milliseconds, or -1 while off; refreshView
     * turns it into whole days.
     */
    private static final String SAFE_TIME = "safe_time";
    private ActivityBbBinding binding;
    private static final String IS_OPEN_BB = "is_open_bb";
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isOpen = RxSPTool.getBoolean(BbActivity.this, IS_OPEN_BB);
        if (!isOpen) {
            AdDialog adDialog = new AdDialog(this);
            // The dialog appears 100 ms later; if the activity has begun finishing by then, it is
            // dropped instead of shown.
            RxTool.delayToDo(100, () -> {
                if (this.isFinishing()) {
                    return;
                }
                adDialog.show();
            });
        }
        refreshView();
        initListener();
    }

    private void initListener() {
        binding.iconBack.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, FullAdActivity.class);
            finish();
        });
        binding.btnQuick.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, WifiQuickActivity.class);
            finish();
        });
        binding.btnOpenBb.setOnClickListener(v -> {
            new SureCancelDialog(this, "提示", "是否对当前连接的WiFi开启保镖？\n每个人只能保护一个哦", "确认", "取消", new SureCancelDialog.onClickInterface() {
                @Override
                public void agree(Dialog dialog) {
                    dialog.dismiss();
                    // isOpen must be true before it is saved and before refreshView, which reads
                    // it to pick the visible views.
                    isOpen = true;
                    RxSPTool.putBoolean(BbActivity.this, IS_OPEN_BB, isOpen);
                    RxSPTool.putInt(BbActivity.this, SAFE_NUM, 0);
                    // isOpen was just set to true, so this stores the current time; the -1 branch
                    // only takes effect in onActivityResult.
                    RxSPTool.putLong(BbActivity.this, SAFE_TIME, isOpen ? System.currentTimeMillis() : -1);
                    refreshView();
                }

                @Override
                public void cancel(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        });
        binding.btnCancel.setOnClickListener(v -> {
            new SureCancelDialog(this, "提示", "取消保护后将不再受到安全保护，\n确认取消吗？", "确认", "取消", new SureCancelDialog.onClickInterface() {
                @Override
                public void agree(Dialog dialog) {
                    dialog.dismiss();
                    // Clears the counter and stores -1 as the start, so a later turn-on starts
                    // from zero count and zero days.
                    RxSPTool.putInt(BbActivity.this, SAFE_NUM, 0);
                    RxSPTool.putLong(BbActivity.this, SAFE_TIME, -1);
                    isOpen = false;
                    RxSPTool.putBoolean(BbActivity.this, IS_OPEN_BB, isOpen);
                    refreshView();
                }

                @Override
                public void cancel(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        });
    }

    private void refreshView() {
        binding.btnCancel.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        binding.btnOpenBb.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        binding.llOpen.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        if (isOpen) {
            initAnimal(500, binding.img1);
            initAnimal(600, binding.img2);
            // Adds a random 0 to 2 to the stored count and saves it back, so each refresh while on
            // raises it; stored 99 plus 2 gives 101, shown as "100+".
            int num = RxSPTool.getInt(BbActivity.this, SAFE_NUM) + new Random().nextInt(3);
            binding.t8.setText(num > 100 ? "100+" : num + "");
            RxSPTool.putInt(BbActivity.this, SAFE_NUM, num);
            Log.d("yds", String.valueOf(RxSPTool.getLong(BbActivity.this, SAFE_TIME)));
            // Whole days since the saved start, truncated: 36 hours ago gives 129,600,000 /
            // 86,400,000 = 1 day; a stored -1 shows 0.
            int days = RxSPTool.getLong(BbActivity.this, SAFE_TIME) == -1 ? 0 : (int) ((System.currentTimeMillis() - RxSPTool.getLong(BbActivity.this, SAFE_TIME)) / (1000 * 60 * 60 * 24));
            binding.tvSafeTime.setText(String.format("已保护%s天", days + ""));
            Date date = new Date();
            // Three days from today; Date rolls an overflowing day into the next month, so the
            // 30th of a 30-day month becomes the 3rd.
            date.setDate(new Date().getDate() + 3);
            binding.t5.setText(String.format("下次登录时间：%s", RxTimeTool.date2String(date)));
        }
    }

    private void initAnimal(int num, ImageView view) {
        view.setImageResource(R.mipmap.icon_progress);
        Animation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(num);
        // Five repeats mean six turns in all: 500 ms gives 3 s for img1 and 600 ms gives 3.6 s for
        // img2, so img2 swaps to the completed icon last.
        animation.setRepeatCount(5);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setImageResource(R.mipmap.icon_complete);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void doNext() {

    }

    @Override
    public boolean isToFullAd() {
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result leaves the state alone; otherwise the "isOk" extra becomes the new flag,
        // with the counter reset and the start set to now or -1.
        if (data != null) {
            isOpen = data.getBooleanExtra("isOk", false);
            RxSPTool.putBoolean(BbActivity.this, IS_OPEN_BB, isOpen);
            RxSPTool.putInt(BbActivity.this, SAFE_NUM, 0);
            RxSPTool.putLong(BbActivity.this, SAFE_TIME, isOpen ? System.currentTimeMillis() : -1);
            refreshView();
        }
    }

    @Override
    public float getSizeInDp() {
        return 894;
    }
}
