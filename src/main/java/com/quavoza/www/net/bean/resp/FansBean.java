/*
 * Flat record mixing a user's profile (nickname, avatar, sex, age, signature), a room linked to
 * them (room_num, room_name, is_open, is_passwd) and visit, online and status fields, all public
 * with no logic.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.util.List;

public class FansBean {

    /**
     * isAttention and is_attention are separate fields, as are visitNum and visit_num; nothing
     * keeps either pair in step, so read the one the source fills.
     */
    public int isAttention;
    public boolean isInvite;
    public String nickname;
    public String remark_name;
    public int type;
    public String room_num;
    public String signature;
    public int sex;
    public int age;
    public String avatar;
    public String nice_num;
    public String im_id;
    public int is_nickname_color;
    public String visitNum;
    public String visit_num;
    public int online;
    public String thumb;
    public String name;
    public String num;
    public String room_name;
    public int is_open;
    public String avatar_frame;
    public String hot_num;
    /**
     * A long here, while online just above is an int.
     */
    public long is_online;
    public List<VipLevelconBean> user_icon_new_list;
    public List<String> icon_list;
    public int is_attention;
    public String last_visitor_at;
    public int is_passwd;
    public int is_status_normal;
    public int is_frozen;
}
