package com.quavoza.www.net.bean.resp;

/**
 * Result of sending a gift: the sender's wallet after paying, and the quantity sent.
 */
public class RespSendRoomGift {
    public DataBean data;

    public static class DataBean {
        public int quantity;
        public WalletBean wallet;
    }

    public static class WalletBean {
        public String diamond;
        public String score;
    }
}
