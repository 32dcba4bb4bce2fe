package com.quavoza.www.net.bean.resp;

/** The payload of a gift message in a one-to-one chat, as the gift holder reads it. */
public class ChatGiftBean {
    private String gift_name;
    private String gift_icon;
    private String count;
    private String diamond;

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public String getCount() {
        return count;
    }

    public String getDiamond() {
        return diamond;
    }
}
