/*
 * Adds up the bytes of a path and divides them by a power of 1024 for the requested unit. A
 * missing path counts as 0, and any unknown unit falls back to bytes.
 */
package com.quavoza.www.ui.widget;

import java.io.File;

/**
 * Size of a file or of a folder's files, in the unit asked for: 1 bytes, 2 KB, 3 MB, 4 GB.
 */
public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A null path returns 0 before any File is built.
        if (filePath == null) {
            return 0;
        }
        return convert(size(new File(filePath)), sizeType);
    }

    private static long size(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null when a folder cannot be read, and that folder then counts as 0.
        // Nested folders are summed recursively.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static double convert(long bytes, int sizeType) {
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024.0;
            case SIZETYPE_MB:
                // 1048576 is 1024 squared: 3145728 bytes give 3.0 MB.
                return bytes / 1048576.0;
            case SIZETYPE_GB:
                return bytes / 1073741824.0;
            default:
                return bytes;
        }
    }
}
