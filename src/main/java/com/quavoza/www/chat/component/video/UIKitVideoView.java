package com.quavoza.www.chat.component.video;

import android.content.Context;
import android.util.AttributeSet;

import android.view.TextureView;

/**
 * Surface a chat video plays on.
 */
public class UIKitVideoView extends TextureView {

    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
