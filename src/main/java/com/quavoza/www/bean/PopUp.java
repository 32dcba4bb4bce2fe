package com.quavoza.www.bean;

import java.io.Serializable;

/**
 * A floating activity entry shown in a room: its image and the page it opens.
 */
public class PopUp implements Serializable {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
