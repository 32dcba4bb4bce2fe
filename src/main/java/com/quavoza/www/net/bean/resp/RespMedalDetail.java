/*
 * Medal detail model: top-level id, name and category plus the user's value and level, and
 * medals_level, which holds one DataBean per level with its prizes, gifts, and obtained or worn
 * state.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.MedalGift;
import com.quavoza.www.net.bean.MedalPrize;

import java.util.List;

public class RespMedalDetail {


    public String id;
    public String name;
    public String start_time;

    public int category_id;
    public int users_value;//用户投入礼物值
    public int users_level;

    public List<DataBean> medals_level;


    public class  DataBean{

        public String icon;
        public int level;
        public String desc;
        public String award_users;
        public String condition_str;//条件介绍
        public int condition_goal;//完成条件


        public List<MedalPrize> award_prize;//奖品
        public List<MedalGift> gift_info;


        public long  get_time;//徽章等级获得获得时间
        public int is_get;//等级徽章是否获得
        public int is_wearing;//0未佩戴 1 佩戴

        /**
         * isSelected is false by default, and nothing in this class sets it.
         */
        public boolean isSelected;

        /**
         * users_value also exists at the top level; this per-level field is separate from it.
         */
        public int users_value;
    }
}
