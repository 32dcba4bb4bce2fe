/*
 * A plain mutable holder for the four strings a share needs. Every field starts null and the
 * setters store values without checks, so a reader must allow for null.
 */
package com.quavoza.www.mob;

/**
 * What a share shows: title, description, image and the link it opens.
 */
public class ShareData {
    private String title;
    private String des;
    private String imgUrl;
    private String webUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
