// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.pm.PackageManager;

/** Package helpers: c apk path, e installed version name, a version compare. */
public final class sd0 {
    private sd0() {
    }

    public static String c(Context context) {
        return context.getApplicationInfo() != null ? context.getApplicationInfo().sourceDir : null;
    }

    /** The version name of an installed package, or null when it is not installed. */
    public static String e(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Compares dotted versions part by part; a null first version is lower (-1). */
    public static int a(String first, String second) {
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        String[] x = first.split("\\.");
        String[] y = second.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
