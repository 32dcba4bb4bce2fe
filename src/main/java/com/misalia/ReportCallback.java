/*
 * OkHttp callback for the exception-log upload. It turns the server's answer into success or an
 * error code, then calls the LogUploader.UploadCallback on the main thread through a Handler on
 * the main looper.
 */
package com.misalia;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.module.CFCrashData;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.okhttp3.Call;
import com.misalia.okhttp3.Callback;
import com.misalia.okhttp3.Response;

import java.io.IOException;

/**
 * Answer of the exception report: hands on to the upload callback on the main thread.
 */
public final class ReportCallback implements Callback {
    public final LogUploader.UploadCallback callback;

    public ReportCallback(LogUploader.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, final IOException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CFL.error(LogUploader.logTag, "reqException error: " + e);
                callback.onError(999, "");
            }
        });
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int code;
        try {
            // The code is read from the body's JSON; a missing body, unreadable text or bad JSON
            // all become 999, the same code a network failure reports.
            code = LogUploader.gson.fromJson(response.body().string(), CFCrashData.CFCrashResData.class).code;
        } catch (Exception e) {
            code = 999;
        }
        final int resultCode = code;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only code 200 counts as success; any other code, 999 included, goes to onError
                // with an empty message.
                if (resultCode == 200) {
                    callback.onSuccess();
                } else {
                    callback.onError(resultCode, "");
                }
            }
        });
    }
}
