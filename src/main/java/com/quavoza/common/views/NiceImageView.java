package com.quavoza.common.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view with a ring, as {@link FixCircleImageView} draws it.
 */
public class NiceImageView extends FixCircleImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
