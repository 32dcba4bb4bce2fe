package com.quavoza.www.net.bean.resp;

/**
 * Figures shown when a room closes.
 */
public class RespOverStatistics {
    public DataBean data;

    public static class DataBean {
        public String duration;
        public String turnover;
        public String send_gift_count;
        public int attention_count;
    }
}
