package com.quavoza.www.chat.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Holder of a conversation's avatar.
 */
public class ConversationIconView extends RelativeLayout {

    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
