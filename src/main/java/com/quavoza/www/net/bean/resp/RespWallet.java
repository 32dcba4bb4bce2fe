/*
 * Response whose data holds diamond as a boxed Long, null unless set, plus score, icon and a
 * record page URL.
 */
package com.quavoza.www.net.bean.resp;

public class RespWallet {
    public WalletBean data;

    public static class WalletBean {
        public Long diamond;
        public String score;
        public String icon;
        public String wallet_record_web_url;// h5

    }
}
