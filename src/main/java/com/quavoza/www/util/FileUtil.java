package com.quavoza.www.util;

import com.quavoza.www.app.AppContext;

import java.io.File;

/**
 * Files of the voice-introduction recorder, kept in the app's "record" folder: the raw PCM take
 * and the WAV made from it, both named after the recording.
 */
public class FileUtil {

    public static File getRecordDir() {
        File dir = new File(AppContext.mContext.getFilesDir(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getPcmFileAbsolutePath(String fileName) {
        return new File(getRecordDir(), fileName + ".pcm").getAbsolutePath();
    }

    public static String getWavFileAbsolutePath(String fileName) {
        return new File(getRecordDir(), fileName + ".wav").getAbsolutePath();
    }

    /**
     * The newest WAV recording, or null when there is none.
     */
    public static File getWavFiles() {
        File[] files = getRecordDir().listFiles((d, name) -> name.endsWith(".wav"));
        File newest = null;
        if (files != null) {
            for (File f : files) {
                if (newest == null || f.lastModified() > newest.lastModified()) {
                    newest = f;
                }
            }
        }
        return newest;
    }

    /**
     * Deletes the WAV recording of that name, if it exists.
     */
    public static boolean deleteSingleFile(String fileName) {
        File file = new File(getWavFileAbsolutePath(fileName));
        return file.exists() && file.delete();
    }
}
