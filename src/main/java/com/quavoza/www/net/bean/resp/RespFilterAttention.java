/*
 * Wraps a plain list of strings under data.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespFilterAttention {

    public List<String> data;
}
