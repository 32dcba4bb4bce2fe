/*
 * Carries one score update between two rooms: the opponent room id, three user lists and two
 * integer progress values. All lists share the nested user type, which is also the base of the
 * user types in the PK result and PK start beans, so a change to it reaches all three.
 */
package com.quavoza.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A cross-room PK score change pushed to the room: the other room's users, both rank lists and both scores.
 */
public class PKGiftChangBean {
    /**
     * The room id is a string here, while the PK start bean keeps it as an int.
     */
    private String roomId;
    private List<PkUsersList> pkUsersList;
    private List<PkUsersList> pkUsersRankList;
    private List<PkUsersList> toPkUsersRankList;
    /**
     * Progress values are ints while each user's score is a long; nothing here links them.
     */
    private int progress;
    private int toProgress;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public List<PkUsersList> getPkUsersList() {
        return pkUsersList;
    }

    public void setPkUsersList(List<PkUsersList> pkUsersList) {
        this.pkUsersList = pkUsersList;
    }

    public List<PkUsersList> getPkUsersRankList() {
        return pkUsersRankList;
    }

    public void setPkUsersRankList(List<PkUsersList> pkUsersRankList) {
        this.pkUsersRankList = pkUsersRankList;
    }

    public List<PkUsersList> getToPkUsersRankList() {
        return toPkUsersRankList;
    }

    public void setToPkUsersRankList(List<PkUsersList> toPkUsersRankList) {
        this.toPkUsersRankList = toPkUsersRankList;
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

    /**
     * Serializable, so the subclasses in the other PK beans inherit that; the outer bean itself is
     * not Serializable.
     */
    public static class PkUsersList implements Serializable {
        private int userId;
        private String avatar;
        private String nickName;
        private int seatNum;
        /**
         * A long, so large scores do not wrap the way an int would above 2147483647.
         */
        private long score;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(int seatNum) {
            this.seatNum = seatNum;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }
    }
}
