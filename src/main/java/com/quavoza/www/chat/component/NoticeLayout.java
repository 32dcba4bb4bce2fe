/*
 * Behaves exactly as LinearLayout; its two constructors serve code creation and XML inflation and
 * add nothing.
 */
package com.quavoza.www.chat.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Notice bar above a chat.
 */
public class NoticeLayout extends LinearLayout {

    public NoticeLayout(Context context) {
        super(context);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
