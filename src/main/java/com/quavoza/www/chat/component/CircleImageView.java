/*
 * Adds no behavior to FixCircleImageView; both constructors only pass their arguments up, so all
 * drawing comes from the parent class.
 */
package com.quavoza.www.chat.component;

import android.content.Context;
import android.util.AttributeSet;

import com.quavoza.common.views.FixCircleImageView;

/**
 * Round chat avatar, as FixCircleImageView.
 */
public class CircleImageView extends FixCircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
