package com.quavoza.www.chat.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.quavoza.www.app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 聊天图片工具
 */
public class ImageUtil {

    /**
     * 把相册选的图片按 EXIF 方向转正后存成缓存文件，返回文件路径；读不出图片时返回 null
     */
    public static String getImagePathAfterRotate(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            int degree = 0;
            try (InputStream in = AppContext.mContext.getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    degree = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                            : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                            : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                }
            }
            Bitmap bitmap;
            try (InputStream in = AppContext.mContext.getContentResolver().openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return null;
            }
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File dir = new File(AppContext.mContext.getCacheDir(), "chat_image");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
