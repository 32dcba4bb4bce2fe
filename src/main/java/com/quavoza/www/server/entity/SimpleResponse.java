/*
 * Gson target for the response envelope whose data holds only a code and a message. JsonConvert
 * parses BaseResponse<Void> replies into this class and then calls toBaseResponse(), so callers
 * still receive the common BaseResponse shape. The overload that takes a list also fills the
 * converted Data's info.
 */
package com.quavoza.www.server.entity;

import java.util.List;

/**
 * Android中通用的json数据格式
 */
public class SimpleResponse {

    private SimpleData data;
    private int ret;
    private String msg;


    /**
     * 转为 BaseResponse
     */
    public BaseResponse toBaseResponse() {
        // Copies ret and msg, then copies the nested code and msg into a new Data. The JSON must
        // contain a data object, because this.data is dereferenced without a null check.
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setRet(ret);
        baseResponse.setMsg(msg);
        Data data = new Data();
        data.setCode(this.data.getCode());
        data.setMsg(this.data.getMsg());
        baseResponse.setData(data);
        return baseResponse;
    }

    public BaseResponse toBaseResponse(List list) {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setRet(ret);
        baseResponse.setMsg(msg);
        Data data = new Data();
        data.setCode(this.data.getCode());
        data.setMsg(this.data.getMsg());
        // Attaches the caller's list as info, giving the result a payload that the parsed JSON did
        // not carry.
        data.setInfo(list);
        baseResponse.setData(data);
        return baseResponse;
    }

    public SimpleData getData() {
        return data;
    }

    public void setData(SimpleData data) {
        this.data = data;
    }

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

}
