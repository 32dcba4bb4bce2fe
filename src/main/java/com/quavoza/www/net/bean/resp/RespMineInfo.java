/*
 * Nests the user centre under data as MineInfo. That object holds a UserBean with the account
 * counts, a list of level badges, official flags, the member number style and two update markers.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.util.List;

/**
 * The "mine" tab and user centre: the user, wealth/charm levels, official labels, the member
 * number's style, and whether the dress store has news.
 */
public class RespMineInfo {
    public MineInfo data;

    public static class MineInfo {
        public String uid;
        public String nickname;
        public String avatar;
        public UserBean user;
        /**
         * Each UserLevelBean carries type and status as ints beside its icon and level name.
         */
        public List<UserLevelBean> user_level;
        public List<String> official_flag;
        public MemberNoInfo member_no_info;
        /**
         * has_update is an int while dress_store_update is a String, so the two update markers are
         * checked differently.
         */
        public int has_update;
        public String dress_store_update;

        /**
         * This UserBean is MineInfo.UserBean, a separate class from the bean package's UserBean
         * that SearchBean uses.
         */
        public static class UserBean {
            public String uid;
            public String nickname;
            public String avatar;
            public String temp_avatar;
            public String head_dress_url;
            public String member_no;
            public String diamond;
            public String attention_num;
            public String fans_num;
            public String visitor_num;
            public int dynamic_num;
            public int family_role;
            public int is_auth;
            public String auth_type;
            public List<VipLevelconBean> user_icon_new_list;
        }

        public static class UserLevelBean {
            public int type;
            public int status;
            public String icon;
            public String level_name;
        }
    }
}
