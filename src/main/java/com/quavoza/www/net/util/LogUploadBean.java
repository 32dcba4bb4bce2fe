/*
 * Builds an upload bean for a log file, deriving the remote name from the local file and logging
 * it.
 */
package com.quavoza.www.net.util;

import android.util.Log;

import com.quavoza.www.util.CommonAppConfig;

import java.io.File;
import java.util.Locale;

/**
 * @Description 日志上传的bean, 生成日志的远程文件名
 */
public class LogUploadBean extends UploadBean {
    private String TAG = "LogUploadBean";

    public LogUploadBean(File file) {
        this.mFile = file;
        this.mRemoteFileName = getLogFileName(mFile);
        Log.e(TAG,"mRemoteFileName: "+mRemoteFileName);
    }

    /**
     * The name is lowercased first, so "Crash.ZIP" matches and becomes
     * "logs/android/logs_<uid>.zip", while "Crash.TXT" is returned as "crash.txt".
     */
    private static String getLogFileName(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".zip")) {
            return "logs/android/" + "logs_" + CommonAppConfig.getInstance().getUid() + ".zip";
        } else {
            return name;
        }
    }
}
