/*
 * Serializable top-level comment with author, time and reply count, plus two separate lists of
 * ChildrenCommet replies, children_list and data.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RespCommentBean implements Serializable {
    public String id;
    public String uid;
    public String nickname;
    public String avatar;
    public long created_at;
    public String content;
    public int sex;
    public int this_room_id;
    public int comment_num;
    /**
     * Starts at 1, not 0, and no code here steps it.
     */
    public int page = 1;

    public List<ChildrenCommet> children_list;
    public List<ChildrenCommet> data;

    public static class ChildrenCommet implements Serializable {
        public String id;
        public String uid;
        public String nickname;
        public String avatar;
        public long created_at;
        public String content;
        public int sex;
        public String to_nickname;
        public int this_room_id;
        public int comment_num;
    }
}
