/*
 * Static entry point that a host app uses to drive embedded games. initSDK must run first: it
 * stores the Application, builds the PlatformInfo and the GameServiceClient engine, creates a
 * main-looper RefreshHandler and registers activity lifecycle callbacks. releaseSDK undoes all of
 * this. Almost every public call first checks whether gGameEngine is null; if it is, the call logs
 * an error and does nothing. Commands to a running game are sent as event objects through
 * CFCoreUtils.send. The game list and token requests are posted as JSON through
 * LogUploader.client, and their results come back asynchronously in callback objects. All shared
 * state lives in public static fields, and every method logs through cfl, so cfl must hold a
 * logger before any method here runs.
 */
package com.misalia.gamelibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.misalia.BlankPlaceholder;
import com.misalia.EmptyPlaceholder;
import com.misalia.UnusedPlaceholder;
import com.misalia.VacantPlaceholder;
import com.misalia.LogUploader;
import com.misalia.GameListCallback;
import com.misalia.GameListDialog;
import com.misalia.GamePreloadEngine;
import com.misalia.GameServiceClient;
import com.misalia.IntHolderThree;
import com.misalia.IntHolderTwo;
import com.misalia.PauseGameEvent;
import com.misalia.QuitGameEvent;
import com.misalia.ReloadGameEvent;
import com.misalia.ReservedStub;
import com.misalia.StringHolder;
import com.misalia.StringBuilderUtil;
import com.misalia.StringResources;
import com.misalia.TerminateGameEvent;
import com.misalia.TokenCallback;
import com.misalia.gamelibrary.event.GameLifecycleEvent;
import com.misalia.gamelibrary.interfaces.ICFGameListCallback;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.module.CFGetToken;
import com.misalia.gamelibrary.utils.CFCoreUtils;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.act.CFGameActivity;
import com.misalia.okhttp3.Call;
import com.misalia.okhttp3.Request;
import com.misalia.okhttp3.RequestBody;
import com.chuanglan.shanyan_sdk.fp;

import java.util.List;
import java.util.Map;

/**
 * sdk 入口
 */
@SuppressWarnings("unused")
public class CFGameSDK {

    /**
     * Log tag for calls made by this class; some checks log under GameServiceClient.TAG,
     * GamePreloadEngine.TAG or LogUploader.logTag instead.
     */
    static String TAG = StringResources.getString("CFGame_", "CFGameSDK");
    /**
     * Set by initSDK and nulled by releaseSDK; the start*Game methods use it as the Intent's
     * context and refuse to launch while it is null.
     */
    public static android.app.Application gApplication = null;
    /**
     * A single shared instance, created lazily on registration and nulled on unregistration, so
     * the next initSDK builds a fresh one.
     */
    private static Application.ActivityLifecycleCallbacks gActivityLifecycleCallbacks = null;
    public static PlatformInfo gPlatformInfo = null;
    public static UserInfo gUserInfo = null;
    /**
     * Acts as the "SDK initialised" flag: it is non-null from initSDK until releaseSDK, and most
     * methods return early while it is null.
     */
    public static GameServiceClient gGameEngine = null;
    public static ICFLogger gCFLogger = null;
    /**
     * Runs on the main looper; releaseSDK removes pending messages with what == 1 before dropping
     * the reference.
     */
    static Handler mHandler = null;
    /**
     * The callback fields are only stored here for other code to read; releaseSDK clears five of
     * them but leaves gCFPreloadGameCallback and gCFReportStatsEventCallback set.
     */
    public static ICFBizCallback gCFCallback = null;
    public static ICFGameLifecycle gCFGameLifecycle = null;
    public static ICFLoginCallback gCFLoginCallback = null;
    public static ICFRTCCallback gCFRTCCallback = null;
    public static ICFPreloadGameCallback gCFPreloadGameCallback = null;
    public static ICFReportStatsEventCallback gCFReportStatsEventCallback = null;
    //logger
    public static CFL cfl = null;

