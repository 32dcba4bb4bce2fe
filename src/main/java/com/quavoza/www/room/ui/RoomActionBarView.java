package com.quavoza.www.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The room's bottom action bar: a row holding the room's action buttons.
 */
public class RoomActionBarView extends LinearLayout {

    public RoomActionBarView(Context context) {
        this(context, null);
    }

    public RoomActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
