/*
 * Holds a single url string, passed in at construction and stored unchanged.
 */
package com.quavoza.www.eventbus;

/**
 * 消息页展示活动url点击事件
 */
public class MsgShowWebEvent {

    public MsgShowWebEvent(String url) {
        this.url = url;
    }

    public String url;
}
