/*
 * Shows a DashboardView and animates its needle to two random speeds, one right away and one a
 * second later. startShowSpeedAnimator strips units from a speed string, maps the number onto the
 * dial's scale with getRealVelocity, and animates from the dial's current value to that target
 * over 500 ms. isAnimFinished lets only one animation run at a time; a request made while one is
 * running is dropped rather than queued.
 */
package com.zalrator.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.tamsiree.rxkit.RxTool;
import com.zalrator.manager.view.DashboardView;

import java.util.Random;

public class TestActivity extends AppCompatActivity {

    private static final String TAG = "TestDashViewActivity";
    private DashboardView dbv;
    /**
     * Set false when an animation starts and true again when it ends or is cancelled.
     */
    private boolean isAnimFinished = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        dbv = findViewById(R.id.dbv);

        // nextInt(50) yields 0 to 49, so a draw of 0 is skipped by the zero check below.
        startShowSpeedAnimator(new Random().nextInt(50) + "Mbps");

        // The second request is animated only if the first animation has ended by then; otherwise
        // it is dropped.
        RxTool.delayToDo(1000L, () -> {
            startShowSpeedAnimator(new Random().nextInt(50) + "Mbps");
        });
    }

    /**
     * 通过属性动画 不断刷新速度 显示
     *
     * @param speedStrInfo 网络速率
     */
    private void startShowSpeedAnimator(String speedStrInfo) {
        float speed;
        try {
            String pattern = "[a-zA-Z\u4e00-\u9fa5]";
            // Removes Latin letters and the CJK ideograph range, then spaces: "23Mbps" becomes
            // "23" and parses to 23.0; anything still unparsable is logged and ignored.
            String format = speedStrInfo.replaceAll(pattern, "");
            speed = Float.parseFloat(format.replaceAll(" ", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e(TAG, "startShowSpeedAnimator error = " + e.getMessage());
            return;
        }
        if (speed == 0) {
            Log.d(TAG, "测试过程中统计的速率为0，不显示");
            return;
        }
        int velocity = getRealVelocity(dbv, speed);
        if (isAnimFinished) {
            Log.i(TAG, "velocity = " + velocity);
            // Starts from the dial's current value, so a later animation continues from where the
            // needle stands; the update listener also pushes every frame through setVelocity.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(dbv, "mRealTimeValue", dbv.getVelocity(), velocity);
            objectAnimator.setDuration(500).setInterpolator(new LinearInterpolator());
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimFinished = false;
                    Log.i(TAG, "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    Log.i(TAG, "onAnimationEnd");
                    isAnimFinished = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimFinished = true;
                }
            });

            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currValue = (int) animation.getAnimatedValue();
                    dbv.setVelocity(currValue);
                }
            });
            objectAnimator.start();
        }
    }

    /**
     * Maps a speed onto the dial in bands 0–1, 1–2, 2–5, 5–10, 10–20, 20–50, 50–80 and 80–100,
     * each starting at a whole section (0 to 7) and adding portions. Each band's span over its
     * divisor is 5 portions (30/6 for 20–50), so the bands join exactly when a section has 5
     * portions. Example with mMax 100, mSection 10, mPortion 5: a section is 10, a portion 2, and
     * speed 30 gives (10/6)·2 + 50 = 53.3, returned as 53.
     */
    static int getRealVelocity(DashboardView dbv, float speed) {
        if (dbv == null) {
            return 0;
        }
        int mMax = dbv.getmMax();
        int mSection = dbv.getmSection();
        int mPortion = dbv.getmPortion();
        float velocity = 0;
        float perSectionValue = (float) (mMax * 1.0 / mSection);
        float perPortionValue = (float) (perSectionValue * 1.0 / mPortion);
        // Speeds of 100 or more return a fixed 100 whatever mMax is; a speed of 0 or below, like a
        // null dial, gives 0.
        if (speed >= 100) {
            velocity = 100;
        } else if (speed > 80) {
            velocity = (float) ((speed - 80) / 4.0 * perPortionValue + perSectionValue * 7);
        } else if (speed > 50) {
            velocity = (float) ((speed - 50) / 6.0 * perPortionValue + perSectionValue * 6);
        } else if (speed > 20) {
            velocity = (float) ((speed - 20) / 6.0 * perPortionValue + perSectionValue * 5);
        } else if (speed > 10) {
            velocity = (float) ((speed - 10) / 2.0 * perPortionValue + perSectionValue * 4);
        } else if (speed > 5) {
            velocity = (float) ((speed - 5.0) * perPortionValue + perSectionValue * 3);
        } else if (speed > 2) {
            velocity = (float) ((speed - 2) / 0.6 * perPortionValue + perSectionValue * 2);
        } else if (speed > 1) {
            velocity = (float) ((speed - 1) / 0.2 * perPortionValue + perSectionValue * 1);
        } else if (speed > 0) {
            velocity = (float) (speed / 0.2 * perPortionValue);
        }
        // The cast truncates toward zero, so 53.33 becomes 53.
        int velocityInt = (int) velocity;

        Log.d(TAG, "speed = " + speed + " || velocity = " + velocity + " || (int)velocity = " + velocityInt);
        return velocityInt;
    }
}