    public static void appNotifyStateChange(String state, String data) {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        String s = fp.n("{\"state\":\"", state, "\",\"data\":", data, "}");
        cfl.debug(TAG, "appNotifyStateChange :" + s);
        // Fire-and-forget: nothing reports whether the game received the state.
        CFCoreUtils.send(new StringHolder(s));
    }

    /**
     * The list must be non-null, and a null element throws when it is unboxed into id; ids with no
     * download call in progress are skipped silently.
     */
    public static void cancelPreloadGame(List<Long> list) {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        if (list.isEmpty()) {
            cfl.error(TAG, "gameId list is null!");
            return;
        }
        GamePreloadEngine preloadEngine = gGameEngine.preloadEngine;
        // With no download calls recorded there is nothing to cancel, so the loop is skipped and
        // an error is logged.
        if (preloadEngine.downloadCalls.isEmpty()) {
            cfl.error(GamePreloadEngine.TAG, "no download task");
            return;
        }
        for (Long gameId : list) {
            long id = gameId;
            // Download calls are keyed by the decimal text of the id, so game 1023L is looked up
            // under "1023".
            Call call = preloadEngine.downloadCalls.get(String.valueOf(id));
            if (call != null) {
                cfl.info(GamePreloadEngine.TAG, "cancel preload game : " + id);
                call.cancel();
            }
        }
    }

    /**
     * 获取游戏列表
     *
     * @param callback 获取游戏列表回调
     */
    public static void getGameList(ICFGameListCallback callback) {
        // When either guard fails, the callback is never invoked, so the caller gets no error
        // through it.
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        if (gGameEngine.service == null) {
            cfl.error(GameServiceClient.TAG, "mService is null!");
            return;
        }
        // The request carries the platform id, the user id and the user token from GameSdkHelper;
        // the log line below leaves out the token.
        CFGameList.GameListReq req = new CFGameList.GameListReq();
        req.c_id = GameSdkHelper.getPlatformId();
        req.c_uid = GameSdkHelper.getUserId();
        req.token = GameSdkHelper.getUserToken();
        req.version = "1.8.4.3";
        cfl.debug(LogUploader.logTag, StringBuilderUtil.createBuilder("reqGameList data : c_id=").append(req.c_id)
                .append(", c_uid=").append(req.c_uid).append(", version=").append(req.version).toString());
        Request request = new Request.Builder().url(LogUploader.baseUrl + "/get_game_list")
                .post(RequestBody.create(LogUploader.jsonType, LogUploader.gson.toJson(req))).build();
        cfl.debug(LogUploader.logTag, StringBuilderUtil.createBuilder("reqGameList requestUrl :  ").append(request.url().toString()).toString());
        // enqueue returns at once; GameListCallback receives the HTTP response later on the
        // client's thread and forwards it to the caller's callback.
        LogUploader.client.newCall(request).enqueue(new GameListCallback(callback));
    }

    /**
     * Can be called without initSDK having run; each step checks for null or tolerates a null
     * application.
     */
    public static void releaseSDK() {
        cfl.info(TAG, "release CF SDK.");
        // This has to run while gApplication still holds the Application, because the next line
        // clears it and unregistering needs it.
        unregisterActivityLifecycleCallback(gApplication);
        gApplication = null;
        gPlatformInfo = null;
        gUserInfo = null;
        if (null != gGameEngine) {
            // Clearing service makes the "mService is null" guards in getGameList and setUserInfo
            // fail for any code that still holds this engine.
            gGameEngine.service = null;
            GamePreloadEngine preloadEngine = gGameEngine.preloadEngine;
            if (preloadEngine.downloadCalls.isEmpty()) {
                cfl.error(GamePreloadEngine.TAG, "no download task");
            } else {
                // Cancels every download in progress before the preload engine is dropped, so no
                // preload keeps running after release.
                for (Map.Entry<String, Call> entry : preloadEngine.downloadCalls.entrySet()) {
                    Call call = entry.getValue();
                    if (call != null) {
                        call.cancel();
                    }
                }
            }
            gGameEngine.preloadEngine = null;
        }
        gGameEngine = null;
        gCFLogger = null;
        gCFCallback = null;
        gCFGameLifecycle = null;
        gCFLoginCallback = null;
        gCFRTCCallback = null;
        //移除 refresh token定时器
        if (null != mHandler) {
            // What 1 is the message RefreshHandler turns into a token refresh; removing it stops
            // any queued refresh from running on a torn-down SDK.
            mHandler.removeMessages(1);
            mHandler = null;
        }
        CFL.stopLogFile();
    }

