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

    public static class PkUsersListBean {
        private int userId;
        private String avatar;
        private String nickName;
        private int seatNum;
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
