package com.quavoza.www.net.bean.resp;

/** A recalled calf-love call: the id of its new order. */
public class RespCalfLoveRecall {
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
