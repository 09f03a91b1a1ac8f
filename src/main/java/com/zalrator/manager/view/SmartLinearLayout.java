/*
 * Shows one settings row whose label text and icon come from the SmartLinearlayout XML attributes.
 * They are copied into an inflated binding once, in the three-argument constructor that the other
 * two chain into.
 */
package com.zalrator.manager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrator.manager.R;
import com.zalrator.manager.databinding.LinSmartBinding;

/**
 * 自定义控件，用来展示智设界面
 */
public class SmartLinearLayout extends FrameLayout {

    public SmartLinearLayout(@NonNull Context context) {
        this(context,null);

    }

    public SmartLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }


    public SmartLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartLinearlayout);
        LinSmartBinding binding = LinSmartBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // Indexes 0 and 1 follow the attribute order of the styleable. A missing text attribute
        // yields null, and a missing icon falls back to icon_mine_phone.
        String data = typedArray.getString(0);
        binding.info.setText(data);
        int id = typedArray.getResourceId(1, R.mipmap.icon_mine_phone);
        binding.res.setImageResource(id);
        typedArray.recycle();

    }
}
