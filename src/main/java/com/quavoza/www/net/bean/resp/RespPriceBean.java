package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

/**
 * One price of a dress in the store: its price id, the diamonds it costs and how long it lasts.
 */
public class RespPriceBean implements Serializable {
    public String id;
    public String price;
    public String expire;
}
