/*
 * Routes "shareRoom" calls from a Flutter method channel to one of four share paths, chosen by the
 * "target" argument: QQ, WeChat chat, WeChat Moments, or the Android share sheet. The map
 * arguments are read into strings with defaults, then passed to shareQQ, shareWechat or
 * shareSystem, and each path answers the channel's Result with success, an error code or a cancel
 * flag. The system path answers at once. The WeChat path builds its message on a worker thread and
 * sends it back on the main thread. The QQ path holds at most one pending IUiListener in a shared
 * field, whose callbacks reply through postIfActivityAlive, so the host's onActivityResult and
 * onDestroy must forward to this bridge for that listener to be reached or released.
 */
package com.quavoza.www;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.C00;
import com.chuanglan.shanyan_sdk.E2;
import com.chuanglan.shanyan_sdk.GN;
import com.chuanglan.shanyan_sdk.P2;
import com.chuanglan.shanyan_sdk.XX;
import com.chuanglan.shanyan_sdk.ZN;
import com.chuanglan.shanyan_sdk.bO;
import com.chuanglan.shanyan_sdk.eS;
import com.chuanglan.shanyan_sdk.fp;
import com.chuanglan.shanyan_sdk.hc0;
import com.chuanglan.shanyan_sdk.mb0;
import com.chuanglan.shanyan_sdk.sd0;
import com.chuanglan.shanyan_sdk.u80;
import com.chuanglan.shanyan_sdk.v5;
import com.chuanglan.shanyan_sdk.yZ;
import com.chuanglan.shanyan_sdk.yd0;
import com.chuanglan.shanyan_sdk.yg;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.PathUtil;

public final class RoomShareBridge {
    /**
     * Channel name used by register; the Dart side must open a MethodChannel with the same string
     * for its calls to arrive here.
     */
    @Deprecated
    public static final String CHANNEL = "yoio/room_share";
    @Deprecated
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    /**
     * Used to start share intents, look up installed packages, load the default icon and check
     * whether replies can still be delivered.
     */
    private final Activity activity;
    /**
     * Bound to the main looper so that replies produced on worker threads or in SDK callbacks are
     * posted back to the main thread.
     */
    private final Handler mainHandler;
    /**
     * Non-null only while a QQ share is waiting for its outcome. shareQQ refuses a second share
     * while it is set, each callback clears it only if it still holds that same listener, and
     * onDestroy clears it unconditionally.
     */
    IUiListener pendingQqShareListener;
    /**
     * Byte limit that the JPEG quality loops in thumbDataFromUrl and defaultThumbData try to get
     * under, for 32768 bytes (32 KiB).
     */
    @Deprecated
    public static final int MAX_WECHAT_THUMB_BYTES = 32768;
    private static final Companion Companion = new Companion(null);

    /**
     * The Handler takes the main looper explicitly, so the bridge can be constructed on any
     * thread.
     */
    public RoomShareBridge(Activity activity) {
        this.activity = activity;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each call makes a new channel on the engine's messenger and installs a handler that forwards
     * every call to handleMethodCall with this bridge.
     */
    public final void register(FlutterEngine flutterEngine) {
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL)
                .setMethodCallHandler((call, result) -> handleMethodCall(this, call, result));
    }

