package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One dress of the store list (PersonalHttpUtil.dress_storeList): what the preview shows, whether
 * it can be bought ("1"), where it comes from otherwise, and its prices.
 */
public class RespDressBean implements Serializable {
    private int id;
    private String name;
    private int type;
    public String image;
    public String svga_url;
    public String property;
    public String is_buy;
    public String source;
    public List<RespPriceBean> price_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