    /**
     * The callback is stored only after the init check passes. An empty uid replaces gUserInfo
     * with blank strings and sends no request, which effectively logs the user out.
     */
    public static void setUserInfo(String uid, String cfToken, ICFLoginCallback callback) {
        cfl.info(TAG, "set user info uid: " + uid);
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        gCFLoginCallback = callback;
        if (CFFP.empty(uid)) {
            gUserInfo = new UserInfo("", "");
        } else {
            // cfToken is stored as UserInfo.code and sent as req.code in the /get_token request.
            gUserInfo = new UserInfo(uid, cfToken);
            if (gGameEngine != null) {
                if (gGameEngine.service == null) {
                    cfl.error(GameServiceClient.TAG, "mService is null!");
                    return;
                }
                CFGetToken.GetTokenReq req = new CFGetToken.GetTokenReq();
                req.c_id = GameSdkHelper.getPlatformId();
                req.c_uid = GameSdkHelper.getUserId();
                String code = "";
                if (gUserInfo == null) {
                    cfl.error(GameSdkHelper.logTag, "gUserInfo is null!");
                } else {
                    code = gUserInfo.code;
                }
                req.code = code;
                // The log line leaves out the code so that it does not reach the logs.
                cfl.debug(LogUploader.logTag, StringBuilderUtil.createBuilder("reqAccessToken data : c_id=").append(req.c_id)
                        .append(", c_uid=").append(req.c_uid).toString());
                Request request = new Request.Builder().url(LogUploader.baseUrl + "/get_token")
                        .post(RequestBody.create(LogUploader.jsonType, LogUploader.gson.toJson(req))).build();
                cfl.debug(LogUploader.logTag, StringBuilderUtil.createBuilder("reqAccessToken request : ").append(request.url().toString()).toString());
                // TokenCallback takes no arguments, so this method passes it nothing about the
                // caller; the result is handled asynchronously after this method returns.
                LogUploader.client.newCall(request).enqueue(new TokenCallback());
            }
        }
    }

    /**
     * Checks run in this order: SDK init, then a user token set through setUserInfo, then a
     * non-null activity; the first one that fails logs an error and the rest are skipped.
     */
    public static void showGameListDialog(Activity activity) {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        if (CFFP.empty(GameSdkHelper.getUserToken())) {
            cfl.error(GameServiceClient.TAG, "please setUserInfo first!");
            return;
        }
        if (null == activity) {
            cfl.error(GameServiceClient.TAG, "showGameListDialog activity is null!");
            return;
        }
        GameListDialog dialog = new GameListDialog(activity);
        dialog.show();
    }

