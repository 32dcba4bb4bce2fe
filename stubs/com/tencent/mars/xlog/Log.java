// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry here serves. Written
// from this app's callers (com.quavoza.core.log.XLogProxy), not from the library's code.
package com.tencent.mars.xlog;

/**
 * Static log front: hands every call to the LogImp set with setLogImp; with none set, calls do
 * nothing.
 */
public class Log {

    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderOpen(int level, int mode, String cacheDir, String logDir, String fileName, int cacheDays);

        void appenderClose();

        void appenderFlush(boolean sync);

        void setConsoleLogOpen(boolean open);
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        if (logImp != null) {
            logImp.setConsoleLogOpen(open);
        }
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String fileName,
                                    int cacheDays) {
        if (logImp != null) {
            logImp.appenderOpen(level, mode, cacheDir, logDir, fileName, cacheDays);
        }
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    public static void appenderFlushSync(boolean sync) {
        if (logImp != null) {
            logImp.appenderFlush(sync);
        }
    }

    public static void v(String tag, String msg) {
        log(Xlog.LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(Xlog.LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Xlog.LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Xlog.LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Xlog.LEVEL_ERROR, tag, msg);
    }

    private static void log(int level, String tag, String msg) {
        if (logImp != null) {
            logImp.log(level, tag, msg);
        }
    }
}
