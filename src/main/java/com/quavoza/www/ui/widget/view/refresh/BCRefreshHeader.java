package com.quavoza.www.ui.widget.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Pull-to-refresh header of the lists that name it: the classic arrow-and-text header.
 */
public class BCRefreshHeader extends ClassicsHeader {

    public BCRefreshHeader(Context context) {
        super(context);
    }

    public BCRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
