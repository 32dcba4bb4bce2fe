/*
 * Handles the get-token HTTP call by posting every outcome to the main looper. A transport failure
 * posts TokenNetworkErrorTask, a parsed body posts TokenSuccessTask, and an exception while
 * reading or parsing posts TokenErrorTask.
 */
package com.misalia;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.module.CFGetToken;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.okhttp3.Call;
import com.misalia.okhttp3.Callback;
import com.misalia.okhttp3.Response;

import java.io.IOException;

public final class TokenCallback implements Callback {
    @Override // com.misalia.okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        CFL.error(LogUploader.logTag, StringBuilderUtil.createBuilder("发送结果: ").append(e.toString()).toString());
        // Unlike TokenErrorTask, this path sends no stats event.
        new Handler(Looper.getMainLooper()).post(new TokenNetworkErrorTask());
    }

    @Override // com.misalia.okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        try {
            String responseString = response.body().string();
            // fromJson may yield null, for example for an empty body, and TokenSuccessTask checks
            // for that.
            CFGetToken.GetTokenRes getTokenRes = LogUploader.gson.fromJson(responseString, CFGetToken.GetTokenRes.class);
            new Handler(Looper.getMainLooper()).post(new TokenSuccessTask(getTokenRes));
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new TokenErrorTask(e));
        }
    }
}
