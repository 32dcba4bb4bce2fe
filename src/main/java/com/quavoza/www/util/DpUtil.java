/*
 * Converts dp to pixels with the density from AppContext.mContext and rounds to the nearest pixel:
 * 3dp at density 2.75 gives 8.25 + 0.5, which truncates to 8.
 */
package com.quavoza.www.util;

import com.quavoza.www.app.AppContext;

public class DpUtil {

    public static int dp2px(float dp) {
        float scale = AppContext.mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }
}
