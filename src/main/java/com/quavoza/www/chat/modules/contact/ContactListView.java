package com.quavoza.www.chat.modules.contact;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Holder of the contact list.
 */
public class ContactListView extends LinearLayout {

    public ContactListView(Context context) {
        super(context);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
