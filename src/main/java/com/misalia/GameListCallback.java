/*
 * Handles the game-list HTTP response by parsing the body with LogUploader.gson into a GameListRes
 * and applying the result on the main looper. There, a code accepted by isHttpOk stores the list
 * in GameSdkHelper and passes it to the listener, and any other code goes to the listener's
 * onError. Failures while reading or parsing are logged, reported as a get_game_list stats event
 * with code -1, and never reach the listener. Transport failures are only logged.
 */
package com.misalia;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.interfaces.ICFGameListCallback;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFHttpUtil;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.okhttp3.Call;
import com.misalia.okhttp3.Callback;
import com.misalia.okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GameListCallback implements Callback {
    /**
     * Receives the list or the server error, and is only called from the main-looper runnable.
     */
    public final ICFGameListCallback listener;

    public GameListCallback(ICFGameListCallback iCFGameListCallback) {
        this.listener = iCFGameListCallback;
    }

    @Override // com.misalia.okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        // A transport failure is only logged: the listener gets no callback and no stats event is
        // reported.
        CFL.error(LogUploader.logTag, "reqGameList error: " + e);
    }

    @Override // com.misalia.okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        try {
            String responseString = response.body().string();
            final CFGameList.GameListRes gameListRes = LogUploader.gson.fromJson(responseString, CFGameList.GameListRes.class);
            if (gameListRes == null) {
                // fromJson yields null, for example for an empty body, and throwing here sends
                // that case to the catch block so it is reported with code -1.
                throw new IOException("empty response body");
            }
            // GameSdkHelper and the listener are updated on the main thread, and an exception
            // thrown inside run() happens later, outside the surrounding try.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    if (CFHttpUtil.isHttpOk(gameListRes.code)) {
                        CFL.info(LogUploader.logTag, "reqGameList request success");
                        CFGameList.GameList list = gameListRes.data;
                        if (list != null) {
                            List<CFGameList.GameInfo> games = list.game_list;
                            if (games != null) {
                                // The list is stored before the listener is told, and only this
                                // path reports a success stats event.
                                GameSdkHelper.setGameList(games);
                                GameListCallback.this.listener.onSuccess(gameListRes.data.game_list);
                                CFGameSDK.ICFReportStatsEventCallback iCFReportStatsEventCallback = CFGameSDK.gCFReportStatsEventCallback;
                                if (iCFReportStatsEventCallback != null) {
                                    iCFReportStatsEventCallback.onReportStatsEvent("get_game_list", gameListRes.code, "success");
                                    return;
                                }
                                return;
                            }
                        }
                        // A success code with no data or no game_list is treated as an empty list
                        // rather than an error, and no stats event is sent for it.
                        ArrayList<CFGameList.GameInfo> emptyList = new ArrayList<>();
                        GameSdkHelper.setGameList(emptyList);
                        GameListCallback.this.listener.onSuccess(emptyList);
                        return;
                    }
                    CFL.info(LogUploader.logTag, StringBuilderUtil.createBuilder("reqAccessToken 数据异常 code=").append(gameListRes.code).append(", msg=").append(gameListRes.msg).toString());
                    // The server's code and message are passed unchanged to both the listener and
                    // the stats callback.
                    GameListCallback.this.listener.onError(gameListRes.code, gameListRes.msg);
                    CFGameSDK.ICFReportStatsEventCallback iCFReportStatsEventCallback2 = CFGameSDK.gCFReportStatsEventCallback;
                    if (iCFReportStatsEventCallback2 != null) {
                        iCFReportStatsEventCallback2.onReportStatsEvent("get_game_list", gameListRes.code, gameListRes.msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CFL.error(LogUploader.logTag, "reqGameList 接口异常：" + e);
            CFGameSDK.ICFReportStatsEventCallback iCFReportStatsEventCallback = CFGameSDK.gCFReportStatsEventCallback;
            if (iCFReportStatsEventCallback != null) {
                iCFReportStatsEventCallback.onReportStatsEvent("get_game_list", -1, e.toString());
            }
        }
    }
}
