/*
 * Serializable profile for a user view: identity and avatar fields, counts, status flags and
 * nested beans for the room the user is in, a second user block, level entries and a voice intro.
 * Every member is a public field with no logic, so Java serialization carries the whole object
 * graph. The nested classes are inner, not static, so each instance keeps a reference to its
 * enclosing MineInfo, and creating one with new in code needs an existing MineInfo.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.io.Serializable;
import java.util.List;

public class MineInfo implements Serializable {

    public String uid;
    public String remark_name;
    public String avatar;
    public String nickname;
    public int sex;
    public UserRoomBean in_room;
    public String member_no;
    public int prop_num;
    public String vogue;
    public String interest;
    public int age;
    public String fans_num;
    /**
     * An int here, but attention_num in UserBean is a String, so moving the value between them
     * needs parsing.
     */
    public int attention_num;
    public String hometown;
    public String signature;
    public String head_dress_url;
    public String svga_url;
    public String created_at;
    public int is_nickname_color;
    public String is_customer_service;
    public String dress_store_update;
    public java.util.List<String> icon_list;
    public int is_online;
    public List<String> certification_list;
    public int is_service; // 是否带有炫灯
    public String temp_avatar;
    public String official_icon;
    public int is_status_normal;
    public int has_dynamic;
    public int has_photo;
    public String photo;
    public MemberNoInfo member_no_info;

    /**
     * Holds a second copy of nickname, avatar, sex, age and member_no next to the top-level
     * fields; nothing keeps the two copies in step.
     */
    public MineInfo.UserBean user;
    public String is_black;
    public String is_attention;
    public String in_room_num;
    public String collect_live_desc;
    public int is_attention_me;
    public List<VipLevelconBean> user_icon_new_list;
    // 0-不在公会，1-主播，2-管理员
    public int has_apply;
    public List<UserLevel> user_level;

    public int complete;

    public VoiceBean voice;

    public class VoiceBean implements Serializable {
        public String voice;
        public int duration;
    }

    public class UserBean implements Serializable {
        public String nickname;
        public String avatar;
        public int sex;
        public int age;
        public String diamond;
        public String attention_num;
        public String foot_num;
        public String fans_num;
        public String visitor_num;
        public int vip_level;
        public List<String> interest;
        /**
         * A String here, while has_apply on the outer class is an int.
         */
        public String has_apply;
        public int family_role;
        public java.util.List<String> icon_list;
        public int complete;
        public String member_no;
        public String temp_avatar;
        public int is_auth;
        public String head_dress_url;
    }

    public class UserRoomBean implements Serializable {
        public String name;
        /**
         * An int here, while in_room_num on the outer class is a String.
         */
        public int room_num;
        public String thumb;
    }

    public class UserLevel implements Serializable {

        public int type;
        public String type_name;
        public String icon;
        public int status;
        public String level_name;
    }
}
