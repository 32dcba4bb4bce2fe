/*
 * Exposes a fixed snapshot of user, room and status-bar data to a web page's JavaScript, and
 * forwards the page's navigation and action requests to Flutter over a method channel. The getters
 * return values captured in the constructor. Each action method logs, then calls invokeFlutter,
 * which posts the channel call to the main looper and only logs Flutter's reply. Several
 * JavaScript names map to one Flutter method: dismiss, finish and goBack all send "dismiss", and
 * navToUserBag sends "goMyPackage". YoioNativeWebView creates the object and registers it as
 * "androidJsObj".
 */
package com.quavoza.www;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import io.flutter.plugin.common.MethodChannel;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

/**
 * All data is final and set once in the constructor, so every getter returns the same value for
 * the lifetime of the page, even if the room or user changes elsewhere.
 */
final class YoioH5Bridge {
    private final String userInfoJson;
    private final MethodChannel methodChannel;
    private final String roomNum;
    private final int roomType;
    private final String roomSeatInfoJson;
    private final int systemBarHeight;
    /**
     * Bound to the main looper when the bridge is built. Runnables posted from one thread run in
     * the order they were posted, so Flutter sees a page's calls in the order the page made them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * roomType and systemBarHeight are primitives and get no null check; the four object arguments
     * throw at once if null.
     */
    public YoioH5Bridge(
        String userInfoJson,
        MethodChannel methodChannel,
        String roomNum,
        int roomType,
        String roomSeatInfoJson,
        int systemBarHeight
    ) {
        Intrinsics.checkNotNullParameter(userInfoJson, "userInfoJson");
        Intrinsics.checkNotNullParameter(methodChannel, "methodChannel");
        Intrinsics.checkNotNullParameter(roomNum, "roomNum");
        Intrinsics.checkNotNullParameter(roomSeatInfoJson, "roomSeatInfoJson");
        this.userInfoJson = userInfoJson;
        this.methodChannel = methodChannel;
        this.roomNum = roomNum;
        this.roomType = roomType;
        this.roomSeatInfoJson = roomSeatInfoJson;
        this.systemBarHeight = systemBarHeight;
    }

