/*
 * Wraps one DataBean in a data field; the nested class holds a room title, a room avatar, a user
 * nickname, an int sex and an int room id. Both classes implement Serializable, so the outer bean
 * and its DataBean can be serialized together.
 */
package com.quavoza.www.bean;

import java.io.Serializable;

public class RecommendRoomBean implements Serializable {
    /**
     * Null until setData is called, so readers must check it before calling getters on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String room_title;

        private String room_avatar;

        private String user_nick;

        /**
         * sex and room_id are ints that default to 0, and this class defines no meaning for their
         * values.
         */
        private int sex;

        private int room_id;

        public String getRoom_title() {
            return room_title;
        }

        public void setRoom_title(String room_title) {
            this.room_title = room_title;
        }

        public String getRoom_avatar() {
            return room_avatar;
        }

        public void setRoom_avatar(String room_avatar) {
            this.room_avatar = room_avatar;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public void setUser_nick(String user_nick) {
            this.user_nick = user_nick;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }
    }
}
