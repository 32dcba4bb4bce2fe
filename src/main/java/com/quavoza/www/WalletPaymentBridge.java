/*
 * Receives payment requests from Dart over a Flutter method channel and launches a WeChat or
 * Alipay payment on Android. startPayment normalises the argument map, then routes by payment
 * method and order type to one of several launchers: a deep-link intent, an in-app web activity,
 * the PayTypeSdk cashier, the Alipay SDK on a worker thread, or a WeChat OpenSDK pay request or
 * mini program launch. Each path answers the call's MethodChannel.Result with a status map or an
 * error code. Only the Alipay SDK path answers later, posting through mainHandler from its worker
 * thread. A random traceId created per call appears in the log lines for that payment.
 */
package com.quavoza.www;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.brivivan.qzf.paytypesdk.base.CallBack;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;
import com.brivivan.qzf.paytypesdk.base.Resp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Holds only the activity and handler passed in; all per-payment data travels through method
 * parameters, so concurrent calls share no mutable fields.
 */
public final class WalletPaymentBridge {
    /**
     * Stateless holder used here only to supply the fallback WeChat app id in startWechatPay.
     */
    private static final Companion Companion = new Companion();
    /**
     * Channel name the Dart side must use; register binds the handler to this exact string.
     */
    @Deprecated
    public static final String WALLET_PAYMENT_CHANNEL = "yoio/wallet_payment";
    /**
     * Log tag shared by the bridge's log lines; filtering on it together with a traceId follows
     * one payment.
     */
    @Deprecated
    public static final String TAG_WALLET_PAYMENT = "APP_WALLET_PAYMENT";

    private final FlutterActivity activity;
    /**
     * Used to post Alipay SDK outcomes from the worker thread back to the thread that owns the
     * Flutter result, so it needs to be bound to the main looper.
     */
    private final Handler mainHandler;

    public WalletPaymentBridge(FlutterActivity activity, Handler mainHandler) {
        this.activity = activity;
        this.mainHandler = mainHandler;
    }

