// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Scales a local image down to at most 1280 px a side and writes it as JPEG into the app's
 * external Images/qqshare folder, then tells the handler (0 and the path, or 1).
 */
public class E2 implements Runnable {
    private final String path;
    private final v5 handler;
    private final Context context;

    public E2(String path, v5 handler, Context context) {
        this.path = path;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
        String result = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            while (side / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            File dir = new File(context.getExternalFilesDir("Images"), yg.b);
            if (bitmap != null && (dir.isDirectory() || dir.mkdirs())) {
                File out = new File(dir, Integer.toHexString(path.hashCode()) + ".jpg");
                try (OutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                }
                result = out.getAbsolutePath();
            }
        } catch (Exception e) {
            eS.F("openSDK_LOG.AsynScaleCompressImage", "compress failed", e);
        }
        handler.obtainMessage(result != null ? 0 : 1, result).sendToTarget();
    }
}
