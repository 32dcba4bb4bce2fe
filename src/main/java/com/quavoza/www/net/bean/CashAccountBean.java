/*
 * A mutable holder for one cash account: a numeric id and type plus account and name strings,
 * behind plain getters and setters with no checks. The ints are 0 and the strings null until set.
 */
package com.quavoza.www.net.bean;

/**
 * A cash account as the server stores it (PersonalHttpUtil.addCashAccount).
 */
public class CashAccountBean {
    private int id;
    private int type;
    private String account;
    private String name;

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
