// Stand-in for com.brivivan.cashier.StartPay, the pay SDK's channel module that PayTypeSdk loads by reflection
// (WeChat, UnionPay and SandBao hand-offs), written from its callers. Not the module's code.
package com.brivivan.cashier;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands an order to the app that pays it. Nothing here reports a payment: WeChat answers the app's
 * WXPayEntryActivity, UnionPay answers the starting activity's onActivityResult (request 10, extra
 * pay_result), and SandBao's answer reaches the callback. A missing app is thrown, and the SDK reports it.
 */
public class StartPay {
    /** The request code under which UnionPay answers (SandWebActivity reads it). */
    public static final int UNION_PAY_REQUEST = 10;
    public static final String UNION_PAY_PACKAGE = "com.unionpay";
    public static final String UNION_PAY_ACTIVITY = "com.unionpay.uppay.PayActivity";
    /** SandBao takes the trade number as sandbao://pay?tn=...; it answers errCode ("0000" paid) and errMsg. */
    public static final String SAND_BAO_SCHEME = "sandbao";

    /** jsonData: the trade's WeChat order, or the cashier page's message holding it as prepayData. */
    public void startWxPay(Context context, String jsonData) throws JSONException {
        JSONObject json = new JSONObject(jsonData);
        Object prepay = json.opt("prepayData");
        JSONObject order = prepay instanceof JSONObject ? (JSONObject) prepay
                : prepay instanceof String ? new JSONObject((String) prepay) : json;
        PayReq req = new PayReq();
        req.appId = order.optString("appid");
        req.partnerId = order.optString("partnerid");
        req.prepayId = order.optString("prepayid");
        req.packageValue = order.optString("package", "Sign=WXPay");
        req.nonceStr = order.optString("noncestr");
        req.timeStamp = order.optString("timestamp");
        req.sign = order.optString("sign");
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        api.registerApp(req.appId);
        if (!api.isWXAppInstalled()) {
            throw new ActivityNotFoundException("WeChat is not installed");
        }
        if (!api.sendReq(req)) {
            throw new IllegalStateException("WeChat did not take the pay request");
        }
    }

    /** Starts UnionPay for the trade number tn; its answer comes to the activity under request 10. */
    public void startUnionPay(Context context, String tn) {
        Intent intent = new Intent().setClassName(UNION_PAY_PACKAGE, UNION_PAY_ACTIVITY).putExtra("tn", tn);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new ActivityNotFoundException("UnionPay is not installed");
        }
        ((Activity) context).startActivityForResult(intent, UNION_PAY_REQUEST);
    }

    /** Starts SandBao for the trade number; the callback gets SandBao's answer, or the user's back. */
    public void startSandBaoPay(Context context, String tradeNo, PayTypeSdk.OnPayCallBack callBack) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                new Uri.Builder().scheme(SAND_BAO_SCHEME).authority("pay").appendQueryParameter("tn", tradeNo).build());
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new ActivityNotFoundException("SandBao is not installed");
        }
        SandBaoResult result = new SandBaoResult();
        result.callBack = callBack;
        result.intent = intent;
        ((Activity) context).getFragmentManager().beginTransaction().add(result, "sandbao_pay").commitNow();
    }

    /** A headless fragment that starts SandBao and takes its answer to the callback. */
    public static final class SandBaoResult extends Fragment {
        private static final int REQUEST = 1;
        PayTypeSdk.OnPayCallBack callBack;
        Intent intent;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST) return;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callBack == null) return;
            String errCode = data == null ? null : data.getStringExtra("errCode");
            if (resultCode == Activity.RESULT_OK && errCode != null) {
                callBack.onCallBack(errCode, data.getStringExtra("errMsg"));
            } else {
                callBack.onCallBack(ErrorEnum.ERR_USER_BACK.getCode(), ErrorEnum.ERR_USER_BACK.getMsg());
            }
        }
    }
}
