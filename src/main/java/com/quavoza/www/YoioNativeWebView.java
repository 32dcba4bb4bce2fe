/*
 * Hosts an Android WebView as a Flutter platform view, configured from the creation params, with a
 * "yoio/h5_bridge" method channel back to Flutter. The constructor reads each param with a type
 * check and a fallback default. It then configures the WebView and registers a YoioH5Bridge as
 * "androidJsObj" only when both injectUserInfo and enableJs are true. Finally it loads the URL
 * only if isAllowedYoioWebUrl accepts it. The WebViewClient hooks send "dismiss" for close
 * navigations, and stop disallowed URLs while removing the bridge. The bridgeRegistered flag is
 * shared by the constructor, those hooks, disableBridge and dispose.
 */
package com.quavoza.www;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

final class YoioNativeWebView implements PlatformView {
    private final int viewId;
    private final WebView webView;
    private final MethodChannel methodChannel;
    private final String url;
    private final String userInfoJson;
    private final String roomNum;
    private final int roomType;
    private final String roomSeatInfoJson;
    private final boolean injectUserInfo;
    private final boolean enableJs;
    /**
     * Holds only the String entries of the "allowedHosts" param. It is empty when the param is
     * missing or not a List, and every URL check consults it.
     */
    private final Set<String> allowedHosts;
    /**
     * Set to true only in the constructor and set back to false by disableBridge. Once the bridge
     * is removed, nothing re-adds it, even if a later page is allowed.
     */
    private boolean bridgeRegistered;

