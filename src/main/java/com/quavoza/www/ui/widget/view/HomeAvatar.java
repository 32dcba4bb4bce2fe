/*
 * FixCircleImageView subclass that adds no behaviour. Its three constructors only pass their
 * arguments on, so it works from code and from layouts, with or without a style attribute.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavoza.common.views.FixCircleImageView;

/**
 * Round avatar of the home page.
 */
public class HomeAvatar extends FixCircleImageView {

    public HomeAvatar(Context context) {
        super(context);
    }

    public HomeAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
