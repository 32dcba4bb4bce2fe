/*
 * Serializable media item of a post: id, type, width, height, thumbnail and content.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

public class RespMeetDynamic implements Serializable {

    public int itemType; // 作为多类型时，主要分类
    public String id;
    public int type;
    public long width;
    public long height;
    public String thumb;
    public String content;
}
