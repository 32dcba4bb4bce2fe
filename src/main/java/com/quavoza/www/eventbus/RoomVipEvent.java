/*
 * Pairs a target user ID with an int VIP value. Both are set in the constructor and can be read or
 * replaced through the getters and setters; nothing checks the int's range.
 */
package com.quavoza.www.eventbus;

//房间vip事件通知
public class RoomVipEvent {
    private String mToUid;
    private int mIsVip;

    public RoomVipEvent(String toUid,int isVip){
        mToUid = toUid;
        mIsVip = isVip;
    }

    public String getToUid() {
        return mToUid;
    }

    public void setToUid(String toUid) {
        this.mToUid = toUid;
    }

    public int getIsVip() {
        return mIsVip;
    }

    public void setIsVip(int isVip) {
        this.mIsVip = isVip;
    }
}
