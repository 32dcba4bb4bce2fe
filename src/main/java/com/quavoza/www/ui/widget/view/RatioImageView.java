/*
 * Measures normally, then recomputes its height from the measured width and the drawable's
 * intrinsic aspect ratio. This only happens when the parent fixed the width exactly and the
 * drawable reports positive intrinsic sizes.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows its width in its picture's proportions.
 */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable d = getDrawable();
        // A drawable without an intrinsic size reports -1, and then the normally measured height
        // is kept.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int w = getMeasuredWidth();
            // Integer division truncates. A width of 300 with a 400 × 300 picture gives a height
            // of 300 × 300 / 400 = 225.
            setMeasuredDimension(w, w * d.getIntrinsicHeight() / d.getIntrinsicWidth());
        }
    }
}
