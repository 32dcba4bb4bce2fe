package com.quavoza.www.net.bean.resp;

import com.quavoza.www.room.data.MessageGiftBean;

import java.util.List;

/**
 * A gift given in the room, as the room's gift notice carries it: the sender, the gift, the
 * receivers of a lucky gift (giftType "2") with what each won, and the room's new top list.
 */
public class RoomMsgGiftParse {
    public String giftType;
    public String uid;
    public String nickname;
    public String avatar;
    public int vipLevel;
    public int vipStatus;
    public String charmLevel;
    public int charmStatus;
    public int roomVipLevel;
    public int roomVipStatus;
    public String guard_id;
    public String sessionId;
    public int sessionQuantity;
    public int diamond;
    public int currency_type;
    public MessageGiftBean giftInfo;
    public List<MessageGiftBean> luckyGiftInfo;
    public List<LuckyUserInfoBean> luckyUserInfo;
    public List<TopBean> top;

    /** One receiver of a lucky gift and the quantity won per gift id. */
    public static class LuckyUserInfoBean {
        public String uid;
        public String nickname;
        public List<QuantityBean> quantity;

        public static class QuantityBean {
            public String giftId;
            public int quantity;
        }
    }

    /** One entry of the room's contribution top list. */
    public static class TopBean {
        public int uid;
        public String avatar;
        public long num;
    }
}
