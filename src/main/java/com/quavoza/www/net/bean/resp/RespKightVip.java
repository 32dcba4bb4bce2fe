/*
 * Response whose data is a ParentBean holding display fields, progress strings and a list of
 * DataBean entries. DataBean is reused both for the list items and for the single ext object.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespKightVip {
    public ParentBean data;

    public static class ParentBean {
        public List<DataBean> list;
        public String expire;
        public String icon;
        public String image;
        public String name;
        public DataBean ext;
        public String svga;
        public String next_name;
        public String img;
        /**
         * relegation_exp, max_relegation_exp and gap_next_exp are strings, so they must be parsed
         * before any numeric use.
         */
        public String relegation_exp;
        public String max_relegation_exp;
        public String gap_next_exp;
        /**
         * transfer_enable is an int flag, zero unless set.
         */
        public int transfer_enable;
        public String desc;
    }

    public static class DataBean {
        public String icon;
        public String image;
        public String name;
        public String introduce;
        public String bg;
        public String id;
        public String transfer_icon;
        public String color;
        public String img_desc;
        public String desc;
    }
}
