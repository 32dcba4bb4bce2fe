package com.quavoza.www.chat.modules.forward;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Holder of the forward-to picker.
 */
public class ForwardSelectLayout extends LinearLayout {

    public ForwardSelectLayout(Context context) {
        super(context);
    }

    public ForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
