/*
 * Field holder for one text message posted in a room, carrying the sender's ids, avatar, sex,
 * decoration ids and VIP level alongside the text.
 */
package com.quavoza.www.net.bean.resp;

public class HotRoomTextMsg {
    public String uid;
    public String in_room_num;
    public String avatar;
    public String room_type;
    public int sex;
    public String nickName;
    public String text;
    public String headDressId;
    public String userId;
    public String knightId;
    public String messageDressId;
    public String vipLevel;
}
