/*
 * Plain holder whose getters and setters pass values straight through; the end time is stored as
 * given and no countdown is computed here.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * A cross-room PK start: the other room, its users and when the PK ends (ms).
 */
public class PKUserBean {
    private int roomId;
    private long endTime;
    private List<PkUsersListBean> pkUsersList;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<PkUsersListBean> getPkUsersList() {
        return pkUsersList;
    }

    public void setPkUsersList(List<PkUsersListBean> pkUsersList) {
        this.pkUsersList = pkUsersList;
    }

    /**
     * Empty subclass of the shared PK user type, giving this list its own element name.
     */
    public static class PkUsersListBean extends PKGiftChangBean.PkUsersList {
    }
}
