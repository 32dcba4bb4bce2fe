/*
 * Exercises the native web view platform view through a running MainActivity. Each test creates
 * the view by type id with an argument map, then reads the Robolectric WebView shadow for the
 * loaded URL and for the JavaScript interface registered as androidJsObj. Bridge methods are
 * called directly, and their effect is read back as calls recorded on the yoio/h5_bridge channel.
 * The tests cover host filtering, removal of the bridge on navigation, close URLs and the
 * JavaScript switch.
 */
package com.quavoza.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.flutter.embedding.engine.dart.DartExecutor.CallToDart;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NativeWebViewTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own host, and every view a test
     * creates shares one engine and its platform view ids.
     */
    private final PlatformViewHost host = new PlatformViewHost();

    private ShadowWebView open(Map<String, Object> args) {
        // Always uses view id 3, and tests that look the view up again ask the controller for id
        // 3.
        return shadowOf((WebView) host.create("yoio/native_webview", 3, args).getView());
    }

    private List<CallToDart> h5Calls() {
        // Runs queued main-thread work first, so bridge calls made just before have reached the
        // recorded Dart calls.
        shadowOf(Looper.getMainLooper()).idle();
        return host.engine.getDartExecutor().getCallsToDart("yoio/h5_bridge");
    }

    @Test
    public void pageGetsTheBridgeAndItsActionsReachDart() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("url", "https://act.quavoza.com/rank?x=1");
        args.put("userInfoJson", "{\"uid\":\"7\",\"token\":\"abc\"}");
        args.put("roomNum", "88");
        args.put("roomType", 2);
        ShadowWebView web = open(args);

        assertEquals("https://act.quavoza.com/rank?x=1", web.getLastLoadedUrl());
        YoioH5Bridge bridge = (YoioH5Bridge) web.getJavascriptInterface("androidJsObj");
        JSONObject user = new JSONObject(bridge.getUserInfo());
        assertEquals("7", user.getString("uid"));
        // The bridge adds app_version and os to the user JSON passed in, and the test pins their
        // expected values.
        assertEquals("2144", user.getString("app_version"));
        assertEquals("adr", user.getString("os"));
        assertEquals("88", bridge.getRoomId());
        assertEquals(2, bridge.getRoomType());
        // With no seat data in the arguments, the seat info is an empty JSON array.
        assertEquals("[]", bridge.getRoomSeatInfo());

        bridge.navToRoom("{\"roomId\":\"88\"}");
        bridge.jsCallAndroid("share", "ok");
        bridge.navToUserBag();
        bridge.goBack();
        List<CallToDart> calls = h5Calls();
        // Bridge method names need not match channel methods: navToUserBag arrives as goMyPackage
        // and goBack as dismiss, in call order.
        assertEquals(Arrays.asList("navToRoom", "jsCallAndroid", "goMyPackage", "dismiss"),
                Arrays.asList(calls.get(0).method, calls.get(1).method, calls.get(2).method, calls.get(3).method));
        assertEquals("{\"roomId\":\"88\"}", calls.get(0).arguments);
        // jsCallAndroid sends its two strings as a map under tag and result, not as a plain
        // string.
        Map<?, ?> tagged = (Map<?, ?>) calls.get(1).arguments;
        assertEquals("share", tagged.get("tag"));
        assertEquals("ok", tagged.get("result"));
    }

    @Test
    public void hostOutsideTheListLoadsNothingAndGetsNoBridge() {
        Map<String, Object> args = new HashMap<>();
        // A host that only begins with an allowed name must be rejected, so no URL is loaded and
        // no bridge is attached.
        args.put("url", "https://quavoza.com.evil.example/x");
        ShadowWebView web = open(args);
        assertNull(web.getLastLoadedUrl());
        assertNull(web.getJavascriptInterface("androidJsObj"));

        args.put("url", "http://quavoza.com/x");
        // The list mixes case and holds a non-string entry, yet the page still loads and gets the
        // bridge, so the test expects case-insensitive matching over this list.
        args.put("allowedHosts", Arrays.asList("QUAVOZA.com", 5));
        // Id 4, because id 3 already belongs to the first view of this host.
        web = shadowOf((WebView) host.create("yoio/native_webview", 4, args).getView());
        assertEquals("http://quavoza.com/x", web.getLastLoadedUrl());
        assertNotNull(web.getJavascriptInterface("androidJsObj"));
    }

    @Test
    public void navigationAwayRemovesTheBridgeAndCloseUrlsDismiss() {
        Map<String, Object> args = new HashMap<>();
        args.put("url", "http://localhost:8080/a");
        ShadowWebView web = open(args);
        WebViewClient client = web.getWebViewClient();
        WebView view = (WebView) host.engine.getPlatformViewsController().getPlatformViewById(3).getView();

        // A close URL sends dismiss to Dart but does not count as leaving the page, so the bridge
        // stays.
        client.onPageStarted(view, "goback://", null);
        assertEquals("dismiss", h5Calls().get(0).method);
        assertNotNull(web.getJavascriptInterface("androidJsObj"));

        // Leaving for another host strips the bridge, and coming back to the first host does not
        // add it again.
        client.onPageStarted(view, "https://other.example/", null);
        assertNull(web.getJavascriptInterface("androidJsObj"));
        client.onPageStarted(view, "http://localhost:8080/b", null);
        assertNull(web.getJavascriptInterface("androidJsObj"));
    }

    @Test
    public void bridgeIsLeftOutWhenJsIsOff() {
        Map<String, Object> args = new HashMap<>();
        args.put("url", "https://h5.quavoza.com/");
        // With enableJs false the page still loads, but JavaScript is off and no bridge is
        // registered.
        args.put("enableJs", false);
        ShadowWebView web = open(args);
        assertEquals("https://h5.quavoza.com/", web.getLastLoadedUrl());
        assertNull(web.getJavascriptInterface("androidJsObj"));
        assertFalse(((WebView) host.engine.getPlatformViewsController().getPlatformViewById(3).getView())
                .getSettings().getJavaScriptEnabled());
        // An upper-case close marker followed by more text still counts as a close navigation.
        assertTrue(YoioNativeWebViewKt.isH5CloseNavigation("DISMISS:now"));
    }
}
