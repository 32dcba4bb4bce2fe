package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

/** The winner of a gift lottery and the prize drawn. */
public class LuckySuccessEntity implements Serializable {
    public String winUid;
    public String winNickname;
    public String winAvatar;
    public PrizeBean prize;

    public static class PrizeBean implements Serializable {
        public String name;
        public String icon;
        public int num;
        public long diamond;
    }
}
