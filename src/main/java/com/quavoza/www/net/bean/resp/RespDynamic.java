/*
 * Serializable post: author, type, text, address, time, favour status and count, comment count,
 * media items, comments and the users who favoured it.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RespDynamic implements Serializable {

    /**
     * Kept apart from type; no code here links the two.
     */
    public int itemType;

    public String uid;
    public String nickname;
    public String avatar;
    public int sex;
    public int type;
    public String thumb;
    public String content;
    public String address;
    public long created_at;
    public String id;
    public int favour_status;
    public int favour_num;
    public int comment_num;
    public int this_room_id;
    public int is_attention;
    public List<RespMeetDynamic> item_list;

    public List<RespCommentBean> comment_list;
    public List<Favouruser> favour_user_list;

    public static class Favouruser implements Serializable {
        public String avatar;
        public String id;
    }
}
