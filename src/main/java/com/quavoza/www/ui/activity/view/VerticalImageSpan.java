/*
 * An image span that centers its drawable on the vertical middle of the surrounding text instead
 * of resting it on the baseline. getSize widens the line's metrics around that middle and returns
 * the image width. draw moves the canvas so the image's middle lines up with the text's middle.
 * Both methods first apply the size from setImageSize when both of its values are non-zero.
 */
package com.quavoza.www.ui.activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public VerticalImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);

    }

    public VerticalImageSpan(Drawable b) {
        super(b);
    }

    public VerticalImageSpan(@NonNull Drawable drawable, @NonNull String source) {
        super(drawable, source);
    }

    /**
     * Zero keeps the drawable's own bounds; setImageSize must give both values non-zero to take
     * effect.
     */
    private int width = 0;
    private int height = 0;

    private String url;

    public void setImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (width != 0 && height != 0) {
            d.setBounds(0, 0, width, height);
        }
        Rect rect = d.getBounds();
        // fm is null when only the width is asked for; otherwise ascent and descent are stretched
        // to cover the image around the text middle. Example: ascent -20, descent 5 and image
        // height 30 give a center of -8, ascent -23 and descent 7.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;//获得字体高度
            int drHeight = rect.bottom - rect.top;//获得图片高度
            //文字中线位置
            int centerY = fmPaint.ascent + fontHeight / 2;
            int halfHeight = drHeight / 2;
            //图片以文字中线为中心垂直居中
            fm.ascent = centerY - halfHeight;
            fm.top = fm.ascent;
            fm.bottom = centerY + halfHeight;
            fm.descent = fm.bottom;
        }
        // The width reserved in the line is the right edge of the bounds, which equals the image
        // width when the bounds start at 0.
        return rect.right;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();//获取该图片显示的图片
        // 设置图片显示的尺寸
        if (width != 0 && height != 0) {
            b.setBounds(0, 0, width, height);
        }

        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        Rect bounds = b.getBounds();//当前图片显示区域的大小
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        int drHeight = bounds.bottom - bounds.top;

        //(y + fmPaint.descent) 基线的底部
        // -(fontHeight / 2) 减去文字的高度的一半
        // - (drHeight / 2) 减去图片高度的一半
        // 最终得到图片顶部的y坐标
        int transY = (y + fmPaint.descent) - (fontHeight / 2) - (drHeight / 2);
        // Example: baseline y 100, ascent -20, descent 5 and image height 30 give 100 + 5 - 12 -
        // 15 = 78, so the image spans 78 to 108 around the text middle at 93.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
