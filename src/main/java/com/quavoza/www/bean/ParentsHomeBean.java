/*
 * Holds a room's title, resource and picture strings, an introduction, a creation-time string and
 * an int duration. It implements Serializable, so instances can go through Java serialization.
 */
package com.quavoza.www.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, so the whole object serializes with no extra handling.
 */
public class ParentsHomeBean implements Serializable {
    private String room_title;
    /**
     * duration is an int with no unit stated in this class, and it reads 0 when unset.
     */
    private int duration;
    private String room_resources;
    private String room_picture;
    private String introduce;
    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getRoom_picture() {
        return room_picture;
    }

    public void setRoom_picture(String room_picture) {
        this.room_picture = room_picture;
    }

    public String getRoom_resources() {
        return room_resources;
    }

    public void setRoom_resources(String room_resources) {
        this.room_resources = room_resources;
    }

    public String getRoom_title() {
        return room_title;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }
}
