package com.quavoza.www.net.bean.resp;

/**
 * Per-user switches loaded at start: pay password set, VIP and charm state, dress worn, knight,
 * quick phrases.
 */
public class RespUserInit {
    public UserInit data;

    public class UserInit {
        public int is_pay_pwd;
        public int vip_status;
        public int vip_level;
        public int charm_status;
        public int charm_level;
        public int knight_id;
        public boolean quick_say_flag;
        public WearList wear_list;
    }

    public static class WearList {
        public String head_dress_id;
        public String message_dress_id;
    }
}
