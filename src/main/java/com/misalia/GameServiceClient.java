/*
 * Chooses a server host by region, owns a LogUploader and a GamePreloadEngine, and keeps the
 * current game list. refreshAccessToken and reportException build JSON requests from
 * GameSdkHelper's user data and send them asynchronously through LogUploader's shared client.
 * downloadGames matches requested ids against gameList and hands each match to the preload engine,
 * which either checks the stored ETag first or downloads outright.
 */
package com.misalia;

import android.content.Context;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.module.CFCrashData;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.module.CFRefreshToken;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.utils.CFMDUtil;
import com.misalia.okhttp3.Request;
import com.misalia.okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GameServiceClient {
    public static String TAG = StringResources.getString("CFGame_", "CFGameApi");
    public CFGetConfig.ConfigData config;
    /**
     * Games known to the client; downloadGames looks requested ids up here, so ids absent from it
     * are never downloaded.
     */
    public CopyOnWriteArrayList<CFGameList.GameInfo> gameList;
    public GamePreloadEngine preloadEngine;
    public LogUploader service;
    public int sequence = 0;
    public int apiVersion = 1;
    public String sessionKey = "";
    public String channel = "";

    /**
     * Posts the platform id, user id and current token as JSON to <baseUrl>/refresh_token, with
     * RefreshTokenCallback handling the reply; when service is null it only logs.
     */
    public final void refreshAccessToken() {
        if (this.service == null) {
            CFL.error(TAG, "mService is null!");
            return;
        }
        CFRefreshToken.RefreshTokenReq refreshTokenReq = new CFRefreshToken.RefreshTokenReq();
        refreshTokenReq.c_id = GameSdkHelper.getPlatformId();
        refreshTokenReq.c_uid = GameSdkHelper.getUserId();
        refreshTokenReq.token = GameSdkHelper.getUserToken();
        CFL.debug(LogUploader.logTag, "refreshAccessToken data: " + LogUploader.gson.toJson(refreshTokenReq));
        Request request = new Request.Builder().url(LogUploader.baseUrl + "/refresh_token").post(RequestBody.create(LogUploader.jsonType, LogUploader.gson.toJson(refreshTokenReq))).build();
        CFL.debug(LogUploader.logTag, "refreshAccessToken requestUrl: " + request.url().toString());
        LogUploader.client.newCall(request).enqueue(new RefreshTokenCallback());
    }

    /**
     * Sends one log entry, built from level and content, to the client-log endpoint with a
     * signature over the request fields; uploadCallback is passed on to ReportCallback for the
     * outcome.
     */
    public final void reportException(String code, String content, String level, LogUploader.UploadCallback uploadCallback) {
        String appId;
        String gameId;
        String roomId;
        if (this.service == null) {
            CFL.error(TAG, "mService is null!");
            return;
        }
        // Seconds since the epoch; the same value serves as both nonce and unix, so two reports in
        // the same second share a nonce.
        long nowSeconds = System.currentTimeMillis() / 1000;
        HashMap logEntry = new HashMap<>();
        logEntry.put("lv", level);
        logEntry.put("content", content);
        ArrayList<Map> logs = new ArrayList<>();
        logs.add(logEntry);
        String nonce = String.valueOf(nowSeconds);
        String unixTime = String.valueOf(nowSeconds);
        // An id of 0 is sent as the text null, both in the body and in the signed string, so the
        // two always agree.
        if (GameSdkHelper.getPlatformId() != 0) {
            appId = String.valueOf(GameSdkHelper.getPlatformId());
        } else {
            appId = "null";
        }
        if (GameSdkHelper.getEngineId() != 0) {
            gameId = String.valueOf(GameSdkHelper.getEngineId());
        } else {
            gameId = "null";
        }
        String userId = GameSdkHelper.getUserId();
        CFGameSDK.ICFBizCallback bizCallback = CFGameSDK.gCFCallback;
        // Without a registered business callback, the room id falls back to 0.
        if (bizCallback == null) {
            CFL.error(GameSdkHelper.logTag, "gCFCallback is null!");
            roomId = "0";
        } else {
            roomId = bizCallback.onGetCurrentRoomId();
        }
        // Request signature: MD5 of the parameters in key order followed by the salt
        String signSource = new StringBuffer().append("app_id=").append(appId).append("&code=").append(code).append("&env=").append(LogUploader.baseUrl).append("&game_id=").append(gameId).append("&nonce=").append(nonce).append("&os=").append("android").append("&room_id=").append(roomId).append("&unix=").append(unixTime).append("&user_id=").append(userId).append("YOUR_SIGN_SALT").toString();
        String sign = CFMDUtil.MD5(signSource);
        // Each field set below repeats a value from signSource; keep the two in step, or the
        // signature no longer describes the body.
        CFCrashData.CFCrashReqData reqData = new CFCrashData.CFCrashReqData();
        reqData.sign = sign;
        reqData.nonce = nonce;
        reqData.unix = unixTime;
        reqData.code = code;
        reqData.app_id = appId;
        reqData.game_id = gameId;
        reqData.user_id = userId;
        reqData.room_id = roomId;
        reqData.env = LogUploader.baseUrl;
        reqData.os = "android";
        reqData.logs = logs;
        CFL.debug(LogUploader.logTag, "reqException data: " + LogUploader.gson.toJson(reqData));
        // Unlike refreshAccessToken, this request goes to a host built by LogUploader.host from a
        // fixed default rather than to baseUrl, although baseUrl is still sent as env.
        Request request = new Request.Builder().url(LogUploader.host("https://pre-play.game-service.example") + "/game/sdk/client_log/log").post(RequestBody.create(LogUploader.jsonType, LogUploader.gson.toJson(reqData))).build();
        CFL.debug(LogUploader.logTag, "reqException requestUrl :  " + request.url().toString());
        LogUploader.client.newCall(request).enqueue(new ReportCallback(uploadCallback));
    }

    /**
     * Requires a user token. For each requested id, every listed game with that id and a non-empty
     * zip URL is queued, so an id requested twice is queued twice. Games with a saved ETag get a
     * HEAD check first through PreloadDownloadCallback; the rest download at once into the CFGames
     * folder.
     */
    public final void downloadGames(List<Long> gameIds) {
        if (CFFP.empty(GameSdkHelper.getUserToken())) {
            CFL.error(TAG, "please setUserInfo first!");
            return;
        }
        if (!gameIds.isEmpty()) {
            ArrayList<CFGameList.GameInfo> downloadList = new ArrayList<>();
            Iterator<Long> it = gameIds.iterator();
            while (it.hasNext()) {
                long longValue = it.next().longValue();
                for (int i = 0; i < this.gameList.size(); i++) {
                    CFGameList.GameInfo gameInfo = this.gameList.get(i);
                    // Games without a zip URL cannot be preloaded and are left out.
                    if (longValue == gameInfo.g_id && !gameInfo.g_zip_url.isEmpty()) {
                        downloadList.add(gameInfo);
                    }
                }
            }
            if (!downloadList.isEmpty()) {
                GamePreloadEngine engine = this.preloadEngine;
                int size = downloadList.size();
                for (int i = 0; i < size; i++) {
                    CFGameList.GameInfo gameInfo = downloadList.get(i);
                    String savedETag = engine.getSavedETag(gameInfo.g_id);
                    // A stored ETag means a package was unpacked before, so the server is asked
                    // whether it changed; otherwise the download starts with no ETag.
                    if (!savedETag.equals("")) {
                        engine.checkForUpdate(gameInfo.g_zip_url, savedETag, new PreloadDownloadCallback(engine, gameInfo, savedETag));
                        continue;
                    }
                    CFL.info(GamePreloadEngine.TAG, "gameDownloadList 本地无包 加入下载");
                    engine.downloadGame(gameInfo.g_zip_url, engine.getGameRootDir(), "", String.valueOf(gameInfo.g_id));
                }
                return;
            } else {
                CFL.error(TAG, "download list is null");
                return;
            }
        }
        // Reached only for an empty id list; a non-empty list always returns above.
        CFL.error(TAG, "gameId list is null");
    }

    /**
     * Maps region sg and fra to their own hosts and every other value to the main host, so region
     * must be non-null; the chosen host goes to a new LogUploader together with debugMode.
     */
    public GameServiceClient(boolean debugMode, String region, Context context) {
        if (region.equals("sg")) {
            region = "https://sdk-sg.game-platform.example";
        } else if (region.equals("fra")) {
            region = "https://sdk.game-platform.example";
        } else {
            region = "https://main.game-service.example";
        }
        this.service = new LogUploader(debugMode, region);
        this.preloadEngine = new GamePreloadEngine(context);
        this.gameList = new CopyOnWriteArrayList<>();
    }
}
