package com.quavoza.www.net.bean.resp;

/**
 * The user a match found (empty uid: none) and the greeting to send them.
 */
public class RespUserMatching {
    public DataBean data;

    public static class DataBean {
        public String uid;
        public String content;
    }
}
