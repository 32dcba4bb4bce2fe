package com.quavoza.www.chat.utils;

import android.util.DisplayMetrics;

import com.quavoza.www.app.AppContext;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    /**
     * 屏幕宽高（像素）：[宽, 高]
     */
    public static int[] getScreenSize() {
        DisplayMetrics dm = AppContext.mContext.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
