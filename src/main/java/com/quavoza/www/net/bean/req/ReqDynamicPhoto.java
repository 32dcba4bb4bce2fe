/*
 * Request item for one piece of a dynamic post: a type code (values listed below), the content and
 * a thumbnail, with optional pixel width and height.
 */
package com.quavoza.www.net.bean.req;

public class ReqDynamicPhoto {

//    0、文字1、PNG图片2、JPEG图片3、视频4、语音
    public int type; //类型
    public String content; //内容
    public String thumb; //缩列图
    public int width;  //宽
    public int height; //高
    /**
     * The short form leaves width and height at their default 0.
     */
    public ReqDynamicPhoto(int type, String content, String thumb) {
        this.type = type;
        this.content = content;
        this.thumb = thumb;
    }
    public ReqDynamicPhoto(int type, String content, String thumb,int width,int height) {
        this.type = type;
        this.content = content;
        this.thumb = thumb;
        this.width = width;
        this.height = height;
    }
}
