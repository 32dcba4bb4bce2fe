/*
 * A button subclass that adds no behavior of its own. The one- and two-argument constructors pass
 * default style 0 to AppCompatButton.
 */
package com.quavoza.www.ui.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class P2PVoiceView extends androidx.appcompat.widget.AppCompatButton {


    public P2PVoiceView(Context context) {
        this(context, null);
    }

    public P2PVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public P2PVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(){

    }
}
