/*
 * Plain data for one emoji: ids, name, two image links, a type code and a result string.
 */
package com.quavoza.www.net.bean;

public class EmojiBean {

    public String id;
    public String name;
    public String url;
    public String picture;
    public int type;
    public String result;
    public String businessID;
}
