/*
 * Describes one gift record as a flat set of strings plus a count, read and written only through
 * plain getters and setters with no validation. The receiver is kept by nickname alone, with no
 * avatar.
 */
package com.quavoza.www.bean;

/**
 * One gift sent in the room: sender, receiver, gift and time.
 */
public class RoomSendGiftRecordBean {

    private String from_user_avatar;
    private String from_user_nickname;
    private String to_user_nickname;
    private String gift_name;
    /**
     * Held apart from gift_name, and either one may be null on its own.
     */
    private String gift_icon;
    /**
     * Number of gifts in this record; 0 until set.
     */
    private int quantity;
    /**
     * The time is kept as text in whatever form it was given; nothing here parses or formats it.
     */
    private String send_time;

    public String getFrom_user_avatar() {
        return from_user_avatar;
    }

    public void setFrom_user_avatar(String from_user_avatar) {
        this.from_user_avatar = from_user_avatar;
    }

    public String getFrom_user_nickname() {
        return from_user_nickname;
    }

    public void setFrom_user_nickname(String from_user_nickname) {
        this.from_user_nickname = from_user_nickname;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }
}
