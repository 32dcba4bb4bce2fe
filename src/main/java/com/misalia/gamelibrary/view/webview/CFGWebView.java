/*
 * Game-hosting WebView. Every constructor applies the same settings, installs a client that
 * evaluates a bundled script once per page at the first script-like resource, and exposes three
 * JavaScript bridges. loadGame checks the user token, records the engine id and adds optional
 * loading and close overlays. It then serves a downloaded package from a loopback FileWebServer or
 * falls back to the remote URL, keeping the chosen address in currentUrl for reloadPage. Progress
 * events drive setLoadProgress, which re-arms a load-timeout timer at most once a second, and the
 * @Subscribe handlers turn app events into javascript: calls on the page.
 */
package com.misalia.gamelibrary.view.webview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import com.misalia.VacantPlaceholder;
import com.misalia.FileWebServer;
import com.misalia.ForwardingLogCallback;
import com.misalia.ForwardingStatusCallback;
import com.misalia.GameFinishLoadEvent;
import com.misalia.GameOfflinePropsEvent;
import com.misalia.GamePreloadEngine;
import com.misalia.GameServiceClient;
import com.misalia.IntHolderOne;
import com.misalia.IntHolderThree;
import com.misalia.IntHolderTwo;
import com.misalia.LoadGameCallback;
import com.misalia.LoadTimeoutTask;
import com.misalia.LoadingView;
import com.misalia.PauseGameEvent;
import com.misalia.QuitGameEvent;
import com.misalia.ReloadGameEvent;
import com.misalia.ReservedStub;
import com.misalia.StringHolder;
import com.misalia.StringResources;
import com.misalia.TerminateGameEvent;
import com.misalia.eventbus.Subscribe;
import com.misalia.eventbus.ThreadMode;
import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.R;
import com.misalia.gamelibrary.event.GameLifecycleEvent;
import com.misalia.gamelibrary.jsinterface.CFGameLifeJSInterface;
import com.misalia.gamelibrary.jsinterface.CFGameRTCJSInterface;
import com.misalia.gamelibrary.jsinterface.CFOpenApiJSInterface;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.utils.CFCoreUtils;
import com.misalia.gamelibrary.utils.CFDensityUtil;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFJSUtil;
import com.misalia.gamelibrary.utils.CFL;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class CFGWebView extends WebView {

    /**
     * Kept as a field, unlike the other two bridges, because reloadPage calls resetProgress on it.
     */
    public CFGameLifeJSInterface lifeInterface;
    /**
     * Loopback server for a local game package; replaced on each local load and stopped on detach.
     */
    public FileWebServer localServer;
    public LoadingView loadingView;

    public static String LOG_TAG = StringResources.getString("CFGame_","CFGWebView");
    /**
     * Address last passed to loadUrl by loadGame; reloadPage loads it again. Stays empty until a
     * game is loaded.
     */
    public String currentUrl = "";

    /**
     * 1000 ms: the shortest gap between two restarts of the timeout timer in setLoadProgress.
     */
    public static final long ONE_SECOND = TimeUnit.SECONDS.toMillis(1);

    public Timer progressTimer;

    /**
     * Wall-clock time of the last timer restart; starts at 0, so the first progress report always
     * arms the timer.
     */
    public long lastProgressTime;

    public Dialog progressDialog;

    public boolean pageReady = false;

    public int loadStep = 0;

    /**
     * Last reported percentage; reset to 0 both when a page starts and after 100 is reached.
     */
    public int progress = 0;

    public int timeoutId = 900001;
    /**
     * Set when progress reaches 100 and cleared in onPageStarted.
     */
    public boolean loadFinished = false;

    /**
     * All four constructors run the same two setup steps, so a view inflated from layout XML, as
     * the activity does, is configured like one built in code.
     */
    public CFGWebView(Context context) {
        super(context);
        new Handler();

        initWebView2(context);

        registerJsInterfaces();
    }

    public CFGWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();

        initWebView2(context);

        registerJsInterfaces();
    }

    public CFGWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Handler();

        initWebView2(context);

        registerJsInterfaces();
    }

    public CFGWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        new Handler();

        initWebView2(context);

        registerJsInterfaces();
    }

    public final void initWebView2(Context context) {
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        CFL.info(LOG_TAG,"initWebView() :" + context);
        WebSettings webSettings = this.getSettings();
        // The settings let page scripts run, use DOM storage and databases, read file and content
        // URLs, and mix secure and plain content; zoom and its controls are turned off.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true); //设置js可用
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLightTouchEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        this.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        this.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        this.setScrollbarFadingEnabled(true);
        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条在WebView按键风格为外嵌
        this.setWebViewClient(new WebViewClient() {

            // Per-page flag so the channel script is evaluated at most once per page load; reset
            // in onPageStarted and on http redirects below.
            boolean jsInjected = false;

            @Override
            public void onLoadResource(WebView view, String url) {
                //加载每一个资源的时候的回调，也就是说一个网页，会同时请求N多资源，每请求一个资源的回调
                CFL.info(LOG_TAG, "onLoadResource:" + url);
                super.onLoadResource(view, url);
                if (!jsInjected) {
                    CFL.info(LOG_TAG,"checkToInjectJs:" + url);
                    // Injection waits for the first resource ending in .js, .css, .json, .bin or
                    // .wasm. For example, a page that loads logo.png, then main.js, then extra.js
                    // injects once, at main.js.
                    if (!CFFP.empty(url) && (url.endsWith(".js") || url.endsWith(".css")
                    || url.endsWith(".json") || url.endsWith(".bin") || url.endsWith(".wasm"))) {
                        jsInjected = true;
                        CFGWebView.injectJs(CFGWebView.this, view);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                CFL.info(LOG_TAG, "onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
                // A new page needs its own injection and a fresh load state.
                jsInjected = false;
                loadFinished = false;
                progress = 0;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写webview的方法(当前网页进行跳转还是从新的Url地址中获得数据)
                CFL.info(LOG_TAG, "should url loading:" + url);
                // Any URL starting with http, including https, is loaded in this same view and the
                // default handling is skipped; other schemes fall through to the default.
                if (!CFFP.empty(url) && url.startsWith("http")) {
                    jsInjected = false;
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Reads cf_game_channel.js from the assets through CFJSUtil and evaluates it in view without a
     * result callback; when CFFP.empty reports the script empty, nothing is evaluated. The shown
     * caller passes the same view twice, once for the context and once for evaluation.
     */
    public static void injectJs(CFGWebView webView, WebView view) {
        CFL.info("CFGWebView", "ready to inject js code.");
        String js = CFJSUtil.getJSFromAsset(webView.getContext(), "cf_game_channel.js");
        if (CFFP.empty(js)) {
            return;
        }
        CFL.info("CFGWebView", "inject js code.");
        view.evaluateJavascript(js, null);
    }

    /**
     * Exposes the bridges to page scripts under the names CFGameOpenApi, CFGameLife and CFGameRTC;
     * runs from every constructor, before any page loads.
     */
    @SuppressLint("JavascriptInterface")
    public final void registerJsInterfaces() {
        lifeInterface = new CFGameLifeJSInterface(this);
        addJavascriptInterface(new CFOpenApiJSInterface(this), "CFGameOpenApi");
        addJavascriptInterface(lifeInterface, "CFGameLife");
        addJavascriptInterface(new CFGameRTCJSInterface(this), "CFGameRTC");
    }

    public void loadGame(final int gameId, final String gameUrl) {

        // Precondition: a user token must be set; otherwise only an error is logged and nothing
        // loads, not even the overlays.
        if (CFFP.empty(GameSdkHelper.getUserToken())) {
            CFL.error(LOG_TAG, "please setUserInfo first!");
            return;
        }
        // Loading the same id again only warns, and loading still continues.
        if (gameId == GameSdkHelper.getEngineId()) {
            CFL.warn(LOG_TAG, "same game id:" + gameId);
        }
        CFL.info(LOG_TAG, "load gameid :" + gameId + ", url: " + gameUrl);
        // Recorded before addCloseButton runs, because that method looks up the game info through
        // getEngineId.
        GameSdkHelper.setEngineId(gameId);
        final CFGetConfig.ConfigData data = GameSdkHelper.getConfigData();

        // The loading overlay is added only when config data exists and its is_hide_loading is 0;
        // onGameFinishLoad removes it again.
        if (null != data && 0 == data.is_hide_loading) {
            loadingView = new LoadingView(getContext(), null);
            AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 0);
            this.addView(loadingView, layoutParams);
            loadingView.loadGameIcon();
        }
        // API version 1 shows the close button only when the config's screen section enables it,
        // version 2 always, and any other version never.
        if (CFGameSDK.gGameEngine.apiVersion == 1) {
            if (null != data && null != data.screen && data.screen.is_open_close) {
                addCloseButton();
            }
        } else if (CFGameSDK.gGameEngine.apiVersion == 2) {
            addCloseButton();
        }

        GamePreloadEngine.StatusCallback cb = new GamePreloadEngine.StatusCallback() {
            @Override
            public void onReady(String path) {
                CFL.debug(LOG_TAG, "load local game path:" + path);
                if (GameSdkHelper.findGameInfo(gameId) != null) {
                    CFGameList.GameInfo gameInfo = GameSdkHelper.findGameInfo(gameId);
                    // Finds a free port by binding a socket to port 0, reading the port the system
                    // picked and closing the socket, so FileWebServer can bind that port next. A
                    // bind failure is rethrown unchecked.
                    int port = -1;
                    ServerSocket ss = null;
                    try {
                        ss = new ServerSocket(0);
                        port = ss.getLocalPort();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    } finally {
                        if (ss != null && !ss.isClosed()) {
                            try {
                                ss.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (port > 0) {
                        try {
                            if (localServer != null) {
                                localServer.stop();
                            }
                            localServer = new FileWebServer(port);
                            localServer.start();
                            // rootDir is a static field, so it holds the path of the most recent
                            // package for the whole process.
                            FileWebServer.rootDir = path;
                            loadUrl("http://127.0.0.1:" + localServer.myPort + "/index.html?half=" + gameInfo.screen_half);
                            currentUrl = "http://127.0.0.1:" + localServer.myPort + "/index.html?half=" + gameInfo.screen_half;
                        } catch (IOException e) {
                            loadUrl(gameUrl);
                            currentUrl = gameUrl;
                            CFL.error(LOG_TAG, "local server start failed: " + e);
                        }
                    }
                } else {
                    // Without game info for this id, the remote URL is loaded directly.
                    CFL.debug(LOG_TAG, "load game url:" + gameUrl);
                    loadUrl(gameUrl);
                    currentUrl = gameUrl;
                }
            }

            // Called when no local package is available: the remote gameUrl is loaded.
            @Override
            public void onMissing() {

                CFL.debug(LOG_TAG, "load game url:" + gameUrl);
                loadUrl(gameUrl);
                currentUrl = gameUrl;
            }
        };
        GameServiceClient gGameEngine = CFGameSDK.gGameEngine;
        GamePreloadEngine.StatusCallback forwardingCb = new ForwardingStatusCallback(cb);
        // With a known game list, each entry whose g_id matches gameId goes through the preload
        // engine. A non-empty saved path starts an update check whose LoadGameCallback receives
        // the status callback wrapped in ForwardingLogCallback and ForwardingStatusCallback; an
        // empty path goes straight to onMissing. No match also ends in onMissing.
        if (gGameEngine.gameList.size() > 0) {
            boolean found = false;
            for (CFGameList.GameInfo info : gGameEngine.gameList) {
                if (gameId == info.g_id) {
                    found = true;
                    GamePreloadEngine preloadEngine = gGameEngine.preloadEngine;
                    ForwardingLogCallback logCb = new ForwardingLogCallback(forwardingCb);
                    CFL.debug(GamePreloadEngine.TAG, "load game : " + info.g_id);
                    String localPath = preloadEngine.getSavedETag(info.g_id);
                    if (!localPath.equals("")) {
                        // a local package exists, check it before loading
                        preloadEngine.checkForUpdate(info.g_zip_url, localPath, new LoadGameCallback(preloadEngine, info, logCb));
                        continue;
                    }
                    CFL.info(GamePreloadEngine.TAG, "loadGame \u672c\u5730\u65e0\u5305 \u52a0\u8f7d\u94fe\u63a5");
                    forwardingCb.onMissing();
                }
            }
            if (!found) {
                forwardingCb.onMissing();
            }
            return;
        }
        // An empty game list skips the preload engine and the forwarding wrapper and loads the
        // remote URL at once.
        cb.onMissing();
    }

    /**
     * Positions a 35 x 25 dp close button by absolute coordinates, which WebView accepts as an
     * AbsoluteLayout. Its left edge is the display width minus 43 dp: for example, 1080 px wide at
     * density 3 gives 1080 - 129 = 951 px, a button 105 px wide, and 24 px of margin on the right.
     * A tap goes to CloseButtonListener.
     */
    public final void addCloseButton() {
        Button closeBtn = new Button(this.getContext());
        closeBtn.setTag("closeBtn");
        closeBtn.setBackgroundResource(R.drawable.cf_ic_close_game_window);
        CFGameList.GameInfo gameInfo = GameSdkHelper.findGameInfo(GameSdkHelper.getEngineId());
        int left = CFDensityUtil.getDisplayWidth(this.getContext()) - CFDensityUtil.dp2px(this.getContext(), 80 - 37);
        int top = CFDensityUtil.dp2px(this.getContext(), 8);

        int statusBarResId =
                this.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");//获取系统状态栏高度的资源id
        // Full-screen games (screen_half 0) are pushed below the status bar, so top becomes its
        // height plus 8 dp. getIdentifier returns 0 when the dimension does not exist, and top
        // then stays at 8 dp.
        if (statusBarResId > 0 && gameInfo != null && gameInfo.screen_half == 0) {
            int statusBarHeight = this.getContext().getResources().getDimensionPixelSize(statusBarResId);//根据资源id获取状态栏高度
            top = statusBarHeight + CFDensityUtil.dp2px(this.getContext(), 8);
        }
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, left, top);
        layoutParams.width = CFDensityUtil.dp2px(this.getContext(), 34 + 1);
        layoutParams.height = CFDensityUtil.dp2px(this.getContext(), 24 + 1);
        this.addView(closeBtn, layoutParams);
        closeBtn.setOnClickListener(new CloseButtonListener());

    }
    /**
     * Fed from onGameLoadingProgress. Progress 100 ends the load: the timer is cancelled, the
     * dialog dismissed, and loadStep and progress reset to 0, so the field reads 0 afterwards. Any
     * value below 100 arms a LoadTimeoutTask.
     */
    public final void setLoadProgress(final int progress) {
        this.progress = progress;
        if (null != loadingView) {
            loadingView.setProgress(progress);
        }

        if (progress == 100) {
            loadFinished = true;
            cancelProgressTimer();
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            loadStep = 0;
            this.progress = 0;
            return;
        }

        // The timeout is 8000 ms, or 10000 ms from 80 percent up, and restarts are limited to one
        // per second. Progress 30 at t=0 arms 8 s; 50 at t=0.4 s is ignored and the first timer
        // keeps running; 85 at t=1.2 s replaces it with a 10 s timer ending at t=11.2 s.
        int newTime = 8000;
        if (progress >= 80) {
            newTime = 10000;
        }
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastProgressTime >= ONE_SECOND) {
            lastProgressTime = nowTime;
            cancelProgressTimer();
            if (progressTimer == null) {
                // A fresh Timer is needed each time because a cancelled Timer cannot schedule
                // again.
                progressTimer = new Timer();
                progressTimer.schedule(new LoadTimeoutTask(CFGWebView.this), newTime);
            }
        }

    }

    /**
     * 销毁debounce的progress timer
     */
    public final void cancelProgressTimer() {
        // Does nothing without a timer; clearing the field lets setLoadProgress create the next
        // one.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public final void loadUrl(final String url) {
        // Every call through this override is logged, including the javascript: commands from
        // onPause and onResume; the event handlers call super.loadUrl and skip the log.
        super.loadUrl(url);
        CFL.info(LOG_TAG, "load url: " + url);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so the two calls stay balanced however
        // often the view is re-attached.
        CFCoreUtils.register(this);
    }

    /**
     * 该页面被销毁后，Stop并释放 server
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CFL.info(LOG_TAG, "WebView is detached from window");
        // Stopping the server here frees the loopback port; the timer is cancelled so no timeout
        // fires after the view is gone.
        if (localServer != null) {
            localServer.stop();
            localServer = null;
        }

        cancelProgressTimer();
        CFCoreUtils.unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        CFL.info(LOG_TAG, "view pause.");
        // Tells the page the app went to the background; onResume sends the matching appShow.
        String js = "javascript:CFGame.GameLife.appHide()";
        loadUrl(js);
    }

    @Override
    public final void onResume() {
        super.onResume();
        CFL.info(LOG_TAG, "view resume.");
        String js = "javascript:CFGame.GameLife.appShow()";
        loadUrl(js);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppCallGame(StringHolder objectHolder) {
        // The value is inserted unquoted as the JavaScript argument, so it must already be a
        // script literal: {"a":1} yields appCallGame({"a":1}).
        String str = objectHolder.value;
        CFL.info(LOG_TAG, "appCallGame :" + str);
        String cmdStr =  "javascript:CFGame.GameLife.appCallGame(" + str + ")";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReloadGame(ReloadGameEvent event) {
        CFL.info(LOG_TAG, "reload Game");
        reloadPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PauseGame(PauseGameEvent event) {
        CFL.info(LOG_TAG, "pause Game");
        String cmdStr =  "javascript:CFGame.GameLife.pauseGame()";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PlayGame(ReservedStub objectHolder) {
        CFL.info(LOG_TAG, "play Game");
        String cmdStr =  "javascript:CFGame.GameLife.playGame()";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPlayerRole(IntHolderThree role) {
        CFL.info(LOG_TAG, "set player role. value = " + role.value);
        // The fixed locale keeps %d in ASCII digits whatever the device locale; role 2 gives
        // setPlayerRole(2).
        String cmdStr = String.format(Locale.CHINA,  "javascript:CFGame.GameLife.setPlayerRole(%d)", role.value);
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameFinishLoad(GameFinishLoadEvent finish) {
        CFL.debug(LOG_TAG,"game finish load");
        // Removes the loading overlay added by loadGame or reloadPage once the game reports it has
        // loaded.
        if (null != loadingView) {
            removeView(loadingView);
            loadingView = null;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameIssueProp(GameOfflinePropsEvent event) {
        CFL.info(LOG_TAG, "game Load Offline Props.");
        String str = "javascript:CFGame.GameLife.gameLoadOfflineProps()";
        super.loadUrl(str);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(VacantPlaceholder objectHolder) {
        CFL.info(LOG_TAG, "refresh user info.");
        String cmdStr =  "javascript:CFGame.OpenApi.refreshUserInfo()";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callStartGame(GameLifecycleEvent.StartGame startGame) {
        CFL.info(LOG_TAG, "call js start game.");
        String cmdStr =  "javascript:CFGame.GameLife.gameStart()";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callJoinGame(IntHolderTwo objectHolder) {
        CFL.info(LOG_TAG, "refresh user info.");
        String cmdStr =  String.format(Locale.CHINA, "javascript:CFGame.GameLife.joinGame(%d)", objectHolder.value);
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callTerminateGame(TerminateGameEvent event) {
        CFL.info(LOG_TAG, "terminate game.");
        String cmdStr =  "javascript:CFGame.GameLife.terminateGame()";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callQuitGame(QuitGameEvent event) {
        CFL.info(LOG_TAG, "quit game.");
        String cmdStr =  "javascript:CFGame.GameLife.quitGame()";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callGameBackgroundMusicSet(GameLifecycleEvent.GameBackgroundMusicSet set) {
        CFL.info(LOG_TAG, "call js game bgm set " + set.mode + ".");
        // mode is concatenated as written, so it must be a valid script expression; the sound
        // setting below follows the same rule.
        String cmdStr =  "javascript:CFGame.GameLife.gameBackgroundMusicSet(" + set.mode + ")";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callGameSoundSet(GameLifecycleEvent.GameSoundSet set) {
        CFL.info(LOG_TAG, "call js game sound set " + set.mode + ".");
        String cmdStr =  "javascript:CFGame.GameLife.gameSoundSet(" + set.mode + ")";
        super.loadUrl(cmdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callPlayerRemoveWithUid(GameLifecycleEvent.KickOutPlayer set) {
        CFL.info(LOG_TAG, "call js kick out player: " + set.uid + ".");
        // Unlike the numeric commands, the uid is passed as a quoted string: uid u1 gives
        // playerRemove("u1").
        String cmdStr =  String.format(Locale.CHINA, "javascript:CFGame.GameLife.playerRemove(\"%s\")", set.uid);
        super.loadUrl(cmdStr);
    }

    /**
     * Subscribed in ASYNC mode, unlike the MAIN-mode handlers here, and passes the percentage
     * straight to setLoadProgress.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onGameLoadingProgress(IntHolderOne pro) {
        setLoadProgress(pro.value);
    }

    /**
     * Stops the current load, resets the life bridge's progress and swaps in a new loading overlay
     * when the config asks for one. It then loads currentUrl again, the address chosen by the last
     * loadGame.
     */
    public final void reloadPage() {

        stopLoading();

        lifeInterface.resetProgress();

        CFGetConfig.ConfigData data = GameSdkHelper.getConfigData();
        if (null != data && 0 == data.is_hide_loading) {
            if (null != loadingView) {
                removeView(loadingView);
                loadingView = null;
            }
            loadingView = new LoadingView(getContext(),null);
            AbsoluteLayout.LayoutParams layoutParams =new AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,0);
            this.addView(loadingView,layoutParams);
            loadingView.loadGameIcon();
        }
        loadUrl(currentUrl);
    }
}
