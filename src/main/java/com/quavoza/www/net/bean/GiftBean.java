package com.quavoza.www.net.bean;

import java.io.Serializable;

/**
 * A gift, pack item or dress piece as the gift panels and the backpack list it.
 * business_type tells what kind of item it is; use_status 1 means it is worn.
 */
public class GiftBean implements Serializable {
    private int id;
    private int type;
    private String name;
    private String gift_name;
    private String img;
    private String desc;
    private String btn;
    private String link_url;
    private String ext;
    private int quantity;
    /** The count chosen in the chat gift panel, sent with the gift message. */
    private String count;
    public String image;
    /** A chat gift's picture and price in diamonds, as its gift message carries them. */
    public String gift_icon;
    public String diamond;
    public String anim_url;
    public String expire;
    public String back_member_no;
    public String link_type;
    public int business_type;
    public int use_status;
    public String category_id;
    public Integer currency_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
