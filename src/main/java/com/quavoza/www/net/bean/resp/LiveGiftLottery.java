package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

/**
 * A gift lottery running in a room: who started it for whom, the prize, the gift that enters it,
 * how many joined and when it ends.
 */
public class LiveGiftLottery implements Serializable {
    public String id;
    public String from_nickname;
    public String from_avatar;
    public String to_uid;
    public String to_nickname;
    public int participation_num;
    public long end_time;
    public PrizeBean prize;
    public ConditionGiftBean condition_gift;

    public static class PrizeBean implements Serializable {
        public String name;
        public String icon;
        public int num;
        public String diamond;
    }

    public static class ConditionGiftBean implements Serializable {
        public String gift_id;
        public String name;
        public int num;
    }
}
