package com.quavoza.www.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quavoza.www.app.AppContext;

/**
 * Bitmaps of the app's own images.
 */
public class ImageUtil {

    /**
     * Decodes the mipmap image with this name; null when the app has no such image.
     */
    public static Bitmap getBitmapFromMipmap(String name) {
        Context context = AppContext.mContext;
        int resId = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
