/*
 * Carries one room entry: display text and images as Strings, two int identifiers and an open
 * flag, each behind a plain getter and setter with no checks.
 */
package com.quavoza.www.bean;

public class MyRoomListBean {
    private String badge;
    private String cover;
    /**
     * external_id and internal_id are independent ints; nothing here keeps them in step, and both
     * read 0 when unset.
     */
    private int external_id;
    private int internal_id;
    private boolean is_open;
    private String room_name;

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getExternal_id() {
        return external_id;
    }

    public void setExternal_id(int external_id) {
        this.external_id = external_id;
    }

    public int getInternal_id() {
        return internal_id;
    }

    public void setInternal_id(int internal_id) {
        this.internal_id = internal_id;
    }

    /**
     * The name comes from the field is_open, hence isIs_open.
     */
    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }
}
