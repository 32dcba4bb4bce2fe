/*
 * Wraps a RespSearchResultChildBean in a public data field that stays null until assigned.
 */
package com.quavoza.www.bean;

public class RespSearchResultBean {
    public RespSearchResultChildBean data;
}