    /**
     * The JavaScript-facing methods are void and return as soon as the Runnable is posted.
     * Flutter's result, error or notImplemented reply is only written to the log and never reaches
     * the page.
     */
    private final void invokeFlutter(String method, Object arguments) {
        Log.i("YOIO H5", "native invokeFlutter post method=" + method + " args=" + arguments);
        // JavaScript interface calls arrive on a background thread; the channel must be used on the main thread
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i("YOIO H5", "native invokeFlutter deliver method=" + method + " args=" + arguments);
                // Every branch of this Result only logs, so a failing or unknown method on the
                // Flutter side has no effect beyond a log line.
                methodChannel.invokeMethod(method, arguments, new MethodChannel.Result() {
                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        // This runs on the main thread, so a null errorCode throws there rather
                        // than in the page's call.
                        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                        Log.e("YOIO H5", StringBuilders.builderOf("native invokeFlutter error method=", method, " code=", errorCode, " message=").append(errorMessage).append(" details=").append(errorDetails).toString());
                    }

                    @Override
                    public void notImplemented() {
                        Log.w("YOIO H5", "native invokeFlutter notImplemented method=" + method);
                    }

                    @Override
                    public void success(Object result) {
                        Log.i("YOIO H5", "native invokeFlutter success method=" + method + " result=" + result);
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public final void dismiss() {
        Log.i("YOIO H5", "native dismiss requested");
        // Methods that take no argument send null as the channel arguments.
        invokeFlutter("dismiss", null);
    }

    @JavascriptInterface
    public final void finish() {
        Log.i("YOIO H5", "native finish requested");
        // Sends the same "dismiss" method as dismiss(), so Flutter cannot tell which of the two
        // the page called.
        invokeFlutter("dismiss", null);
    }

    @JavascriptInterface
    public final String getImClientData() {
        // Returns the constant "{}" whatever the bridge holds. It does not log like the other
        // getters.
        return "{}";
    }

    @JavascriptInterface
    public final String getRoomId() {
        Log.i("YOIO H5", "native getRoomId roomNum=" + roomNum);
        return roomNum;
    }

    @JavascriptInterface
    public final String getRoomSeatInfo() {
        Log.i("YOIO H5", "native getRoomSeatInfo roomNum=" + roomNum);
        // The log line prints roomNum while the value returned is the seat JSON, which defaults to
        // "[]" upstream.
        return roomSeatInfoJson;
    }

    @JavascriptInterface
    public final int getRoomType() {
        Log.i("YOIO H5", "native getRoomType roomType=" + roomType);
        return roomType;
    }

    @JavascriptInterface
    public final int getSystemBarHeight() {
        Log.i("YOIO H5", "native getSystemBarHeight height=" + systemBarHeight);
        // The pixel value comes from androidSystemStatusBarHeightPx, computed once when
        // YoioNativeWebView registers the bridge.
        return systemBarHeight;
    }

    @JavascriptInterface
    public final String getUserInfo() {
        // The log gets summarizeUserInfo's output rather than the raw JSON, while the page gets
        // the full enriched userInfoJson.
        Log.i("YOIO H5", "native getUserInfo " + YoioNativeWebViewKt.summarizeUserInfo(userInfoJson));
        return userInfoJson;
    }

    @JavascriptInterface
    public final void goBack() {
        Log.i("YOIO H5", "native goBack requested");
        // A third route to "dismiss", alongside dismiss() and finish().
        invokeFlutter("dismiss", null);
    }

    @JavascriptInterface
    public final void goMyPackage() {
        Log.i("YOIO H5", "native goMyPackage requested");
        invokeFlutter("goMyPackage", null);
    }

    @JavascriptInterface
    public final void goToPublish() {
        Log.i("YOIO H5", "native goToPublish requested");
        invokeFlutter("goToPublish", null);
    }

    @JavascriptInterface
    public final void goToShare(String params) {
        Log.i("YOIO H5", "native goToShare requested");
        // The params string is passed unparsed as the channel argument. It is null if the page
        // passes nothing.
        invokeFlutter("goToShare", params);
    }

    @JavascriptInterface
    public final void initShare(String params) {
        Log.i("YOIO H5", "native initShare requested");
        invokeFlutter("initShare", params);
    }

    @JavascriptInterface
    public final void jsCallAndroid(String tag, String result) {
        Log.i("YOIO H5", "native jsCallAndroid tag=" + tag);
        // The two strings are wrapped in a two-entry map. For example, jsCallAndroid("pay", "ok")
        // reaches Flutter as the map {tag: "pay", result: "ok"}.
        invokeFlutter("jsCallAndroid", MapsKt.mapOf(TuplesKt.to("tag", tag), TuplesKt.to("result", result)));
    }

    @JavascriptInterface
    public final void navToActivityRecord(String params) {
        Log.i("YOIO H5", "native navToActivityRecord requested");
        invokeFlutter("navToActivityRecord", params);
    }

    @JavascriptInterface
    public final void navToAlbum(String params) {
        Log.i("YOIO H5", "native navToAlbum requested");
        invokeFlutter("navToAlbum", params);
    }

    @JavascriptInterface
    public final void navToCustomerService() {
        Log.i("YOIO H5", "native navToCustomerService requested");
        invokeFlutter("navToCustomerService", null);
    }

    @JavascriptInterface
    public final void navToMatch() {
        Log.i("YOIO H5", "native navToMatch requested");
        invokeFlutter("navToMatch", null);
    }

    @JavascriptInterface
    public final void navToRealNameAuthentication() {
        Log.i("YOIO H5", "native navToRealNameAuthentication requested");
        invokeFlutter("navToRealNameAuthentication", null);
    }

    @JavascriptInterface
    public final void navToRecord() {
        Log.i("YOIO H5", "native navToRecord requested");
        invokeFlutter("navToRecord", null);
    }

    @JavascriptInterface
    public final void navToRoom(String params) {
        Log.i("YOIO H5", "native navToRoom requested params=" + params);
        invokeFlutter("navToRoom", params);
    }

    @JavascriptInterface
    public final void navToUserBag() {
        Log.i("YOIO H5", "native navToUserBag requested");
        // Sends "goMyPackage", the same method as goMyPackage(), so both page calls lead to one
        // Flutter handler.
        invokeFlutter("goMyPackage", null);
    }

    @JavascriptInterface
    public final void navToUserHome(String params) {
        Log.i("YOIO H5", "native navToUserHome requested params=" + params);
        invokeFlutter("navToUserHome", params);
    }

    @JavascriptInterface
    public final void navToUserProfile() {
        Log.i("YOIO H5", "native navToUserProfile requested");
        invokeFlutter("navToUserProfile", null);
    }

    @JavascriptInterface
    public final void navToWalletRecharge() {
        Log.i("YOIO H5", "native navToWalletRecharge requested");
        invokeFlutter("navToWalletRecharge", null);
    }

    @JavascriptInterface
    public final void navToWebView(String params) {
        Log.i("YOIO H5", "native navToWebView requested params=" + params);
        invokeFlutter("navToWebView", params);
    }

    @JavascriptInterface
    public final void openGiftPanel(String params) {
        Log.i("YOIO H5", "native openGiftPanel requested params=" + params);
        invokeFlutter("openGiftPanel", params);
    }

    @JavascriptInterface
    public final void saveFile(String params) {
        Log.i("YOIO H5", "native saveFile requested");
        invokeFlutter("saveFile", params);
    }

    @JavascriptInterface
    public final void setRoomWebDialog(String params) {
        Log.i("YOIO H5", "native setRoomWebDialog requested params=" + params);
        // Unlike shareTo or saveFile, this and the other navigation-style methods log the full
        // params string.
        invokeFlutter("setRoomWebDialog", params);
    }

    @JavascriptInterface
    public final void setStatusBarTextWhite() {
        Log.i("YOIO H5", "native setStatusBarTextWhite requested");
        invokeFlutter("setStatusBarTextWhite", null);
    }

    @JavascriptInterface
    public final void shareTo(String params) {
        Log.i("YOIO H5", "native shareTo requested");
        invokeFlutter("shareTo", params);
    }

    @JavascriptInterface
    public final void showSoundRecordDialog() {
        Log.i("YOIO H5", "native showSoundRecordDialog requested");
        invokeFlutter("showSoundRecordDialog", null);
    }

    @JavascriptInterface
    public final void toAlipay(String params) {
        Log.i("YOIO H5", "native toAlipay requested");
        // Like the other single-argument actions, the string goes to Flutter unchanged, and this
        // method returns before Flutter handles it.
        invokeFlutter("toAlipay", params);
    }
}
