/*
 * Holds a single url string, passed at construction.
 */
package com.quavoza.www.eventbus;

/**
 * 首页H5弹窗保存图片，通知界面刷新
 */
public class WebSaveImgEvent {
    public String  url;

    public WebSaveImgEvent(String url) {
        this.url = url;
    }
}
