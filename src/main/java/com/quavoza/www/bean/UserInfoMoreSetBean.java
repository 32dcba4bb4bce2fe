package com.quavoza.www.bean;

/**
 * One action in a user's or seat's "more" menu: its text and the id the click handler switches on.
 */
public class UserInfoMoreSetBean {
    private String name;
    private int id;

    public UserInfoMoreSetBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
