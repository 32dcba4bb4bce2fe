/*
 * Plain holder for one queued user: id, avatar, nickname, an int sex and a self flag, each read
 * and written through its getter and setter without checks.
 */
package com.quavoza.www.bean;

/**
 * One user waiting in the mic queue; self marks the current user.
 */
public class PaiMaiListBean {

    private int im_id;
    private String avatar;
    private String nickname;
    private int sex;
    /**
     * The flag comes from the data set on the bean; nothing here compares ids to work it out.
     */
    private boolean self;

    public int getIm_id() {
        return im_id;
    }

    public void setIm_id(int im_id) {
        this.im_id = im_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
