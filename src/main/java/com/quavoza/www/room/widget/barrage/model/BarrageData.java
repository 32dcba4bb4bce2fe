package com.quavoza.www.room.widget.barrage.model;

/**
 * One barrage (a message flying across the room): its text and the sender's head image.
 */
public class BarrageData {
    private String content;
    private String headImg;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
