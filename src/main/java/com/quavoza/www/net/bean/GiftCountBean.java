package com.quavoza.www.net.bean;

/** One entry of the chat gift panel's count picker: the count and its wording. */
public class GiftCountBean {
    private String id;
    private String describe;

    public GiftCountBean(String id, String describe) {
        this.id = id;
        this.describe = describe;
    }

    public String getId() {
        return id;
    }

    public String getDescribe() {
        return describe;
    }
}
