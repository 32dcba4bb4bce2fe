package com.quavoza.www.bean;

/** Payload of an activity message in one-to-one chat: picture, title, text, and where it leads (type 1-4). */
public class MsgP2pActivityBean {
    public String activity_img;
    public String title;
    public String desc;
    public int type;
    public String web_url;
    public String room_num;

    public String getActivity_img() {
        return activity_img;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public String getRoom_num() {
        return room_num;
    }
}
