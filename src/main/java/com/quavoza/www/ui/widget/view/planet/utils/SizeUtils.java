package com.quavoza.www.ui.widget.view.planet.utils;

import android.content.Context;

public class SizeUtils {

    /** dp to pixels for the screen density, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
