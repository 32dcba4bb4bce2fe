package com.quavoza.www.bean;

/** The message elf: its pictures (image, hand, halo, background), icon, state, chat count and activity link. */
public class MsgElfInfoBean {
    public String image_url;
    public String hand_url;
    public String halo_url;
    public String background_url;
    public String activity_url;
    public String cloud_icon;
    public int status;
    public String chat_count;

    public String getImage_url() {
        return image_url;
    }

    public String getHand_url() {
        return hand_url;
    }

    public String getHalo_url() {
        return halo_url;
    }

    public String getBackground_url() {
        return background_url;
    }
}
