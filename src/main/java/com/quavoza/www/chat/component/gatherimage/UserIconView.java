package com.quavoza.www.chat.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Holder of a chat user's avatar.
 */
public class UserIconView extends RelativeLayout {

    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
