package com.quavoza.www.net.bean.resp;

/** The custom payload of a system message: a text (type 113) or a card with an action. */
public class RespSystemMsg {
    public int type;
    public String contents;
    public String title;
    public String content;
    public String image;
    public String action_type;
    public String action;
}
