/*
 * Draws a translucent full ring as the track and an opaque round-capped arc over it, both 3dp
 * thick and inside the view bounds. setMaxProgress and setProgress only store their value and
 * invalidate. onDraw turns the two values into the sweep angle on each draw.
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
 * Ring that fills clockwise from the top as progress goes from 0 to its maximum.
 */
public class CircleProgressView extends View {

    private final Paint mTrack = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax = 100;
    private int mProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mTrack.setStyle(Paint.Style.STROKE);
        mTrack.setStrokeWidth(stroke);
        mTrack.setColor(Color.parseColor("#33FFFFFF"));
        mArc.setStyle(Paint.Style.STROKE);
        mArc.setStrokeWidth(stroke);
        mArc.setStrokeCap(Paint.Cap.ROUND);
        mArc.setColor(Color.parseColor("#FFFFD35C"));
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
        // The stroke is centred on the path, so insetting the oval by half its width keeps the
        // whole ring inside the view.
        float half = mArc.getStrokeWidth() / 2f;
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(mOval, mTrack);
        // A maximum of 0 or below draws only the track, which also avoids a division by zero.
        if (mMax > 0) {
            // Progress is clamped to 0..max. With max 100, progress 25 gives 360 × 25 / 100 = 90°,
            // and progress 150 gives a full 360°.
            float sweep = 360f * Math.max(0, Math.min(mProgress, mMax)) / mMax;
            // An angle of -90 starts at 12 o'clock, and a positive sweep runs clockwise.
            canvas.drawArc(mOval, -90, sweep, false, mArc);
        }
    }
}
