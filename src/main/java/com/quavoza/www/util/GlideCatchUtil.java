/*
 * Reports and clears Glide's image cache through the application context in AppContext.mContext.
 * getCacheSize adds up the file lengths under Glide's photo cache folder and formats the total.
 * clearImageAllCache empties the memory and disk caches on the threads Glide accepts for each. The
 * lazily created singleton is guarded by a lock and holds no state.
 */
package com.quavoza.www.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.quavoza.www.app.AppContext;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache, for the settings screen.
 */
public class GlideCatchUtil {

    private static GlideCatchUtil instance;

    public static synchronized GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    private Context context() {
        return AppContext.mContext;
    }

    /**
     * The disk cache as text, e.g. "0.0B", "12.35KB", "3.2MB".
     */
    public String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(context());
        return formatSize(dir == null ? 0 : folderSize(dir));
    }

    /**
     * Clears the memory cache (main thread only) and the disk cache (off the main thread).
     */
    public void clearImageAllCache() {
        // Glide allows clearMemory only on the main thread and clearDiskCache only off it. On the
        // main thread the disk clear therefore moves to a new thread; from another thread only the
        // disk cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context()).clearMemory();
            new Thread(() -> Glide.get(context()).clearDiskCache()).start();
        } else {
            Glide.get(context()).clearDiskCache();
        }
    }

    /**
     * Walks the tree depth-first and adds each file's length; listFiles returns null for a folder
     * it cannot read, which then counts as 0.
     */
    private long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(double size) {
        double kb = size / 1024;
        // Sizes below 1024 bytes print the raw double, so an empty cache shows "0.0B". Larger
        // sizes use the largest unit that stays under 1024, rounded half-up to two places:
        // 3,355,443 bytes is 3276.80 KB, then 3.1999998 MB, which prints "3.20MB".
        if (kb < 1) {
            return size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Building the BigDecimal from Double.toString keeps the double's binary expansion out
            // of the rounding.
            return new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
