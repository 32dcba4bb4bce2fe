package com.quavoza.www.bean;

/**
 * Real-name check (PersonalHttpUtil.checkResult / checkUserIsAuth): result 0 is passed; name
 * and id card as the server masks them.
 */
public class AuthCheckInfoBean {

    private int result;
    private String name;
    private String id_card;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
