// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry here serves. Written
// from this app's callers (com.quavoza.core.log.XLogProxy), not from the library's code.
package com.tencent.mars.xlog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appender that writes plain text lines ("time level/tag: msg") to the file logDir/fileName the
 * caller opens, buffered until a flush or close; the real library's compressed format and mmap
 * cache are not reproduced. Lines below the level given to appenderOpen are dropped; with no
 * open file only the console (if on) gets them.
 */
public class Xlog implements Log.LogImp {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    public static final int AppednerModeAsync = 0;

    private static final String LEVELS = "VDIWE";
    private static final int[] ANDROID_LEVELS = {android.util.Log.VERBOSE, android.util.Log.DEBUG,
            android.util.Log.INFO, android.util.Log.WARN, android.util.Log.ERROR};

    private BufferedWriter writer;
    private int level = LEVEL_VERBOSE;
    private boolean consoleOpen = true;

    @Override
    public synchronized void log(int level, String tag, String msg) {
        if (consoleOpen) {
            android.util.Log.println(ANDROID_LEVELS[level], tag, msg);
        }
        if (writer == null || level < this.level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try {
            writer.write(time + " " + LEVELS.charAt(level) + "/" + tag + ": " + msg);
            writer.newLine();
        } catch (IOException e) {
            android.util.Log.e("Xlog", "write failed", e);
        }
    }

    @Override
    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String fileName,
                                          int cacheDays) {
        appenderClose();
        this.level = level;
        File dir = new File(logDir);
        dir.mkdirs();
        try {
            writer = new BufferedWriter(new FileWriter(new File(dir, fileName), true));
        } catch (IOException e) {
            android.util.Log.e("Xlog", "open failed " + logDir + "/" + fileName, e);
        }
    }

    @Override
    public synchronized void appenderClose() {
        if (writer == null) {
            return;
        }
        try {
            writer.close();
        } catch (IOException e) {
            android.util.Log.e("Xlog", "close failed", e);
        }
        writer = null;
    }

    @Override
    public synchronized void appenderFlush(boolean sync) {
        if (writer == null) {
            return;
        }
        try {
            writer.flush();
        } catch (IOException e) {
            android.util.Log.e("Xlog", "flush failed", e);
        }
    }

    @Override
    public synchronized void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }
}
