/*
 * Live room list reply in which each DataBean has a room number and state, type and type_value,
 * game data, heat, and password, PK, team PK and red-pack flags.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespLiveList {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * type_value: 0-贵宾房间，1-闲聊房间，2-Pk房间 , 3-自播，4-情侣房，5-娱乐房间类型
         */
        public String game_icon;
        public int game_id;
        public String game_name;
        public String name;
        public String thumb;
        public List<String> avatar_list;
        public String icon_superscript;

        /**
         * A long here, while RespHomeListV5.NewRoomBean holds hot_num as a String.
         */
        public long hot_num;
        public int is_password; // 是否1-房间密码房间
        public int is_team_pk;
        public int is_pk;
        public int is_red_pack;

        public int game_status;
        public int type;
        public int type_value;
        public int room_num;
        public int room_state;

    }
}
