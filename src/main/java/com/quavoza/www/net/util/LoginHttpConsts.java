/*
 * Holds the fixed strings that LoginHttpUtil passes as the second argument of its HttpClient
 * calls.
 */
package com.quavoza.www.net.util;

public class LoginHttpConsts {
    public static final String GET_CODE = "getCode";
    public static final String SME_VALIDATE = "sms_validate";
    public static final String LOGIN_PWD = "login_pwd";//账号密码登录
    public static final String LOGIN_MOBILE = "login_mobile";//手机验证码登录
    public static final String BIND_MOBILE = "bind_mobile";//绑定手机
    public static final String RESET_PWD = "reset_password";//重置密码
    public static final String MOB_TECH = "mob_tech";//SDK一键登录
    public static final String UPDATE_PROFILE = "update_profile";//初始化用户资料
    public static final String DEF_AVATAR = "def_avatar";//随机默认头像
    public static final String GET_RANDOMNAME = "get_Random_name";//获取随机昵称
    /**
     * LoginHttpUtil passes this same string for config, channel and every activation or register
     * call, so all of those share one value.
     */
    public static final String App_SETTING = "appSetting";//获取配置
    public static final String ROOM_SETTING = "roomSetting";

    /**
     * Shared by oneClickLoginCall and revokeLogin.
     */
    public static final String ONE_CLICK_LOGIN_CALL = "one_click_login_call";//一键登录
    
}
