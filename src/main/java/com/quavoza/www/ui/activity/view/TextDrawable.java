/*
 * Draws one string in white, antialiased and centered horizontally, at a position set by the width
 * and height given to the constructor rather than by the drawable's bounds. Alpha and color filter
 * calls leave the drawing unchanged.
 */
package com.quavoza.www.ui.activity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextDrawable extends Drawable {
    private Paint mPaint;
    private String mContent;
    private float mWidth, mHeight;

    public TextDrawable(String content, float width, float height, int textSize) {
        mContent = content;
        mWidth = width;
        mHeight = height;
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);//文字颜色为白色
        mPaint.setAntiAlias(true);//是否抗锯齿
        mPaint.setStrokeWidth(5);//边框宽度
        mPaint.setStyle(Paint.Style.FILL);//设置绘制样式为实心填充
        mPaint.setTextAlign(Paint.Align.CENTER);//设置文字居中
        mPaint.setTextSize(textSize);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!TextUtils.isEmpty(mContent)) {
            /** - top 从baseline到绘制文本最高处的距离. 即负数为baseline往上的距离(包含), 正数为baseline往下的距离
             * - ascent 	从baseline到文本上缘的距离
             * - descent 	从baseline到文本下缘的距离
             * - bottom 	从baseline到绘制文本最低处的距离. 即负数为baseline往上的距离, 正数为baseline往下的距离(包含)
             * - leading 	准备用于文本上下两行之间的额外空间(带间距)
             */
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            // Top is negative and bottom positive relative to the baseline. The formula mHeight/2
            // - (top+bottom)/2 puts the middle of the glyph box at mHeight/2. Example: height 40,
            // top -20 and bottom 6 give 20 + 10 - 3 = 27.
            float top = fontMetrics.top; //基线上部某处
            float bottom = fontMetrics.bottom; //基线下部某个点
            Log.i("TextDrawable", "top:" + top);
            Log.i("TextDrawable", "bottom:" + bottom);
            /**
             * 计算文字高度
             * top为基线到字体上边框的距离
             * bottom为基线到字体下边框的距离
             */
            float baseLineY = mHeight / 2 - top / 2 - bottom / 2;//基线中间点的y轴计算公式

            // With CENTER alignment, drawText centers the string on this x, so its middle sits at
            // mWidth.
            float baseLineX = mWidth;
            canvas.drawText(mContent, baseLineX, baseLineY, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the text pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }


}
