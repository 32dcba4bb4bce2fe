package com.quavoza.www.server.entity;

/**
 * The outer response: ret 200 means the call went through, data carries the inner status.
 */
public class BaseResponse<T> {

    private int ret;
    private String msg;
    private Data<T> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data<T> getData() {
        return data;
    }

    public void setData(Data<T> data) {
        this.data = data;
    }
}
