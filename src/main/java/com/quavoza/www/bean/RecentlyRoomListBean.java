/*
 * Holds one room entry of a recent list: counts and codes as ints, text and images as Strings, and
 * a nested NiceNumInfoBean with a color, a grade and a member number. Every field has a plain
 * getter and setter with no checks, so unset ints read 0 and unset objects read null.
 */
package com.quavoza.www.bean;

public class RecentlyRoomListBean {
    private int hot_num;
    /**
     * Unlike the boolean is_open in MyRoomListBean, this is_open is an int, and is_passwd is a
     * String. Code that reads both classes must not treat these flags alike.
     */
    private int is_open;
    private String is_passwd;
    /**
     * last_visitor_at stays an unparsed String, so any ordering by it is the caller's job.
     */
    private String last_visitor_at;
    private String name;
    private int nice_num;
    /**
     * Null until set, so callers must check it before reading the color, grade or member number.
     */
    private NiceNumInfoBean nice_num_info;
    private int room_num;
    private String thumb;
    private int type;
    private String type_icon;
    private String type_value;

    public int getHot_num() {
        return hot_num;
    }

    public void setHot_num(int hot_num) {
        this.hot_num = hot_num;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getIs_passwd() {
        return is_passwd;
    }

    public void setIs_passwd(String is_passwd) {
        this.is_passwd = is_passwd;
    }

    public String getLast_visitor_at() {
        return last_visitor_at;
    }

    public void setLast_visitor_at(String last_visitor_at) {
        this.last_visitor_at = last_visitor_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNice_num() {
        return nice_num;
    }

    public void setNice_num(int nice_num) {
        this.nice_num = nice_num;
    }

    public NiceNumInfoBean getNice_num_info() {
        return nice_num_info;
    }

    public void setNice_num_info(NiceNumInfoBean nice_num_info) {
        this.nice_num_info = nice_num_info;
    }

    public int getRoom_num() {
        return room_num;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_icon() {
        return type_icon;
    }

    public void setType_icon(String type_icon) {
        this.type_icon = type_icon;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    /**
     * Static nested class, so it can be created without a RecentlyRoomListBean instance. It holds
     * color and grade as Strings and member_no as an int.
     */
    public static class NiceNumInfoBean {
        private String color;
        private String grade;
        private int member_no;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public int getMember_no() {
            return member_no;
        }

        public void setMember_no(int member_no) {
            this.member_no = member_no;
        }
    }
}
