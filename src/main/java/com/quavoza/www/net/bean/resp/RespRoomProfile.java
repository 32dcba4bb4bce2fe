/*
 * Serializable profile response: data is a ProfileBean with display strings, int flags, and nested
 * badge, member, icon and gift wall objects.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RespRoomProfile implements Serializable {


    public ProfileBean data;

    /**
     * ProfileBean is a non-static inner class, so serializing it also serializes the enclosing
     * RespRoomProfile instance.
     */
    public class ProfileBean implements Serializable {

        public FansTeamBean fans_team_icon;
        public String member_no;
        public String fans_num;
        public String nickname;
        public String avatar;
        public String signature;
        public String room_num;
        public ArrayList<String> icon_list;
        /**
         * is_attention is a string while is_attention_me is an int, so the two flags need
         * different comparisons.
         */
        public String is_attention;//通过id 是否粉丝
        public String head_dress_url;
       public String profile_dress_url;
       public int is_service;
       public int is_nickname_color;
       public int is_official;//是否官方账号
        public int is_attention_me;//0 或 1
        public MemberNoInfo member_no_info;
       /**
        * Reuses FansTeamBean, the same type as fans_team_icon.
        */
       public FansTeamBean medals_infos;
       public List<VipLevelconBean> user_icon_new_list;
        public RespWall.DataBean gift_wall_info;



    }
}
