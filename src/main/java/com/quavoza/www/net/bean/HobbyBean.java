package com.quavoza.www.net.bean;

/**
 * One hobby category (MainHttpUtil.hobbyCategory): its id, used to load the hobbies of the
 * category, and the name shown in the left column.
 */
public class HobbyBean {

    private String category_id;
    private String zh_name;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }
}
