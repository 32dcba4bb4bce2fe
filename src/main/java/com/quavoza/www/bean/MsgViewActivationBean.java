package com.quavoza.www.bean;

/** Payload of the activation and chat-interrupt messages: the user it is for, a day count and a web link. */
public class MsgViewActivationBean {
    public long uid;
    public int count;
    public String url;

    public long getUid() {
        return uid;
    }

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }
}
