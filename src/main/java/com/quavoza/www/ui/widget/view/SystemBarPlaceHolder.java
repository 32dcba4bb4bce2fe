package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Empty view as tall as the status bar, for screens drawn under it.
 */
public class SystemBarPlaceHolder extends View {

    /** Status bar height in px, known once a place holder was created. */
    public static int systemBarHeight;

    public SystemBarPlaceHolder(Context context) {
        this(context, null);
    }

    public SystemBarPlaceHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        systemBarHeight = statusBarHeight(context);
    }

    static int statusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Makes this view as tall as the status bar. */
    public void initHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, systemBarHeight);
        } else {
            lp.height = systemBarHeight;
        }
        setLayoutParams(lp);
    }
}
