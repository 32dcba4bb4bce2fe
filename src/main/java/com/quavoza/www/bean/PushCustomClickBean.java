/*
 * Holds a type code, a room id, a web URL and a target user id, with plain accessors and a
 * toString that prints all four values.
 */
package com.quavoza.www.bean;

public class PushCustomClickBean {
    private int type;
    private int roomId;
    private String webUrl;
    private int toUid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    @Override
    public String toString() {
        // Wraps webUrl in single quotes and prints a null webUrl as the text null. For example,
        // type 2, roomId 5, no URL and toUid 0 give PushCustomClickBean{type=2, roomId=5,
        // webUrl='null', toUid=0}.
        return "PushCustomClickBean{" +
                "type=" + type +
                ", roomId=" + roomId +
                ", webUrl='" + webUrl + '\'' +
                ", toUid=" + toUid +
                '}';
    }
}