    /**
     * Launches CFGameActivity full screen. gameId must be positive and gameUrl non-empty; ac
     * itself is not checked before startActivity is called on it.
     */
    public static void startFullWindowGame(Activity ac, int gameId, String gameUrl) {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        if (CFFP.empty(GameSdkHelper.getUserToken())) {
            cfl.error(GameServiceClient.TAG, "please setUserInfo first!");
            return;
        }
        if (gameId <= 0) {
            cfl.error(GameServiceClient.TAG, "game id is invalid!");
            return;
        }
        if (CFFP.empty(gameUrl)) {
            cfl.error(GameServiceClient.TAG, "game url is empty!");
            return;
        }
        if (null == gApplication) {
            cfl.error(GameServiceClient.TAG, "application url is empty!");
            return;
        }
        //更新 engineId
        GameSdkHelper.setEngineId(gameId);
        // The Intent is built with the Application context but started from ac; the game activity
        // reads CFG_GAME_ID, CFG_URL and CFG_HALF_WINDOW from it.
        Intent intent = new Intent();
        intent.setClass(gApplication, CFGameActivity.class);
        intent.putExtra("CFG_GAME_ID", gameId);
        intent.putExtra("CFG_URL", gameUrl);
        intent.putExtra("CFG_HALF_WINDOW", false);
        ac.startActivity(intent);
    }

    /**
     * Same checks and launch as startFullWindowGame; the only difference is CFG_HALF_WINDOW set to
     * true.
     */
    public static void startHalfWindowGame(Activity ac, int gameId, String gameUrl) {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        if (CFFP.empty(GameSdkHelper.getUserToken())) {
            cfl.error(GameServiceClient.TAG, "please setUserInfo first!");
            return;
        }
        if (gameId <= 0) {
            cfl.error(GameServiceClient.TAG, "game id is 0!");
            return;
        }
        if (CFFP.empty(gameUrl)) {
            cfl.error(GameServiceClient.TAG, "game url is empty!");
            return;
        }
        if (null == gApplication) {
            cfl.error(GameServiceClient.TAG, "application url is empty!");
            return;
        }
        //更新 engineId
        GameSdkHelper.setEngineId(gameId);
        Intent intent = new Intent();
        intent.setClass(gApplication, CFGameActivity.class);
        intent.putExtra("CFG_GAME_ID", gameId);
        intent.putExtra("CFG_URL", gameUrl);
        intent.putExtra("CFG_HALF_WINDOW", true);
        ac.startActivity(intent);
    }

    /**
     * 关闭游戏window
     */
    public static void finishGameWindow() {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        // Only sends the event; whether the window closes depends on whoever handles
        // UnusedPlaceholder.
        CFCoreUtils.send(new UnusedPlaceholder());
    }

    public static void gameReload() {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        CFCoreUtils.send(new ReloadGameEvent());
    }

    /**
     * Not behind the init check; it only needs cfl.
     */
    public static String getLogFilePath() {
        return cfl.getLogFilePath();
    }

    /**
     * The application must be non-null, since getApplicationContext is called on it. The order
     * matters: gApplication is set before registerActivityLifecycleCallback reads it.
     */
    public static void initSDK(Application application, int platformId, String language, String area, boolean isProduct) {
        gApplication = application;
        cfl.setContext(application.getApplicationContext());
        cfl.debug(TAG, "init CF SDK version:1.8.4.3, appId:" + platformId + ", language:" + language + ",area:"
                + area + ", product:"
                + isProduct);
        gPlatformInfo = new PlatformInfo(platformId, language);
        gGameEngine = new GameServiceClient(isProduct, area, application.getApplicationContext());
        // Created on the main looper, so a token refresh triggered through this handler runs on
        // the UI thread.
        mHandler = new RefreshHandler(Looper.getMainLooper());
        registerActivityLifecycleCallback(gApplication);
    }

    /**
     * Called from onActivityPaused for each activity of the app, so each pause overwrites the
     * saved time, in whole seconds, under "CFGameAppPausedTime" in the private "CFGame"
     * preferences.
     */
    private static void onAppPaused(Activity activity) {
        if (null != gUserInfo) {
            System.out.println("app进入后台");
            //app进入后台，判断
            long currentTimeMillis = System.currentTimeMillis();
            long timeSeconds = currentTimeMillis / 1000;
            SharedPreferences.Editor edit = activity.getApplicationContext().getSharedPreferences("CFGame", Context.MODE_PRIVATE).edit();
            edit.putLong("CFGameAppPausedTime", timeSeconds);
            // apply writes in the background; the value is read back by onAppResumed.
            edit.apply();
        }
    }

