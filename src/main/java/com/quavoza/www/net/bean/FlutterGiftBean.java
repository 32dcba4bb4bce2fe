/*
 * Carries a gift banner: the sender, the room, a display interval and type, and a list of Receiver
 * entries. Each entry names a receiving user plus the gift, price and quantity sent to them. The
 * title and skip strings start empty rather than null, while the boxed numbers start null.
 */
package com.quavoza.www.net.bean;

import java.util.List;

public class FlutterGiftBean {

    public Long uuid;
    public String nickName;
    public String avatar;
    public Long memberNo;
    public Integer interval;
    public String roomName;
    public String roomNum;
    public String roomNiceNum;
    public String background;
    public Integer flutterType;
    public List<Receiver> receiveList;

    public String titleHead = "";
    public String titleMid = "";
    public String titleEnd = "";

    public String skipType = "";
    public String skipValue = "";




    public static class Receiver {
        public Long uid;
        public String nickName;
        public String avatar;
        public Long giftId;
        public String giftName;
        public String giftIcon;
        public Integer giftPrice;
        public Integer quantity;
    }
}