    public YoioNativeWebView(
        Context context,
        int viewId,
        Map<String, ? extends Object> params,
        BinaryMessenger binaryMessenger
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        this.viewId = viewId;
        // Built on the application context, as is the bridge, so neither holds the hosting context
        // passed in.
        this.webView = new WebView(context.getApplicationContext());
        this.methodChannel = new MethodChannel(binaryMessenger, "yoio/h5_bridge");
        Object urlValue = params.get("url");
        String urlString;
        if (urlValue instanceof String) {
            urlString = (String) urlValue;
        } else {
            urlString = null;
        }
        // A missing or non-String url becomes "", and isAllowedYoioWebUrl alone then decides
        // whether that is loaded or blocked.
        this.url = urlString == null ? "" : urlString;
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        Object userInfoValue = params.get("userInfoJson");
        String userInfoString;
        if (userInfoValue instanceof String) {
            userInfoString = (String) userInfoValue;
        } else {
            userInfoString = null;
        }
        // A missing user info string defaults to "{}" before enrichment. The stored value, which
        // the bridge returns, is the output of enrichAndroidH5UserInfo, not the raw param.
        this.userInfoJson = YoioNativeWebViewKt.enrichAndroidH5UserInfo(appContext, userInfoString == null ? "{}" : userInfoString);
        Object roomNumValue = params.get("roomNum");
        String roomNumString = null;
        if (roomNumValue instanceof String) {
            roomNumString = (String) roomNumValue;
        }
        if (roomNumString == null) {
            roomNumString = "";
        }
        this.roomNum = roomNumString;
        Object roomTypeValue = params.get("roomType");
        Number roomTypeNumber = null;
        if (roomTypeValue instanceof Number) {
            roomTypeNumber = (Number) roomTypeValue;
        }
        if (roomTypeNumber != null) {
            this.roomType = roomTypeNumber.intValue();
        } else {
            // Any Number is accepted and truncated by intValue; for example 3.7 becomes 3, and an
            // Integer or Long from the codec converts directly. A missing or non-numeric value
            // gives -100.
            this.roomType = -100;
        }
        Object seatInfoValue = params.get("roomSeatInfoJson");
        String seatInfoString = null;
        if (seatInfoValue instanceof String) {
            seatInfoString = (String) seatInfoValue;
        }
        if (seatInfoString == null) {
            seatInfoString = "[]";
        }
        this.roomSeatInfoJson = seatInfoString;
        Object injectValue = params.get("injectUserInfo");
        Boolean injectFlag = null;
        if (injectValue instanceof Boolean) {
            injectFlag = (Boolean) injectValue;
        }
        if (injectFlag != null) {
            this.injectUserInfo = injectFlag.booleanValue();
        } else {
            // Both injectUserInfo and enableJs default to true when missing or not a Boolean, so
            // the bridge is on unless a param turns it off.
            this.injectUserInfo = true;
        }
        Object enableJsValue = params.get("enableJs");
        Boolean enableJsFlag = null;
        if (enableJsValue instanceof Boolean) {
            enableJsFlag = (Boolean) enableJsValue;
        }
        if (enableJsFlag != null) {
            this.enableJs = enableJsFlag.booleanValue();
        } else {
            this.enableJs = true;
        }
        Object hostsValue = params.get("allowedHosts");
        List hostList = null;
        if (hostsValue instanceof List) {
            hostList = (List) hostsValue;
        }
        Set hosts = null;
        if (hostList != null) {
            Collection<String> hostNames = new ArrayList<>();
            // Non-String entries are skipped and duplicates collapse. For example, ["a.com", 5,
            // "a.com"] becomes {"a.com"}.
            for (Object next : hostList) {
                if (next instanceof String) {
                    hostNames.add((String) next);
                }
            }
            hosts = CollectionsKt.toSet(hostNames);
        }
        if (hosts == null) {
            hosts = SetsKt.emptySet();
        }
        this.allowedHosts = hosts;
        // Runs before the bridge is added and before loadUrl, so the clients below already see the
        // very first page start.
        this.configureWebView();
        // The bridge is only reachable from JavaScript, so it is added only when JavaScript is
        // enabled as well.
        if (this.injectUserInfo && this.enableJs) {
            Context bridgeContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(bridgeContext, "getApplicationContext(...)");
            // The status-bar height is measured once here and fixed in the bridge.
            this.webView.addJavascriptInterface(new YoioH5Bridge(this.userInfoJson, this.methodChannel, this.roomNum, this.roomType, this.roomSeatInfoJson, YoioNativeWebViewKt.androidSystemStatusBarHeightPx(bridgeContext)), "androidJsObj");
            this.bridgeRegistered = true;
            Log.i("YOIO H5", "native bridge registered viewId=" + this.viewId + " " + YoioNativeWebViewKt.summarizeUserInfo(this.userInfoJson));
        }
        Log.i("YOIO H5", "native open viewId=" + this.viewId + " url=" + this.url + " injectUserInfo=" + this.injectUserInfo + " enableJs=" + this.enableJs);
        if (YoioNativeWebViewKt.isAllowedYoioWebUrl(this.url, this.allowedHosts)) {
            this.webView.loadUrl(this.url);
        } else {
            // A blocked initial URL leaves the WebView with nothing loaded. The bridge is removed,
            // so later navigations cannot reach it.
            this.disableBridge();
            Log.w("YOIO H5", "native blocked initial url viewId=" + this.viewId + " url=" + this.url);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void configureWebView() {
        this.webView.setOverScrollMode(2);
        this.webView.setBackgroundColor(0);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(this.enableJs);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(2);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        String userAgent = settings.getUserAgentString();
        // Pages see the default user agent string followed by " yoio".
        settings.setUserAgentString(userAgent + " yoio");
        // This is a static call, so it applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                Intrinsics.checkNotNullParameter(message, "consoleMessage");
                ConsoleMessage.MessageLevel level = message.messageLevel();
                String sourceId = message.sourceId();
                int lineNumber = message.lineNumber();
                String text = message.message();
                Log.i("YOIO H5", "native console " + level + " " + sourceId + ":" + lineNumber + " " + text);
                // Returning true marks the message as handled. Every console level goes to Log.i,
                // including errors.
                return true;
            }
        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("YOIO H5", "native page finished viewId=" + YoioNativeWebView.this.viewId + " url=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The close check runs before the host check, so a close navigation sends
                // "dismiss" even when its host is not allowed.
                if (YoioNativeWebViewKt.isH5CloseNavigation(url)) {
                    Log.i("YOIO H5", "native close navigation requested viewId=" + YoioNativeWebView.this.viewId + " url=" + url);
                    // WebViewClient callbacks arrive on the main thread, so the channel is called
                    // directly here without going through a Handler.
                    YoioNativeWebView.this.methodChannel.invokeMethod("dismiss", null);
                    if (view != null) {
                        view.stopLoading();
                    }
                    return;
                }
                if (YoioNativeWebViewKt.isAllowedYoioWebUrl(url, YoioNativeWebView.this.allowedHosts)) {
                    Log.i("YOIO H5", "native page started viewId=" + YoioNativeWebView.this.viewId + " url=" + url);
                    return;
                }
                // The bridge is removed before loading stops, so a disallowed page never gets a
                // live "androidJsObj".
                YoioNativeWebView.this.disableBridge();
                if (view != null) {
                    view.stopLoading();
                }
                Log.w("YOIO H5", "native blocked page start viewId=" + YoioNativeWebView.this.viewId + " url=" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // str stays null when the request or its URL is null, and is then passed as-is to
                // both helper checks.
                String str = null;
                if (request != null) {
                    Uri url = request.getUrl();
                    if (url != null) {
                        str = url.toString();
                    } else {
                        str = null;
                    }
                }
                if (YoioNativeWebViewKt.isH5CloseNavigation(str)) {
                    Log.i("YOIO H5", "native close navigation requested viewId=" + YoioNativeWebView.this.viewId + " url=" + str);
                    YoioNativeWebView.this.methodChannel.invokeMethod("dismiss", null);
                    // Returning true cancels the navigation, so the close URL itself is never
                    // loaded.
                    return true;
                }
                if (!YoioNativeWebViewKt.isAllowedYoioWebUrl(str, YoioNativeWebView.this.allowedHosts)) {
                    YoioNativeWebView.this.disableBridge();
                    Log.w("YOIO H5", "native blocked navigation viewId=" + YoioNativeWebView.this.viewId + " url=" + str);
                    return true;
                }
                Log.i("YOIO H5", "native navigation url=" + str);
                // Returning false lets the WebView load the allowed URL itself, which then passes
                // through onPageStarted's checks again.
                return false;
            }
        });
    }

    private final void disableBridge() {
        // The guard makes repeated calls harmless; for example, a blocked navigation followed by
        // dispose removes the interface only once.
        if (!this.bridgeRegistered) {
            return;
        }
        this.webView.removeJavascriptInterface("androidJsObj");
        this.bridgeRegistered = false;
        Log.w("YOIO H5", "native bridge removed viewId=" + this.viewId);
    }

    @Override // io.flutter.plugin.platform.PlatformView
    public void dispose() {
        Log.i("YOIO H5", "native dispose viewId=" + this.viewId);
        // Teardown removes the bridge and stops loading before it disables JavaScript and clears
        // state. destroy comes last because the WebView must not be used after it.
        this.disableBridge();
        this.webView.stopLoading();
        this.webView.getSettings().setJavaScriptEnabled(false);
        this.webView.clearHistory();
        this.webView.clearCache(true);
        this.webView.removeAllViews();
        this.webView.setWebChromeClient(null);
        this.webView.destroy();
    }

    @Override // io.flutter.plugin.platform.PlatformView
    public View getView() {
        // The same WebView instance is returned for the whole life of the view.
        return this.webView;
    }
}