    /**
     * gUserInfo can only become non-null through setUserInfo after initSDK, and releaseSDK clears
     * it, so gGameEngine is non-null whenever this branch runs.
     */
    private static void onAppResumed(Activity activity) {
        if (null != gUserInfo) {
            System.out.println("app回到前台");
            //app进入前台的时候，判断，如果超过10分钟了，就refresh一次token
            long currentTimeMillis = System.currentTimeMillis();
            long nowTimeSeconds = currentTimeMillis / 1000;
            // Despite the name, this holds seconds, as written by onAppPaused; 0 means no pause
            // has been recorded yet, and then no refresh happens.
            long lastTimeMillis = activity.getApplicationContext().getSharedPreferences("CFGame", Context.MODE_PRIVATE).getLong("CFGameAppPausedTime",
                    0);

            if (lastTimeMillis > 0) {
                long deltaTime = nowTimeSeconds - lastTimeMillis;
                // Example: paused at second 1000 and resumed at 1700 gives a delta of 700, which
                // is over 600, so the token is refreshed; resuming at 1600 gives exactly 600,
                // which does nothing.
                if (deltaTime > 600) {
                    gGameEngine.refreshAccessToken();
                    return;
                }
            }
            System.out.println("app 进入后台 不超过十分钟 不操作");
        }
    }

    /**
     * The callback is stored before the init check, so it is kept even when the call returns
     * early; an empty list logs an error and starts nothing.
     */
    public static void preloadGameList(List<Long> gameIdList, ICFPreloadGameCallback callback) {
        gCFPreloadGameCallback = callback;
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        if (gameIdList.isEmpty()) {
            cfl.error(TAG, "gameId list is null!");
            return;
        }
        gGameEngine.downloadGames(gameIdList);
    }

    public static void refreshUserInfo() {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        CFCoreUtils.send(new VacantPlaceholder());
    }

    private static void registerActivityLifecycleCallback(Application application) {
        cfl.info(TAG, "unregister activity lifecycle callback.");
        if (application == null) {
            cfl.error(TAG, "application is null!");
            return;
        }
        if (null == gActivityLifecycleCallbacks) {
            // Only resume and pause are handled; the other overrides are required by the interface
            // and do nothing.
            gActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // The event is sent before the background-time check, on every activity
                    // resume, game activity included.
                    CFCoreUtils.send(new EmptyPlaceholder());
                    onAppResumed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // The event is sent on every activity pause, before the pause time is saved.
                    CFCoreUtils.send(new BlankPlaceholder());
                    onAppPaused(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            };
        }
        // The same callbacks object is reused if it already exists.
        application.registerActivityLifecycleCallbacks(gActivityLifecycleCallbacks);
    }

    /**
     * Gated on gPlatformInfo instead of gGameEngine; initSDK sets both and releaseSDK clears both.
     * The value is only stored as the engine's sessionKey and is not sent here.
     */
    public static void sentExtToGame(String extra) {
        if (gPlatformInfo == null) {
            cfl.error(TAG, "gPlatformInfo is null!");
            return;
        }
        cfl.info(TAG, "sentExtToGame is " + extra);
        gGameEngine.sessionKey = extra;
    }

    public static void setBizCallback(ICFBizCallback callback) {
        cfl.info(TAG, "set CF SDK business callback.");
        gCFCallback = callback;
    }

    /**
     * 设置 SDK Game Selection 的lifecycle
     *
     * @param lifecycle 注册 整个game的 lifecycle
     */
    public static void setCFGameLifecycle(ICFGameLifecycle lifecycle) {
        cfl.info(TAG, "set CF SDK game lifecycle callback.");
        gCFGameLifecycle = lifecycle;
    }

