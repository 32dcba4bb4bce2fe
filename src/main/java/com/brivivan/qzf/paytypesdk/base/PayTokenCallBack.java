/*
 * Handles the trade-info reply requested by PayTypeSdk.cashierPay and decides how to pay from
 * data.funcCodeList. Several codes, or the single cashier-page code, open SandWebActivity with the
 * original url. The single WeChat code goes straight to wxPay. Any other single code triggers an
 * encrypted order request, whose reply goes to PayOrderCallBack. The sdk, activity, url and
 * tokenId fields carry the cashierPay arguments through both requests.
 */
package com.brivivan.qzf.paytypesdk.base;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.brivivan.paytypesdk.activity.SandWebActivity;
import com.brivivan.qzf.paytypesdk.http.HttpCallback;
import com.brivivan.qzf.paytypesdk.http.HttpExecutor;
import com.brivivan.qzf.paytypesdk.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CryptoUtil;

/**
 * 获取funcCodeList, 并按支付方式唤起支付或下单进入PayOrderCallBack
 */
public final class PayTokenCallBack implements HttpCallback {

    public final PayTypeSdk sdk;
    public final Activity activity;
    public final String url;
    public final String tokenId;

    public PayTokenCallBack(PayTypeSdk sdk, Activity activity, String url, String tokenId) {
        this.sdk = sdk;
        this.activity = activity;
        this.url = url;
        this.tokenId = tokenId;
    }

    @Override
    public final void onSuccess(String result) {
        PayTypeSdk sdk = this.sdk;
        Activity activity = this.activity;
        String url = this.url;
        String tokenId = this.tokenId;

        try {
            JSONObject resultObj = new JSONObject(result);
            String code = resultObj.getString("code");
            // Only P00000 counts as success; any other code is forwarded to the callback together
            // with the server's msg.
            if (!"P00000".equals(code)) {
                sdk.onReturnError(code, resultObj.getString("msg"));
                return;
            }

            JSONObject dataObj = resultObj.getJSONObject("data");
            JSONArray funcCodeList = dataObj.getJSONArray("funcCodeList");
            // An empty list gives ERR_FUNC_CODE_EMPTY instead of falling into the single-code
            // branch, where getString(0) would fail.
            if (funcCodeList == null || funcCodeList.length() == 0) {
                sdk.onReturnError(ErrorEnum.ERR_FUNC_CODE_EMPTY.getCode(), ErrorEnum.ERR_FUNC_CODE_EMPTY.getMsg());
                return;
            }

            Intent intent = null;
            String payTradeNo = null;

            // FuncCode判断
            if (funcCodeList.length() > 1) {
                intent = new Intent(activity, SandWebActivity.class);
                intent.putExtra("url", url);
            } else {
                String funcCode = funcCodeList.getString(0);
                if ("02010005".equals(funcCode)) {      //微信支付
                    // Only the first payExtraList entry is used. tokenId is added to it so that
                    // wxPay receives one JSON string holding both.
                    JSONObject payExtra = dataObj.getJSONArray("payExtraList").getJSONObject(0);
                    payExtra.put("tokenId", tokenId);
                    sdk.wxPay(activity, payExtra.toString());
                    return;
                } else if ("06030003".equals(funcCode)) { //收银台页面
                    intent = new Intent(activity, SandWebActivity.class);
                    intent.putExtra("url", url);
                } else {                                //其它均需要下单接口
                    // Leaving intent null here is what sends control past the activity launch and
                    // into the order request below.
                    payTradeNo = funcCode;
                }
            }

            if (intent != null) {
                activity.startActivity(intent);
                return;
            }

            // 组装参数
            Map<String, String> dataMap = new HashMap<>();
            // The order body follows the cashierPay scheme: a fresh key encrypts the map, and the
            // key itself is sent encrypted alongside the data.
            dataMap.put("tokenId", tokenId);
            dataMap.put("funcCode", payTradeNo);

            // 加密
            String dataKey = CryptoUtil.generateKey();
            String encrytData = CryptoUtil.encrypt(dataKey, dataMap);
            // A null key or null ciphertext reports ERR_DATA_ENCRYPT, and no request is sent.
            if (dataKey == null || encrytData == null) {
                sdk.onReturnError(ErrorEnum.ERR_DATA_ENCRYPT.getCode(), ErrorEnum.ERR_DATA_ENCRYPT.getMsg());
                return;
            }

            // 请求数据
            JSONObject json = new JSONObject();
            json.put("data", encrytData);
            json.put("key", CryptoUtil.encryptKey(dataKey));
            String postData = json.toString();

            // 请求
            HttpRequest httpRequest = new HttpRequest("https://cashapi.pay.example/gateway/trade/pay", postData, activity, new PayOrderCallBack(this, payTradeNo));
            // The reply is handled by PayOrderCallBack, which reads sdk and activity back from
            // this object.
            HttpExecutor.executor.execute(httpRequest);
        } catch (Exception e) {
            // Catching Exception covers JSON errors as well as failures from CryptoUtil or the
            // request setup, all reported as ERR_DATA.
            e.printStackTrace();
            sdk.onReturnError(ErrorEnum.ERR_DATA.getCode(), ErrorEnum.ERR_DATA.getMsg(), e.getMessage());
        }
    }

    @Override
    public final void onError(Exception e) {
        Log.i("paytypesdk", "onError:" + e.getMessage());
        sdk.onReturnError(ErrorEnum.ERR_NET_REQUEST.getCode(), ErrorEnum.ERR_NET_REQUEST.getMsg(), e.getMessage());
    }
}
