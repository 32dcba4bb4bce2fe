/*
 * Wraps the HTProtect anti-cheat SDK so a caller fetches a token before a business action and then
 * continues through a YIDunCallback. When the value SpUtil returns for key "0" equals "1",
 * checkYiDun and checkCode request a token asynchronously and keep it in static fields for the
 * getters. Otherwise they clear the matching token and continue at once. The getters therefore
 * return null until a successful check has finished.
 */
package com.quavoza.www.util;

import android.text.TextUtils;
import android.util.Log;

import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.quavoza.www.net.util.YIDunCallback;

/**
 * 易盾反作弊工具
 */
public class YIDunCheckUtil {
    static final String TAG = "YIDunCheckUtil";
    public static final String LOGIN_BUSI_YIDUN = "";//登录
    public static final String RECHARGED_BUSI_YIDUN = "";//充值
    public static final String CODE_BUSI_YIDUN = "";//验证码
    public static final String CONSUME_BUSI_YIDUN = "";//消费
    public static final String GIFT_BUSI_YIDUN = "";//送礼
    public static final String WITHDRAW_BUSI_YIDUN = "";//提现
    public static final String REGISTER_BUSI_YIDUN = "";//注册
    public static final String ROOM_BUSI_YIDUN = "";//开启包厢
    public static final String CHAT_BUSI_YIDUN = "";//聊天
    /**
     * These hold the last tokens returned with code 200 and are shared by all callers. Each
     * successful fetch overwrites them, and a failed fetch leaves the previous value in place.
     */
    private static String loginToken;
    private static String rechargedToken;
    private static String codeToken;
    //检查易盾
    public static void checkYiDun(String businessId,YIDunCallback callback) {
        if (TextUtils.equals("1", SpUtil.getInstance().getStringValue("0"))) {
            HTProtect.getTokenAsync(3000, businessId, new GetTokenCallback() {
                @Override
                public void onResult(AntiCheatResult result) {
                    Log.e(TAG, "code:" + result.code + "businessId: " + businessId);
                    // Only code 200 lets the flow continue. Any other code shows codeStr as a
                    // short toast and never calls callback.success, so the caller's action does
                    // not go on.
                    if (result.code == 200) {
                        if (TextUtils.equals(businessId, LOGIN_BUSI_YIDUN)) {
                            loginToken = result.token;
                        } else if (TextUtils.equals(businessId, RECHARGED_BUSI_YIDUN)) {
                            rechargedToken = result.token;
                        }
                        Log.e(TAG, "async token:" + result.token);
                        callback.success();
                    } else {
                        ToastManager.showShort("" + result.codeStr);
                    }
                }
            });
        }else {
            //关闭易盾的话  清空token
            if (TextUtils.equals(businessId,LOGIN_BUSI_YIDUN)){
                loginToken = null;
            }else if (TextUtils.equals(businessId,RECHARGED_BUSI_YIDUN)){
                rechargedToken = null;
            }
            // With the switch off, the caller goes on without waiting for the SDK.
            callback.success();
        }
    }
    public static String getLoginToken() {
        return loginToken;
    }

    public static String getRechargedToken() {
        return rechargedToken;
    }

    /**
     * This follows the same flow as checkYiDun, but the token is always requested under
     * CODE_BUSI_YIDUN and stored in codeToken. The businessId argument is not read.
     */
    public static void checkCode(String businessId,YIDunCallback callback) {
        if (TextUtils.equals("1", SpUtil.getInstance().getStringValue("0"))) {
            HTProtect.getTokenAsync(3000, CODE_BUSI_YIDUN, new GetTokenCallback() {
                @Override
                public void onResult(AntiCheatResult result) {
                    Log.e(TAG, "code:" + result.code);
                    if (result.code == 200) {
                        codeToken = result.token;
                        Log.e(TAG, "async token:" + result.token);
                        callback.success();
                    } else {
                        ToastManager.showShort("" + result.codeStr);
                    }
                }
            });
        }else {
            //关闭易盾的话  清空token
            codeToken = null;
            callback.success();
        }
    }

    public static String getCodeToken() {
        return codeToken;
    }

    /**
     * Calls success at once without requesting a token, so no stored token changes.
     */
    public static void checkYiDunDelay(String businessId,YIDunCallback callback) {
        callback.success();
    }

}
