/*
 * Getter/setter holder for the envelope. data stays an untyped Object, so callers must convert or
 * cast it to the type they expect.
 */
package com.quavoza.www.net.util;

/**
 * The server's envelope on the OkGo stack: {"code":int,"data":any,"message":str}.
 */
public class JsonBean {
    /**
     * code defaults to 0 when the JSON omits it.
     */
    private int code;
    private Object data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
