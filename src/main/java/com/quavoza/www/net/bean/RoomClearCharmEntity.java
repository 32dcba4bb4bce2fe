/*
 * Public-field holder for a seat number, avatar, nickname, user ID and long charm.
 */
package com.quavoza.www.net.bean;

public class RoomClearCharmEntity {
    public int seatNum;
    public String avatar;
    public String nickName;
    public String userId;
    public long charm;
}
