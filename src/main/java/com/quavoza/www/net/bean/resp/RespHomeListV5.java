/*
 * Home page reply with an auto-enter room number, headline items, banners and new-room cards.
 * NewRoomBean is the room card with host, game, heat, red-pack and PK fields; HotRoomBean groups
 * such cards with a more flag, and UserListBean is a short user card holding the room the user is
 * in.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.bean.RoomPlayListBean;
import com.quavoza.www.net.bean.HeadlineBean;

import java.util.ArrayList;
import java.util.List;

public class RespHomeListV5 {

    public DataBean data;

    public static class DataBean {

        public int auto_in_room_num;
        public List<HeadlineBean> top_list;
        public List<RoomPlayListBean> banner;
        public List<NewRoomBean> new_room;
    }

    public static class NewRoomBean {
        public int type;

        public String room_num;
        public String name;
        public String thumb;
        public String game_icon;
        public String host_member_on;
        public String host_nickname;
        public int game_status;
        public String hot_num;
        public int is_red_pack;
        public String type_icon;
        public String nice_num;
        public int game_id;
        public String game_name;
        public List<String> avatar_list;
        public int is_pk;
    }

    /** The hot-room section: up to three rooms shown, is_more 1 shows the "more" button. */
    public static class HotRoomBean {
        public int is_more;
        /**
         * Starts as an empty list, so an instance with no list assigned iterates as empty instead
         * of throwing on null.
         */
        public List<HotRoomBeanList> list = new ArrayList<>();

        /**
         * Adds nothing to NewRoomBean and reuses all of its room fields.
         */
        public static class HotRoomBeanList extends NewRoomBean {
        }
    }

    public static class UserListBean {

        public String uid;
        public String nickname;
        public String avatar;
        public int sex;
        public int age;
        public String signature;
        public String in_room_num;
    }
}
