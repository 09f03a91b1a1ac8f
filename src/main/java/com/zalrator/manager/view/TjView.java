/*
 * Builds a decorative panel of four animated images. initView inflates a fixed layout, gives img_1
 * the tj_animal tween and img_2 and img_3 the tj_animal1 tween, and makes img_4 blink with an
 * alpha fade built in code. The animations are attached with setAnimation, so they begin once the
 * views are drawn, and no method stops them.
 */
package com.zalrator.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrator.manager.R;

/**
 * 带补间动画的自定义view
 */
public class TjView extends LinearLayout {

    public TjView(Context context) {
        super(context);
        initView(context);
    }

    public TjView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TjView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // With a null parent the layout root loses its own layout_* attributes and takes this
        // LinearLayout's default parameters in addView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_tj, null);
        addView(inflate);
        ImageView img_1 = inflate.findViewById(R.id.img_1);
        ImageView img_2 = inflate.findViewById(R.id.img_2);

        ImageView img_3 = inflate.findViewById(R.id.img_3);

        ImageView img_4 = inflate.findViewById(R.id.img_4);

        Animation animation = AnimationUtils.loadAnimation(context,R.anim.tj_animal);
        img_1.setAnimation(animation);


        Animation animation1 = AnimationUtils.loadAnimation(context,R.anim.tj_animal1);
        img_2.setAnimation(animation1);
        // A separate loadAnimation call gives img_3 its own Animation object instead of sharing
        // animation1 with img_2.
        img_3.setAnimation(AnimationUtils.loadAnimation(context,R.anim.tj_animal1));



        // 为ImageView设置闪烁的补间动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // 设置渐显动画时间
        alphaAnimation.setDuration(2000);
        // The 2000 ms fade from transparent to opaque keeps repeating, back and forth in reverse
        // mode.
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        alphaAnimation.setRepeatMode(Animation.REVERSE);

        img_4.setAnimation(alphaAnimation);




    }


}
