/*
 * Uploads the client log file to a log server as an asynchronous OkHttp multipart request that
 * carries platform and user identifiers. The server's JSON reply is parsed with Gson into
 * CFCrashResData. A code other than 200, or any exception while handling the reply, sends the file
 * again until retryCount reaches 2. After that the error is posted to the main thread. A
 * successful upload reports success and deletes the file. client, baseUrl and gson are static and
 * shared by all instances, and each constructor replaces client.
 */
package com.misalia;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.module.CFCrashData;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gson.Gson;
import com.misalia.okhttp3.Call;
import com.misalia.okhttp3.Callback;
import com.misalia.okhttp3.MediaType;
import com.misalia.okhttp3.MultipartBody;
import com.misalia.okhttp3.OkHttpClient;
import com.misalia.okhttp3.Request;
import com.misalia.okhttp3.RequestBody;
import com.misalia.okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class LogUploader {
    /**
     * Static and rebuilt by every constructor call, so the last LogUploader created decides the
     * timeouts used by every instance.
     */
    public static OkHttpClient client;
    public static String baseUrl;
    public static String logTag = StringResources.getString("CFGame_", "CFGameService");
    public static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    public static Gson gson = new Gson();
    /**
     * Per instance, counting the repeats of the current upload; it goes back to 0 after a success
     * or after the final failure.
     */
    public int retryCount = 0;

    public LogUploader(boolean useServerUrl, String serverUrl) {
        // host() still applies after serverUrl is chosen, so the system property takes precedence
        // over serverUrl as well.
        this.baseUrl = host(useServerUrl ? serverUrl : "https://sdk.gamehost.example") + "/sdk";
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write timeouts are each 20 seconds.
        client = builder.connectTimeout(20, timeUnit).readTimeout(20, timeUnit).writeTimeout(20, timeUnit).build();
    }

    /** The setting "cfgame.server" (a system property), when set, replaces every server host. */
    public static String host(String defaultHost) {
        return System.getProperty("cfgame.server", defaultHost);
    }

    public interface UploadCallback {
        void onError(int code, String message);

        void onSuccess();
    }

    public final void uploadLog(final UploadCallback uploadCallback) {
        final File file = new File(CFL.getUploadFilePath());
        // A missing file returns at once, and neither callback is called.
        if (!file.exists()) {
            System.out.println("File does not exist!");
            return;
        }
        String appId = Integer.toString(GameSdkHelper.getPlatformId());
        String userId = GameSdkHelper.getUserId();
        // The timestamp is in whole seconds.
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        // An empty source or extra value is sent as the literal text "null".
        String userSource = GameSdkHelper.getUserSource().isEmpty() ? "null" : GameSdkHelper.getUserSource();
        String userExtra = !GameSdkHelper.getUserExtra().isEmpty() ? GameSdkHelper.getUserExtra() : "null";
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", file.getName()).addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)).addFormDataPart("app_id", appId).addFormDataPart("user_id", userId).addFormDataPart("timestamp", timestamp).addFormDataPart("task_desc", userSource).addFormDataPart("creator", userExtra).build();
        Request request = new Request.Builder().url(host("https://logs.gamehost.example") + "/game/sdk/client_log/upload").post(multipartBody).build();
        CFL.debug(logTag, "reqLogUpload requestUrl :  " + request.url().toString());
        // OkHttp runs these callbacks on its own thread. onError is always posted to the main
        // looper, but onSuccess is called directly on that background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public final void onFailure(Call call, IOException exception) {
                // A network failure is reported right away with code 999 and an empty message,
                // with no retry and no change to retryCount.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        CFL.error(LogUploader.logTag, "reqLogUpload error: " + exception.toString());
                        uploadCallback.onError(999, "");
                    }
                });
            }

            @Override
            public final void onResponse(Call call, Response response) {
                try {
                    String responseBody = response.body().string();
                    CFL.info(LogUploader.logTag, responseBody);
                    // Only the code field of the parsed reply is checked, and a value other than
                    // 200 counts as a failed upload.
                    if (LogUploader.gson.fromJson(responseBody, CFCrashData.CFCrashResData.class).code != 200) {
                        // Each repeat calls uploadLog again, which rereads the file and queues a
                        // new request, and the counter is raised after that call. Starting from 0,
                        // this gives at most three requests before the failure is reported.
                        if (retryCount < 2) {
                            uploadLog(uploadCallback);
                            retryCount++;
                            return;
                        }
                        // Retries used up: report the failure below and keep the file.
                        throw new IOException("log upload refused by the server");
                    }
                    uploadCallback.onSuccess();
                    // The file is deleted only after a success, so a failed upload leaves it in
                    // place for the next call.
                    file.delete();
                    retryCount = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached on JSON or body errors and on the refusal thrown above; the same
                    // counter limits retries in both cases.
                    if (retryCount < 2) {
                        uploadLog(uploadCallback);
                        retryCount++;
                    } else {
                        retryCount = 0;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                CFL.error(LogUploader.logTag, "" + e);
                                uploadCallback.onError(999, "");
                            }
                        });
                    }
                }
            }
        });
    }
}
