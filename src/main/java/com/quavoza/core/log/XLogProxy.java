/*
 * Sends each log message to both Android logcat and the Mars xlog file appender, on a single
 * low-priority background thread. The static initializer starts the "LogThread" HandlerThread,
 * installs Xlog, loads the native libraries and turns off xlog's console output. logByLevel posts
 * each message to that thread and reopens the appender when the target file name changes. Because
 * opening, closing, flushing and writing all run on one looper, they never overlap. resetRoot must
 * set sRootDir before the first message is written, because file paths are built from sRootDir
 * plus sLogPath. flushToDisk and close block the caller for at most msMaxWait milliseconds.
 */
package com.quavoza.core.log;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.quavoza.core.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class XLogProxy {
    public static final String LOG_NAME = "logs";
    public static final String UE_LOG_NAME = "uncaught_exception";
    public static final String XLOG = ".xlog";
    /**
     * Name of the file the appender currently has open, or null when none is open; it is changed
     * only on the log thread.
     */
    private static volatile String mCurrentLog;
    /**
     * Longest time, in milliseconds, that flushToDisk and close wait for the log thread.
     */
    private static long msMaxWait = 3000;
    public static String sLogPath = "/logs";//默认

    public static File sRootDir;

    static {
        HandlerThread thread = new HandlerThread("LogThread");
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
        mHandler = new Handler(thread.getLooper());
        Log.setLogImp(new Xlog());
        try {
            // Errors from loading the libraries are caught and logged, so class setup still
            // finishes and mHandler is still set.
            System.loadLibrary("c++_shared"); //mars xlog优先依赖
            System.loadLibrary("marsxlog");
        } catch (Exception | UnsatisfiedLinkError e) {
            android.util.Log.e("XLogProxy", "loadLibrary error,", e);
        }
        Log.setConsoleLogOpen(false);
    }


    /**
     * The field has no initializer, so the handler assigned in the static block above is not
     * overwritten.
     */
    public static Handler mHandler;

    public static void logByLevel(final int level, final String msg, final String TAG,
                                  final String fileName) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A message for a different file closes the current appender and opens that file;
                // messages for the same file reuse the open one.
                if (!fileName.equals(mCurrentLog)) {
                    switchOutputFile(fileName);
                }
                logByLevelReal(level, msg, TAG);
            }
        });
    }

    /**
     * Levels outside these five cases, such as ASSERT, are written nowhere.
     */
    private static void logByLevelReal(int level, String msg, String TAG) {
        switch (level) {
            case android.util.Log.DEBUG:
                android.util.Log.d(TAG, msg);
                Log.d(TAG, msg);
                break;
            case android.util.Log.VERBOSE:
                android.util.Log.v(TAG, msg);
                Log.v(TAG, msg);
                break;
            case android.util.Log.INFO:
                android.util.Log.i(TAG, msg);
                Log.i(TAG, msg);
                break;
            case android.util.Log.WARN:
                android.util.Log.w(TAG, msg);
                Log.w(TAG, msg);
                break;
            case android.util.Log.ERROR:
                android.util.Log.e(TAG, msg);
                Log.e(TAG, msg);
                break;
        }
    }

    public static void resetRoot(String path) {
        sRootDir = new File(path);
    }

    public static void resetLogPath(String path) {
        sLogPath = path;
    }

    public static String getCurrentLogAbsPath() {
        // For example, root "/data/cache", relative path "/app/logs" and today's name give
        // "/data/cache/app/logs/logs_<yyyyMMdd>.xlog".
        return String.format("%s%s/%s", sRootDir.getAbsolutePath(), sLogPath, getCurrentLogName());
    }

    public static String getCurrentLogName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String str = dateFormat.format(new Date());
        return String.format("%s_%s%s", LOG_NAME, str, XLOG);
    }

    /**
     * Same "logs_<yyyyMMdd>.xlog" form as getCurrentLogName, but for the previous calendar day.
     */
    public static String getLastDayLogName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String str = dateFormat.format(getLastDay());
        return String.format("%s_%s%s", LOG_NAME, str, XLOG);
    }

    public static String getCurrentUEHLogName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String str = dateFormat.format(new Date());
        return String.format("%s_%s%s", UE_LOG_NAME, str, XLOG);
    }

    /**
     * Runs only on the log thread, so closing and reopening cannot overlap a write.
     */
    private static void switchOutputFile(String fileName) {
        closeIfNeed();
        String logPath = sRootDir.getAbsolutePath() + sLogPath;
        File dir = new File(logPath);
        if (!dir.exists()) {
            boolean ret = dir.mkdirs();
            if (!ret) {
                android.util.Log.e("XLogProxy", "make dir failed !!! dir " + logPath);
            }
        }
        // The file level is DEBUG when L's level is DEBUG, otherwise INFO. Writing is asynchronous
        // and uses L.sLogCacheDir as the appender's cache directory.
        Log.appenderOpen(L.getLogLevel() == android.util.Log.DEBUG ? Xlog.LEVEL_DEBUG :
                Xlog.LEVEL_INFO, Xlog.AppednerModeAsync, L.sLogCacheDir, logPath, fileName, 0);
        mCurrentLog = fileName;
    }

    private static void closeIfNeed() {
        if (mCurrentLog != null) {
            Log.appenderClose();
            mCurrentLog = null;
        }
    }

    public static void flushToDisk() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // The latch is released even when no appender is open, so the caller does not wait for the
        // full timeout.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentLog != null) {
                    Log.appenderFlushSync(true);
                }
                countDownLatch.countDown();
            }
        });
        try {
            // On timeout the method simply returns, and the flush may not have run yet.
            countDownLatch.await(msMaxWait, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            android.util.Log.e("XLogProxy", "flushToDisk error ", e);
        }
        android.util.Log.e("XLogProxy", "flushToDisk finish");
    }

    /**
     * After close, mCurrentLog is null, so the next logByLevel reopens its file.
     */
    public static void close() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                closeIfNeed();
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await(msMaxWait, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            android.util.Log.e("XLogProxy", "close error ", e);
        }
        android.util.Log.e("XLogProxy", "close finish");
    }

    private static File getRootDir() {
        if (sRootDir == null) {
            return FileUtils.getExternalStorageDirectory();
        }
        return sRootDir;
    }


    /**
     * Calendar handles month and year boundaries when it subtracts one day from now.
     */
    private static Date getLastDay() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

}
