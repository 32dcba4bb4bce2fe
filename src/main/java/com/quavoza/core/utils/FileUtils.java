/*
 * Wraps the platform call returning the shared external storage root directory.
 */
package com.quavoza.core.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static File getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory();
    }
}
