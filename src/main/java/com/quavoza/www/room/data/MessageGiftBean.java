/*
 * Data bean for one gift event: the gift's name, id, icon and animation URL, count and type, the
 * sender and receiver ids and nicknames, and a list of receivers. Lucky-gift results nest inside
 * as further `MessageGiftBean` entries alongside user info from `RoomMsgGiftParse`. `toString`
 * prints every field, nested lists included.
 */
package com.quavoza.www.room.data;

import com.quavoza.www.net.bean.resp.RoomMsgGiftParse;

import java.util.List;

public class MessageGiftBean{
    public String giftName;
    public int giftCount;
    public String svgaUrl;
    public String giftId;
    public String giftIcon;
    public String toUid;
    public String fromUid;
    public int giftType;//礼物类型：0普通，1连击
    /**
     * A string flag, "0" or "1" per its comment, unlike the int `giftType` above.
     */
    public String screen; //是否全屏：0否，1是
    public String fromNickName;
    public String toNickName;
    public List<ToUidListBean> toUidList;

    /**
     * Each entry is itself a full `MessageGiftBean`, so `toString` recurses through these.
     */
    public List<MessageGiftBean> luckyGiftInfo;
    public List<RoomMsgGiftParse.LuckyUserInfoBean> luckyUserInfo;

    public static class ToUidListBean {
        public String nickname;
        public String uid;
    }

    @Override
    public String toString() {
        return "MessageGiftBean{" +
                "giftName='" + giftName + '\'' +
                ", giftCount=" + giftCount +
                ", svgaUrl='" + svgaUrl + '\'' +
                ", giftId='" + giftId + '\'' +
                ", giftIcon='" + giftIcon + '\'' +
                ", toUid='" + toUid + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", giftType=" + giftType +
                ", screen='" + screen + '\'' +
                ", fromNickName='" + fromNickName + '\'' +
                ", toNickName='" + toNickName + '\'' +
                ", toUidList=" + toUidList +
                ", luckyGiftInfo=" + luckyGiftInfo +
                ", luckyUserInfo=" + luckyUserInfo +
                '}';
    }
}
