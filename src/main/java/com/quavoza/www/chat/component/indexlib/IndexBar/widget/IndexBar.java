package com.quavoza.www.chat.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Letter index beside the contact list.
 */
public class IndexBar extends View {

    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
