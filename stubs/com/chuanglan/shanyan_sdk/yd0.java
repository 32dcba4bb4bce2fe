// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Share helpers: storage, QQ version, text and file utilities. */
public final class yd0 {
    private yd0() {
    }

    /** External storage is mounted. */
    public static boolean h() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The installed QQ is older than the version (or QQ is missing). */
    public static boolean r(Context context, String version) {
        return sd0.a(sd0.e(context, "com.tencent.mobileqq"), version) < 0;
    }

    /** The first max characters of the text. */
    public static String d(String text, int max) {
        return text == null || text.length() <= max ? text : text.substring(0, max);
    }

    /** The path lies in the app's own storage (which another app cannot read without a copy). */
    public static boolean x(String path) {
        Context context = yZ.f;
        if (path == null || context == null) {
            return false;
        }
        File external = context.getExternalFilesDir(null);
        return path.startsWith(context.getFilesDir().getParent())
                || (external != null && external.getParentFile() != null
                        && path.startsWith(external.getParentFile().getAbsolutePath()));
    }

    /** Copies a file; false when it fails. */
    public static boolean k(String source, String target) {
        File to = new File(target);
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            eS.F("openSDK_LOG.Util", "copy failed", e);
            return false;
        }
    }

    /** The device is a tablet (large screen). */
    public static boolean p(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
