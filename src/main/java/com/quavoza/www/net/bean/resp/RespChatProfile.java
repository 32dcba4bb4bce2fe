/*
 * Chat profile reply wrapping one Profile: identity, attention and greeting flags, the room the
 * user is in and a photo list.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.RoomBean;

import java.util.ArrayList;

public class RespChatProfile {

    public Profile data;

    public static class Profile {

        public String uid;
        public String businessID;
        public String remark_name;
        public String nickname;
        public String avatar;
        public int sex;
        public int age;
        public String member_no;
        public String is_attention;
        public String is_greeting;
        public String vogue;
        public String interest;
        public String hometown;
        public String official_icon;
        public int is_status_normal;
        public String in_room_num;
        public RoomBean in_room;
        public int is_attention_me;
        public String is_customer_service;
        public ArrayList<String> photo_list;

        // 未设置年龄时默认 18
        public int getAge() {
            // Only exactly 0 is replaced: 0 returns 18 and 25 returns 25; read the age field
            // directly to get the stored value.
            return age == 0 ? 18 : age;
        }

    }
}
