/*
 * Bridge object that SandWebActivity exposes to page scripts under the name "android".
 * sdJsPassJsonToNative parses the page's JSON and branches on funcCode. Depending on the code it
 * opens H5KjWebActivity or UrlWebActivity, passes prepay data to PayDispatcher.pay, or does
 * nothing. closeBack reports a user exit and closes the page. As with any JavascriptInterface
 * method, both are called on a WebView thread, not the main thread.
 */
package com.brivivan.paytypesdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.OrderPayListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridge {
    private final SandWebActivity activity;

    public JsBridge(SandWebActivity ctx) {
        this.activity = ctx;
    }

    /**
     * json 内容如下
     * {
     * "status": "success",//状态
     * "funcCode": "",//支付功能码
     * "prepayData": "",//支付数据
     * }
     */
    @JavascriptInterface
    public void sdJsPassJsonToNative(String json) {
        try {
            // Malformed JSON, or a missing status, funcCode or prepayData key, throws
            // JSONException and ends in the ERR_DATA toast.
            JSONObject retJson = new JSONObject(json);
            String status = retJson.getString("status");
            // Any status other than "success" is dropped silently, with no toast or listener call.
            if ("success".equals(status)) {
                String funcCode = retJson.getString("funcCode");
                Intent intent;
                switch (funcCode) {
                    case "06030001"://快捷
                        //到新页面支付。
                        intent = new Intent(activity, H5KjWebActivity.class);
                        intent.putExtra("data", retJson.getString("prepayData"));
                        activity.startActivity(intent);
                        // The bridge page closes once the new page is started, so back from the
                        // new page does not return here.
                        activity.finish();
                        break;
                    case "02040001":
                        json = retJson.getString("prepayData");
                        // This strips the first eight characters: the seven-character prefix plus
                        // the one character after it. For example, "SAND_TN:abc" becomes "abc".
                        if(json.startsWith("SAND_TN")) {
                            json = json.substring(8);
                        }
                        // Unlike the codes below that call finish, this branch and 02030001 leave
                        // the page open after pay is called.
                        activity.payContext.pay(activity, funcCode, json);
                        break;
                    case "02020004":
                    case "02020006":
                        json = retJson.getString("prepayData");
                        activity.payContext.pay(activity, funcCode, json);
                        activity.finish();
                        break;
                    case "02030001":
                        json = retJson.getString("prepayData");
                        activity.payContext.pay(activity, funcCode, json);
                        break;
                    // This code is given the whole original JSON string, not just prepayData.
                    case "02010005":
                        //传入完整的 json
                        activity.payContext.pay(activity, funcCode, json);
                        break;
                    case "05030001": //跳转
                        intent = new Intent(activity, UrlWebActivity.class);
                        Bundle b = new Bundle();
                        b.putString("url", retJson.getString("prepayData"));
                        intent.putExtras(b);
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    // This code is recognised but ignored, so it does not fall through to the
                    // unsupported-code toast.
                    case "06030003":
                        //不做处理
                        break;
                    default:
                        // For unknown codes the page stays open and only a short toast is shown.
                        Toast.makeText(activity, ErrorEnum.ERR_FUNC_CODE_NOT_SUPPORT.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, ErrorEnum.ERR_DATA.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //供网页 js 调用，按用户返回处理并关闭页面
    @JavascriptInterface
    public void closeBack() {
        // A page-initiated close is reported as ERR_USER_BACK with empty detail, not through
        // onReturnFinish the way the back key is.
        String code = ErrorEnum.ERR_USER_BACK.getCode();
        String msg = ErrorEnum.ERR_USER_BACK.getMsg();
        OrderPayListener holder = activity.payContext.orderListener;
        if (holder != null) {
            holder.sdk.onReturnError(code, msg, "");
        }
        activity.finish();
    }
}
