package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Linear layout of the screens that use it as their root.
 */
public class MyLinearLayout4 extends LinearLayout {

    public MyLinearLayout4(Context context) {
        super(context);
    }

    public MyLinearLayout4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
