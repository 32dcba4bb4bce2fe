/*
 * Plain data holder for a rank list. self carries the caller's own rank, uid, avatar, name, icons,
 * point and room flag at the top level. Each RankBean keeps its avatar, nickname and icons in a
 * nested UserBean. Every field is public and also has a getter and setter pair, so both routes
 * read and write the same value.
 */
package com.quavoza.www.ui.rank;

import java.util.List;

/** A rank list: the caller's own place (self) and the ranked entries. */
public class RankListBean {
    /**
     * Null until set; nothing here fills in a default.
     */
    public SelfBean self;
    /**
     * Null until set, so a caller that iterates it must check first.
     */
    public List<RankBean> rank;

    public SelfBean getSelf() {
        return self;
    }

    public void setSelf(SelfBean self) {
        this.self = self;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    public static class SelfBean {
        /**
         * The caller's own position, held as an int, while point is held as text.
         */
        public int rank;
        /**
         * An int here, while RankBean.member_no is a string.
         */
        public int uid;
        public String avatar;
        public String nickname;
        public List<String> icon_list;
        /**
         * The score is held as text; nothing here parses it.
         */
        public String point;
        public int is_in_room;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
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

        public List<String> getIcon_list() {
            return icon_list;
        }

        public void setIcon_list(List<String> icon_list) {
            this.icon_list = icon_list;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public int getIs_in_room() {
            return is_in_room;
        }

        public void setIs_in_room(int is_in_room) {
            this.is_in_room = is_in_room;
        }
    }

    /**
     * One ranked entry: uid, room number, member number, score and room flag at the top, and
     * avatar, nickname and icons inside user. Unlike SelfBean it has no rank field of its own.
     */
    public static class RankBean {
        public int uid;
        public String room_num;
        public String member_no;
        public String point;
        public int is_in_room;
        /**
         * Null until set. The entry's avatar and nickname are held only here.
         */
        public UserBean user;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getRoom_num() {
            return room_num;
        }

        public void setRoom_num(String room_num) {
            this.room_num = room_num;
        }

        public String getMember_no() {
            return member_no;
        }

        public void setMember_no(String member_no) {
            this.member_no = member_no;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public int getIs_in_room() {
            return is_in_room;
        }

        public void setIs_in_room(int is_in_room) {
            this.is_in_room = is_in_room;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            public String avatar;
            public String nickname;
            /**
             * Same shape as SelfBean.icon_list: a list of strings, null until set.
             */
            public List<String> icon_list;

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

            public List<String> getIcon_list() {
                return icon_list;
            }

            public void setIcon_list(List<String> icon_list) {
                this.icon_list = icon_list;
            }
        }
    }
}
