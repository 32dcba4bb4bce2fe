/*
 * Gives the framework static access to the game SDK's global state held in CFGameSDK. That state
 * covers the engine (id, game list, config, preload root, error reporting), the platform info and
 * the logged-in user. Most methods first check the global they need; when it is null they log an
 * error and return a fallback (0, "", "unknown", null) or do nothing. saveUserToken is the main
 * flow: it stores the token and profile, schedules a delayed handler message before expiry, then
 * posts an asynchronous channel-config request whose reply goes to SdkConfigCallback. findGameInfo
 * reads the list that setGameList fills.
 */
package com.misalia.gamelibrary;

import com.misalia.LogUploader;
import com.misalia.StringResources;
import com.misalia.StringBuilderUtil;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.GameServiceClient;
import com.misalia.okhttp3.Request;
import com.misalia.okhttp3.RequestBody;
import com.misalia.GamePreloadEngine;
import com.misalia.GameListRefreshCallback;
import com.misalia.SdkConfigCallback;

import java.util.List;

/**
 * 封装fw所有访问游戏sdk的接口
 */
public final class GameSdkHelper {
    /**
     * Log tag shared with TokenGameListCallback and CFGameLifeJSInterface, resolved once through
     * StringResources.
     */
    public static String logTag = StringResources.getString("CFGame_", "CFGameSDKInternal");

    public static int getEngineId() {
        if (CFGameSDK.gGameEngine == null) {
            CFL.error(logTag, "gGameEngine is null!");
            // Returns 0 when no engine exists, so callers cannot tell that apart from an engine
            // whose sequence is 0.
            return 0;
        }

        return CFGameSDK.gGameEngine.sequence;
    }

    public static void setEngineId(int engineId) {
        if (CFGameSDK.gGameEngine == null) {
            // Apart from this log the id is dropped when no engine exists yet, so it must be set
            // after the engine is created.
            CFL.error(logTag, "gGameEngine is null!");
            return;
        }

        CFGameSDK.gGameEngine.sequence = engineId;
    }

    /**
     * 获取游戏业务平台的配置，比如平台的appid
     */
    public static int getPlatformId() {
        if (CFGameSDK.gPlatformInfo == null) {
            CFL.error(logTag, "gPlatformInfo is null!");
            // Same 0 fallback as getEngineId when platform info is missing.
            return 0;
        }

        return CFGameSDK.gPlatformInfo.appId;
    }

    /**
     * 设置游戏的列表
     */
    public static void setGameList(final List<CFGameList.GameInfo> aGameList) {
        if (CFGameSDK.gGameEngine == null) {
            CFL.error(logTag, "gGameEngine is null!");
            return;
        }

        // Replaces the contents in place rather than swapping the list object, so code already
        // holding gameList sees the new games; findGameInfo searches this list.
        CFGameSDK.gGameEngine.gameList.clear();
        CFGameSDK.gGameEngine.gameList.addAll(aGameList);
    }

    /**
     * 通知登录失败
     */
    public static void notifyLoginFail(int error, String msg) {
        if (CFGameSDK.gUserInfo == null) {
            // Only logs: the login-fail callback below still runs even without user info.
            CFL.error(logTag, "gUserInfo is null!");
        }

        if (CFGameSDK.gCFLoginCallback != null) {
            CFGameSDK.gCFLoginCallback.onLoginFail(error, msg);
        }
    }

    /**
     * 获取用户头像
     */
    public static String getUserExtra() {
        // Returns the avatar URL; a missing user and a null avatar both yield the text "unknown".
        if (CFGameSDK.gUserInfo == null || CFGameSDK.gUserInfo.avatarUrl == null) {
            CFL.error(logTag, "gUserInfo is null!");
            return "unknown";
        }

        return CFGameSDK.gUserInfo.avatarUrl;
    }

    /**
     * 获取用户昵称
     */
    public static String getUserSource() {
        // Returns the nickname, with the same "unknown" fallback as getUserExtra.
        if (CFGameSDK.gUserInfo == null || CFGameSDK.gUserInfo.nickname == null) {
            CFL.error(logTag, "gUserInfo is null!");
            return "unknown";
        }

        return CFGameSDK.gUserInfo.nickname;
    }

    /**
     * 获取用户uid
     */
    public static String getUserId() {
        if (CFGameSDK.gUserInfo == null) {
            CFL.error(logTag, "gUserInfo is null!");
            return "";
        }

        // Falls back to "" rather than "unknown" when there is no user, unlike the avatar and
        // nickname getters.
        return CFGameSDK.gUserInfo.uid;
    }

    /**
     * 获取用户token
     */
    public static String getUserToken() {
        if (CFGameSDK.gUserInfo == null) {
            CFL.error(logTag, "gUserInfo is null!");
            return "";
        }

        // Returns extraInfo, the field saveUserToken writes the token into.
        return CFGameSDK.gUserInfo.extraInfo;
    }

