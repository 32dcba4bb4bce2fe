/*
 * Hosts a CFGameSDK game inside a Flutter platform view. Flutter gets a FrameLayout, and a
 * CFGWebView is added to it once the game can load. The constructor runs three steps in order: it
 * initializes the SDK, registers the business and lifecycle callbacks with the room and owner
 * values from params, then logs in and loads. The disposed and loadStarted flags make the WebView
 * get added at most once and never after dispose. dispose empties the container and clears the
 * callbacks set through CFGameSDK's static setters.
 */
package com.quavoza.www;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.utils.CFDensityUtil;
import com.misalia.gamelibrary.view.webview.CFGWebView;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

import kotlin.text.StringsKt;

/*
 * 文件级流程：移动端小游戏页面(YoioSmallGameView)。
 *
 * - 承接 Flutter Android PlatformView，内部承载 CFGWebView；
 * - ensureSdkInitialized：每次创建视图时初始化 CFGameSDK；
 * - loginThenLoadGame：setUserInfo 登录成功后触发 loadGame，无 userId 时直接加载；
 * - dispose：主动 quitGame + finishGameWindow + 清理回调。
 */
final class YoioSmallGameView implements PlatformView {
    private final Context context;
    private final int viewId;
    /**
     * Creation params from Flutter, read by key with type checks, so a missing or wrongly typed
     * value falls back to a default instead of throwing.
     */
    private final Map<String, Object> params;
    private final FrameLayout container;
    /**
     * Holds the added CFGWebView; loadGameAfterLogin sets it and dispose clears it.
     */
    private CFGWebView gameWebView = null;
    /**
     * Set by dispose. loadGameAfterLogin checks it, so a login success that arrives after disposal
     * adds nothing.
     */
    private boolean disposed = false;
    /**
     * Set before the param checks, so a load skipped for a missing gameId or URL is not retried by
     * a later login success.
     */
    private boolean loadStarted = false;

