/*
 * Builds a decorative scanning graphic. Every constructor funnels into initView, which inflates a
 * fixed layout into this LinearLayout. It then sets six images spinning around their own centres,
 * each with its own duration and end angle, looping forever from the moment the view is created.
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
 * "扫描" 界面的，自定义view
 */
public class ScanView extends LinearLayout {

    public ScanView(Context context) {
        super(context);
        initView(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // Inflating with a null parent drops the layout root's own layout_* attributes, so addView
        // below gives it this LinearLayout's default parameters.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_cw_sacn, null);
        addView(inflate);

        ImageView img_1 = inflate.findViewById(R.id.img_1);
        ImageView img_2 = inflate.findViewById(R.id.img_2);
        ImageView img_3 = inflate.findViewById(R.id.img_3);
        ImageView img_4 = inflate.findViewById(R.id.img_4);
        ImageView img_5 = inflate.findViewById(R.id.img_5);
        ImageView img_6 = inflate.findViewById(R.id.img_6);

        initAnimal(1500, -90f, img_1);
        initAnimal(1500, -90f, img_2);
        initAnimal(2000, 180f, img_3);
        initAnimal(1600, 360f, img_4);
        initAnimal(3000, 180f, img_5);
        initAnimal(1500, 360f, img_6);



    }

    /**
     * Rotates the image from 0 to toDegrees about its centre in time milliseconds, then restarts
     * from 0 on every cycle. For example, img_1 turns 90 degrees anticlockwise in 1500 ms, snaps
     * back and repeats.
     */
    private void initAnimal(int time, float toDegrees, ImageView imageView) {

        Animation animation = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(time);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);


    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


}
