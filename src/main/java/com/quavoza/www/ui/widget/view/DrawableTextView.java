/*
 * Text view with helpers that set a single compound picture on the left or the top, sized to its
 * intrinsic bounds, from either a Drawable or a drawable resource id.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text view with a picture at its left or top side, set from code.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes null for the other three sides, so setting a left picture clears any top picture, and
     * the reverse holds for setTopDrawable.
     */
    public void setLeftDrawable(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The resource-id overloads load the drawable with this view's context and forward it to the
     * Drawable versions.
     */
    public void setLeftDrawable(int res) {
        setLeftDrawable(ContextCompat.getDrawable(getContext(), res));
    }

    public void setTopDrawable(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void setTopDrawable(int res) {
        setTopDrawable(ContextCompat.getDrawable(getContext(), res));
    }
}
