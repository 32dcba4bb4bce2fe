/*
 * Static helpers that each build one login, account, config or device-report request through
 * HttpClient's shared instance and send it with the caller's HttpCallback. Each helper picks post,
 * postTest or getTest with an endpoint path and a second string, mostly from LoginHttpConsts, then
 * chains its fields through IRequest, whose execute adds the common device fields. cancel forwards
 * a string to HttpClient.cancel so a caller can stop requests started under it. No result is
 * returned; all outcomes go to the callback.
 */
package com.quavoza.www.net.util;

import com.quavoza.www.util.YIDunCheckUtil;

public class LoginHttpUtil {

    /**
     * Forwards the given tag unchanged to HttpClient's cancel.
     */
    public static void cancel(String tag){
        HttpClient.getInstance().cancel(tag);
    }

    public static void sms_validate(String mobile,String code, HttpCallback callback){
        HttpClient.getInstance().postTest("/sms/verify_code",LoginHttpConsts.SME_VALIDATE)
                .params("mobile",mobile)
                .params("code",code)
                .execute(callback);
    }

    /**
     * Sends loginType twice, as both login_type and source.
     */
    public static void qq_login(String openid, String nickname, String avatar, int loginType, HttpCallback callback){
        HttpClient.getInstance().post("/register/qq",LoginHttpConsts.LOGIN_PWD)
                .params("openid",openid)
                .params("nickname",nickname)
                .params("avatar",avatar)
                .params("login_type",loginType)
                .params("source",loginType)
                .execute(callback);
    }


    public static void user_login(String username,String password, HttpCallback callback){
        HttpClient.getInstance().post("/user/user_login",LoginHttpConsts.LOGIN_PWD)
                .params("username",username)
                .params("password",password)
                .execute(callback);
    }

    /**
     * Same path and fields as user_login, but built with postTest instead of post.
     */
    public static void user_login_java(String username,String password, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/user_login",LoginHttpConsts.LOGIN_PWD)
                .params("username",username)
                .params("password",password)
                .execute(callback);
    }

    public static void mobile_login(String mobile, HttpCallback callback){
        HttpClient.getInstance().post("/user/mobile_login",LoginHttpConsts.LOGIN_MOBILE)
                .params("mobile",mobile)
                .execute(callback);
    }

    /**
     * Builds exactly the same request as mobile_login: same method, path, string and field.
     */
    public static void mobile_login_java(String mobile, HttpCallback callback){
        HttpClient.getInstance().post("/user/mobile_login",LoginHttpConsts.LOGIN_MOBILE)
                .params("mobile",mobile)
                .execute(callback);
    }

    public static void bind_mobile(String mobile, HttpCallback callback){
        HttpClient.getInstance().post("/user/bind_mobile",LoginHttpConsts.BIND_MOBILE)
                .params("mobile",mobile)
                .execute(callback);
    }

    public static void reset_password(String mobile,String password,String password_confirmation, HttpCallback callback){
        HttpClient.getInstance().post("/user/reset_password",LoginHttpConsts.RESET_PWD)
                .params("mobile",mobile)
                .params("password",password)
                .params("password_confirmation",password_confirmation)
                .execute(callback);
    }

    public static void mob_tech(String token, String opToken, String operator, HttpCallback callback){
        HttpClient.getInstance().post("/user/mob_tech",LoginHttpConsts.MOB_TECH)
                .params("token",token)
                .params("opToken",opToken)
                .params("operator",operator)
                .execute(callback);
    }

    /**
     * Every field is set with params, not paramsValue, so a null or empty nickname, mobile, code
     * or birthday is still handed to the request.
     */
    public static void update_profile(int sex, String nickname, String avatar, String mobile, String code, String birthday, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/init_user",LoginHttpConsts.UPDATE_PROFILE)
                .params("sex",sex)
                .params("nickname",nickname)
                .params("avatar",avatar)
                .params("mobile",mobile)
                .params("code",code)
                .params("birthday",birthday)
                .execute(callback);
    }

    public static void def_avatar(int sex, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/def_avatar",LoginHttpConsts.DEF_AVATAR)
                .params("sex",sex)
                .execute(callback);
    }

    // 获取随机昵称
    public static void getRandomNickName(HttpCallback httpCallback) {
        // The only helper here built with getTest; it sends no fields of its own.
        HttpClient.getInstance().getTest("/user/randomNickname", LoginHttpConsts.GET_RANDOMNAME)
                .execute(httpCallback);
    }

    public static void appSetting(HttpCallback callback){
        HttpClient.getInstance().postTest("/config/app_setting", LoginHttpConsts.App_SETTING)
                .execute(callback);
    }

    public static void configStory(HttpCallback callback){
        HttpClient.getInstance().postTest("/config/story",LoginHttpConsts.App_SETTING)
                .execute(callback);
    }

