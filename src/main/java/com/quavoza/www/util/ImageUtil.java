package com.quavoza.www.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.quavoza.www.app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

    /**
     * Writes the bitmap as a "png" or (any other format) JPEG file of this name under the app's
     * pictures folder and returns the file.
     */
    public static File saveBitmap2File(Bitmap bitmap, Context context, String name, String format) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress("png".equals(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
