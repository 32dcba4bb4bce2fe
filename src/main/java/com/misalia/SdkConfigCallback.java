/*
 * OkHttp callback for the channel config request. It parses the answer into GetConfigRes on
 * OkHttp's thread, then hops to the main thread. There it stores the config through
 * GameSdkHelper.setConfigData before calling onSuccess, or calls onError with a code and message.
 * Because setConfigData runs before onSuccess, the stored config is already in place when the
 * GameListRefreshCallback runs.
 */
package com.misalia;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.utils.CFHttpUtil;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.okhttp3.Call;
import com.misalia.okhttp3.Callback;
import com.misalia.okhttp3.Response;

import java.io.IOException;

/**
 * Answer of /get_channel_ext: stores the config, then hands on to the callback on the main thread
 * (onSuccess when the config came, onError otherwise).
 */
public final class SdkConfigCallback implements Callback {
    public final GameListRefreshCallback callback;

    public SdkConfigCallback(GameListRefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, final IOException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CFL.error(LogUploader.logTag, "reqSDKConfig error: " + e);
                // Network failures always report -1 with the text network err!.
                callback.onError(-1, "network err!");
            }
        });
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CFGetConfig.GetConfigRes res;
        try {
            res = LogUploader.gson.fromJson(response.body().string(), CFGetConfig.GetConfigRes.class);
        } catch (Exception e) {
            CFL.error(LogUploader.logTag, "reqSDKConfig 接口异常：" + e);
            // A parse failure leaves res null, and the main-thread step then reports it as -1 with
            // an empty message.
            res = null;
        }
        final CFGetConfig.GetConfigRes result = res;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Success needs all three: a parsed answer, code 200 and a data object. A 200
                // answer without data still goes to onError, with code 200 and the server's msg.
                if (result != null && CFHttpUtil.isHttpOk(result.code) && result.data != null) {
                    CFL.info(LogUploader.logTag, "reqSDKConfig request success");
                    GameSdkHelper.setConfigData(result.data);
                    callback.onSuccess();
                } else {
                    callback.onError(result == null ? -1 : result.code, result == null ? "" : result.msg);
                }
            }
        });
    }
}
