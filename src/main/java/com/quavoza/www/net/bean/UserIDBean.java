package com.quavoza.www.net.bean;

/** Real-name data of the user: name and ID number as the server holds them. */
public class UserIDBean {

    public String name;
    private String id_num;

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }
}
