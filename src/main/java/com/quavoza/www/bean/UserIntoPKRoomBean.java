/*
 * Holds a room's PK state as plain fields: status, the other room's id, an end time, a mic flag,
 * two scores, and three lists of PkUsersList rows whose type is shared with PKGiftChangBean.
 * Nothing is derived or checked here.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * The PK state of a room a user enters: status (1 waiting, 3 in PK, 4 punishment), the other
 * room, its users, both rank lists and scores, when the stage ends (ms) and the other side's mic.
 */
public class UserIntoPKRoomBean {
    private int status;
    private int roomId;
    /**
     * Held as a long so a millisecond time fits; an int would overflow past about 24.8 days of
     * milliseconds.
     */
    private long endTime;
    /**
     * An int flag rather than a boolean; 0 until set.
     */
    private int isOpenMic;
    /**
     * progress and toProgress come as a pair, one per room, like pkUsersRankList and
     * toPkUsersRankList; both ints are 0 until set.
     */
    private int progress;
    private int toProgress;
    /**
     * pkUsersList is kept apart from the two rank lists. All three are null until set and are
     * returned as stored, without copies.
     */
    private List<PKGiftChangBean.PkUsersList> pkUsersList;
    private List<PKGiftChangBean.PkUsersList> pkUsersRankList;
    private List<PKGiftChangBean.PkUsersList> toPkUsersRankList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public int getIsOpenMic() {
        return isOpenMic;
    }

    public void setIsOpenMic(int isOpenMic) {
        this.isOpenMic = isOpenMic;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getToProgress() {
        return toProgress;
    }

    public void setToProgress(int toProgress) {
        this.toProgress = toProgress;
    }

    public List<PKGiftChangBean.PkUsersList> getPkUsersList() {
        return pkUsersList;
    }

    public void setPkUsersList(List<PKGiftChangBean.PkUsersList> pkUsersList) {
        this.pkUsersList = pkUsersList;
    }

    public List<PKGiftChangBean.PkUsersList> getPkUsersRankList() {
        return pkUsersRankList;
    }

    public void setPkUsersRankList(List<PKGiftChangBean.PkUsersList> pkUsersRankList) {
        this.pkUsersRankList = pkUsersRankList;
    }

    public List<PKGiftChangBean.PkUsersList> getToPkUsersRankList() {
        return toPkUsersRankList;
    }

    public void setToPkUsersRankList(List<PKGiftChangBean.PkUsersList> toPkUsersRankList) {
        this.toPkUsersRankList = toPkUsersRankList;
    }
}
