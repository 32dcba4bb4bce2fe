package com.quavoza.core.utils;

import android.content.Context;

import com.quavoza.core.CoreValue;

import java.io.File;

/**
 * The app's storage folders, by location. Reads CoreValue.gContext, so CoreValue.init must have
 * run.
 */
public class FileStorage {

    public enum Location {
        /** The app's internal cache folder. */
        Cache
    }

    private static final FileStorage sInstance = new FileStorage();

    public static FileStorage getInstance() {
        return sInstance;
    }

    /**
     * True when the location's folder exists or could be made.
     */
    public static boolean isStoreExist(Location location) {
        File dir = getInstance().getRootDir(location);
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public File getRootDir(Location location) {
        Context context = CoreValue.gContext;
        switch (location) {
            case Cache:
            default:
                return context.getCacheDir();
        }
    }
}
