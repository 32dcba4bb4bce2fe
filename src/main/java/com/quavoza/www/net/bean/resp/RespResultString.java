package com.quavoza.www.net.bean.resp;

/**
 * A call whose data is a plain message.
 */
public class RespResultString {
    public String data;
}
