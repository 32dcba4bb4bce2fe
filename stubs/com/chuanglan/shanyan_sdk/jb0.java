// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/** Reads the channel id kept in an apk's zip comment (null when there is none). */
public final class jb0 {
    private jb0() {
    }

    public static String a(File apk) throws IOException {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        }
    }
}
