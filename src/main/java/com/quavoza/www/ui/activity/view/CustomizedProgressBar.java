/*
 * Draws a progress bar. onDraw paints the full rounded track, then a rounded bar over it whose
 * width is current's share of max. Each setter stores its value and calls invalidate to redraw.
 */
package com.quavoza.www.ui.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal bar filled to current / max (max 100 unless set).
 */
public class CustomizedProgressBar extends View {

    private final Paint mTrack = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mMax = 100;
    private float mCurrent;

    public CustomizedProgressBar(Context context) {
        this(context, null);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrack.setColor(Color.parseColor("#FFEEEEEE"));
        mBar.setColor(Color.parseColor("#FF7B5CFF"));
    }

    public void setMaxCount(float max) {
        mMax = max;
        invalidate();
    }

    public void setCurrentCount(float current) {
        mCurrent = current;
        invalidate();
    }

    public void setCurrentCount(int current) {
        setCurrentCount((float) current);
    }

    public float getCurrentCount() {
        return mCurrent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the height, which gives fully round ends.
        float r = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, r, r, mTrack);
        if (mMax > 0 && mCurrent > 0) {
            // Current is clamped to max. With width 200 and max 100, current 30 draws a bar 60
            // wide, and current 150 fills the whole track. A max or current of 0 or less draws the
            // track alone.
            mRect.right = getWidth() * Math.min(mCurrent, mMax) / mMax;
            canvas.drawRoundRect(mRect, r, r, mBar);
        }
    }
}
