/*
 * Serves as the entry point of the cashier SDK, a process-wide singleton. cashierPay sends an
 * encrypted trade-info request and hands the reply to PayTokenCallBack, which may then place an
 * order through PayOrderCallBack. Those callbacks and PayDispatcher launch channels through the
 * package-private aliPay, unionPay, wxPay and sandBaoPay methods, and results go back through the
 * onReturn methods. mCallBack is the shared state: cashierPay sets it, and each onReturn method
 * delivers at most one Resp and then clears it.
 */
package com.brivivan.qzf.paytypesdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivivan.paytypesdk.activity.SandWebActivity;
import com.brivivan.qzf.paytypesdk.http.HttpExecutor;
import com.brivivan.qzf.paytypesdk.http.HttpRequest;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CryptoUtil;

/**
 * @Description 统一收银台 Android版SDK
 */
public class PayTypeSdk {

    /**
     * SDK版本及日期
     */
    private static final String SDK_VERSION = "1.0.0";
    private static final String SDK_DATE = "20240125";

    /**
     * 统一收银台基础URL
     */
    private static final String BASE_URL = "https://cashapi.pay.example/gateway/trade";

    private static final String URL_TRADE_INFO = "/record/info"; //收银台交易信息查询
    private static final String URL_TRADE_PAY = "/pay";          //支付下单

    private static final String TAG = PayTypeSdk.class.getSimpleName();

    /**
     * SDK回调接口
     */
    private CallBack mCallBack;
    /**
     * 防重复点击
     */
    private long lastCallTime = 0;

    /* ---------------------------------------------- 对外接口 ---------------------------------------------- */
    /**
     * 获取PayTypeSdk单例对象
     */
    public static PayTypeSdk getInstance() {
        return SdkHolder.instance;
    }

    /**
     * 统一收银台支付
     */
    public void cashierPay(Activity activity, String url, CallBack callBack) {
        long curCallTime = System.currentTimeMillis();
        // Calls less than 1000 ms after the last accepted call are dropped without any callback.
        // For example, after a call accepted at t=0, a call at t=600 is ignored and one at t=1200
        // is accepted, because ignored calls do not move lastCallTime.
        if (curCallTime - lastCallTime < 1000) {
            return;
        }
        lastCallTime = curCallTime;

        // The callback is set before anything can fail, so errors below still reach it. A later
        // accepted call replaces it, and any reply still pending from the earlier flow then goes
        // to the new callback, because the onReturn methods read this field.
        this.mCallBack = callBack;
        try {
            // tokenId为url最后一个"/"之后的部分
            int lastIndexOf = url.lastIndexOf("/");
            // For example, a url ending in x/y/abc123 gives the tokenId abc123. With no slash,
            // lastIndexOf is -1 and the whole url becomes the tokenId.
            String tokenId = url.substring(lastIndexOf + 1);

            // 组装参数, 转成Json为待加密串
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("tokenId", tokenId);

            // 加密
            String dataKey = CryptoUtil.generateKey();
            // A new key is generated for each request. The body is JSON in which data holds the
            // encrypted map and key holds that key after encryptKey.
            String encrytData = CryptoUtil.encrypt(dataKey, dataMap);
            if (dataKey == null || encrytData == null) {
                onReturnError(ErrorEnum.ERR_DATA_ENCRYPT.getCode(), ErrorEnum.ERR_DATA_ENCRYPT.getMsg());
                return;
            }

            // 请求数据
            JSONObject postDataJson = new JSONObject();
            postDataJson.put("data", encrytData);
            postDataJson.put("key", CryptoUtil.encryptKey(dataKey));
            String postData = postDataJson.toString();

            // 请求
            HttpRequest httpRequest = new HttpRequest(BASE_URL + URL_TRADE_INFO, postData, activity, new PayTokenCallBack(this, activity, url, tokenId));
            // PayTokenCallBack keeps activity, url and tokenId because it may open SandWebActivity
            // with the url or reuse the tokenId for the order.
            HttpExecutor.executor.execute(httpRequest);

        } catch (Exception e) {
            // A null url, or a JSON or crypto failure, ends here as ERR_DATA with the exception
            // message.
            e.printStackTrace();
            onReturnError(ErrorEnum.ERR_DATA.getCode(), ErrorEnum.ERR_DATA.getMsg(), e.getMessage());
        }
    }

    /**
     * 获取订单支付监听
     */
    public OrderPayListener getOrderPayListener() {
        return new OrderPayListener(this);
    }


    /* ---------------------------------------------- 私有方法 ---------------------------------------------- */
    private PayTypeSdk() {
    }

    /**
     * 支付宝支付
     */
    final void aliPay(Context context, String zfb) {
        try {
            // 跳转Url，在浏览器中唤起支付宝客户端
            Intent intent = Intent.parseUri(zfb, Intent.URI_INTENT_SCHEME);
            // The prepay string is parsed as an intent URI. Adding the browsable category and
            // clearing the component and selector leave only implicit resolution by browsable
            // activities. A parse error, or no matching app, reports ERR_INSTALL_ZFB.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            onReturnError(ErrorEnum.ERR_INSTALL_ZFB.getCode(), ErrorEnum.ERR_INSTALL_ZFB.getMsg(), e.getMessage());
        }
    }

