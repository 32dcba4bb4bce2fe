/*
 * A FixCircleImageView subclass with the three standard view constructors, each passing its
 * arguments to the parent, so it behaves as a FixCircleImageView in code and in layouts.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavoza.common.views.FixCircleImageView;

/**
 * Round avatar that may show an animated picture.
 */
public class FixCircleGifView extends FixCircleImageView {

    public FixCircleGifView(Context context) {
        super(context);
    }

    public FixCircleGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixCircleGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
