/*
 * Wraps one page of manager rows in a single data list. Each DataBean holds the person's two ids,
 * display name, avatar and role code is_house, and RoomSearchUserBean reuses the same row shape.
 * All members are plain getters and setters.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * One page of the room's managers and hosts.
 */
public class RoomSetManagerBean {

    /**
     * Null until set, and returned as stored, so callers see and change the same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One manager (is_house 50) or host (60); 70 is the owner.
     */
    public static class DataBean {

        /**
         * im_id and member_no are two separate ints; nothing here ties one to the other.
         */
        private int im_id;
        private int member_no;
        private String nickname;
        private String avatar;
        /**
         * A plain int that is 0 until set, which matches none of the role codes named above.
         */
        private int is_house;
        private String house_url;

        public int getIm_id() {
            return im_id;
        }

        public void setIm_id(int im_id) {
            this.im_id = im_id;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_house() {
            return is_house;
        }

        public void setIs_house(int is_house) {
            this.is_house = is_house;
        }

        public String getHouse_url() {
            return house_url;
        }

        public void setHouse_url(String house_url) {
            this.house_url = house_url;
        }
    }
}
