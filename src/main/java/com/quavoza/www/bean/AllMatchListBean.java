/*
 * Holds one list entry's room id, name and cover as plain fields; getters and setters pass values
 * straight through, so an unset id reads as 0 and unset text as null.
 */
package com.quavoza.www.bean;

/**
 * One room of the PK match list.
 */
public class AllMatchListBean {

    private int room_id;
    private String room_name;
    private String room_cover;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public void setRoom_cover(String room_cover) {
        this.room_cover = room_cover;
    }
}
