/*
 * Runs the game SDK and the small game platform view against a local game server started for each
 * test, whose address reaches the SDK through the cfgame.server system property. Most tests log a
 * user in first and then wait in PlatformViewHost.waitFor until callbacks from background threads
 * land in the shared events list. Later steps read the web view shadow's last loaded URL to see
 * what the SDK sent to the page. Setup and teardown reset the SDK, open windows, the server, the
 * property and the default uncaught exception handler, so state from one test does not carry into
 * the next.
 */
package com.quavoza.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.GridView;

import com.misalia.LogUploader;
import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.jsinterface.CFGameLifeJSInterface;
import com.misalia.gamelibrary.jsinterface.CFOpenApiJSInterface;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.act.CFGameActivity;
import com.misalia.gamelibrary.view.webview.CFGWebView;
import com.misalia.standin.CFGameServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SmallGameTest {
    /**
     * Captured when the test instance is built, so release can put the process-wide handler back
     * if the run replaced it.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final CFGameServer server = new CFGameServer();
    private PlatformViewHost host;
    /**
     * Synchronized because login, preload and upload callbacks can be added from worker threads
     * while the test thread reads the list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws IOException {
        server.start();
        // Points the SDK at this server; tests that need other answers overwrite the property, and
        // release clears it.
        System.setProperty("cfgame.server", server.url());
        host = new PlatformViewHost();
    }

    @After
    public void release() {
        // Tears down in roughly the reverse order of setup: SDK state and windows first, then the
        // server, the property and the handler.
        CFGameSDK.releaseSDK();
        AppProcess.closeWindows();
        server.stop();
        System.clearProperty("cfgame.server");
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    private YoioSmallGameView openView(String userId, int gameId) {
        Map<String, Object> args = new HashMap<>();
        args.put("roomNum", "88");
        args.put("isOwner", true);
        args.put("userId", userId);
        args.put("gameId", gameId);
        // The URL carries the game id, so id 101 gives a path ending in /101/index.html, which the
        // tests compare with what the view loads.
        args.put("gameUrl", "https://game.example/" + gameId + "/index.html");
        // View id 1, which the tests later use to dispose the view.
        return (YoioSmallGameView) host.create("yoio/small_game", 1, args);
    }

    private static CFGWebView gameWebView(YoioSmallGameView view) {
        ViewGroup container = (ViewGroup) view.getView();
        // Null while the container is empty, both before the game view has been added and again
        // after disposal.
        return container.getChildCount() == 0 ? null : (CFGWebView) container.getChildAt(0);
    }

    private void login(String uid) {
        // Initialises the SDK with fixed settings and then sets the user; the outcome arrives
        // asynchronously through the callback.
        CFGameSDK.initSDK(RuntimeEnvironment.getApplication(), 1070379, "zh_CN", "cn", true);
        CFGameSDK.setUserInfo(uid, "", new CFGameSDK.ICFLoginCallback() {
            @Override
            public void onLoginFail(int errorCode, String errdesc) {
                // Recorded as fail followed by the code and description, which tests compare as
                // one string.
                events.add("fail " + errorCode + " " + errdesc);
            }

            @Override
            public void onLoginSuccess() {
                events.add("login");
            }

            @Override
            public void onRefreshToken(String token) {
            }
        });
    }

    /** A log server answering its n-th upload with answers[n] (the last one from then on). */
    private static HttpServer logServer(String... answers) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for the property.
        HttpServer logs = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int[] count = {0};
        logs.createContext("/", exchange -> {
            // Drains the upload body before replying.
            exchange.getRequestBody().readAllBytes();
            // Picks answers[count], then increments, capped at the last index: with two answers
            // the first upload gets answers[0], and the second and every later one get answers[1].
            byte[] body = answers[Math.min(count[0]++, answers.length - 1)].getBytes(StandardCharsets.UTF_8);
            // An empty answer is sent with length -1, which HttpServer treats as a response with
            // no body.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        logs.start();
        // Sends the SDK's uploads to this server instead of the game server; release clears the
        // property afterwards.
        System.setProperty("cfgame.server", "http://127.0.0.1:" + logs.getAddress().getPort());
        return logs;
    }

    private void uploadLogs() {
        // Creates the upload file first, so the upload has something to send and the file can be
        // checked afterwards.
        CFL.createUploadFile();
        CFGameSDK.gGameEngine.service.uploadLog(new LogUploader.UploadCallback() {
            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }
        });
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void viewLogsInThenLoadsTheGameAndAnswersThePage() {
        YoioSmallGameView view = openView("u1001", 101);
        // The game view is added only after the asynchronous login finishes, so the test waits for
        // it.
        PlatformViewHost.waitFor(() -> gameWebView(view) != null);
        CFGWebView web = gameWebView(view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://game.example/101/index.html", shadow.getLastLoadedUrl());
        // The token comes from the game server and starts with tk- followed by the user id.
        assertTrue(GameSdkHelper.getUserToken().startsWith("tk-u1001-"));
        // Loading a resource of the game page makes the view inject the CFGame script into the
        // page.
        shadow.getWebViewClient().onLoadResource(web, "https://game.example/101/main.js");
        assertTrue(shadow.getLastEvaluatedJavascript().contains("window.CFGame = "));

        ((CFOpenApiJSInterface) shadow.getJavascriptInterface("CFGameOpenApi")).getBaseInfo("cb1");
        // The getBaseInfo reply is posted to the main thread, so the looper must run before it
        // shows up.
        shadowOf(Looper.getMainLooper()).idle();
        // The reply is a javascript: URL calling callCFJs with the callback id and an escaped JSON
        // string built from the view arguments: room 88, owner true, user u1001, game 101.
        String reply = shadow.getLastLoadedUrl();
        assertTrue(reply, reply.startsWith("javascript:callCFJs(\"cb1\","));
        assertTrue(reply, reply.contains("\\\"rid\\\":\\\"88\\\"") && reply.contains("\\\"room_owner\\\":true")
                && reply.contains("\\\"uid\\\":\\\"u1001\\\"") && reply.contains("\\\"gid\\\":101"));

        // Lifecycle calls reach the page as javascript: URLs on the current game view, and
        // gameReload loads the game URL again.
        CFGameSDK.GameLifecycleApi.gameStart();
        assertEquals("javascript:CFGame.GameLife.gameStart()", shadow.getLastLoadedUrl());
        CFGameSDK.gameReload();
        assertEquals("https://game.example/101/index.html", shadow.getLastLoadedUrl());
        CFGameSDK.GameLifecycleApi.playerRemoveWithUid("u9");
        assertEquals("javascript:CFGame.GameLife.playerRemove(\"u9\")", shadow.getLastLoadedUrl());

        host.engine.getPlatformViewsController().disposeView(1);
        // Disposing removes the game view from the container, so a later lifecycle call loads
        // nothing and the last URL is still the playerRemove one.
        assertNull(gameWebView(view));
        CFGameSDK.GameLifecycleApi.pauseGame();
        assertEquals("javascript:CFGame.GameLife.playerRemove(\"u9\")", shadow.getLastLoadedUrl());
    }

    @Test
    public void withoutUserIdOrServerNoGameLoads() {
        // With an empty user id the view is still created, but no game URL is loaded.
        YoioSmallGameView view = openView("", 101);
        assertNull(shadowOf(gameWebView(view)).getLastLoadedUrl());
        host.engine.getPlatformViewsController().disposeView(1);

        // Port 1 is expected to refuse the connection, which gives the SDK's network failure and
        // leaves the token empty.
        System.setProperty("cfgame.server", "http://127.0.0.1:1");
        login("u1");
        PlatformViewHost.waitFor(() -> !events.isEmpty());
        assertEquals("fail -1 network err!", events.get(0));
        assertEquals("", GameSdkHelper.getUserToken());
    }

    @Test
    public void preloadedPackageIsServedFromTheLocalFileServer() throws Exception {
        login("u2");
        PlatformViewHost.waitFor(() -> events.contains("login"));
        // The first preload is awaited as the text preload 202 1 and the repeat below as preload
        // 202 2, so the two calls produce different callback texts.
        CFGameSDK.preloadGameList(Collections.singletonList(202L), (status, gameId) -> events.add("preload " + status + " " + gameId));
        PlatformViewHost.waitFor(() -> events.contains("preload 202 1"));

        CFGWebView web = new CFGWebView(host.activity);
        ((ViewGroup) host.activity.findViewById(android.R.id.content)).addView(web);
        web.loadGame(202, "https://game.example/202/index.html");
        PlatformViewHost.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("http://127.0.0.1"));
        String local = shadowOf(web).getLastLoadedUrl();
        assertTrue(local, local.endsWith("/index.html?half=1"));
        // The game server's package (202, half screen): its page, and its icon (drawn again by the local server).
        assertEquals(fetch(server.url() + "/games/202/index.html"), fetch(local));
        assertFalse(fetch(local.replace("index.html?half=1", "res/icon.png")).isEmpty());

        CFGameSDK.preloadGameList(Collections.singletonList(202L), (status, gameId) -> events.add("preload " + status + " " + gameId));
        PlatformViewHost.waitFor(() -> events.contains("preload 202 2"));
        ((ViewGroup) web.getParent()).removeView(web);
    }

    @Test
    public void gamePageEventsReachTheLifecycleAndReports() {
        login("u3");
        PlatformViewHost.waitFor(() -> events.contains("login"));
        CFGameSDK.setCFGameLifecycle((CFGameSDK.ICFGameLifecycle) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{CFGameSDK.ICFGameLifecycle.class},
                (proxy, method, args) -> {
                    events.add(method.getName() + (args == null ? "" : " " + args[0]));
                    // A proxy returning null for a primitive return type fails on unboxing, so
                    // boolean methods get false, int methods 0, and everything else null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE
                            : method.getReturnType() == int.class ? 0 : null;
                }));
        CFGWebView web = new CFGWebView(host.activity);
        // CFGWebView registers the CFGameLife interface when it is created, so the test calls it
        // the way the page would.
        CFGameLifeJSInterface life = (CFGameLifeJSInterface) shadowOf(web).getJavascriptInterface("CFGameLife");

        life.gameLoadSuccess();
        life.preJoinGame("u3", 2, "cb7");
        // An exception state whose data holds the code 500123 as a number.
        life.gameStateChange("{\"state\":\"cf_game_call_game_exception_msg\",\"data\":\"{\\\"code\\\":500123,\\\"msg\\\":\\\"boom\\\"}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.contains("onGameDidFinishLoad"));
        assertTrue(events.toString(), events.contains("onPreJoinGame u3"));
        // The false returned by the proxy reaches the page as is_ready false.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\\\"is_ready\\\":false"));
        assertTrue(events.toString(), events.contains("onGameStateChangeState cf_game_call_game_exception_msg"));
        PlatformViewHost.waitFor(() -> !server.reports.isEmpty());
        // The report reaches the server with the code written as a string.
        assertTrue(server.reports.get(0), server.reports.get(0).contains("\"code\":\"500123\""));
    }

    @Test
    public void tokenIsRefreshedBeforeItExpires() {
        login("u4");
        PlatformViewHost.waitFor(() -> events.contains("login"));
        String first = GameSdkHelper.getUserToken();
        // left_time 7200 s: the refresh is due after two thirds of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4801));
        // The refresh finishes off the main thread, so the test waits for the token to change.
        PlatformViewHost.waitFor(() -> !GameSdkHelper.getUserToken().equals(first));
        assertTrue(GameSdkHelper.getUserToken().startsWith("tk-u4-"));
    }

    @Test
    public void gameListDialogAndGameWindowActivity() {
        login("u5");
        PlatformViewHost.waitFor(() -> events.contains("login"));
        CFGameSDK.showGameListDialog(host.activity);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(com.misalia.gamelibrary.R.id.cfGameListRv);
        // The list fills asynchronously, and the test expects two entries from the server.
        PlatformViewHost.waitFor(() -> grid.getAdapter().getCount() == 2);

        CFGameSDK.startHalfWindowGame(host.activity, 202, "https://game.example/202/index.html?half=1");
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(CFGameActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("CFG_HALF_WINDOW", false));
        // Robolectric records the intent without starting anything, so the game activity is built
        // from the captured intent.
        Activity game = Robolectric.buildActivity(CFGameActivity.class, intent).setup().get();
        CFGWebView web = game.findViewById(com.misalia.gamelibrary.R.id.cfWvGameContainer);
        assertNotNull(shadowOf(web).getLastLoadedUrl());
        CFGameSDK.finishGameWindow();
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameMissingFromTheListLoadsItsAddressWithACloseButton() {
        login("u6");
        PlatformViewHost.waitFor(() -> events.contains("login"));
        CFGameSDK.showCloseButton(true);
        CFGWebView web = new CFGWebView(host.activity);
        // Game 303 is not in the server's game list, so the given address is loaded directly and a
        // view tagged closeBtn is added.
        web.loadGame(303, "https://game.example/303/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://game.example/303/index.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(web.findViewWithTag("closeBtn"));
    }

    @Test
    public void emptyTokenAnswerReportsLoginFailure() throws IOException {
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // A 200 answer with no body, which login reports the same way as an unreachable
            // server.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            System.setProperty("cfgame.server", "http://127.0.0.1:" + empty.getAddress().getPort());
            login("u7");
            PlatformViewHost.waitFor(() -> !events.isEmpty());
            assertEquals("fail -1 network err!", events.get(0));
        } finally {
            empty.stop(0);
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void closeButtonOfAFullScreenGameSitsJustBelowTheStatusBar() {
        login("u8");
        PlatformViewHost.waitFor(() -> events.contains("login"));
        CFGameSDK.showCloseButton(true);
        CFGWebView web = new CFGWebView(host.activity);
        web.loadGame(101, "https://game.example/101/index.html");
        Resources res = web.getResources();
        int statusBar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) web.findViewWithTag("closeBtn").getLayoutParams();
        // At xxhdpi the density is 3, so y is the status bar height plus round(8 * 3) = 24 px.
        assertEquals(statusBar + Math.round(8 * res.getDisplayMetrics().density), params.y);
    }

    @Test
    public void logUploadRefusedByTheServerIsReportedAsAnErrorAndKeepsTheLog() throws IOException {
        login("u9");
        PlatformViewHost.waitFor(() -> events.contains("login"));
        events.clear();
        HttpServer logs = logServer("{\"code\":500,\"msg\":\"busy\"}");
        try {
            uploadLogs();
            PlatformViewHost.waitFor(() -> !events.isEmpty());
            // A server answer with code 500 is reported exactly once, as error 999, and the upload
            // file stays on disk.
            assertEquals("[error 999]", events.toString());
            assertTrue(new File(CFL.getUploadFilePath()).exists());
        } finally {
            logs.stop(0);
        }
    }

    @Test
    public void logUploadThatSucceedsOnRetryIsReportedOnceAsSuccess() throws IOException {
        login("u10");
        PlatformViewHost.waitFor(() -> events.contains("login"));
        events.clear();
        // The first upload gets an empty body and the second gets the success answer, so success
        // is reached only on a retry.
        HttpServer logs = logServer("", "{\"code\":200,\"msg\":\"success\"}");
        try {
            uploadLogs();
            PlatformViewHost.waitFor(() -> events.contains("success"));
            // Idling again after success gives any late second callback a chance to appear, so the
            // check proves exactly one event.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[success]", events.toString());
        } finally {
            logs.stop(0);
        }
    }
}
