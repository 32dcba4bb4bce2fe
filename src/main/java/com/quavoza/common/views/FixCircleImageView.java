/*
 * Image view that replaces normal image drawing with a centre-cropped circle. onDraw turns the
 * drawable into a bitmap with toBitmap, then maps it through the shared Matrix into a
 * BitmapShader. It paints a circle centred in the padded area and strokes the ring on top when the
 * width is above zero. The setters store the ring settings and invalidate, so the next onDraw uses
 * them.
 */
package com.quavoza.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that draws its picture cropped to a circle, with an optional ring around it.
 */
public class FixCircleImageView extends AppCompatImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private int mBorderColor = Color.WHITE;
    private int mBorderWidth;

    public FixCircleImageView(Context context) {
        this(context, null);
    }

    public FixCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    /** Ring width in px; 0 draws no ring. */
    public void setBorderWidth(int width) {
        mBorderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable, or no room inside the padding, the normal ImageView drawing runs
        // instead.
        if (d == null || w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = toBitmap(d);
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        // The circle fits the shorter side: a 200x120 content area gives radius 60, centred in the
        // area.
        float size = Math.min(w, h);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = size / 2f;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // centre-crop the picture into the circle
        float scale = size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Scaling by the bitmap's shorter side fills the circle: a 400x300 bitmap with size 120
        // scales by 0.4 to 160x120, and the translate centres it on cx, cy.
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        shader.setLocalMatrix(mMatrix);
        mBitmapPaint.setShader(shader);
        // Shrinking the radius by half the ring width puts the ring stroke between radius minus
        // width and radius, so the ring covers the picture's edge and ends at the short side.
        canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBitmapPaint);
        if (mBorderWidth > 0) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }

    private static Bitmap toBitmap(Drawable d) {
        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        }
        // If either intrinsic side is missing, as with a colour drawable, both sides become 2, and
        // the shader stretches this small bitmap over the circle.
        int w = Math.max(1, d.getIntrinsicWidth());
        int h = Math.max(1, d.getIntrinsicHeight());
        if (d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            w = h = 2;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        d.setBounds(0, 0, w, h);
        d.draw(c);
        return bitmap;
    }
}
