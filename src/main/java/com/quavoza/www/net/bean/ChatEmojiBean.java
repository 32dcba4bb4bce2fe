package com.quavoza.www.net.bean;

/**
 * An emoji sent to the room: its still picture, its animation url and, for a game emoji, the result drawn.
 */
public class ChatEmojiBean {
    public String picture;
    public String url;
    public String result;
}
