package com.quavoza.www.bean;

/**
 * WeChat sign-in result (the code exchanged by the backend): only the openid is read, to log in or bind as type 2.
 */
public class WxLoginResultBean {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
