package com.quavoza.www.bean;

/** A room activity or banner entry: picture, title and what a tap opens (open_type: 1 page, 2 web dialog, 3 room, 4 browser). */
public class RoomPlayListBean {
    public String image;
    public String title;
    public int open_type;
    public String url;
    public int room_num;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRoom_num() {
        return room_num;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }
}
