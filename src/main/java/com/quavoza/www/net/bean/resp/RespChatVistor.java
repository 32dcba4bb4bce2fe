/*
 * Minimal user card: uid, nickname, avatar and a description line.
 */
package com.quavoza.www.net.bean.resp;

public class RespChatVistor {
    public String uid;
    public String nickname;
    public String avatar;
    public String desc;
}
