/*
 * An AppCompatImageView with no added behaviour; each constructor passes its arguments straight to
 * the superclass, so it works as a plain image view.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture of a VIP level.
 */
public class VipLevelView extends AppCompatImageView {

    public VipLevelView(Context context) {
        super(context);
    }

    public VipLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
