/*
 * A reusable token callback that continues a caller's flow once the HTProtect SDK reports a result
 * for the business ID it was built with.
 */
package com.quavoza.www.util;

import android.text.TextUtils;
import android.util.Log;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.quavoza.www.net.util.YIDunCallback;

class YIDunTokenCallback implements GetTokenCallback {
    /**
     * Compared against YIDunCheckUtil's business constants in onResult.
     */
    final String businessId;
    final YIDunCallback callback;

    YIDunTokenCallback(String businessId, YIDunCallback callback) {
        this.businessId = businessId;
        this.callback = callback;
    }

    /**
     * On code 200 it calls success without storing the token anywhere. Any other code shows
     * codeStr as a short toast, and the callback is not invoked.
     */
    @Override
    public void onResult(AntiCheatResult result) {
        Log.e(YIDunCheckUtil.TAG, "code:" + result.code);
        if (result.code == 200) {
            Log.e(YIDunCheckUtil.TAG, "async token:" + result.token);
            if (TextUtils.equals(businessId, YIDunCheckUtil.LOGIN_BUSI_YIDUN)) {//登录
            } else if (TextUtils.equals(businessId, YIDunCheckUtil.RECHARGED_BUSI_YIDUN)) {//充值
            } else if (TextUtils.equals(businessId, YIDunCheckUtil.REGISTER_BUSI_YIDUN)) {//注册
            }
            callback.success();
        } else {
            ToastManager.showShort("" + result.codeStr);
        }
    }
}
