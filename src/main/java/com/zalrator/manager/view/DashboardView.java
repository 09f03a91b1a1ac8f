/*
 * Draws a speed gauge in onDraw: a grey base arc, a coloured arc up to the needle, 41 ticks with
 * nine labels, and a needle with a hub. setVelocity and setMRealTimeValue clamp the value, store
 * it in mVelocity and invalidate; each redraw maps mVelocity linearly onto the 240° sweep. Sizes
 * come from dp() and the view's current width and height, so the drawing scales with the layout.
 */
package com.zalrator.manager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrator.manager.R;

/**
 * 测速仪表盘：240 度的圆弧分 mSection 段、每段 mPortion 小格，段点标注 0 1 2 5 10 20 50 80 100，
 * 指针指向 velocity（0..mMax）。
 */
public class DashboardView extends View {
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;
    private final String[] mTexts = {"0", "1", "2", "5", "10", "20", "50", "80", "100"};
    /**
     * The value range is 0 to 80 over 8 sections, so each section is 10 units, while the labels
     * run unevenly up to 100.
     */
    private final int mMax = 80;
    private final int mSection = 8;
    private final int mPortion = 5;
    private int mVelocity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public DashboardView(Context context) {
        super(context);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getVelocity() {
        return mVelocity;
    }

    /**
     * Values outside 0..mMax are held at the ends, so the 100 that the speed mapping gives for
     * 100 Mbps and above puts the needle on the last label.
     */
    public void setVelocity(int velocity) {
        mVelocity = Math.max(0, Math.min(velocity, mMax));
        invalidate();
    }

    /**
     * The setter ObjectAnimator finds for the property "mRealTimeValue": each frame moves the
     * needle.
     */
    public void setMRealTimeValue(int value) {
        setVelocity(value);
    }

    public int getmMax() {
        return mMax;
    }

    public int getmSection() {
        return mSection;
    }

    public int getmPortion() {
        return mPortion;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets a 240dp square.
        int size = (int) dp(240);
        // resolveSize keeps an exact size from the parent, and uses the smaller of 240dp and any
        // at-most limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = dp(8);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Taking off one stroke width keeps the thick, round-capped arc inside the view's bounds.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Angles are in screen coordinates, with y pointing down. 0 gives 150°, lower left. 40
        // gives 150 + 240·40/80 = 270°, straight up. 80 gives 390°, which is 30°, lower right.
        float needleAngle = START_ANGLE + SWEEP_ANGLE * mVelocity / mMax;

        // 底弧与已达到的弧
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFE3E9F3);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mPaint);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_blue));
        // The sweep is 240·v/80, so the coloured arc ends exactly at the needle.
        canvas.drawArc(mRect, START_ANGLE, needleAngle - START_ANGLE, false, mPaint);

        // 刻度：段点长、小格短，段点下写标注
        int count = mSection * mPortion;
        // The ticks start just inside the arc's inner edge and point toward the centre.
        float outer = radius - stroke - dp(2);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_999));
        mPaint.setTextSize(dp(12));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The loop runs to i = count inclusive, giving 41 ticks so both ends of the arc get one.
        for (int i = 0; i <= count; i++) {
            // For example, i = 5 gives 150 + 240·5/40 = 180°, the leftmost point and the second
            // label.
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / count);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            // Every fifth tick (i = 0, 5, …, 40) is a section mark, nine in all, one for each
            // label.
            boolean isSection = i % mPortion == 0;
            float inner = outer - (isSection ? dp(10) : dp(5));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(isSection ? dp(2) : dp(1));
            canvas.drawLine(cx + outer * cos, cy + outer * sin, cx + inner * cos, cy + inner * sin, mPaint);
            // With 8 sections, i / mPortion reaches 8, the last label index. The guard only
            // matters if mSection grows beyond the label array.
            if (isSection && i / mPortion < mTexts.length) {
                float text = inner - dp(14);
                mPaint.setStyle(Paint.Style.FILL);
                // The 4dp downward shift moves the baseline so each centred label sits near its
                // tick direction rather than above it.
                canvas.drawText(mTexts[i / mPortion], cx + text * cos, cy + text * sin + dp(4), mPaint);
            }
        }

        // 指针
        double angle = Math.toRadians(needleAngle);
        // The needle stops 36dp short of the radius, so it ends inside the tick labels.
        float length = radius - dp(36);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_origin));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(3));
        canvas.drawLine(cx, cy, cx + length * (float) Math.cos(angle), cy + length * (float) Math.sin(angle), mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, dp(6), mPaint);
    }
}
