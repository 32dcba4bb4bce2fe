/*
 * Plain holder of an account's binding state: two phone strings and four flags, each with a getter
 * and setter that copy the value in or out without checks.
 */
package com.quavoza.www.bean;

/**
 * Account bindings (PersonalHttpUtil.getBindInfoCall): masked and plain phone, whether a
 * password is set, and the linked third-party accounts.
 */
public class BindInfoBean {

    /**
     * The two phone fields are kept side by side; nothing here derives one from the other, so each
     * must be set on its own.
     */
    private String mobile;
    private String mobile_plain;
    private boolean has_password;
    /**
     * All four flags default to false when unset.
     */
    private boolean third_party;
    private boolean wechat;
    private boolean qq;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile_plain() {
        return mobile_plain;
    }

    public void setMobile_plain(String mobile_plain) {
        this.mobile_plain = mobile_plain;
    }

    public boolean isHas_password() {
        return has_password;
    }

    public void setHas_password(boolean has_password) {
        this.has_password = has_password;
    }

    public boolean isThird_party() {
        return third_party;
    }

    public void setThird_party(boolean third_party) {
        this.third_party = third_party;
    }

    public boolean isWechat() {
        return wechat;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public boolean isQq() {
        return qq;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }
}
