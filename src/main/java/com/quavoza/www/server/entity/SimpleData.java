package com.quavoza.www.server.entity;

/**
 * The inner status of a response with no payload: code 0 means success.
 */
public class SimpleData {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
