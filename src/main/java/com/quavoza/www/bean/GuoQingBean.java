package com.quavoza.www.bean;

/** The holiday-event message (tag "GUOQING"): data.url is the page the room opens. */
public class GuoQingBean {
    public DataBean data;

    public static class DataBean {
        public String url;
    }
}
