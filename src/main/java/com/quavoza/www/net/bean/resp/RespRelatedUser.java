package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespRelatedUser {

    /**
     * A plain list of strings with no per-entry object.
     */
    public List<String> data;
}
