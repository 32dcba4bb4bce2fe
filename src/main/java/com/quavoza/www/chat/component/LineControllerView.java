/*
 * A plain LinearLayout subclass with no extra fields or behavior; the two constructors pass code
 * creation and XML inflation to the parent.
 */
package com.quavoza.www.chat.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * One row of a chat settings list.
 */
public class LineControllerView extends LinearLayout {

    public LineControllerView(Context context) {
        super(context);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
