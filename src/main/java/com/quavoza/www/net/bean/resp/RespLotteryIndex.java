/*
 * Response for a lottery page: prize_list and marquee share the LotteryPrize shape, and
 * lottery_price is kept as a string.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespLotteryIndex {
    public Lottery data;

    public static class Lottery {
        public List<LotteryPrize> prize_list;
        public List<LotteryPrize> marquee;
        public String lottery_price;
    }

    public static class LotteryPrize {
        public String id;
        public String content;
        public String name;
        public String nickname;
        public String icon;
    }
}
