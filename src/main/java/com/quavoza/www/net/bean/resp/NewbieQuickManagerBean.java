package com.quavoza.www.net.bean.resp;

/** One quick greeting of the newbie square. */
public class NewbieQuickManagerBean {
    public int id;
    public String content;
}
