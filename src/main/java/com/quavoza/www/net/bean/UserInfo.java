/*
 * Plain holder for a user's id, name, avatar and several display and level fields. Callers can use
 * the public fields directly or through the getters and setters, which only assign or return
 * values.
 */
package com.quavoza.www.net.bean;

public class UserInfo {
    public String userId;      //用户id
    public String userName;    //用户名称
    public String userAvatar;  //用户头像
    /**
     * imLevel, cuteID and avafra are stored as strings with no conversion; avafra and all the int
     * fields have no accessors.
     */
    public String imLevel;
    public String cuteID;
    public String avafra;

    public int room_vip_level;
    public int room_vip_status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getImLevel() {
        return imLevel;
    }

    public void setImLevel(String imLevel) {
        this.imLevel = imLevel;
    }

    public String getCuteID() {
        return cuteID;
    }

    public void setCuteID(String cuteID) {
        this.cuteID = cuteID;
    }

    public int charm_status;

    /**
     * Lists only the five fields that have accessors; avafra and the int level and status fields
     * are left out of the text.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", imLevel='" + imLevel + '\'' +
                ", cuteID='" + cuteID + '\'' +
                '}';
    }

    public int vip_status;
}
