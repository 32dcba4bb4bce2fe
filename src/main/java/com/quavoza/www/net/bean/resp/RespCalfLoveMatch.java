package com.quavoza.www.net.bean.resp;

/** A started calf-love match: the order id. */
public class RespCalfLoveMatch {
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