    /**
     * Only the method name "shareRoom" is handled. Any other name gets notImplemented, so the Dart
     * side sees a missing-plugin style failure rather than an error code.
     */
    private static void handleMethodCall(RoomShareBridge bridge, MethodCall call, MethodChannel.Result result) {
        if (Intrinsics.areEqual(call.method, "shareRoom")) {
            bridge.shareRoom(call.arguments, result);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Reads the arguments once, then hands off to exactly one share path. That path, not this
     * method, is responsible for answering the Result.
     */
    private final void shareRoom(Object arguments, MethodChannel.Result result) {
        String rawTarget;
        // A non-Map or null argument is replaced with an empty map. Each value below that is missing
        // or not a String takes a default: target "system", title "YOIO", the rest empty.
        Map args = arguments instanceof Map ? (Map) arguments : null;
        // Substituting an empty map lets every get below run without a null check when the Dart
        // side sends no arguments.
        Map safeArgs = args == null ? MapsKt.emptyMap() : args;
        Object obj = safeArgs.get("target");
        String target = obj instanceof String ? (String) obj : "system";
        Object obj2 = safeArgs.get("title");
        String str = obj2 instanceof String ? (String) obj2 : null;
        String title = str == null ? "YOIO" : str;
        Object obj3 = safeArgs.get("description");
        String str2 = obj3 instanceof String ? (String) obj3 : null;
        String description = str2 == null ? "" : str2;
        Object obj4 = safeArgs.get("url");
        String str3 = obj4 instanceof String ? (String) obj4 : null;
        String url = str3 == null ? "" : str3;
        Object obj5 = safeArgs.get("thumb");
        String str4 = obj5 instanceof String ? (String) obj5 : null;
        String thumb = str4 == null ? "" : str4;
        // Text for the system share sheet: "text", then "url", then "description"
        Object obj6 = safeArgs.get("text");
        String str5 = obj6 instanceof String ? (String) obj6 : null;
        if (str5 != null) {
            rawTarget = str5;
        } else {
            Object obj7 = safeArgs.get("url");
            String str6 = obj7 instanceof String ? (String) obj7 : null;
            if (str6 != null) {
                rawTarget = str6;
            } else {
                Object obj8 = safeArgs.get("description");
                String str7 = obj8 instanceof String ? (String) obj8 : null;
                rawTarget = str7 != null ? str7 : "";
            }
        }
        // The hash cases only pre-filter. equals makes the real choice, and a hash match with a
        // different string breaks out to the system share.
        switch (target.hashCode()) {
            case -791770330:
                if (target.equals("wechat")) {
                    shareWechat(result, url, title, description, thumb, false);
                    return;
                }
                break;
            case 3616:
                if (target.equals("qq")) {
                    shareQQ(result, url, title, description, thumb);
                    return;
                }
                break;
            case 1235271283:
                if (target.equals("moments")) {
                    shareWechat(result, url, title, description, thumb, true);
                    return;
                }
                break;
        }
        // Reached for "system", for any unknown target such as "sms", and when target was missing.
        // The title and the text chosen above go to the share sheet.
        shareSystem(result, title, rawTarget);
    }

    /**
     * Answers the Result directly for the four checks before the listener is created. After that,
     * every outcome the listener sees becomes a reply: onComplete gives true, onCancel gives
     * false, and onError gives QQ_SEND_FAILED.
     */
    private final void shareQQ(final MethodChannel.Result result, String url, String title, String description, String thumbUrl) {
        if (StringsKt.isBlank(url)) {
            result.error("INVALID_ARGUMENT", "Room share url is empty", null);
            return;
        }
        if (StringsKt.isBlank("YOUR_QQ_APP_ID")) {
            result.error("QQ_NOT_CONFIGURED", "QQ App ID \u672a\u914d\u7f6e", null);
            return;
        }
        // Only one QQ share may wait at a time. A second call made before the first listener has
        // fired or been cleared gets QQ_SHARE_IN_PROGRESS, and the first share is left untouched.
        if (this.pendingQqShareListener != null) {
            result.error("QQ_SHARE_IN_PROGRESS", "QQ\u5206\u4eab\u8fdb\u884c\u4e2d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", null);
            return;
        }
        C00 qqShareApi = C00.c(this.activity, "YOUR_QQ_APP_ID");
        if (!C00.f(this.activity)) {
            result.error("QQ_NOT_INSTALLED", "请安装QQ", null);
            return;
        }
        // The share request is described entirely by this Bundle. Later steps read it back and may
        // rewrite title, summary and imageUrl before it is handed to qqShare.z.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        if (!StringsKt.isBlank(thumbUrl)) {
            params.putString("imageUrl", thumbUrl);
        }
        // Every callback first releases the pending slot and then replies on the main thread. The
        // slot is released even if the activity is gone, so the next share is not blocked.
        IUiListener listener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                IUiListener shareListener;
                RoomShareBridge shareBridge = RoomShareBridge.this;
                shareListener = shareBridge.pendingQqShareListener;
                // The identity check keeps a late callback from an older listener from clearing a
                // newer share's slot, for example after onDestroy has been followed by a new
                // share.
                if (shareListener == this) {
                    RoomShareBridge.this.pendingQqShareListener = null;
                }
                RoomShareBridge shareBridge2 = RoomShareBridge.this;
                MethodChannel.Result result2 = result;
                final MethodChannel.Result result3 = result;
                shareBridge2.postIfActivityAlive(result2, () -> {
                    result3.success(true);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onError(UiError error) {
                IUiListener shareListener;
                RoomShareBridge shareBridge = RoomShareBridge.this;
                shareListener = shareBridge.pendingQqShareListener;
                if (shareListener == this) {
                    RoomShareBridge.this.pendingQqShareListener = null;
                }
                RoomShareBridge shareBridge2 = RoomShareBridge.this;
                MethodChannel.Result result2 = result;
                final MethodChannel.Result result3 = result;
                shareBridge2.postIfActivityAlive(result2, () -> {
                    String message;
                    MethodChannel.Result result4 = result3;
                    UiError shareError = error;
                    // A fixed message is used when the error or its errorMessage is null. The error
                    // details carry errorCode as an Integer, or null when there is no error.
                    if (shareError == null || (message = shareError.errorMessage) == null) {
                        message = "QQ分享失败，请稍后重试";
                    }
                    UiError shareError2 = error;
                    // The error details slot carries the UiError's integer code. For example, a
                    // rejected target URL arrives on the Dart side as QQ_SEND_FAILED with details
                    // -6.
                    result4.error("QQ_SEND_FAILED", message, shareError2 != null ? Integer.valueOf(shareError2.errorCode) : null);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onCancel() {
                IUiListener shareListener;
                RoomShareBridge shareBridge = RoomShareBridge.this;
                shareListener = shareBridge.pendingQqShareListener;
                if (shareListener == this) {
                    RoomShareBridge.this.pendingQqShareListener = null;
                }
                RoomShareBridge shareBridge2 = RoomShareBridge.this;
                MethodChannel.Result result2 = result;
                final MethodChannel.Result result3 = result;
                shareBridge2.postIfActivityAlive(result2, () -> {
                    // Cancel is reported as a successful call with value false, not as an error,
                    // so the Dart side has to check the boolean.
                    result3.success(false);
                    return Unit.INSTANCE;
                });
            }

            // Left empty, so warning codes, including the -19 raised below, never reach the
            // Result.
            @Override
            public void onWarning(int code) {
            }
        };
        // Set before validation so that the failures below, which call listener.onError, release
        // this slot and answer the Result through the listener.
        this.pendingQqShareListener = listener;

        // Validate the request and hand it to the installed QQ client
        eS.H("openSDK_LOG.Tencent", "shareToQQ()");
        C00.a("shareToQQ");
        // The call is guarded with a catch for AbstractMethodError, which is raised when a
        // listener class has no implementation of onWarning.
        if (TextUtils.isEmpty(null)) {
            try {
                listener.onWarning(-19);
            } catch (AbstractMethodError e) {
                eS.F("openSDK_LOG.Tencent", "onWarning AbstractMethodError", e);
            }
        }
        bO qqToken = (bO) qqShareApi.a.c;
        ZN qqShare = new ZN(qqToken);
        qqShare.f = "";
        eS.H("openSDK_LOG.QQShare", "shareToQQ() -- start.");
        if (u80.d("openSDK_LOG.QQShare", listener)) {
            return;
        }
        String imageUrl = params.getString("imageUrl");
        String shareTitle = params.getString("title");
        String summary = params.getString("summary");
        String targetUrl = params.getString("targetUrl");
        String imageLocalUrl = params.getString("imageLocalUrl");
        String miniProgramAppId = params.getString("mini_program_appid");
        String miniProgramPath = params.getString("mini_program_path");
        // The default of 1 applies when the key is absent. Here it reads back the 1 that was
        // stored above.
        int reqType = params.getInt("req_type", 1);
        eS.H("openSDK_LOG.QQShare", "shareToQQ -- type: " + reqType);
        // Maps the request type to the string kept in qqShare.f. Types other than 1, 2, 5 and 7
        // leave it as the empty string set above.
        if (reqType == 1) {
            qqShare.f = "1";
        } else if (reqType == 2) {
            qqShare.f = "3";
        } else if (reqType == 5) {
            qqShare.f = "2";
        } else if (reqType == 7) {
            qqShare.f = "9";
        }
        if (!yd0.h() && yd0.r(activity, "4.5.0")) {
            listener.onError(new UiError(-6, "\u5206\u4eab\u56fe\u7247\u5931\u8d25\uff0c\u68c0\u6d4b\u4e0d\u5230SD\u5361!", null));
            eS.E("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
            hc0.m();
            String.valueOf(0);
            SystemClock.elapsedRealtime();
            return;
        }
        if (reqType == 5) {
            if (yd0.r(activity, "4.3.0")) {
                listener.onError(new UiError(-6, "\u4f4e\u7248\u672c\u624bQ\u4e0d\u652f\u6301\u8be5\u9879\u529f\u80fd!", null));
                eS.E("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                hc0.m();
                String.valueOf(0);
                SystemClock.elapsedRealtime();
                return;
            }
            if (imageLocalUrl == null || !fp.A(imageLocalUrl)) {
                listener.onError(new UiError(-6, "\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!", null));
                eS.E("openSDK_LOG.QQShare", "shareToQQ -- error: \u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!");
                hc0.m();
                String.valueOf(0);
                SystemClock.elapsedRealtime();
                return;
            }
        }
        if (reqType != 5 && reqType != 7) {
            if (TextUtils.isEmpty(targetUrl) || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                listener.onError(new UiError(-6, "\u4f20\u5165\u53c2\u6570\u6709\u8bef!", null));
                eS.E("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                hc0.m();
                String.valueOf(0);
                SystemClock.elapsedRealtime();
                return;
            }
            if (TextUtils.isEmpty(shareTitle)) {
                listener.onError(new UiError(-6, "title\u4e0d\u80fd\u4e3a\u7a7a!", null));
                eS.E("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                hc0.m();
                String.valueOf(0);
                SystemClock.elapsedRealtime();
                return;
            }
        }
        // Type 7 needs four non-empty values, a supported client and both title and summary. These
        // failures use code -5 and add a detail string to the UiError.
        if (reqType == 7) {
            if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath) || TextUtils.isEmpty(targetUrl)
                    || TextUtils.isEmpty((String) qqToken.b)) {
                listener.onError(new UiError(-5, "\u4f20\u5165\u53c2\u6570\u6709\u8bef!", "appid || path || url empty."));
                return;
            }
            if (sd0.a(sd0.e(activity, "com.tencent.mobileqq"), "8.0.8") < 0
                    && sd0.a(sd0.e(activity, "com.tencent.tim"), "3.1") < 0) {
                listener.onError(new UiError(-5, "\u4f4e\u7248\u672c\u624bQ\u4e0d\u652f\u6301\u8be5\u9879\u529f\u80fd!",
                        "\u7248\u672c\u8fc7\u4f4e\uff0c\u4e0d\u652f\u6301\u5206\u4eab\u5c0f\u7a0b\u5e8f"));
                return;
            }
            if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(summary)) {
                listener.onError(new UiError(-5, "\u4f20\u5165\u53c2\u6570\u6709\u8bef!", "title || summary empty."));
                return;
            }
        }
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")
                && !fp.A(imageUrl)) {
            listener.onError(new UiError(-6, "\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!", null));
            eS.E("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
            hc0.m();
            String.valueOf(0);
            SystemClock.elapsedRealtime();
            return;
        }
        // Only values over the limit are rewritten in params. For example, a 100-character title
        // stays as given, while a 200-character one is replaced by yd0.d(title, 128).
        if (!TextUtils.isEmpty(shareTitle) && shareTitle.length() > 128) {
            params.putString("title", yd0.d(shareTitle, 128));
        }
        if (!TextUtils.isEmpty(summary) && summary.length() > 512) {
            params.putString("summary", yd0.d(summary, 512));
        }
        params.getInt("cflag", 0);
        // && binds tighter than ||, so sharing proceeds when any one of three conditions holds:
        // yd0.p together with the minihd package, the mobileqq comparison being at least zero, or
        // a tim package being present. Otherwise the else branch shows the XX object.
        if (yd0.p(activity) && sd0.e(activity, "com.tencent.minihd.qq") != null
                || sd0.a(sd0.e(activity, "com.tencent.mobileqq"), "4.1") >= 0
                || sd0.e(activity, "com.tencent.tim") != null) {
            eS.H("openSDK_LOG.QQShare", "shareToQQ, support share");
            eS.H("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
            String mobileImageUrl = params.getString("imageUrl");
            String mobileTitle = params.getString("title");
            String mobileSummary = params.getString("summary");
            eS.P("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + mobileImageUrl);
            // The labelled block allows the remote-image branch to stop early with break while
            // still reaching the end-of-share step after the block.
            shareToMobileQq:
            {
                // With a non-empty image URL, the http/https prefix chooses the path: any other
                // value is handled as a local file and removed from imageUrl, and a web URL is
                // loaded in the background.
                if (!TextUtils.isEmpty(mobileImageUrl)) {
                    if (mobileImageUrl == null || !mobileImageUrl.startsWith("http://") && !mobileImageUrl.startsWith("https://")) {
                        // Local image: compress it before sharing
                        params.putString("imageUrl", null);
                        if (yd0.r(activity, "4.3.0")) {
                            eS.D("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                            qqShare.z(activity, params, listener);
                        } else {
                            eS.D("openSDK_LOG.QQShare",
                                    "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir=" + yd0.x(mobileImageUrl));
                            // The compress callback receives the same params, title, summary and
                            // listener, so the share can continue once work on the E2 thread
                            // reports back through the v5 handler.
                            mb0 compressCallback = new mb0(qqShare, params, mobileTitle, mobileSummary, listener, activity);
                            eS.H("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                            if (TextUtils.isEmpty(mobileImageUrl)) {
                                compressCallback.e(1, null);
                            } else if (!yd0.h()) {
                                compressCallback.e(2, null);
                            } else {
                                v5 compressHandler = new v5(activity.getMainLooper(), compressCallback, 4);
                                new Thread(new E2(mobileImageUrl, compressHandler, activity)).start();
                            }
                        }
                    } else if (!yd0.r(activity, "4.3.0")) {
                        qqShare.z(activity, params, listener);
                    } else {
                        // Remote image: download it in the background before sharing
                        bO imageLoader = new bO();
                        imageLoader.e = new P2(imageLoader, 29);
                        Reference<Activity> activityRef = new WeakReference<>(activity);
                        imageLoader.d = new v5(imageLoader, activity.getMainLooper(), 6);
                        GN loadCallback = new GN();
                        loadCallback.f = qqShare;
                        loadCallback.b = params;
                        loadCallback.a = mobileTitle;
                        loadCallback.c = mobileSummary;
                        loadCallback.d = listener;
                        loadCallback.e = activity;
                        eS.P("AsynLoadImg", "--save---");
                        if (mobileImageUrl.equals("")) {
                            loadCallback.c(1, null);
                        } else if (!yd0.h()) {
                            loadCallback.c(2, null);
                        } else {
                            // Picks the folder under which bO.g is set: the first entry of
                            // getExternalFilesDirs("Images"), or the shared external storage root.
                            // If the first is unavailable, the load fails with code 2 instead.
                            if (activityRef.get() != null) {
                                Context context = activityRef.get();
                                File imageDir;
                                if (context != null) {
                                    File[] externalFilesDirs;
                                    try {
                                        externalFilesDirs = context.getExternalFilesDirs("Images");
                                    } catch (Throwable e) {
                                        eS.F("openSDK_LOG.Util", "getExternalFilesDirs exception", e);
                                        externalFilesDirs = null;
                                    }
                                    // An empty array or a thrown exception gives a null directory,
                                    // which leads to the failure report and early break below.
                                    if (externalFilesDirs != null && externalFilesDirs.length > 0) {
                                        imageDir = externalFilesDirs[0];
                                    } else {
                                        imageDir = null;
                                    }
                                } else {
                                    imageDir = null;
                                }
                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                if (imageDir == null) {
                                    eS.E("AsynLoadImg", "externalImageFile is null");
                                    loadCallback.c(2, null);
                                    break shareToMobileQq;
                                }
                                StringBuilder builder = new StringBuilder();
                                boolean useAppSpecificDir;
                                // The app-specific folder is chosen only when both the app's
                                // targetSdkVersion and the device are at API 29 or higher and the
                                // storage is not legacy. If the reflective call fails,
                                // legacyStorage stays false, so the app-specific folder is used.
                                if (context != null && context.getApplicationInfo().targetSdkVersion >= 29
                                        && Build.VERSION.SDK_INT >= 29) {
                                    boolean legacyStorage = false;
                                    try {
                                        legacyStorage = (Boolean) Environment.class
                                                .getMethod("isExternalStorageLegacy", (Class<?>[]) null)
                                                .invoke(Environment.class, (Object[]) null);
                                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
                                        // treated as scoped storage
                                    }
                                    useAppSpecificDir = !legacyStorage;
                                } else {
                                    useAppSpecificDir = false;
                                }
                                // bO.g is a static field, so this path is shared by every loader
                                // instance. The builder passed in is new and empty.
                                bO.g = PathUtil.concat(useAppSpecificDir ? imageDir.getAbsolutePath()
                                        : externalStorageDirectory.getAbsolutePath(), "/tmp/", builder);
                            }
                            imageLoader.a = System.currentTimeMillis();
                            imageLoader.b = mobileImageUrl;
                            imageLoader.c = loadCallback;
                            new Thread((P2) imageLoader.e).start();
                        }
                    }
                } else if (params.getInt("req_type", 1) == 5) {
                    // Request-type-5 path with no image URL, which shares the file named by
                    // imageLocalUrl.
                    String localImagePath = params.getString("imageLocalUrl");
                    // 5242880 bytes is 5 × 1024 × 1024. A file at or above that size is rejected
                    // with code -16, and no share starts.
                    if (new File(localImagePath).length() >= 5242880L) {
                        listener.onError(new UiError(-16,
                                "\u56fe\u7247\u592a\u5927\uff0c\u8bf7\u538b\u7f29\u52305M\u5185\u518d\u5206\u4eab!", null));
                        eS.E("openSDK_LOG.QQShare",
                                "doShareImageToQQ -- error: \u56fe\u7247\u592a\u5927\uff0c\u8bf7\u538b\u7f29\u52305M\u5185\u518d\u5206\u4eab!");
                    } else {
                        // Uses the context held in yZ.f instead of the activity. If it is null,
                        // appImageDir stays null and no copy is attempted.
                        Context appContext = yZ.f;
                        File imageDir;
                        if (appContext != null) {
                            File[] externalFilesDirs;
                            try {
                                externalFilesDirs = appContext.getExternalFilesDirs("Images");
                            } catch (Throwable e) {
                                eS.F("openSDK_LOG.Util", "getExternalFilesDirs exception", e);
                                externalFilesDirs = null;
                            }
                            if (externalFilesDirs != null && externalFilesDirs.length > 0) {
                                imageDir = externalFilesDirs[0];
                            } else {
                                imageDir = null;
                            }
                        } else {
                            imageDir = null;
                        }
                        String appImageDir;
                        if (imageDir != null) {
                            appImageDir = imageDir.getAbsolutePath() + File.separator + yg.b;
                        } else {
                            eS.H("openSDK_LOG.QQShare", "doShareImageToQQ() getExternalFilesDir return null");
                            appImageDir = null;
                        }
                        File localImageFile = new File(localImagePath);
                        String absolutePath = localImageFile.getAbsolutePath();
                        String fileName = localImageFile.getName();
                        boolean isAppSpecificDir = yd0.x(absolutePath);
                        eS.H("openSDK_LOG.QQShare",
                                "doShareImageToQQ() check file: isAppSpecificDir=" + isAppSpecificDir + ",fileDir=" + absolutePath);
                        // Always holds two paths: the original file first, then the copy. The
                        // second entry repeats the original when the file is already app-specific,
                        // when there is no target folder, or when yd0.k returns false.
                        ArrayList<String> destFilePaths = new ArrayList<>(2);
                        String destPath;
                        if (!isAppSpecificDir && !TextUtils.isEmpty(appImageDir)) {
                            StringBuilder builder = PathUtil.builderOf(appImageDir);
                            destPath = PathUtil.concat(File.separator, fileName, builder);
                            boolean copied = yd0.k(absolutePath, destPath);
                            eS.H("openSDK_LOG.QQShare",
                                    "doShareImageToQQ() sd permission not denied. copy to app specific:" + destPath
                                    + ",isSuccess=" + copied);
                            if (!copied) {
                                destPath = absolutePath;
                            }
                        } else {
                            destPath = absolutePath;
                        }
                        destFilePaths.add(absolutePath);
                        destFilePaths.add(destPath);
                        eS.H("openSDK_LOG.QQShare",
                                "doShareImageToQQ() destFilePaths=[" + destFilePaths.get(0) + "," + destFilePaths.get(1) + "]");
                        params.putStringArrayList("imageLocalUrlArray", destFilePaths);
                        qqShare.z(activity, params, listener);
                    }
                } else {
                    // With no image URL and any request type other than 5, the params go straight
                    // to qqShare.z.
                    qqShare.z(activity, params, listener);
                }
            }
            eS.H("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
        } else {
            // A RuntimeException from show() is turned into a -6 error through the listener, so
            // the Result still gets an answer.
            try {
                eS.Q("openSDK_LOG.QQShare", "shareToQQ, don't support share, will show download dialog");
                new XX(activity, qqShare.e(), null, qqToken).show();
            } catch (RuntimeException e) {
                eS.F("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                listener.onError(new UiError(-6, "\u6ca1\u6709\u5728\u4e3b\u7ebf\u7a0b\u8c03\u7528\uff01", null));
            }
        }
        eS.H("openSDK_LOG.QQShare", "shareToQQ() -- end.");
    }

    /**
     * Fails fast on the main thread for a blank URL, a blank app id, WeChat not being launchable
     * or registration being refused. Only after these checks does it start the worker thread that
     * builds and sends the message.
     */
    private final void shareWechat(final MethodChannel.Result result, String url, final String title, final String description, String thumbUrl, final boolean timeline) {
        if (StringsKt.isBlank(url)) {
            result.error("INVALID_ARGUMENT", "Room share url is empty", null);
            return;
        }
        if (StringsKt.isBlank("YOUR_WECHAT_APP_ID")) {
            result.error("WECHAT_NOT_CONFIGURED", "微信 App ID 未配置", null);
            return;
        }
        // "Installed" means the package manager can return a launch intent for the package, as
        // checked by isPackageInstalled.
        if (!isPackageInstalled("com.tencent.mm")) {
            result.error("WECHAT_NOT_INSTALLED", "请安装微信", null);
            return;
        }
        // The api object is created once per share and captured by the worker thread, which later
        // calls sendReq with it on the main thread.
        final IWXAPI api = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID", true);
        if (!api.registerApp("YOUR_WECHAT_APP_ID")) {
            result.error("WECHAT_UNAVAILABLE", "当前无法拉起微信", null);
            return;
        }
        // The thumbnail may be downloaded, so the message is built off the main thread
        new Thread(() -> sendWechatShare(this, thumbUrl, url, result, title, description, timeline, api)).start();
    }

    /**
     * Runs on the worker thread started by shareWechat. A thumbnail that cannot be fetched or
     * decoded is replaced with the app icon, so a bad thumb URL never fails the share.
     */
    private static void sendWechatShare(final RoomShareBridge bridge, String thumbUrl, String url, final MethodChannel.Result result, String title, String description, boolean timeline, final IWXAPI api) {
        byte[] thumbData = bridge.thumbDataFromUrl(thumbUrl);
        if (thumbData == null) {
            thumbData = bridge.defaultThumbData();
        }
        WXWebpageObject webpage = new WXWebpageObject(url);
        final WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        message.thumbData = thumbData;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the current time in milliseconds as text, for example
        // "1700000000000". Two shares in the same millisecond get the same value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // Scene 1 is used for the "moments" target and scene 0 for "wechat".
        req.scene = timeline ? 1 : 0;
        // sendReq runs on the main thread. true only means the request was handed to WeChat, not
        // that the user finished sharing. If the activity has gone, ACTIVITY_DESTROYED is sent
        // instead.
        bridge.postIfActivityAlive(result, () -> {
            if (api.sendReq(req)) {
                result.success(true);
            } else {
                result.error("WECHAT_SEND_FAILED", "当前无法拉起微信，请稍后重试", null);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns null for a blank URL, for any exception while connecting, reading or compressing,
     * and when the stream is not a decodable image. Callers treat null as "use the default
     * thumbnail".
     */
    private final byte[] thumbDataFromUrl(String url) {
        byte[] thumbData;
        if (StringsKt.isBlank(url)) {
            return null;
        }
        try {
            URLConnection connection = new URL(url).openConnection();
            // Each timeout is 6000 ms, so a slow host delays the share by at most about that much
            // per phase before falling back.
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            InputStream inputStream = connection.getInputStream();
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Throwable th) {
                // The stream is closed on both the failure path and the success path. A decode
                // error is rethrown into the outer catch, which returns null.
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStream, null);
            if (bitmap == null) {
                thumbData = null;
            } else {
                // Always scaled to 96×96 pixels, so images that are not square are stretched.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 96, 96, true);
                Bitmap thumb = scaledBitmap;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int quality = 90;
                // The quality starts at 90 and drops by 10 after each attempt, ending at 20. That
                // gives at most eight attempts (90, 80, 70, 60, 50, 40, 30, 20). The last output
                // is kept even if it is still over MAX_WECHAT_THUMB_BYTES.
                do {
                    out.reset();
                    thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    quality -= 10;
                } while (out.size() > MAX_WECHAT_THUMB_BYTES && quality >= 20);
                thumbData = out.toByteArray();
            }
            return thumbData;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the fallback thumbnail from the platform's default app icon, using the same 96×96
     * scale and quality loop as thumbDataFromUrl.
     */
    private final byte[] defaultThumbData() {
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), android.R.mipmap.sym_def_app_icon);
        // An empty array, not null, is returned when the icon cannot be decoded, so
        // message.thumbData is never null.
        if (bitmap == null) {
            return new byte[0];
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 96, 96, true);
        Bitmap thumb = scaledBitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > MAX_WECHAT_THUMB_BYTES && quality >= 20);
        byte[] byteArray = out.toByteArray();
        return byteArray;
    }

    /**
     * Answers success(true) as soon as the chooser starts. It cannot tell whether the user picked
     * a target or dismissed the sheet.
     */
    private final void shareSystem(MethodChannel.Result result, String title, String text) {
        if (StringsKt.isBlank(text)) {
            result.error("INVALID_ARGUMENT", "Room share text is empty", null);
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", title);
        intent.putExtra("android.intent.extra.TITLE", title);
        intent.putExtra("android.intent.extra.TEXT", text);
        // The title serves as the subject, the title extra and the chooser heading, while text
        // carries the message body chosen in shareRoom.
        Intent chooser = Intent.createChooser(intent, title);
        try {
            this.activity.startActivity(chooser);
            result.success(true);
        } catch (ActivityNotFoundException e) {
            result.error("NO_SHARE_TARGET", "No room share target available", null);
        }
    }

    /**
     * A package with no launchable activity counts as not installed even if it is present on the
     * device.
     */
    private final boolean isPackageInstalled(String packageName) {
        return this.activity.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * The only route by which an activity result reaches the pending QQ listener. Results with
     * null data, or with no share pending, are dropped without a reply.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        IUiListener listener = this.pendingQqShareListener;
        if (listener != null && data != null) {
            C00.h(requestCode, resultCode, data, listener);
        }
    }

    /**
     * Releases the pending slot so a later share is not blocked. A callback from the released
     * listener still replies, but it no longer clears the slot.
     */
    public final void onDestroy() {
        this.pendingQqShareListener = null;
    }

    /**
     * Must run on the main thread, which postIfActivityAlive ensures. When the activity is
     * finishing or destroyed, the block is skipped and the Result gets ACTIVITY_DESTROYED, so
     * every posted reply still answers once.
     */
    private static void runIfActivityAlive(RoomShareBridge bridge, MethodChannel.Result result, Function0<Unit> block) {
        if (bridge.activity.isFinishing() || bridge.activity.isDestroyed()) {
            result.error("ACTIVITY_DESTROYED", "分享页面已关闭，请重试", null);
        } else {
            block.invoke();
        }
    }

    /**
     * Posting instead of running directly means that even callers already on the main thread reply
     * on a later loop turn.
     */
    final void postIfActivityAlive(MethodChannel.Result result, Function0<Unit> block) {
        this.mainHandler.post(() -> runIfActivityAlive(this, result, block));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
