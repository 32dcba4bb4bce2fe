/*
 * Mutable holder for one blacklist row: each private field is read and written only through its
 * matching getter and setter, which store and return values without checks or conversion. Fields
 * never set read as 0 for the ints and null for the Strings, so display code must handle null
 * text.
 */
package com.quavoza.www.bean;

public class RoomSetBlackListBean {
    private String head;
    private String kick_out_time;
    private String nick_name;
    /**
     * kick_out_time and remaining_time are kept as raw Strings; nothing here parses them or keeps
     * them consistent with each other.
     */
    private String remaining_time;
    private int uid;
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getKick_out_time() {
        return kick_out_time;
    }

    public void setKick_out_time(String kick_out_time) {
        this.kick_out_time = kick_out_time;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