    /**
     * 设置用户token
     *
     * @param aUserToken  用户token
     * @param expire_time token过期时间
     * @param status      是否开启日志上报:1开
     * @param nickname    渠道昵称
     * @param avatar      头像
     */
    public static void saveUserToken(String aUserToken, long expire_time, int status, String nickname, String avatar) {
        // Guard order matters: no user info stores nothing; an empty token clears extraInfo so
        // getUserToken returns "" afterwards; a missing engine stops before the token, profile,
        // timer or request.
        if (CFGameSDK.gUserInfo == null) {
            CFL.error(logTag, "gUserInfo is null!");
            return;
        }

        if (CFFP.empty(aUserToken)) {
            CFL.error(logTag, "set user token is null!");
            CFGameSDK.gUserInfo.extraInfo = "";
            return;
        }

        if (CFGameSDK.gGameEngine == null) {
            return;
        }

        CFGameSDK.UserInfo user = CFGameSDK.gUserInfo;
        CFL.info(CFGameSDK.TAG, "set user token, expire_time: " + expire_time);
        // Fields are overwritten only after every guard passes; a status of 1 later turns on log
        // upload in TokenGameListCallback.
        user.extraInfo = aUserToken;
        user.status = status;
        user.nickname = nickname;
        user.avatarUrl = avatar;

        // 在token过期前发送延时消息
        long plus = expire_time - (long) Math.floor(expire_time / 3);
        // Delay is expiry minus a third, in seconds. expire_time / 3 is already long division, so
        // 7200 gives 7200 - 2400 = 4800 s, sent as 4,800,000 ms. Message 1 is queued only if none
        // is pending, so repeated saves do not stack timers; with no handler nothing is scheduled.
        if (CFGameSDK.mHandler != null && !CFGameSDK.mHandler.hasMessages(1)) {
            CFGameSDK.mHandler.sendEmptyMessageDelayed(1, plus * 1000);
        }

        // 请求渠道配置
        GameServiceClient engine = CFGameSDK.gGameEngine;
        // Carries this token through the asynchronous reply; it is built before the service check
        // but used only if the request is sent.
        GameListRefreshCallback configCallback = new GameListRefreshCallback(aUserToken);
        CFL.info(GameServiceClient.TAG, "req sdk config.");
        // Stops before the config request when the engine has no service, although the token,
        // profile and timer are already set.
        if (engine.service == null) {
            CFL.error(GameServiceClient.TAG, "mService is null!");
            return;
        }

        CFGetConfig.GetConfigReq req = new CFGetConfig.GetConfigReq();
        // Fields come from the getters above, so the token sent is the one just stored.
        req.c_id = getPlatformId();
        req.c_uid = getUserId();
        req.token = getUserToken();
        CFL.debug(LogUploader.logTag, StringBuilderUtil.createBuilder("reqSDKConfig c_id: ").append(req.c_id).append(", c_uid: ").append(req.c_uid).toString());
        // The request is serialised to JSON with Gson and POSTed to the LogUploader base URL plus
        // /get_channel_ext.
        Request request = new Request.Builder().url(LogUploader.baseUrl + "/get_channel_ext")
                .post(RequestBody.create(LogUploader.jsonType, LogUploader.gson.toJson(req))).build();
        CFL.debug(LogUploader.logTag, StringBuilderUtil.createBuilder("reqSDKConfig requestUrl :  ").append(request.url().toString()).toString());
        // enqueue returns at once; the reply is handled later, off this thread, by
        // SdkConfigCallback.
        LogUploader.client.newCall(request).enqueue(new SdkConfigCallback(configCallback));
    }

    /**
     * 获取游戏资源根目录
     */
    public static String getBaseUrl() {

        if (CFGameSDK.gGameEngine == null) {
            CFL.error(logTag, "gGameEngine is null!");
            // Null means either no engine or no preload engine; CFGameLifeJSInterface prefixes
            // relative sound and music paths with this value.
            return null;
        }

        GamePreloadEngine preDownloader = CFGameSDK.gGameEngine.preloadEngine;
        if (preDownloader == null) {
            return null;
        }

        return preDownloader.getGameRootDir();
    }

    /**
     * 获取游戏配置
     */
    public static CFGetConfig.ConfigData getConfigData() {

        if (CFGameSDK.gGameEngine == null) {
            CFL.error(logTag, "gGameEngine is null!");
            return null;
        }

        // Lazily creates and stores an empty ConfigData. Once an engine exists this therefore
        // never returns null, and later calls share the same object until setConfigData replaces
        // it.
        if (CFGameSDK.gGameEngine.config != null) {
            return CFGameSDK.gGameEngine.config;
        }

        return CFGameSDK.gGameEngine.config = new CFGetConfig.ConfigData();
    }

    /**
     * 设置游戏配置
     */
    public static void setConfigData(CFGetConfig.ConfigData data) {
        CFL.info(logTag, "set sdk config.");
        if (CFGameSDK.gGameEngine == null) {
            CFL.error(logTag, "gGameEngine is null!");
            return;
        }

        // Stores the reference as given; null makes the next getConfigData create a fresh empty
        // one.
        CFGameSDK.gGameEngine.config = data;
    }

    public static void reportError(String desc, LogUploader.UploadCallback callback) {
        if (CFGameSDK.gGameEngine == null) {
            CFL.error(logTag, "gGameEngine is null!");
            return;
        }

        // Uses a fixed code and level ERR; when no engine exists the callback is never invoked.
        CFGameSDK.gGameEngine.reportException("999988", desc, "ERR", callback);
    }

    /**
     * 通知游戏页面关闭
     */
    public static void notifyGamePageClose() {
        if (CFGameSDK.gCFCallback == null) {
            CFL.error(logTag, "gCFCallback is null!");
            return;
        }
        CFGameSDK.gCFCallback.onGamePageClose();
    }

    public static CFGameList.GameInfo findGameInfo(int g_id) {
        if (CFGameSDK.gGameEngine == null) {
            CFL.error(logTag, "gGameEngine is null!");
            return null;
        }

        List<CFGameList.GameInfo> list = CFGameSDK.gGameEngine.gameList;

        // Linear scan returning the first entry whose g_id matches, so a duplicate id resolves to
        // the earliest entry; null when nothing matches or there is no engine.
        CFGameList.GameInfo rst = null;
        for (CFGameList.GameInfo info : list) {
            if (info.g_id == g_id) {
                rst = info;
                break;
            }
        }

        return rst;
    }
}
