/*
 * Holds a finished PK between two rooms as paired fields, one for this side and a to-prefixed one
 * for the other: cover, name, score and rank list. The class and its rank entries are
 * Serializable, so the whole result can go through Java serialization as long as the list objects
 * it holds are serializable too.
 */
package com.quavoza.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A cross-room PK result: both rooms' covers, names, scores and rank lists; status 1 left won, 2 right won.
 */
public class PKResultBean implements Serializable {
    /**
     * Status is a plain int; values besides the two named in the class comment get no handling
     * here.
     */
    private int status;
    private String cover;
    private String toCover;
    private String roomName;
    private String toRoomName;
    /**
     * Scores are longs, matching the per-user score in the shared user type.
     */
    private long score;
    private long toScore;
    private List<PkUsersRankListBean> pkUsersRankList;
    private List<PkUsersRankListBean> toPkUsersRankList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getToCover() {
        return toCover;
    }

    public void setToCover(String toCover) {
        this.toCover = toCover;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getToRoomName() {
        return toRoomName;
    }

    public void setToRoomName(String toRoomName) {
        this.toRoomName = toRoomName;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getToScore() {
        return toScore;
    }

    public void setToScore(long toScore) {
        this.toScore = toScore;
    }

    public List<PkUsersRankListBean> getPkUsersRankList() {
        return pkUsersRankList;
    }

    public void setPkUsersRankList(List<PkUsersRankListBean> pkUsersRankList) {
        this.pkUsersRankList = pkUsersRankList;
    }

    public List<PkUsersRankListBean> getToPkUsersRankList() {
        return toPkUsersRankList;
    }

    public void setToPkUsersRankList(List<PkUsersRankListBean> toPkUsersRankList) {
        this.toPkUsersRankList = toPkUsersRankList;
    }

    /**
     * Adds nothing to the shared user type; it only gives the rank lists their own element name.
     */
    public static class PkUsersRankListBean extends PKGiftChangBean.PkUsersList {
    }
}
