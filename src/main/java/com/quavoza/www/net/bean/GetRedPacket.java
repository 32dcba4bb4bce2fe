package com.quavoza.www.net.bean;

/** One grab of a red packet: who grabbed it, the gift they got and when (yyyy-MM-dd HH:mm:ss). */
public class GetRedPacket {
    public String avatar;
    public String nickname;
    public String gift_icon;
    public String created_at;
}
