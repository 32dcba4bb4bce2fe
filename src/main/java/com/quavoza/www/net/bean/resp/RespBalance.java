/*
 * Wallet figures appear twice: at top level with profile and web-page URLs, and inside data as
 * Balance; nothing keeps them in step.
 */
package com.quavoza.www.net.bean.resp;

public class RespBalance {

    public Balance data;
    public long diamond;
    public long coin;
    public long score;
    public String nick_name;
    public String avatar;
    public String guild_name;
    public int is_auth;
    public int enable_cash;
    public String withdraw_web_url;
    public String wallet_record_web_url;

    public static class Balance {
        public long diamond;
        public long coin;
        public int is_auth;
        public long score;
    }
}
