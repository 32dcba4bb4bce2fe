/*
 * Holds one headline as six strings with matching getters and setters that only read and write the
 * fields, with no checks or formatting.
 */
package com.quavoza.www.net.bean;

/** One gift headline on the home page: sender, receiver and gift. */
public class HeadlineBean {
    /**
     * The fields are public as well as behind accessors, so either path reads and changes the same
     * value.
     */
    public String favatar;
    public String fname;
    public String tavatar;
    public String tname;
    public String gift_icon;
    /**
     * The count is kept as text, so a caller that needs a number must parse it.
     */
    public String gift_num;

    public String getFavatar() {
        return favatar;
    }

    public void setFavatar(String favatar) {
        this.favatar = favatar;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getTavatar() {
        return tavatar;
    }

    public void setTavatar(String tavatar) {
        this.tavatar = tavatar;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }
}
