/*
 * Sign-in home response: data carries the sign-in day, score and flags, a per-day DataBean list
 * with its own prizes, banners and an overall prize list.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.BannerBean;

import java.util.List;

public class SignHomeVip {


    public SignHome data;
    /**
     * is_sign appears both here and inside SignHome; they are separate fields and can hold
     * different values.
     */
    public int is_sign;

    public static class SignHome {

        public String sign_in_day;
        public String score;
        public int is_sign;
        public int hint_enable;
        public List<DataBean> sign_in_list;

        public List<BannerBean> banner;
        public List<PrizeList> prize_list;
    }

    public static class DataBean {

        public String id;
        public String day;
        public String sign_in_day;
        public int status;


        public List<PrizeList> prize_list;
    }

    /**
     * PrizeList is shared by SignHome and by each DataBean.
     */
    public static class PrizeList {

        public String icon;
        //图标
        public String prize;
        //描述

        public int type;
    }
}
