/*
 * Paged user list reply: a total plus DataBean entries under data or users_info. Each entry is a
 * flat record of profile, room, visit and status fields like FansBean's, with member-number info,
 * a remark and a hide flag added.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.util.List;

public class RespFansBean {

    public String total;
    public List<DataBean> data;

    /**
     * Shares DataBean with data but is a separate list; nothing here merges the two.
     */
    public List<DataBean> users_info;

    public static class DataBean {
        public int isAttention;
        public boolean isInvite;
        public String nickname;
        public int type;
        public String room_num;
        public String signature;
        public int sex;
        public int age;
        public String avatar;
        public String nice_num;
        public String im_id;
        public int is_nickname_color;
        public int is_open;
        public String avatar_frame;
        public String hot_num;
        public String visitNum;
        /**
         * An int here, while FansBean holds is_online as a long.
         */
        public int is_online;
        public String thumb;
        public String name;
        public String num;
        public String room_name;
        public List<VipLevelconBean> user_icon_new_list;
        public List<String> icon_list;
        public int is_attention;
        public String visit_num;
        public String last_visitor_at;
        // 是否1-房间密码房间
        public int is_passwd;
        public int is_status_normal;
        public int is_frozen;
        public String remark_name;
        public MemberNoInfo nice_num_info;
        public int is_hide;

    }
}
