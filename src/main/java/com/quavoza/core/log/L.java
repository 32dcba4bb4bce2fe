package com.quavoza.core.log;

import android.util.Log;

/**
 * Log entry point of the app. Messages below the log level are dropped. Until CoreValue.initLog
 * turns the store on, messages go to logcat only; after it, they go through XLogProxy, which
 * writes logcat and the day's log file under getAbsLogPath().
 */
public class L {
    public static String TAG = "L";
    public static boolean isStoreExist = false;
    /** Log folder below sLogDir, starting with "/", e.g. "/www/logs". */
    public static String sLogPath;
    /** Root folder that sLogPath is appended to. */
    public static String sLogDir;
    /** Cache folder handed to the xlog appender. */
    public static String sLogCacheDir;

    private static int sLogLevel = Log.INFO;
    private static boolean sLogEnable = false;

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static int getLogLevel() {
        return sLogLevel;
    }

    public static void setLogEnable(boolean enable) {
        sLogEnable = enable;
    }

    /**
     * Folder the log files are written to: sLogDir followed by sLogPath.
     */
    public static String getAbsLogPath() {
        return sLogDir + sLogPath;
    }

    public static void verbose(String tag, String format, Object... args) {
        log(Log.VERBOSE, tag, format, args);
    }

    public static void debug(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        log(Log.INFO, tag, format, args);
    }

    /**
     * Logs the throwable's stack trace at info level.
     */
    public static void info(String tag, Throwable throwable) {
        log(Log.INFO, tag, Log.getStackTraceString(throwable));
    }

    public static void error(String tag, String format, Object... args) {
        log(Log.ERROR, tag, format, args);
    }

    private static void log(int level, String tag, String format, Object... args) {
        if (level < sLogLevel) {
            return;
        }
        // Without arguments the text is taken as it is, so a "%" in it needs no escaping.
        String msg = args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
        if (sLogEnable && isStoreExist) {
            XLogProxy.logByLevel(level, msg, tag, XLogProxy.getCurrentLogName());
        } else {
            Log.println(level, tag, msg);
        }
    }
}