    public YoioSmallGameView(Context context, int viewId, Map<String, ? extends Object> params) {
        this.context = context;
        this.viewId = viewId;
        this.params = (Map<String, Object>) params;
        this.container = new FrameLayout(context);
        Log.i("YOIO SmallGame", "init viewId=" + viewId + " " + YoioSmallGameViewKt.summaryForLog(params));
        container.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                Log.i("YOIO SmallGame", "attached to window viewId=" + viewId);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                Log.i("YOIO SmallGame", "detached from window viewId=" + viewId);
            }
        });
        // The SDK is initialized before callbacks are registered, and callbacks are in place
        // before login can start a load.
        ensureSdkInitialized(context);
        configureGameCallbacks();
        loginThenLoadGame();
    }

    private final void configureGameCallbacks() {
        final String capturedRoomNum;
        Object roomNumValue = params.get("roomNum");
        if (roomNumValue instanceof String) {
            capturedRoomNum = (String) roomNumValue;
        } else {
            capturedRoomNum = null;
        }
        // If roomNum is not a String it becomes an empty string, and onGetCurrentRoomId then
        // returns that.
        String roomNum = capturedRoomNum == null ? "" : capturedRoomNum;
        Object isOwnerValue = params.get("isOwner");
        Boolean boolValue = null;
        if (isOwnerValue instanceof Boolean) {
            boolValue = (Boolean) isOwnerValue;
        }
        // If isOwner is missing or not a Boolean, it counts as not owner: the role is 1 only when
        // isOwner is true, and 0 otherwise.
        boolean isOwner = boolValue == null ? false : boolValue.booleanValue();
        CFGameSDK.GameLifecycleApi.setPlayerRole(isOwner ? 1 : 0);
        // Copying the values into final locals means the callbacks return the values read at
        // creation time.
        final String capturedRoomNum2 = roomNum;
        final boolean capturedOwnerFlag = isOwner;
        CFGameSDK.setBizCallback(new CFGameSDK.ICFBizCallback() {
            @Override
            public void onGamePageClose() {
                Log.i("YOIO SmallGame", "game page close viewId=" + viewId);
            }

            @Override
            public String onGetCurrentRoomId() {
                return capturedRoomNum2;
            }

            @Override
            public boolean onIsRoomOwner() {
                return capturedOwnerFlag;
            }

            @Override
            public void onOpenChargePage() {
                Log.i("YOIO SmallGame", "open charge requested viewId=" + viewId);
            }

            @Override
            public void onOpenShopPage(String isOpen) {
                Log.i("YOIO SmallGame", "open shop requested viewId=" + viewId + " value=" + isOpen);
            }

            @Override
            public CFGameSDK.CFRect onWindowSafeArea() {
                // Passes the same dp2px(200) value in the second and fourth positions and zero in
                // the first and third.
                return new CFGameSDK.CFRect(0, CFDensityUtil.dp2px(context, 200.0F), 0, CFDensityUtil.dp2px(context, 200.0F), 1.0F);
            }
        });
        // Most lifecycle hooks do nothing. onPreJoinGame always returns true, the music and sound
        // hooks return 0, and only load finish and load failure are logged.
        CFGameSDK.setCFGameLifecycle(new CFGameSDK.ICFGameLifecycle() {
            @Override
            public void onPlayerStateChangeState(String isToPlish, String isToPlish1, String isToPlish2) {
            }

            @Override
            public void onGameStateChangeState(String isToPlish, String isToPlish1) {
            }

            @Override
            public void onGamePrepare(String isToPlish) {
            }

            @Override
            public void onCancelPrepare(String isToPlish) {
            }

            @Override
            public boolean onPreJoinGame(String isToPlish, int isToPlish1) {
                return true;
            }

            @Override
            public void onGameOver() {
            }

            @Override
            public void onSeatAvatarTouch(String isToPlish, int isToPlish1) {
            }

            @Override
            public int onGameMusicStartPlay(int isToPlish, String isToPlish1, Boolean isToPlish2) {
                return 0;
            }

            @Override
            public int onGameMusicStopPlay(int isToPlish) {
                return 0;
            }

            @Override
            public int onGameEffectSoundStartPlay(int isToPlish, String isToPlish1, Boolean isToPlish2) {
                return 0;
            }

            @Override
            public int onGameEffectSoundStopPlay(int isToPlish) {
                return 0;
            }

            @Override
            public void onGameScreenShotBaseData(String isToPlish, String isToPlish1) {
            }

            @Override
            public void onGamePurchaseResult(int isToPlish, String isToPlish1) {
            }

            @Override
            public void onGameDidFinishLoad() {
                Log.i("YOIO SmallGame", "game load finished viewId=" + viewId);
            }

            @Override
            public void onGameLoadFail() {
                Log.w("YOIO SmallGame", "game load failed viewId=" + viewId);
            }
        });
    }

    private final void ensureSdkInitialized(Context context) {
        Application appApplication;
        Object applicationObj = context.getApplicationContext();
        // If the application context is not an Application, this returns without initializing the
        // SDK. The constructor still registers callbacks and tries to log in and load.
        if (applicationObj instanceof Application) {
            appApplication = (Application) applicationObj;
        } else {
            appApplication = null;
        }
        Application app = appApplication;
        if (app == null) {
            return;
        }
        Object isProductValue = params.get("isProductionEnvironment");
        Boolean boolValue = null;
        if (isProductValue instanceof Boolean) {
            boolValue = (Boolean) isProductValue;
        }
        // Defaults to true when the key is missing or not a Boolean, the same default
        // summaryForLog uses.
        boolean isProductionEnvironment = boolValue == null ? true : boolValue.booleanValue();
        // initSDK runs for each view created. A throw is logged rather than propagated, so the
        // view is still built.
        try {
            CFGameSDK.initSDK(app, 1070379, "zh_CN", "cn", isProductionEnvironment);
            Log.i("YOIO SmallGame", "sdk init success viewId=" + viewId + " product=" + isProductionEnvironment);
        } catch (Throwable th) {
            Log.w("YOIO SmallGame", "sdk init failed viewId=" + viewId, th);
        }
    }

    /**
     * When StringsKt.isBlank(userId) is false, the game loads only after onLoginSuccess. A login
     * failure or a throwing setUserInfo leaves the container empty. Otherwise it loads at once
     * without login.
     */
    private final void loginThenLoadGame() {
        final String capturedUserId;
        Object userIdValue = params.get("userId");
        if (userIdValue instanceof String) {
            capturedUserId = (String) userIdValue;
        } else {
            capturedUserId = null;
        }
        String userId = capturedUserId == null ? "" : capturedUserId;
        // isBlank treats a whitespace-only id as absent, so such an id loads the game at once with
        // no login.
        if (!StringsKt.isBlank(userId)) {
            final String capturedUserId2 = userId;
            try {
                CFGameSDK.setUserInfo(userId, "", new CFGameSDK.ICFLoginCallback() {
                    @Override
                    public void onRefreshToken(String token) {
                        Log.i("YOIO SmallGame", "refresh token viewId=" + viewId);
                    }

                    @Override
                    public void onLoginSuccess() {
                        Log.i("YOIO SmallGame", "login success viewId=" + viewId + " userId=" + YoioSmallGameViewKt.redactedForLog(capturedUserId2));
                        // When a userId exists, this is the only path to loading. The loadStarted
                        // guard stops a repeated success from adding a second WebView.
                        loadGameAfterLogin();
                    }

                    @Override
                    public void onLoginFail(int loginParams, String userId) {
                        // The failure message is logged as received, while the id logged on
                        // success goes through redactedForLog.
                        Log.w("YOIO SmallGame", "login failed viewId=" + viewId + " code=" + loginParams + " message=" + userId);
                    }
                });
            } catch (Throwable th) {
                Log.w("YOIO SmallGame", "set user info failed viewId=" + viewId, th);
            }
        } else {
            loadGameAfterLogin();
        }
    }

    private final void loadGameAfterLogin() {
        if (disposed || loadStarted) {
            return;
        }
        loadStarted = true;
        Number number = null;
        Object gameIdValue = params.get("gameId");
        if (gameIdValue instanceof Number) {
            number = (Number) gameIdValue;
        }
        // intValue truncates, so 12.9 gives 12. A missing or non-Number value gives 0, and any
        // value at or below 0 skips loading.
        final int gameId = number == null ? 0 : number.intValue();
        Object gameUrlValue = params.get("gameUrl");
        String str = null;
        if (gameUrlValue instanceof String) {
            str = (String) gameUrlValue;
        }
        String gameUrl = str == null ? "" : str;
        if (gameId <= 0 || StringsKt.isBlank(gameUrl)) {
            Log.w("YOIO SmallGame", "skip load empty game viewId=" + viewId + " gameId=" + gameId + " urlBlank=" + StringsKt.isBlank(gameUrl));
            return;
        }
        CFGWebView webView = new CFGWebView(context);
        gameWebView = webView;
        container.removeAllViews();
        Log.i("YOIO SmallGame", "add game webview viewId=" + viewId + " gameId=" + gameId + " " + YoioSmallGameViewKt.summaryUrlForLog(gameUrl));
        container.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Log.i("YOIO SmallGame", "load game viewId=" + viewId + " gameId=" + gameId + " " + YoioSmallGameViewKt.summaryUrlForLog(gameUrl));
        webView.loadGame(gameId, gameUrl);
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {
        Log.i("YOIO SmallGame", "dispose begin viewId=" + viewId);
        // The flag is set before teardown, so a login success delivered later cannot load into the
        // emptied container.
        disposed = true;
        container.removeAllViews();
        gameWebView = null;
        // The four SDK calls share one try, so a throw from an earlier call skips the later ones.
        // The throw is logged and dispose still finishes.
        try {
            CFGameSDK.GameLifecycleApi.quitGame();
            CFGameSDK.finishGameWindow();
            CFGameSDK.setBizCallback(null);
            CFGameSDK.setCFGameLifecycle(null);
        } catch (Throwable th) {
            Log.w("YOIO SmallGame", "dispose failed viewId=" + viewId, th);
        }
        Log.i("YOIO SmallGame", "dispose end viewId=" + viewId);
    }
}
