/*
 * Wraps a single RespLoveRuleBean under data.
 */
package com.quavoza.www.net.bean.resp;

public class RespDateRuleBean {

    public RespLoveRuleBean data;
}
