/*
 * Holds one blacklist entry; the fields are public and also have getters and setters, so both
 * routes read and write the same value.
 */
package com.quavoza.www.bean;

/** A blocked user in the blacklist. */
public class BlackListBean {
    /**
     * Primitive id, so an unset uid reads as 0.
     */
    public int uid;
    public String avatar;
    public String nickname;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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
}
