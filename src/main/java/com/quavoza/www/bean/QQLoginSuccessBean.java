package com.quavoza.www.bean;

/**
 * QQ sign-in result (IUiListener.onComplete): only the openid is read, to log in or bind as type 1.
 */
public class QQLoginSuccessBean {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