    /**
     * 银联支付
     */
    final void unionPay(Context context, String tn) {
        try {
            // StartPay is loaded by name and built with its no-arg constructor on every call. A
            // missing class or method therefore lands in the catch as ERR_FAIL.
            Class<?> startPayClass = Class.forName("com.brivivan.cashier.StartPay");
            Object instance = startPayClass.newInstance();
            Method method = startPayClass.getMethod("startUnionPay", Context.class, String.class);
            method.invoke(instance, context, tn);
        } catch (Exception e) {
            e.printStackTrace();
            // Reflection wraps errors thrown inside startUnionPay in InvocationTargetException, so
            // the cause's message is preferred. An exception without a cause reports its own
            // message.
            onReturnError(ErrorEnum.ERR_FAIL.getCode(), ErrorEnum.ERR_FAIL.getMsg(),
                    e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        }
    }

    /**
     * 微信支付
     */
    final void wxPay(Context context, String jsonData) {
        // Unlike unionPay, wxPay closes a SandWebActivity context in its finally block, so the
        // cashier page is left whether or not the launch succeeded.
        try {
            Class<?> startPayClass = Class.forName("com.brivivan.cashier.StartPay");
            Object instance = startPayClass.newInstance();
            Method method = startPayClass.getMethod("startWxPay", Context.class, String.class);
            method.invoke(instance, context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
            onReturnError(ErrorEnum.ERR_FAIL.getCode(), ErrorEnum.ERR_FAIL.getMsg(),
                    e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        } finally {
            // 唤起支付后关闭SandWebActivity页面
            if (context instanceof SandWebActivity) {
                ((SandWebActivity) context).finish();
            }
        }
    }

    /**
     * 杉德宝支付
     */
    final void sandBaoPay(Context context, String tradeNo, OnPayCallBack tradeOnPayCallBack) {
        try {
            Class<?> startPayClass = Class.forName("com.brivivan.cashier.StartPay");
            Object instance = startPayClass.newInstance();
            Method method = startPayClass.getMethod("startSandBaoPay", Context.class, String.class, OnPayCallBack.class);
            // Unlike the other channels, this passes the caller's OnPayCallBack to startSandBaoPay
            // as a third argument.
            method.invoke(instance, context, tradeNo, tradeOnPayCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            onReturnError(ErrorEnum.ERR_FAIL.getCode(), ErrorEnum.ERR_FAIL.getMsg(),
                    e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        }
    }

    /**
     * 返回错误结果
     */
    final void onReturnError(String errCode, String errMsg) {
        // With no pending callback, as after an earlier result, the error is dropped. Clearing
        // mCallBack afterwards keeps one cashierPay from reporting twice.
        if (mCallBack != null) {
            Resp resp = new Resp();
            resp.status = "ERROR";
            resp.errCode = errCode;
            resp.errMsg = errMsg;
            mCallBack.onResult(resp);
        }
        mCallBack = null;
    }

    /**
     * 返回错误结果（包含异常信息）
     */
    public final void onReturnError(String errCode, String errMsg, String exceptionMsg) {
        if (mCallBack != null) {
            Resp resp = new Resp();
            resp.status = "ERROR";
            resp.errCode = errCode;
            resp.errMsg = errMsg;
            resp.exceptionMsg = exceptionMsg;
            mCallBack.onResult(resp);
        }
        mCallBack = null;
    }

    /**
     * 返回成功结果
     */
    public final void onReturnSuccess(String funcCode) {
        // SUCCESS carries the funcCode of the channel that succeeded, such as 02040001 from the
        // sand callbacks.
        if (mCallBack != null) {
            Resp resp = new Resp();
            resp.status = "SUCCESS";
            resp.funcCode = funcCode;
            mCallBack.onResult(resp);
        }
        mCallBack = null;
    }

    /**
     * 返回结束结果
     */
    public final void onReturnFinish(String funcCode) {
        if (mCallBack != null) {
            Resp resp = new Resp();
            resp.status = "FINISH";
            resp.funcCode = funcCode;
            mCallBack.onResult(resp);
        }
        mCallBack = null;
    }

    /* ---------------------------------------------- SdkHolder ---------------------------------------------- */
    private abstract static class SdkHolder {
        /**
         * The instance is created on first access of SdkHolder, which is the first getInstance
         * call. JVM class initialisation makes this creation happen once, even across threads.
         */
        private static final PayTypeSdk instance = new PayTypeSdk();
    }

    /* ---------------------------------------------- OnPayCallBack ---------------------------------------------- */

    /**
     * 杉德宝支付回调接口
     */
    public interface OnPayCallBack {
        /**
         * 杉德宝支付回调
         *
         * @param errCode 错误码, 0000 表示支付成功
         * @param errMsg  错误信息
         */
        void onCallBack(String errCode, String errMsg);
    }
}
