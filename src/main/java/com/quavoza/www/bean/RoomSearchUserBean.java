package com.quavoza.www.bean;

/**
 * The user found by a search when adding a room manager.
 */
public class RoomSearchUserBean {

    private int im_id;
    private int member_no;
    private String nickname;
    private String avatar;
    private int is_house;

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
}
