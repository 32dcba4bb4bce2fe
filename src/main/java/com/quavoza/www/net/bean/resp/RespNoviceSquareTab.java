/*
 * Wraps the novice square tab as a list of user rows plus a private chat count. Each row has an
 * int uid, a nickname, an avatar and an int gender.
 */
package com.quavoza.www.net.bean.resp;

/** The novice square tab: new users to greet. */
public class RespNoviceSquareTab {
    /**
     * The nested class is named List and shadows java.util.List inside this file, which is why the
     * collection type is written out in full.
     */
    public java.util.List<List> list;
    /**
     * private_chat_count has no accessor, so it is read and written through the public field.
     */
    public int private_chat_count;

    public java.util.List<List> getList() {
        return list;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }

    public static class List {
        /**
         * uid is an int here, while most other beans keep uid as a String.
         */
        public int uid;
        public String nickname;
        public String avatar;
        public int gender;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}
