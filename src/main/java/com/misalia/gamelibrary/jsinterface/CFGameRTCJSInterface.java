/*
 * Exposes two JavaScript-callable methods on the game web view. They forward voice requests to the
 * static CFGameSDK.gCFRTCCallback and return its boolean answer to the page.
 */
package com.misalia.gamelibrary.jsinterface;

import android.webkit.JavascriptInterface;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;

/**
 * 语音 (RTC) 的 JS 接口，转给 CFGameSDK 的 ICFRTCCallback
 */
public class CFGameRTCJSInterface extends CFBaseJsInterface {

    public CFGameRTCJSInterface(CFGWebView webView) {
        super(webView);
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, not on the main
     * thread.
     */
    @JavascriptInterface
    public boolean pullOtherRTC(String uid, boolean isOpen) {
        CFL.info(TAG, "pullOtherRTC(),uid:" + uid + ",isOpen:" + isOpen);
        // When no callback is set, the page gets false and the request is only logged as a
        // warning.
        if (CFGameSDK.gCFRTCCallback == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFRTCCallback is null!");
            return false;
        }
        return CFGameSDK.gCFRTCCallback.onCFGamePullOtherRTC(uid, isOpen);
    }

    @JavascriptInterface
    public boolean pushSelfRTC(boolean isOpen) {
        CFL.info(TAG, "pushSelfRTC(),isOpen:" + isOpen);
        if (CFGameSDK.gCFRTCCallback == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFRTCCallback is null!");
            return false;
        }
        return CFGameSDK.gCFRTCCallback.onCFGamePushSelfRTC(isOpen);
    }
}
