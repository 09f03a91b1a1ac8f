/*
 * Draws a gauge whose needle image img_2 swings back and forth. initView inflates the layout and
 * immediately arms a sweep ending at 30 degrees. setAnimal can replace it with another end angle,
 * and endAnimal cancels whichever animation was set last.
 */
package com.zalrator.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrator.manager.R;

/**
 * 带旋转指针动画的自定义view
 */
public class SpeedView extends LinearLayout {
    private ImageView img_2;
    private Animation animation;

    public SpeedView(Context context) {
        super(context);
        initView(context);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_speed, null);
        addView(inflate);
        img_2 = inflate.findViewById(R.id.img_2);

        setAnimal(30);
    }

    public void setAnimal(float toDegrees) {

        // The needle pivots on its centre from -130 degrees to toDegrees and, in reverse mode,
        // returns the same way; with 30 it sweeps 160 degrees in each 1500 ms leg.
        animation = new RotateAnimation(-130, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);
        animation.setRepeatMode(Animation.REVERSE); // 设置反向执行
        animation.setRepeatCount(Animation.INFINITE);
        // setAnimation only attaches the animation, so it begins when the view is next drawn.
        img_2.setAnimation(animation);



    }

    public void endAnimal(){
        animation.cancel();

    }


}
