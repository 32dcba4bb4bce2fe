/*
 * Handles the reply to the order request sent by PayTokenCallBack. On code P00000 it reads
 * data.prepayData and launches the channel for funcCode, either through an sdk method or by
 * opening a web activity. The sdk and activity come from the token callback, so this object exists
 * only within that flow. A non-success code, an unsupported funcCode, malformed JSON or a network
 * failure is reported through the sdk's error methods, which also clear its callback.
 */
package com.brivivan.qzf.paytypesdk.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brivivan.paytypesdk.activity.H5KjWebActivity;
import com.brivivan.paytypesdk.activity.UrlWebActivity;
import com.brivivan.qzf.paytypesdk.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取prepayData, 并通过唤起各支付渠道进行支付
 */
public final class PayOrderCallBack implements HttpCallback {

    public final PayTokenCallBack tokenCallBack;
    public final String funcCode;

    public PayOrderCallBack(PayTokenCallBack tokenCallBack, String funcCode) {
        this.tokenCallBack = tokenCallBack;
        this.funcCode = funcCode;
    }

    @Override
    public final void onSuccess(String result) {
        PayTypeSdk sdk = tokenCallBack.sdk;
        Activity activity = tokenCallBack.activity;

        try {
            JSONObject resultObj = new JSONObject(result);
            String code = resultObj.getString("code");
            // The server's own code and msg are passed through unchanged, so callers see server
            // errors alongside the SDK's ErrorEnum codes.
            if (!"P00000".equals(code)) {
                sdk.onReturnError(code, resultObj.getString("msg"));
                return;
            }

            JSONObject dataObj = resultObj.getJSONObject("data");
            String prepayData = dataObj.getString("prepayData");

            // funcCode is first mapped to a small index, where -1 means unsupported. For example,
            // 02010005 is not listed here, so it keeps -1 and ends in the not-supported error.
            int funTp = -1;
            switch (funcCode) {
                case "02020004": //支付宝
                    funTp = 0;
                    break;
                case "02020006": //支付宝
                    funTp = 1;
                    break;
                case "02030001": //银联
                    funTp = 2;
                    break;
                case "02040001": //杉德宝
                    funTp = 3;
                    break;
                case "06030001": //H5快捷页面
                    funTp = 4;
                    break;
                case "05030001": //Url页面
                    funTp = 5;
                    break;
                default:
                    break;
            }

            if (funTp != -1) {
                Intent intent;
                switch (funTp) {
                    case 0:                 //支付宝
                    case 1:                 //支付宝
                        sdk.aliPay(activity, prepayData);
                        return;
                    case 2:                 //银联
                        sdk.unionPay(activity, prepayData);
                        return;
                    case 3:                 //杉德宝支付
                        // 去掉SAND_TN前缀
                        if (prepayData.startsWith("SAND_TN")) {
                            prepayData = prepayData.substring(8);
                        }
                        // SandBaoCallBack reports this payment's success or failure back to the
                        // sdk once the channel answers.
                        sdk.sandBaoPay(activity, prepayData, new SandBaoCallBack(this));
                        return;
                    case 4:                 //H5快捷页面
                        intent = new Intent(activity, H5KjWebActivity.class);
                        // H5KjWebActivity receives prepayData as the string extra data, while the
                        // Url page below receives it as url inside a Bundle.
                        intent.putExtra("data", prepayData);
                        activity.startActivity(intent);
                        return;
                    case 5:                 //Url页面
                        intent = new Intent(activity, UrlWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", prepayData);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        return;
                }
            }

            // Each case above returns, so this line is reached only when funTp stayed -1.
            sdk.onReturnError(ErrorEnum.ERR_FUNC_CODE_NOT_SUPPORT.getCode(), ErrorEnum.ERR_FUNC_CODE_NOT_SUPPORT.getMsg());
        } catch (JSONException e) {
            // A missing key or a body that is not JSON lands here as ERR_DATA, carrying the
            // parser's message.
            e.printStackTrace();
            sdk.onReturnError(ErrorEnum.ERR_DATA.getCode(), ErrorEnum.ERR_DATA.getMsg(), e.getMessage());
        }
    }

    @Override
    public final void onError(Exception e) {
        Log.i("paytypesdk", "onError:" + e.getMessage());
        // Transport failures become ERR_NET_REQUEST, with the exception message kept.
        tokenCallBack.sdk.onReturnError(ErrorEnum.ERR_NET_REQUEST.getCode(), ErrorEnum.ERR_NET_REQUEST.getMsg(), e.getMessage());
    }
}
