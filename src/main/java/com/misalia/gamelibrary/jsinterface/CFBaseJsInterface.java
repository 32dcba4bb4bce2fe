/*
 * Base for JavaScript bridge objects bound to a CFGWebView: it builds JSON replies and calls back
 * into the page. Each callbackJs overload ends in the two-argument form. That form encodes the
 * callback id and data and runs callCFJs through a javascript: URL posted to the main thread.
 */
package com.misalia.gamelibrary.jsinterface;

import android.os.Handler;
import android.os.Looper;

import com.misalia.StringBuilderUtil;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;
import com.misalia.gson.Gson;
import com.chuanglan.shanyan_sdk.fp;

import java.util.HashMap;

public class CFBaseJsInterface {
    public String TAG = "CFGameJsInterface";

    public CFGWebView webView;

    /**
     * Bound to the main looper in the constructor, so posts from the bridge's own thread run on
     * the UI thread, where WebView calls are made.
     */
    private Handler handler;

    public CFBaseJsInterface(CFGWebView webView) {
        handler = new Handler(Looper.getMainLooper());
        this.webView = webView;
    }

    private HashMap<String, Object> getResultMap(int code, String message, HashMap<String, Object> result) {
        HashMap<String, Object> mapResult = new HashMap<>();
        mapResult.put("code", code);
        mapResult.put("msg", message);
        mapResult.put("result", result);
        return mapResult;
    }

    /**
     * Produces code, msg and result keys; the payload key is result here but data in the
     * four-argument callbackJs.
     */
    public String getResultJson(int code, String message, HashMap<String, Object> result) {
        return new Gson().toJson(getResultMap(code, message, result));
    }


     /**
     * 执行h5的js回调
     */
    private void invokeJs(final String jsStr) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The javascript: scheme makes the WebView evaluate the text as script in the
                // current page instead of navigating.
                webView.loadUrl(StringBuilderUtil.createBuilder("javascript:").append(jsStr).toString());
            }
        });
    }

    /**
     * 回调js
     * @param name  h5回调id
     */
    public void callbackJs(String name, int code, String msg, String data) {
        // msg and data are inserted as raw text: code 0, msg ok, data null gives
        // {"code":0,"msg":"ok","data":null}; a null msg becomes "msg":"null".
        callbackJs(name, String.format("{\"code\":%1$d,\"msg\":\"%2$s\",\"data\":%3$s}", code, msg, data));
    }

    /**
     * 回调js
     * @param name  h5回调id
     */
    public void callbackJs(String name, int code, String msg) {
        callbackJs(name, code, msg, null);
    }

    /**
     * 回调js
     * @param name  h5回调id
     */
    public void callbackJs(String name, int code) {
        callbackJs(name, code, null);
    }

    /**
     * 回调js
     * @param name  h5回调id
     */
    public void callbackJs(String name, String jsonData) {
        CFL.info(TAG, "callbackJs(),id:" + name + ",jsonData" + jsonData);
        Gson gson = new Gson();
        // Both arguments are Gson-encoded as string literals, so data reaches the page as text to
        // parse, not as an object: id cb1 and data {"a":1} become "cb1" and "{\"a\":1}". A null
        // jsonData becomes the string "null".
        invokeJs(fp.n("callCFJs(", gson.toJson(name), ",", gson.toJson(String.valueOf(jsonData)), ")"));


    }


    private void runOnUiThread(Runnable runJsTask) {
        handler.post(runJsTask);
    }
}