    /**
     * Only stores the channel on the engine; nothing is sent to the game at this point.
     */
    public static void setGameVoicePath(String channel) {
        if (gPlatformInfo == null) {
            cfl.error(TAG, "gPlatformInfo is null!");
            return;
        }
        gGameEngine.channel = channel;
    }

    public static void setLanguage(String language) {
        if (gPlatformInfo == null) {
            cfl.error(TAG, "gPlatformInfo is null!");
            return;
        }
        // Changes the shared PlatformInfo in place, so any later reads of gPlatformInfo.language
        // see the new value.
        gPlatformInfo.language = language;
    }

    /**
     * The setters need no init and may be called before initSDK; releaseSDK clears what they set,
     * except the report-stats listener.
     */
    public static void setLogger(ICFLogger logger) {
        cfl.info(TAG, "set CF SDK logger.");
        gCFLogger = logger;
    }

    public static void setRTCCallback(ICFRTCCallback callback) {
        cfl.info(TAG, "set CF SDK RTC callback.");
        gCFRTCCallback = callback;
    }

    public static void setReportStatsEventListener(ICFReportStatsEventCallback callback) {
        gCFReportStatsEventCallback = callback;
    }

    /**
     * 显示目标按钮
     *
     * @param isShow 目标按钮设置
     */
    public static void showCloseButton(boolean isShow) {
        if (gGameEngine == null) {
            cfl.error(TAG, "game sdk is not init!");
            return;
        }
        // The flag is mapped to an engine field: true sets apiVersion to 2, false sets it to 3;
        // other code reads it later.
        if (isShow) {
            gGameEngine.apiVersion = 2;
        } else {
            gGameEngine.apiVersion = 3;
        }
    }

    private static void unregisterActivityLifecycleCallback(Application application) {
        cfl.info(TAG, "unregister activity lifecycle callback.");
        if (application != null) {
            // The field is cleared even when application is null, so a callback that was
            // registered but not unregistered can no longer be reached from here.
            application.unregisterActivityLifecycleCallbacks(gActivityLifecycleCallbacks);
        }
        gActivityLifecycleCallbacks = null;
    }

    /**
     * Held in gCFLoginCallback by setUserInfo and cleared by releaseSDK.
     */
    public interface ICFLoginCallback {
        void onLoginFail(int errorCode, String errdesc);

        void onLoginSuccess();

        //刷新token
        void onRefreshToken(String token);
    }

    /**
     * Commands for a running game. Each one checks init, then sends a single event object through
     * CFCoreUtils.send and returns without waiting for any confirmation.
     */
    public static class GameLifecycleApi {

        public static void gameBackgroundMusicSet(boolean enable) {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new GameLifecycleEvent.GameBackgroundMusicSet(enable));
        }

