/*
 * Holds one selectable background as id, image, name and validity in days, with plain getters and
 * setters and no checks.
 */
package com.quavoza.www.bean;

/**
 * One room background the owner can pick; valid_days 0 means permanent.
 */
public class SetBackgroundBean {

    private int id;
    private String img;
    private String name;
    /**
     * Defaults to 0 when unset, so an unfilled bean reads as permanent.
     */
    private int valid_days;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValid_days() {
        return valid_days;
    }

    public void setValid_days(int valid_days) {
        this.valid_days = valid_days;
    }
}
