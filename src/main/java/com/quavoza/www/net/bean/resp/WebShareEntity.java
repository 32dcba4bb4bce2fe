package com.quavoza.www.net.bean.resp;

/**
 * Plain holder of four string fields, any of which may be unset.
 */
public class WebShareEntity {
    public String title;// 标题
    public String desc;// 内容
    public String imgUrl;// 缩略图
    public String url;// 链接
}
