package com.quavoza.www.net.bean.resp;

/**
 * One small gift streamer: who sent which gift to whom. Streamers with the same sessionId are
 * merged, sessionQuantity being the combo count so far.
 */
public class RoomGiftSmallStreamer {
    public String avatar;
    public String fromNickName;
    public String toNickName;
    public String giftName;
    public String giftIcon;
    public int giftNum;
    public String sessionId;
    public int sessionQuantity;
    public int diamond;
    public String giftType;
    public int roomVipLevel;
}
