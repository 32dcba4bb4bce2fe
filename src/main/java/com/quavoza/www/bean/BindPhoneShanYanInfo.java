package com.quavoza.www.bean;

/**
 * Result payload of the one-click SDK's pre-fetch, read before its authorization page opens.
 */
public class BindPhoneShanYanInfo {

    private int innerCode;
    private String innerDesc;
    private String message;

    public int getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public void setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
