package com.quavoza.www.chat.modules.forward;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * List of the forward-to picker.
 */
public class ForwardSelectListLayout extends LinearLayout {

    public ForwardSelectListLayout(Context context) {
        super(context);
    }

    public ForwardSelectListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
