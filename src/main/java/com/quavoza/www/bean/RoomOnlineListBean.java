/*
 * Holds a count and a list of entries for a room's online members, each entry keeping display
 * fields and icon lists. Getters and setters store and return values directly, with no copying or
 * checks, and the entry type is a static nested class that can be built on its own.
 */
package com.quavoza.www.bean;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.util.List;

public class RoomOnlineListBean {

    /**
     * Set independently of online_list; nothing keeps it equal to online_list.size(), so a caller
     * may see num 10 with a list of 3 entries.
     */
    private int num;
    /**
     * Null until setOnline_list runs; the getter returns the stored instance, so changes made
     * through it alter this bean.
     */
    private List<OnlineListBean> online_list;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<OnlineListBean> getOnline_list() {
        return online_list;
    }

    public void setOnline_list(List<OnlineListBean> online_list) {
        this.online_list = online_list;
    }

    public static class OnlineListBean {

        private String avatar;
        private int im_id;
        private int is_nickname_color;
        private int member_no;
        private String nickname;
        private String role_desc;
        private int sex;
        /**
         * Only stored; nothing in this class orders online_list by it.
         */
        private int sort;
        /**
         * vip_icon and vip_level are separate fields, and neither is derived from the other.
         */
        private String vip_icon;
        private int vip_level;
        /**
         * Declared with a wildcard element type, so reads yield Object and the setter accepts a
         * list of any element type; UserBean.icon_list in RoomMuteListBean uses List<String>
         * instead.
         */
        private List<?> icon_list;
        /**
         * Two separate lists of the same VipLevelconBean type; setting one leaves the other
         * unchanged, even when it is null.
         */
        private List<VipLevelconBean> user_icon_new_list;
        private List<VipLevelconBean> user_icon_new_list_v2;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIm_id() {
            return im_id;
        }

        public void setIm_id(int im_id) {
            this.im_id = im_id;
        }

        public int getIs_nickname_color() {
            return is_nickname_color;
        }

        public void setIs_nickname_color(int is_nickname_color) {
            this.is_nickname_color = is_nickname_color;
        }

        public int getMember_no() {
            return member_no;
        }

        public void setMember_no(int member_no) {
            this.member_no = member_no;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRole_desc() {
            return role_desc;
        }

        public void setRole_desc(String role_desc) {
            this.role_desc = role_desc;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getVip_icon() {
            return vip_icon;
        }

        public void setVip_icon(String vip_icon) {
            this.vip_icon = vip_icon;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public List<?> getIcon_list() {
            return icon_list;
        }

        public void setIcon_list(List<?> icon_list) {
            this.icon_list = icon_list;
        }

        public List<VipLevelconBean> getUser_icon_new_list() {
            return user_icon_new_list;
        }

        public void setUser_icon_new_list(List<VipLevelconBean> user_icon_new_list) {
            this.user_icon_new_list = user_icon_new_list;
        }

        public List<VipLevelconBean> getUser_icon_new_list_v2() {
            return user_icon_new_list_v2;
        }

        public void setUser_icon_new_list_v2(List<VipLevelconBean> user_icon_new_list_v2) {
            this.user_icon_new_list_v2 = user_icon_new_list_v2;
        }
    }
}
