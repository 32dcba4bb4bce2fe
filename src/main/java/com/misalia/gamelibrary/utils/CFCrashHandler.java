package com.misalia.gamelibrary.utils;

import android.content.Context;
import android.util.Log;

import com.misalia.LogUploader;
import com.misalia.gamelibrary.GameSdkHelper;
import com.chuanglan.shanyan_sdk.fp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CFCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CFCrashHandler";

    private Context context;

    private static CFCrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private String getCrashFilePath() {
        String path = context.getFilesDir().getAbsolutePath();
        File fileDir = new File(path, "CFGames");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        String cfGamePath = fileDir.getAbsolutePath();
        String filePath = cfGamePath + "/CFGameCrash.log";
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    private CFCrashHandler(Context context) {
        this.context = context.getApplicationContext();

        // Build the path without creating the file, so a missing log is not reported
        String path = this.context.getFilesDir().getAbsolutePath();
        String crashFilePath = new File(path, "CFGames").getAbsolutePath() + "/CFGameCrash.log";

        if (fp.A(crashFilePath)) {
            String stackContent = readTxtFile(crashFilePath);
            GameSdkHelper.reportError(stackContent, new LogUploader.UploadCallback() {
                @Override
                public void onSuccess() {
                    removeStackTraceFile();
                }

                @Override
                public void onError(int code, String msg) {
                    //ignore
                }
            });
        }
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static synchronized CFCrashHandler getInstance(Context context) {
        if (null == instance) {
            instance = new CFCrashHandler(context);
        }
        return instance;
    }

    private String getStackTraceString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        return stringWriter.toString();
    }

    /**
     * Read the file from a specified path and return the results as a string
     *
     * @param filePath file path
     * @return the lines of the file joined and trimmed; what was read so far if an error occurs
     */
    private static String readTxtFile(String filePath) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;

        try {
            // Create a file input stream and an input stream reader, and read the file line by line
            FileInputStream fileInputStream = new FileInputStream(filePath);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            // Read by line and add to StringBuilder
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
        } catch (IOException e) {
            // Handle exceptions that may occur during file reading
            Log.e(TAG, "Error reading file: ", e);
        } finally {
            // Close buffered readers to avoid resource leaks
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error closing BufferedReader: ", e);
                }
            }
        }

        // Return the read contents, removing excess whitespace characters at the beginning and end
        return stringBuilder.toString().trim();
    }

    private void removeStackTraceFile() {
        String crashFilePath = getCrashFilePath();
        File file = new File(crashFilePath);
        file.delete();
    }

    private void saveCrashInfoToFile(Throwable throwable) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());
        String crashFilePath = getCrashFilePath();
        File file = new File(crashFilePath);
        try (Writer writer = new FileWriter(file)) {
            String timestamp = formatter.format(new Date());
            String stackTrace = getStackTraceString(throwable);
            writer.write(timestamp + "\n" + stackTrace);
        } catch (IOException e) {
            Log.e(TAG, "Failed to write crash info to file: ", e);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        CFL.error(TAG, "uncaught Exception");
        saveCrashInfoToFile(throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

}
