package com.quavoza.www.chat.component.video;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Focus mark of the chat camera.
 */
public class FoucsView extends View {

    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
