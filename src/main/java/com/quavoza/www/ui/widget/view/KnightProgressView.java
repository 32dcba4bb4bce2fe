/*
 * Draws a horizontal pill-shaped bar: a translucent track across the whole view and, over it, an
 * opaque pill from the left edge. The pill's width is the progress share of the view width.
 * setMaxProgress and setProgress store their value and invalidate, and onDraw reads both values on
 * each draw.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar of the knight (noble) experience: filled part = progress / max.
 */
public class KnightProgressView extends View {

    private final Paint mTrack = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMax = 100;
    private int mProgress;

    public KnightProgressView(Context context) {
        this(context, null);
    }

    public KnightProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrack.setColor(Color.parseColor("#33FFFFFF"));
        mBar.setColor(Color.parseColor("#FFFFC34D"));
    }

    public void setMaxProgress(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends of the track and the filled part
        // fully round.
        float r = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, r, r, mTrack);
        // Zero or negative progress, or a maximum of 0 or below, draws only the track.
        if (mMax > 0 && mProgress > 0) {
            // Progress is capped at the maximum. A 300 px wide view at progress 40 of 100 fills to
            // 300 × 40 / 100 = 120 px.
            mRect.right = getWidth() * Math.min(mProgress, mMax) / (float) mMax;
            canvas.drawRoundRect(mRect, r, r, mBar);
        }
    }
}
