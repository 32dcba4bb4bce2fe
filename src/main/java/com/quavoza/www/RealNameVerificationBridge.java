/*
 * Exposes real-name face verification to Dart over a Flutter method channel with two calls:
 * reading the face SDK's device meta info and launching a face check for a given certifyId.
 * onMethodCall routes each call by name. startFaceVerify checks the CAMERA permission first; when
 * it is missing, the certifyId and Result are parked in fields until the host activity forwards
 * onRequestPermissionsResult, which resumes the check or fails the call. Both calls first require
 * ensureFaceSdkInstalled to pass, and the code guards against answering one Result twice. The host
 * must call register after construction and route permission results here.
 */
package com.quavoza.www;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RealNameVerificationBridge {
    /**
     * Used for permission checks, as the context for the SDK calls and to reach the Application.
     */
    private final FlutterActivity activity;
    /**
     * The verify callback's success reply is posted through this handler, so the Result is
     * answered on the handler's thread rather than on whatever thread the SDK calls back on.
     */
    private final Handler mainHandler;
    
    /**
     * Non-null only while a camera permission request started by startFaceVerify is in flight; it
     * also acts as the flag that refuses a second start during that time.
     */
    private MethodChannel.Result pendingResult;
    /**
     * Set and cleared together with pendingResult; onRequestPermissionsResult resumes only when
     * both are non-null.
     */
    private String pendingCertifyId;
    @Deprecated
    public static final int REQUEST_CODE_CAMERA_FOR_FACE_VERIFY = 5393987;
    @Deprecated
    public static final String REAL_NAME_VERIFICATION_CHANNEL = "yoio/real_name_verification";
    @Deprecated
    public static final String TAG_REAL_NAME = "RealNameVerifyBridge";
    private static final Companion Companion = new Companion();
    
    public RealNameVerificationBridge(FlutterActivity activity, Handler mainHandler) {
        super();
        this.activity = activity;
        this.mainHandler = mainHandler;
    }
    
    /**
     * Installs the handler on this engine's messenger; a later handler set for the same channel
     * name on that messenger replaces this one.
     */
    public final void register(FlutterEngine flutterEngine) {
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), REAL_NAME_VERIFICATION_CHANNEL)
                .setMethodCallHandler((call, result) -> onMethodCall(this, call, result));
    }
    
    /**
     * Replies with the SDK's meta info string. Any Throwable, including the IllegalStateException
     * from ensureFaceSdkInstalled, becomes an UNAVAILABLE error carrying the exception message, or
     * a fixed fallback text when the message is null.
     */
    private final void getRealNameMetaInfo(MethodChannel.Result result) {
        String metaInfos;
        try {
            ensureFaceSdkInstalled();
            metaInfos = ZIMFacade.getMetaInfos(activity);
        } catch (Throwable e) {
            Log.w(TAG_REAL_NAME, "getMetaInfo failed", e);
            String message = e.getMessage();
            result.error("UNAVAILABLE", message == null ? "\u4eba\u8138\u8ba4\u8bc1 SDK \u672a\u5c31\u7eea" : message,
                    null);
            return;
        }
        result.success(metaInfos);
    }
    
    private final void startRealNameFaceVerify(Object arguments, MethodChannel.Result result) {
        // Non-map arguments and a missing key both give null, which becomes "" and is then
        // rejected by isBlank, so all of these end in INVALID_ARGUMENT; for example {"certifyId":
        // "  "} is rejected the same way.
        Map map = arguments instanceof Map ? (Map) arguments : null;
        String certifyId = map != null ? NativeBridgeArgumentsKt.stringValue(map, "certifyId") : null;
        if (certifyId == null) {
            certifyId = "";
        }
        if (isBlank(certifyId)) {
            Log.w(TAG_REAL_NAME, "startFaceVerify rejected: blank certifyId");
            result.error("INVALID_ARGUMENT", "certifyId is required", null);
            return;
        }
        if (!hasCameraPermission()) {
            // A second start while a request is pending is refused instead of overwriting the
            // fields, so the first caller's Result is still the one answered later.
            if (pendingResult != null) {
                Log.w(TAG_REAL_NAME, "startFaceVerify ignored: a permission request is already pending");
                result.error("CAMERA_PERMISSION_PENDING",
                        "\u6b63\u5728\u7533\u8bf7\u76f8\u673a\u6743\u9650\uff0c\u8bf7\u7a0d\u5019", null);
                return;
            }
            Log.w(TAG_REAL_NAME,
                    "startFaceVerify deferred: CAMERA runtime permission not granted, requesting and awaiting result");
            // keep the call so it can be resumed from onRequestPermissionsResult
            pendingCertifyId = certifyId;
            pendingResult = result;
            // The fields are stored before the request so that the failure path in
            // requestCameraPermission can find and answer this Result.
            requestCameraPermission();
            return;
        }
        runFaceVerify(certifyId, result);
    }
    
    private final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * If the request itself throws, both pending fields are cleared and the parked Result gets
     * CAMERA_PERMISSION_DENIED, so a later start is not refused as pending.
     */
    private final void requestCameraPermission() {
        try {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, REQUEST_CODE_CAMERA_FOR_FACE_VERIFY);
        } catch (Throwable e) {
            Log.w(TAG_REAL_NAME, "requestPermissions(CAMERA) failed", e);
            MethodChannel.Result result = pendingResult;
            pendingResult = null;
            pendingCertifyId = null;
            if (result != null) {
                result.error("CAMERA_PERMISSION_DENIED",
                        "\u65e0\u6cd5\u7533\u8bf7\u76f8\u673a\u6743\u9650\uff0c\u8bf7\u5230\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5f00\u542f\u540e\u91cd\u8bd5",
                        null);
            }
        }
    }
    
    /**
     * Builds the SDK verifier and starts verification with a one-entry parameter map. The
     * AtomicBoolean is shared by the SDK callback and the catch block, so when verify throws after
     * the callback has already run, the Result is not answered a second time.
     */
    private final void runFaceVerify(String certifyId, MethodChannel.Result result) {
        // guards against replying to the same result twice
        AtomicBoolean repliedState = new AtomicBoolean(false);
        try {
            ensureFaceSdkInstalled();
            ZIMFacadeBuilder.create(activity).verify(certifyId, true,
                    Collections.singletonMap("params_key_need_permission_toast", "true"),
                    response -> onVerifyResponse(repliedState, this, result, response));
        } catch (Throwable e) {
            Log.w(TAG_REAL_NAME, "startFaceVerify verify() failed", e);
            if (repliedState.compareAndSet(false, true)) {
                String message = e.getMessage();
                result.error("UNAVAILABLE",
                        message == null ? "\u4eba\u8138\u8ba4\u8bc1\u62c9\u8d77\u5931\u8d25" : message, null);
            }
        }
    }
    
    /**
     * Passes only when the Application is a YoioApplication and installFaceSdkIfAccepted returns
     * true; otherwise it throws, and both callers turn that into an UNAVAILABLE error.
     */
    private final void ensureFaceSdkInstalled() {
        Application application = activity.getApplication();
        YoioApplication yoioApplication = application instanceof YoioApplication ? (YoioApplication) application : null;
        if (yoioApplication == null || !yoioApplication.installFaceSdkIfAccepted()) {
            throw new IllegalStateException("\u4eba\u8138\u8ba4\u8bc1 SDK \u672a\u5c31\u7eea");
        }
    }
    
    /**
     * Returns false for foreign request codes so the host can pass them on, and true for this code
     * even when nothing was pending. The fields are cleared before any branch runs, so a start
     * made during or after the resumed verify is not seen as pending. An empty grantResults array
     * counts as a denial.
     */
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_CAMERA_FOR_FACE_VERIFY) {
            return false;
        }
        MethodChannel.Result result = pendingResult;
        String certifyId = pendingCertifyId;
        pendingResult = null;
        pendingCertifyId = null;
        if (result != null && certifyId != null) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG_REAL_NAME, "CAMERA permission granted, resuming face verify");
                runFaceVerify(certifyId, result);
                return true;
            }
            // After a denial, a false rationale flag is reported as a permanent denial; for
            // example, a user who chose not to be asked again gets
            // CAMERA_PERMISSION_PERMANENTLY_DENIED, while a first-time denial gets
            // CAMERA_PERMISSION_DENIED.
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA");
            Log.w(TAG_REAL_NAME, "CAMERA permission denied (permanentlyDenied=" + !showRationale + ")");
            result.error(!showRationale ? "CAMERA_PERMISSION_PERMANENTLY_DENIED" : "CAMERA_PERMISSION_DENIED",
                    !showRationale
                    ? "\u76f8\u673a\u6743\u9650\u5df2\u88ab\u6c38\u4e45\u62d2\u7edd\uff0c\u8bf7\u5230\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5f00\u542f\u540e\u91cd\u8bd5"
                    : "\u9700\u8981\u76f8\u673a\u6743\u9650\u624d\u80fd\u8fdb\u884c\u4eba\u8138\u8ba4\u8bc1\uff0c\u8bf7\u6388\u4e88\u76f8\u673a\u6743\u9650\u540e\u91cd\u8bd5",
                    null);
        }
        return true;
    }
    
    private static final void replyTrue(MethodChannel.Result result) {
        result.success(Boolean.TRUE);
    }
    
    /**
     * Only getMetaInfo and startFaceVerify are handled; every other method name is answered with
     * notImplemented.
     */
    private static final void onMethodCall(RealNameVerificationBridge bridge, MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        if ("getMetaInfo".equals(method)) {
            bridge.getRealNameMetaInfo(result);
            return;
        }
        if ("startFaceVerify".equals(method)) {
            bridge.startRealNameFaceVerify(call.arguments, result);
            return;
        }
        result.notImplemented();
    }
    
    /**
     * The contents of zimResponse are not inspected: the first response of any kind replies true
     * to Dart through the main handler, and later ones are dropped by the flag. The return value
     * true is handed back to the SDK.
     */
    private static final boolean onVerifyResponse(AtomicBoolean repliedState, RealNameVerificationBridge bridge, MethodChannel.Result result, ZIMResponse zimResponse) {
        if (repliedState.compareAndSet(false, true)) {
            bridge.mainHandler.post(() -> replyTrue(result));
        }
        return true;
    }
    
    // true when every character is whitespace
    private static boolean isBlank(String value) {
        // The empty string counts as blank. A character passes only if it is neither whitespace
        // nor a space char, so U+00A0 (a space char, though not whitespace) also counts as blank.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