    /**
     * Must run once the engine exists; until then Dart calls on this channel find no handler.
     * Every call is forwarded to onMethodCall together with this instance.
     */
    public final void register(FlutterEngine flutterEngine) {
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), WALLET_PAYMENT_CHANNEL)
                .setMethodCallHandler((call, result) -> onMethodCall(this, call, result));
    }

    /**
     * Only startPayment is routed; any other method name answers notImplemented, which Dart sees
     * as a MissingPluginException.
     */
    private static void onMethodCall(WalletPaymentBridge walletPaymentBridge, MethodCall methodCall, MethodChannel.Result result) {
        if ("startPayment".equals(methodCall.method)) {
            walletPaymentBridge.startPayment(methodCall.arguments, result);
            return;
        }
        result.notImplemented();
    }

    private final void startPayment(Object obj, MethodChannel.Result result) {
        // A non-map argument, including null, is treated like an empty map: every field below
        // becomes the empty string, and the empty method falls to the default branch with
        // UNAVAILABLE.
        Map map = obj instanceof Map ? (Map) obj : null;
        String paymentMethod = map != null ? NativeBridgeArgumentsKt.stringValue(map, "paymentMethod") : null;
        // Lowercasing with Locale.ROOT keeps matching independent of device language; for example
        // WeChat becomes wechat and AliPay becomes alipay.
        String method = (paymentMethod == null ? "" : paymentMethod).toLowerCase(Locale.ROOT);
        String payUrl = map != null ? NativeBridgeArgumentsKt.stringValue(map, "payUrl") : null;
        // The empty-string defaults matter because later code calls length(), startsWith() and
        // isBlank() on these values without null checks.
        if (payUrl == null) {
            payUrl = "";
        }
        String orderId = map != null ? NativeBridgeArgumentsKt.stringValue(map, "orderId") : null;
        if (orderId == null) {
            orderId = "";
        }
        String packageId = map != null ? NativeBridgeArgumentsKt.stringValue(map, "packageId") : null;
        if (packageId == null) {
            packageId = "";
        }
        String orderType = map != null ? NativeBridgeArgumentsKt.stringValue(map, "orderType") : null;
        if (orderType == null) {
            orderType = "";
        }
        // A fresh id per call; it is logged throughout and returned in every success map and some
        // error details, so Dart logs can be matched to native logs.
        String traceId = UUID.randomUUID().toString();
        Log.i(TAG_WALLET_PAYMENT, "startPayment called orderId=" + orderId + " packageId=" + packageId + " method=" + method
                + " orderType=" + orderType + " payInfoKind=" + payInfoKind(payUrl) + " payUrlLength=" + payUrl.length()
                + " traceId=" + traceId);
        // WeChat accepts three spellings; any other value is rejected before any SDK is touched.
        switch (method) {
            case "weixin":
            case "wxpay":
            case "wechat":
                startWechatPay(payUrl, orderId, packageId, orderType, traceId, result);
                return;
            case "alipay":
                startAlipay(payUrl, orderId, packageId, orderType, traceId, result);
                return;
            default:
                Log.w(TAG_WALLET_PAYMENT, "startPayment blocked unsupported method method=" + method + " orderId=" + orderId
                        + " packageId=" + packageId + " traceId=" + traceId);
                result.error("UNAVAILABLE", "Android 充值仅支持微信或支付宝", Collections.singletonMap("traceId", traceId));
                return;
        }
    }

    /**
     * Classifies the payment string for logging only; routing never uses the result. Tests run in
     * order on the trimmed text, so a JSON object that also contains &sign= is still json, and
     * a=1&SIGN=x becomes signed_order_string after lowercasing.
     */
    private final String payInfoKind(String str) {
        String trimmed = str.trim();
        if (isBlank(trimmed)) {
            return "empty";
        }
        if (trimmed.startsWith("{")) {
            return "json";
        }
        if (trimmed.startsWith("alipays://")) {
            return "alipays_scheme";
        }
        if (trimmed.startsWith("weixin://")) {
            return "weixin_scheme";
        }
        if (trimmed.startsWith("http://")) {
            return "http_url";
        }
        if (trimmed.startsWith("https://")) {
            return "https_url";
        }
        return trimmed.toLowerCase(Locale.ROOT).contains("&sign=") ? "signed_order_string" : "unknown";
    }

    /** Runs the Alipay SDK on a worker thread and posts the outcome back to the main thread. */
    private static void invokeAlipaySdk(String orderId, String packageId, String traceId, WalletPaymentBridge walletPaymentBridge, String payInfo, MethodChannel.Result result) {
        Log.i(TAG_WALLET_PAYMENT, "startAlipay sdk invoke orderId=" + orderId + " packageId=" + packageId + " traceId=" + traceId);
        Map<String, String> payResult;
        try {
            // payV2 blocks until the Alipay flow returns a result map, which is why this runs on
            // its own thread; the true flag lets the SDK show its loading view.
            payResult = new PayTask(walletPaymentBridge.activity).payV2(payInfo, true);
        } catch (Throwable error) {
            String message = error.getMessage();
            Log.e(TAG_WALLET_PAYMENT, "startAlipay sdk exception orderId=" + orderId + " packageId=" + packageId
                    + " traceId=" + traceId + " msg=" + message, error);
            walletPaymentBridge.mainHandler.post(() -> reportAlipayFailure(result, error));
            return;
        }
        String status = payResult.get("resultStatus");
        String memo = payResult.get("memo");
        String resultText = payResult.get("result");
        Log.i(TAG_WALLET_PAYMENT, "startAlipay sdk callback orderId=" + orderId + " packageId=" + packageId + " traceId=" + traceId
                + " status=" + status + " memo=" + memo + " result=" + resultText);
        // Flutter results must be answered on the platform thread, so the outcome is posted to
        // mainHandler rather than sent from this worker.
        walletPaymentBridge.mainHandler.post(() -> handleAlipayResult(payResult, orderId, packageId, traceId, result, memo));
    }

    /**
     * Only resultStatus 9000 counts as paid. Any other status, including a missing one, becomes
     * PAY_FAILED with the whole SDK map as details, so Dart can read resultStatus, memo and result
     * itself. memo was read on the worker; a null memo falls back to a default message.
     */
    private static void handleAlipayResult(Map<String, String> map, String orderId, String packageId, String traceId, MethodChannel.Result result, String memo) {
        String status = map.get("resultStatus");
        if ("9000".equals(status)) {
            Log.i(TAG_WALLET_PAYMENT, "startAlipay success orderId=" + orderId + " packageId=" + packageId + " traceId=" + traceId);
            result.success(linkedMapOf("status", "success", "message", "支付宝支付成功", "traceId", traceId));
            return;
        }
        Log.w(TAG_WALLET_PAYMENT, "startAlipay failed orderId=" + orderId + " packageId=" + packageId + " traceId=" + traceId
                + " status=" + status + " memo=" + memo);
        result.error("PAY_FAILED", memo == null ? "支付宝支付未完成" : memo, map);
    }

    /**
     * Answers an SDK exception on the main thread; a Throwable with no message gets a fixed
     * fallback text and no details.
     */
    private static void reportAlipayFailure(MethodChannel.Result result, Throwable th) {
        String message = th.getMessage();
        result.error("PAY_FAILED", message == null ? "支付宝支付异常" : message, null);
    }

    private final void startAlipay(final String payInfo, final String orderId, final String packageId, final String orderType, final String traceId, final MethodChannel.Result result) {
        Log.i(TAG_WALLET_PAYMENT, "startAlipay begin orderId=" + orderId + " packageId=" + packageId + " orderType=" + orderType
                + " traceId=" + traceId + " payInfoKind=" + payInfoKind(payInfo) + " payInfoLength=" + payInfo.length());
        // Rejects empty or whitespace-only input before any routing, so order types 16, 10 and 11
        // also need a non-blank string.
        if (isBlank(payInfo)) {
            Log.w(TAG_WALLET_PAYMENT, "startAlipay empty payInfo orderId=" + orderId + " packageId=" + packageId + " traceId=" + traceId);
            result.error("INVALID_ARGUMENT", "支付宝支付参数为空", null);
            return;
        }
        // Order type 16 goes through the LianLian web page, 10 and 11 through the Sand cashier.
        if ("16".equals(orderType)) {
            startLianLianAlipay(payInfo, orderId, packageId, orderType, traceId, result);
            return;
        }
        if ("10".equals(orderType) || "11".equals(orderType)) {
            startSandCashierPay(payInfo, orderId, packageId, orderType, traceId, result);
            return;
        }
        // A deep link is handed to whatever app claims the alipays scheme; success here means the
        // activity started, not that the payment finished.
        if (payInfo.startsWith("alipays://")) {
            String scheme = Uri.parse(payInfo).getScheme();
            Log.i(TAG_WALLET_PAYMENT, "startAlipay external intent orderId=" + orderId + " packageId=" + packageId
                    + " traceId=" + traceId + " scheme=" + (scheme == null ? "" : scheme));
            try {
                // When no app handles the link, startActivity throws ActivityNotFoundException,
                // which lands in the catch and becomes UNAVAILABLE.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payInfo)));
            } catch (Throwable error) {
                Log.e(TAG_WALLET_PAYMENT, "startAlipay open web failed orderId=" + orderId + " packageId=" + packageId
                        + " traceId=" + traceId + " msg=" + error.getMessage());
                String message = error.getMessage();
                if (message == null) {
                    message = "支付宝支付拉起失败";
                }
                result.error("UNAVAILABLE", message, null);
                return;
            }
            Log.i(TAG_WALLET_PAYMENT, "startAlipay opened web orderId=" + orderId + " packageId=" + packageId + " traceId=" + traceId);
            result.success(linkedMapOf("status", "openedWeb", "message", "已打开支付宝支付", "traceId", traceId));
            return;
        }
        // Everything else, such as a signed order string, goes unchanged to the Alipay SDK on a
        // new thread; this method returns at once and the reply comes later from invokeAlipaySdk.
        new Thread(() -> invokeAlipaySdk(orderId, packageId, traceId, this, payInfo, result)).start();
    }

    private final void startLianLianAlipay(final String payUrl, final String orderId, final String packageId, final String orderType, final String traceId, final MethodChannel.Result result) {
        Log.i(TAG_WALLET_PAYMENT, "startLianLianAlipay begin orderId=" + orderId + " packageId=" + packageId + " orderType=" + orderType
                + " traceId=" + traceId + " payUrlLength=" + payUrl.length());
        try {
            // Passes the URL and ids as extras to WalletAlipayWebActivity; the reply below is sent
            // as soon as startActivity returns, without waiting for the page's outcome.
            Intent intent = new Intent(activity, WalletAlipayWebActivity.class);
            intent.putExtra("payUrl", payUrl);
            intent.putExtra("traceId", traceId);
            intent.putExtra("orderId", orderId);
            intent.putExtra("packageId", packageId);
            activity.startActivity(intent);
        } catch (Throwable error) {
            Log.e(TAG_WALLET_PAYMENT, "startLianLianAlipay failed orderId=" + orderId + " packageId=" + packageId + " orderType=" + orderType
                    + " traceId=" + traceId + " msg=" + error.getMessage(), error);
            String message = error.getMessage();
            if (message == null) {
                message = "支付宝支付拉起失败";
            }
            result.error("UNAVAILABLE", message, Collections.singletonMap("traceId", traceId));
            return;
        }
        result.success(linkedMapOf("status", "openedNative", "message", "已打开支付宝支付", "traceId", traceId, "orderType", orderType));
    }

    /**
     * Both startAlipay and startWechatPay send order types 10 and 11 here, so the same cashier URL
     * flow serves either payment method.
     */
    private final void startSandCashierPay(final String cashierUrl, final String orderId, final String packageId, final String orderType, final String traceId, final MethodChannel.Result result) {
        Log.i(TAG_WALLET_PAYMENT, "startSandCashierPay begin orderId=" + orderId + " packageId=" + packageId + " orderType=" + orderType
                + " traceId=" + traceId + " cashierUrlLength=" + cashierUrl.length());
        try {
            // The callback only logs resp; the Flutter reply below is sent once cashierPay returns
            // without throwing, so openedNative carries no payment outcome.
            PayTypeSdk.getInstance().cashierPay(activity, cashierUrl, new CallBack() {
                @Override
                public void onResult(Resp resp) {
                    Log.i(TAG_WALLET_PAYMENT, "startSandCashierPay callback orderId=" + orderId + " packageId=" + packageId
                            + " orderType=" + orderType + " traceId=" + traceId + " resp=" + resp);
                }
            });
        } catch (Throwable error) {
            Log.e(TAG_WALLET_PAYMENT, "startSandCashierPay failed orderId=" + orderId + " packageId=" + packageId + " orderType=" + orderType
                    + " traceId=" + traceId + " msg=" + error.getMessage(), error);
            String message = error.getMessage();
            result.error("UNAVAILABLE", message == null ? "支付拉起失败" : message, Collections.singletonMap("traceId", traceId));
            return;
        }
        result.success(linkedMapOf("status", "openedNative", "message", "已打开支付", "traceId", traceId, "orderType", orderType));
    }

    private final void startWechatPay(final String payInfo, final String orderId, final String packageId, final String orderType, final String traceId, final MethodChannel.Result result) {
        Log.i(TAG_WALLET_PAYMENT, "startWechatPay begin orderId=" + orderId + " packageId=" + packageId + " orderType=" + orderType
                + " traceId=" + traceId + " payInfoKind=" + payInfoKind(payInfo) + " payInfoLength=" + payInfo.length());
        // Order types 10 and 11 go to the cashier before any other check, including the weixin
        // link and JSON handling below.
        if ("10".equals(orderType) || "11".equals(orderType)) {
            startSandCashierPay(payInfo, orderId, packageId, orderType, traceId, result);
            return;
        }
        // Same deep-link handling as the Alipay branch, for strings using the weixin scheme.
        if (payInfo.startsWith("weixin://")) {
            String scheme = Uri.parse(payInfo).getScheme();
            Log.i(TAG_WALLET_PAYMENT, "startWechatPay external intent orderId=" + orderId + " packageId=" + packageId
                    + " traceId=" + traceId + " scheme=" + (scheme == null ? "" : scheme));
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payInfo)));
            } catch (Throwable error) {
                Log.e(TAG_WALLET_PAYMENT, "startWechatPay open web failed orderId=" + orderId + " packageId=" + packageId
                        + " traceId=" + traceId + " msg=" + error.getMessage());
                String message = error.getMessage();
                if (message == null) {
                    message = "微信支付拉起失败";
                }
                result.error("UNAVAILABLE", message, null);
                return;
            }
            Log.i(TAG_WALLET_PAYMENT, "startWechatPay opened web orderId=" + orderId + " packageId=" + packageId + " traceId=" + traceId);
            result.success(linkedMapOf("status", "openedWeb", "message", "已打开微信支付", "traceId", traceId));
            return;
        }
        JSONObject payload;
        try {
            // Anything that is neither a weixin link nor a JSON object fails here; an empty
            // string, for example, throws JSONException and returns INVALID_ARGUMENT.
            payload = new JSONObject(payInfo);
        } catch (Throwable error) {
            Log.w(TAG_WALLET_PAYMENT, "startWechatPay json parse failed orderId=" + orderId + " packageId=" + packageId
                    + " traceId=" + traceId + " payInfoKind=" + payInfoKind(payInfo) + " rawLength=" + payInfo.length());
            result.error("INVALID_ARGUMENT", "微信支付参数格式错误", null);
            return;
        }
        // Only the key names are logged here, not their values.
        List<String> keys = keyList(payload);
        Log.i(TAG_WALLET_PAYMENT, "startWechatPay payload parsed orderId=" + orderId + " packageId=" + packageId
                + " traceId=" + traceId + " keys=" + keys);
        // optString returns the empty string for a missing key, so each isBlank test moves to the
        // next spelling: appId, appid, openPlatformId, open_platform_id, then the companion's
        // fallback.
        String appId = payload.optString("appId");
        if (isBlank(appId)) {
            appId = payload.optString("appid");
        }
        if (isBlank(appId)) {
            appId = payload.optString("openPlatformId");
        }
        if (isBlank(appId)) {
            appId = payload.optString("open_platform_id");
        }
        if (isBlank(appId)) {
            appId = Companion.getWECHAT_APP_ID();
        }
        // The API instance is created and registered with whichever id won above; the install
        // check and sendReq then use this same instance.
        IWXAPI api = WXAPIFactory.createWXAPI(this.activity, appId, true);
        api.registerApp(appId);
        boolean installed = api.isWXAppInstalled();
        Log.i(TAG_WALLET_PAYMENT, "startWechatPay wxapi ready orderId=" + orderId + " packageId=" + packageId
                + " traceId=" + traceId + " appId=" + appId + " installed=" + installed);
        // A missing WeChat app ends the call with UNAVAILABLE before any request is built.
        if (!api.isWXAppInstalled()) {
            Log.w(TAG_WALLET_PAYMENT, "startWechatPay missing wechat app orderId=" + orderId + " packageId=" + packageId
                    + " traceId=" + traceId + " appId=" + appId);
            result.error("UNAVAILABLE", "未安装微信，无法拉起微信支付", null);
            return;
        }
        boolean sent;
        // A mini program original id in the payload means the payment runs inside a WeChat mini program.
        if (!payload.has("ghOriId") && !payload.has("gh_ori_id") && !payload.has("miniOriId") && !payload.has("mini_ori_id")) {
            // Each field reads the camelCase key first and the lowercase key as fallback, for
            // example prepayId then prepayid; missing both leaves an empty string.
            PayReq payReq = new PayReq();
            payReq.appId = appId;
            String partnerId = payload.optString("partnerId");
            payReq.partnerId = isBlank(partnerId) ? payload.optString("partnerid") : partnerId;
            String prepayId = payload.optString("prepayId");
            payReq.prepayId = isBlank(prepayId) ? payload.optString("prepayid") : prepayId;
            String nonceStr = payload.optString("nonceStr");
            payReq.nonceStr = isBlank(nonceStr) ? payload.optString("noncestr") : nonceStr;
            String timeStamp = payload.optString("timeStamp");
            payReq.timeStamp = isBlank(timeStamp) ? payload.optString("timestamp") : timeStamp;
            // Falls back from package to packageValue and finally to the fixed Sign=WXPay value.
            String packageValue = payload.optString("package");
            if (isBlank(packageValue)) {
                packageValue = payload.optString("packageValue");
                if (isBlank(packageValue)) {
                    packageValue = "Sign=WXPay";
                }
            }
            payReq.packageValue = packageValue;
            payReq.sign = payload.optString("sign");
            // Logs whether each field is set rather than its value, except packageValue.
            Log.i(TAG_WALLET_PAYMENT, "startWechatPay native request orderId=" + orderId + " packageId=" + packageId
                    + " traceId=" + traceId + " partnerIdSet=" + !isBlank(payReq.partnerId)
                    + " prepayIdSet=" + !isBlank(payReq.prepayId) + " nonceSet=" + !isBlank(payReq.nonceStr)
                    + " timestampSet=" + !isBlank(payReq.timeStamp) + " packageValue=" + payReq.packageValue
                    + " signSet=" + !isBlank(payReq.sign));
            sent = api.sendReq(payReq);
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // The mini program user name is the first non-blank of ghOriId, gh_ori_id, miniOriId
            // and mini_ori_id.
            String userName = payload.optString("ghOriId");
            if (isBlank(userName)) {
                userName = payload.optString("gh_ori_id");
            }
            if (isBlank(userName)) {
                userName = payload.optString("miniOriId");
            }
            req.userName = isBlank(userName) ? payload.optString("mini_ori_id") : userName;
            String path = payload.optString("path");
            // path falls back to a payUrl key inside the JSON, not the outer payUrl argument; both
            // missing give an empty string, so the length() call in the log never sees null.
            req.path = isBlank(path) ? payload.optString("payUrl") : path;
            String miniProgramType = payload.optString("miniProgramType");
            if (isBlank(miniProgramType)) {
                miniProgramType = payload.optString("mini_program_type");
            }
            // Maps the payload's type code onto the SDK constant: 1 becomes 2 (preview), 2 becomes
            // 0 (release), and anything else, including empty, becomes 1 (test).
            req.miniprogramType = "1".equals(miniProgramType) ? 2 : "2".equals(miniProgramType) ? 0 : 1;
            Log.i(TAG_WALLET_PAYMENT, "startWechatPay mini program request orderId=" + orderId + " packageId=" + packageId
                    + " traceId=" + traceId + " userNameSet=" + !isBlank(req.userName) + " pathLength=" + req.path.length()
                    + " miniProgramType=" + req.miniprogramType);
            sent = api.sendReq(req);
        }
        Log.i(TAG_WALLET_PAYMENT, "startWechatPay send result orderId=" + orderId + " packageId=" + packageId
                + " traceId=" + traceId + " appId=" + appId + " sent=" + sent);
        // sent only says the request was handed to WeChat; the payment outcome is not reported
        // through this result.
        if (sent) {
            result.success(linkedMapOf("status", "openedNative", "message", "已打开微信支付", "traceId", traceId));
        } else {
            Log.e(TAG_WALLET_PAYMENT, "startWechatPay send failed orderId=" + orderId + " packageId=" + packageId
                    + " traceId=" + traceId + " appId=" + appId);
            result.error("UNAVAILABLE", "微信支付拉起失败", null);
        }
    }

    /**
     * Drains the key iterator into a list so the names print as one bracketed string in the log.
     */
    private final List<String> keyList(JSONObject jsonObject) {
        List<String> keys = new ArrayList<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }

    /** True when the text is empty or holds only whitespace or space characters. */
    private static boolean isBlank(String value) {
        // Both checks are needed: isWhitespace rejects the no-break space U+00A0 while isSpaceChar
        // accepts it, so a string of only U+00A0 counts as blank. An empty string skips the loop
        // and returns true; a null value throws NullPointerException.
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }

    /** Builds an insertion-ordered map from alternating keys and values. */
    private static Map<String, String> linkedMapOf(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        // The i + 1 < length test drops a trailing key with no value; six arguments give three
        // entries, and seven still give three.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Fallback app id used when the WeChat payload names none under any of its accepted keys.
         */
        public final String getWECHAT_APP_ID() {
            return "WECHAT_APP_ID_PLACEHOLDER";
        }
    }

}
