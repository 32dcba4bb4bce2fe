package com.quavoza.www.room.data;

import android.graphics.Point;

import com.quavoza.www.net.bean.UserInfo;

/**
 * Seat state layered on UserInfo; flags default to false except isUserMute.
 */
public class VoiceRoomSeatEntity extends UserInfo {
    // 一些状态
    public boolean isBlack;// 是否是黑名单
    public boolean isSelected; // 麦位是否被选中
    public boolean isTalk;  // 说话
    public boolean isSeatMute;  // 闭麦
    public boolean isStopListen;  // 屏蔽他人
    public boolean isClose;  // 是否封麦
    public boolean isTickOut;  // 是否踢出
    public boolean isUsed;  // 是否占用
    public boolean isPK; //是否在PK
    public long lnTime; //上麦时长 毫秒
    public long updateTime;// 毫秒
    /**
     * An int 0/1 rather than a boolean.
     */
    public int isMime; //是否禁言 0不是 1是
    public int index;  // 麦位index
    public String loveToUid; //爱心id
    public String loveNum; //爱心数量 0不显示爱心动画
    public int lovePublic; //是否公屏 0不公屏 1公屏显示
    public String charm;//魅力值
    public int hat_level;
    public String emojiUrl;//动画
    public String head_dress_url;//头像框
    public String rippleUrl;//麦波
    public long countdown;
    public int gameState;
    /**
     * Defaults to true, so a new seat entity starts muted.
     */
    public boolean isUserMute = true; // 默认闭麦状态
    public int seatNum; //麦位
    public int toSeatNum; //映射麦位
    public int sex;
    public int sort;

    @Override
    public String toString() {
        // Prints only gameState, userId and userName.
        return "VoiceRoomSeatEntity{" +
                ", gameState=" + gameState +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }

    /**
     * Created per instance, so it is never null after construction.
     */
    public Point point = new Point();
}
