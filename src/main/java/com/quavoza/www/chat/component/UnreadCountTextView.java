/*
 * Adds no fields or drawing to AppCompatTextView, so it shows whatever text it is given; the two
 * constructors cover code and XML creation.
 */
package com.quavoza.www.chat.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread message count of a conversation row.
 */
public class UnreadCountTextView extends AppCompatTextView {

    public UnreadCountTextView(Context context) {
        super(context);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
