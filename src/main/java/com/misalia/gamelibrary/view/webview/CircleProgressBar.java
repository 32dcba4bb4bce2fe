/*
 * View that draws a white ring arc starting at the top and growing clockwise in proportion to
 * progress. setProgress clamps the value and triggers a redraw.
 */
package com.misalia.gamelibrary.view.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载进度圆环，进度 0-100
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    public void setProgress(int progress) {
        // Values are clamped, so -5 draws nothing and 150 draws a full ring.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds are inset by half the stroke, so the 6 dp stroke stays inside the view
        // instead of being cut off at the edges.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Example: progress 25 sweeps 90 degrees from -90, which runs from the top round to the
        // right.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, paint);
    }
}
