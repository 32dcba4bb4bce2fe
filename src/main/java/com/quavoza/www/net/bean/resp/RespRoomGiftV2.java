package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * The gift panel of a room: one tab per DataBean, each with its gifts. A gift may need a VIP
 * (knight_id) or fans-team (guard_id) level; currency_type "2" is not paid in diamonds.
 */
public class RespRoomGiftV2 {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;
        public String name;
        public int type;
        public List<GiftsListBean> gifts_list;

        public static class GiftsListBean implements Serializable {
            public String id;
            public String gift_name;
            public String gift_icon;
            public String icon;
            public String diamond;
            public String currency_type;
            public String type;
            public String quantity;
            public int knight_id;
            public int guard_id;
            public String expired_day;
            public String expired_type;
            public String desc;
            public String desc_web_url;
            public String desc_link_url;
            public int desc_link_type;
            public String desc_link_is_full;
        }
    }
}
