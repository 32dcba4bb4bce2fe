// Stand-in for the SpinKit loading-spinner drawable bundled (renamed) in the pay SDK; not its code.
package com.brivivan.qzf.paytypesdk.spinkit;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** A spinner drawable: one solid dot, drawn while running. */
public class Sprite extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public Sprite(int color) {
        paint.setColor(color);
    }

    /**
     * Only sets a flag and redraws one still dot, whereas SpinKit's Sprite starts a value animator
     * here that animates its shape.
     */
    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (running) {
            canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(),
                    Math.min(getBounds().width(), getBounds().height()) / 4f, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
