package com.quavoza.www.chat.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/**
 * 聊天输入框
 */
public class TIMMentionEditText extends EditText {
    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
