package com.quavoza.www.ui.widget.view.diooto.tools;

import android.content.Context;

/**
 * Stand-in for the Diooto image-viewer library's Utils (copied into the app's package): size helpers.
 */
public class Utils {

    /** dp to pixels at the context's screen density. */
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
