package com.quavoza.www.net.bean;

import java.io.Serializable;

/**
 * One photo of a user's album. status tells its audit state; the edit screen adds a placeholder
 * with status 6 as its "add" tile.
 */
public class PhotoBean implements Serializable {
    private String id;
    private String thumb;
    private int status;

    public PhotoBean() {
    }

    public PhotoBean(String thumb) {
        this.thumb = thumb;
    }

    public PhotoBean(String thumb, int status) {
        this.thumb = thumb;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
