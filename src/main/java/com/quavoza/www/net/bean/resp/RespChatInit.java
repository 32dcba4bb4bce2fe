/*
 * Chat setup reply with the mute state and time, a red-bag hide flag, a newest-user timestamp and
 * a list of users, each with remark, room, head dress, status and icon entries.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespChatInit {

    public DataBean data;

    public static class DataBean {

        public long latest_user_created_at;
        public int mute_status;
        public long mute_time;
        public int is_hide_red_bag;

        public String is_new_user_list;
        public String is_service;
        public List<UserListBean> user_list;


        public static class UserListBean {
            public String uid;
            public String cloud_icon;
            public int cloud_status;
            public int sex;
            public String chat_count;

            public String remark_name;
            public List<UserIconNewListBean> user_icon_new_list;
            public String room_num;
            public String head_dress_url;
            public int is_status_normal;


            /**
             * Inner, not static, so code that builds one needs an enclosing UserListBean;
             * RecentUser keeps a list of this type.
             */
            public class UserIconNewListBean {
                public String icon;
                public int status;
            }
        }
    }
}
