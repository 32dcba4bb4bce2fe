/*
 * Holds one entry of a user's dress list as a plain mutable record: several int and String fields,
 * each with a matching getter and setter, plus a list of VipLevelconBean icons. No method checks
 * or converts a value, so int fields that are never set read as 0 and object fields read as null.
 */
package com.quavoza.www.bean;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.util.List;

public class MyDressListBean {
    /**
     * expire_days and expire are kept as Strings and never parsed here, so any numeric or date
     * handling happens in the caller.
     */
    private String expire_days;
    private String expire;
    /**
     * expire_status and is_expire are separate int fields with no link between them in this class;
     * setting one never changes the other.
     */
    private int expire_status;
    private int id;
    private String image;
    private int is_expire;
    private String name;
    private String property;
    private String svga_url;
    private int type;
    private int use_status;

    private String vehicle_avatar;//载具头像
    private String vehicle_base;//载具底座
    /**
     * May be null if never set. The getter returns the stored list itself, not a copy, so edits
     * made through it change this bean.
     */
    private List<VipLevelconBean> user_icon_new_list;

    public List<VipLevelconBean> getUser_icon_new_list() {
        return user_icon_new_list;
    }

    /**
     * Stores the given reference as is, including null, with no defensive copy.
     */
    public void setUser_icon_new_list(List<VipLevelconBean> user_icon_new_list) {
        this.user_icon_new_list = user_icon_new_list;
    }

    public String getVehicle_avatar() {
        return vehicle_avatar;
    }

    public void setVehicle_avatar(String vehicle_avatar) {
        this.vehicle_avatar = vehicle_avatar;
    }

    public String getVehicle_base() {
        return vehicle_base;
    }

    public void setVehicle_base(String vehicle_base) {
        this.vehicle_base = vehicle_base;
    }


    public String getExpire_days() {
        return expire_days;
    }

    public void setExpire_days(String expire_days) {
        this.expire_days = expire_days;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public int getExpire_status() {
        return expire_status;
    }

    public void setExpire_status(int expire_status) {
        this.expire_status = expire_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_expire() {
        return is_expire;
    }

    public void setIs_expire(int is_expire) {
        this.is_expire = is_expire;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUse_status() {
        return use_status;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }
}
