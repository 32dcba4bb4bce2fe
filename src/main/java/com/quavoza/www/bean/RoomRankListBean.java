/*
 * Carries the room contribution rank as plain mutable fields. It holds a list of RankBean rows,
 * each with a nested UserBean for its display data, plus one flat SelfBean for the caller. No
 * getter copies or checks anything, so lists are handed out as stored and a missing part reads
 * null. Points are kept as strings, not numbers.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * The room contribution rank: the rows and the caller's own entry.
 */
public class RoomRankListBean {

    /**
     * Rows stay in the order they were set in, because nothing here sorts them.
     */
    private List<RankBean> rank;
    /**
     * SelfBean holds avatar, nickname and sex itself instead of nesting a UserBean as the rows do,
     * so code that shows both must read them from different places.
     */
    private SelfBean self;

    public List<RankBean> getRank() {
        return rank;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    public SelfBean getSelf() {
        return self;
    }

    public void setSelf(SelfBean self) {
        this.self = self;
    }

    /**
     * One rank row; index and pointDis are filled by the list, not the server.
     */
    public static class RankBean {

        private int uid;
        /**
         * Points are held as text, so any sum or comparison needs parsing first.
         */
        private String my_point;
        /**
         * Defaults to 0 until set, and is not computed from the row's place in the list.
         */
        private int index;
        /**
         * Null until set, and kept as a display string separate from the raw my_point.
         */
        private String pointDis;
        private UserBean user;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getMy_point() {
            return my_point;
        }

        public void setMy_point(String my_point) {
            this.my_point = my_point;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getPointDis() {
            return pointDis;
        }

        public void setPointDis(String pointDis) {
            this.pointDis = pointDis;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * The ranked user as the row shows them.
         */
        public static class UserBean {

            private String avatar;
            private String nickname;
            private int sex;
            /**
             * Null until set, and returned as stored, so changes made to the returned list show in
             * the bean.
             */
            private List<String> icon_list;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public List<String> getIcon_list() {
                return icon_list;
            }

            public void setIcon_list(List<String> icon_list) {
                this.icon_list = icon_list;
            }
        }
    }

    /**
     * The caller's own entry.
     */
    public static class SelfBean {

        private int uid;
        /**
         * Same text form as RankBean.my_point.
         */
        private String my_point;
        private String avatar;
        private String nickname;
        private int sex;
        /**
         * A separate int, 0 until set; nothing here links it to any RankBean.index.
         */
        private int rank;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getMy_point() {
            return my_point;
        }

        public void setMy_point(String my_point) {
            this.my_point = my_point;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