    /**
     * Reuses the App_SETTING string, shared with the config and activation calls.
     */
    public static void bindChannel(String deviceType, HttpCallback callback){
        HttpClient.getInstance().postTest("/live/plus/add_channel",LoginHttpConsts.App_SETTING)
                .params("deviceType",deviceType)
                .execute(callback);
    }

    /**
     * Unlike sendActivationCall, this sends the device ids under imei2 and oaid2 and has no
     * channel field.
     */
    public static void sendCall(String UA, String imei2,String oaid2, HttpCallback callback){
        HttpClient.getInstance().postTest("/api/ks/activation", LoginHttpConsts.App_SETTING)
                .params("UA", UA)
                .params("imei2", imei2)
                .params("oaid2", oaid2)
                .execute(callback);
    }

    public static void sendActivationCall(String ua, String channel,String imei,String oaid, HttpCallback callback){
        HttpClient.getInstance().postTest("/api/all/activation", LoginHttpConsts.App_SETTING)
                .params("UA", ua)
                .params("imei", imei)
                .params("oaid", oaid)
                .params("channel", channel)
                .execute(callback);
    }


    public static void sendRegisterCall(String ua, String channel,String imei,String oaid, HttpCallback callback){
        HttpClient.getInstance().postTest("/api/all/register", LoginHttpConsts.App_SETTING)
                .params("UA", ua)
                .params("imei", imei)
                .params("oaid", oaid)
                .params("channel", channel)
                .execute(callback);
    }

    public static void sendDyCall(String UA, String imei2,String oaid2, HttpCallback callback){
        HttpClient.getInstance().postTest("/api/dy/activation", LoginHttpConsts.App_SETTING)
                .params("UA", UA)
                .params("imei2", imei2)
                .params("oaid2", oaid2)
                .execute(callback);
    }

    /**
     * Sends the device data as the single field deviceStr.
     */
    public static void sendDyRegisterCall(String deviceStr, HttpCallback callback){
        HttpClient.getInstance().postTest("/api/dy/register", LoginHttpConsts.App_SETTING)
                .params("deviceStr", deviceStr)
                .execute(callback);
    }

    /**
     * login_type is fixed at 8 here. The two paramsValue calls drop a field whose value is empty,
     * so when getLoginToken returns null or "" no ydToken is sent.
     */
    public static void oneClickLoginCall(String token, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/login", LoginHttpConsts.ONE_CLICK_LOGIN_CALL)
                .params("login_type", 8)
                .params("token", token)
                .paramsValue("ydToken",YIDunCheckUtil.getLoginToken())
                .paramsValue("businessId","YOUR_YIDUN_BUSINESS_ID")
                .execute(callback);
    }

    /**
     * The unused credential fields are sent as empty strings through params, so they are present
     * but blank; the mobile number fills both mobile and username, and loginType fills both
     * login_type and source.
     */
    public static void revokeLogin(int loginType,String password,String mobile, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/undestroy", LoginHttpConsts.ONE_CLICK_LOGIN_CALL)
                .params("login_type", loginType)
                .params("token", "")
                .params("opToken", "")
                .params("operator", "")
                .params("openid", "")
                .params("nickname", "")
                .params("avatar", "")
                .params("phone", "")
                .params("password", password)
                .params("source", loginType)
                .params("mobile", mobile)
                .params("username", mobile)
                .execute(callback);
    }

    /**
     * Fixed login_type 6 with the literal string "send_code"; ydToken is omitted when empty, as in
     * oneClickLoginCall.
     */
    public static void pwdLoginCall(String username, String password, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/login", "send_code")
                .params("username", username)
                .params("password", password)
                .params("login_type", 6)
                .paramsValue("ydToken",YIDunCheckUtil.getLoginToken())
                .paramsValue("businessId","YOUR_YIDUN_BUSINESS_ID")
                .execute(callback);
    }


    /**
     * Exchanges a code for an openid, which wxLoginCall then sends; both use the literal
     * "get_wx_login_openid".
     */
    public static void getWxOpenIdCall(String code, HttpCallback callback){
        HttpClient.getInstance().postTest("/order/wx/login", "get_wx_login_openid")
                .params("code", code)
                .execute(callback);
    }

    /**
     * Posts to the same /user/login path as the one-click and password logins, with the caller's
     * loginType as login_type and source.
     */
    public static void wxLoginCall(String openid, int loginType, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/login", "get_wx_login_openid")
                .params("openid", openid)
                .params("login_type", loginType)
                .params("source", loginType)
                .paramsValue("ydToken",YIDunCheckUtil.getLoginToken())
                .paramsValue("businessId","YOUR_YIDUN_BUSINESS_ID")
                .execute(callback);
    }
}
