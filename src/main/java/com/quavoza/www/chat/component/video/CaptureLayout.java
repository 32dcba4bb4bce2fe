package com.quavoza.www.chat.component.video;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Capture controls of the chat camera.
 */
public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