        public static void gameSoundSet(boolean enable) {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new GameLifecycleEvent.GameSoundSet(enable));
        }

        public static void gameStart() {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new GameLifecycleEvent.StartGame());
        }

        public static void joinGame(int seatId) {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            // seatId is passed through unchanged, without any range check.
            CFCoreUtils.send(new IntHolderTwo(seatId));
        }

        public static void pauseGame() {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new PauseGameEvent());
        }

        public static void playGame() {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new ReservedStub());
        }

        public static void playerRemoveWithUid(String userId) {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new GameLifecycleEvent.KickOutPlayer(userId));
        }

        public static void quitGame() {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new QuitGameEvent());
        }

        public static void setPlayerRole(int role) {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            // any role other than 1 is sent as 0
            int playerRole = role != 1 ? 0 : role;
            CFCoreUtils.send(new IntHolderThree(playerRole));
        }

        public static void terminateGame() {
            if (gGameEngine == null) {
                cfl.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new TerminateGameEvent());
        }

    }

    /**
     * Stored in gCFCallback by setBizCallback; onWindowSafeArea returns a CFRect.
     */
    public interface ICFBizCallback {

        /**
         * 获取当前 通话的房间号
         *
         * @return 通话中房间号
         */
        String onGetCurrentRoomId();

        /**
         * @return 是否 是房主
         */
        boolean onIsRoomOwner();

        /**
         * 打开充值页面
         */
        void onOpenChargePage();

        /**
         * 打开商店页面
         */
        void onOpenShopPage(String room_id);

        CFRect onWindowSafeArea();

        void onGamePageClose();

    }

    /**
     * Stored in gCFGameLifecycle; the sound and music methods return an int to whoever calls them.
     */
    public interface ICFGameLifecycle {

        void onCancelPrepare(String gameId);

        void onGameDidFinishLoad();

        int onGameEffectSoundStartPlay(int soundLen, String path, Boolean isSpeed);

        int onGameEffectSoundStopPlay(int soundId);

        void onGameLoadFail();

        int onGameMusicStartPlay(int musicLen, String path, Boolean isSpeed);

        int onGameMusicStopPlay(int musicLen);

        void onGameOver();

        void onGamePrepare(String gameId);

        void onGamePurchaseResult(int state, String errorInfo);

        void onGameScreenShotBaseData(String baseData, String jsonStr);

        void onGameStateChangeState(String gameId, String jsonState);

        void onPlayerStateChangeState(String state, String seatIndex, String uid);

        boolean onPreJoinGame(String state, int seatIndex);

        void onSeatAvatarTouch(String uid, int flag);

    }

    /**
     * Stored in gCFLogger by setLogger and cleared by releaseSDK.
     */
    public interface ICFLogger {
        void onDebug(String module, String message);

        void onError(String module, String message);

        void onInfo(String module, String message);

        void onWarn(String module, String message);
    }

    /**
     * Stored in gCFPreloadGameCallback by preloadGameList and kept across releaseSDK.
     */
    public interface ICFPreloadGameCallback {
        void onPreLoadGameSuccess(String status, int gameId);
    }

    public interface ICFReportStatsEventCallback {
        void onReportStatsEvent(String event, int gameId, String data);
    }

    public interface ICFRTCCallback {
        boolean onCFGamePullOtherRTC(String uid, boolean isOpen);

        boolean onCFGamePushSelfRTC(boolean isOpen);
    }

    /**
     * Plain value holder; the constructor arguments map in order to left, top, right, bottom and
     * scaleMinLimit.
     */
    public static class CFRect {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public float scaleMinLimit;

        public CFRect(int l, int t, int r, int b, float s) {
            left = l;
            top = t;
            right = r;
            bottom = b;
            scaleMinLimit = s;
        }
    }

    /**
     * appId comes from initSDK's platformId; language can be changed later through setLanguage.
     */
    public static final class PlatformInfo {
        public int appId;
        public String language;

        public PlatformInfo(int a, String l) {
            appId = a;
            language = l;
        }
    }

    /**
     * Acts only on messages with what == 1; releaseSDK removes pending messages of that kind.
     */
    public static final class RefreshHandler extends Handler {

        public RefreshHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (gGameEngine != null) {
                    cfl.info(TAG, "refresh token");
                    // If a message arrives after release, the null check turns the refresh into a
                    // logged error.
                    gGameEngine.refreshAccessToken();
                } else {
                    cfl.error(TAG, "refresh token error: game engin is null!");
                }
            }
        }
    }

    /**
     * code holds the cfToken passed to setUserInfo; the other defaulted fields are not written in
     * this class.
     */
    public static final class UserInfo {
        public String code;
        public String extraInfo = "";
        public int status = 0;
        public String nickname = "";
        public String avatarUrl = "";
        public String uid;

        public UserInfo(String u, String c) {
            uid = u;
            code = c;
        }

    }

}
