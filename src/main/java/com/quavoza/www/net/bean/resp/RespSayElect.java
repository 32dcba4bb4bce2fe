package com.quavoza.www.net.bean.resp;

/**
 * A room's welcome text; empty when the room has none.
 */
public class RespSayElect {
    public DataBean data;

    public static class DataBean {
        public String message;
    }
}
