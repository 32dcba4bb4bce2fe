/*
 * Response wrapper whose only field, data, carries a RespSearchBean.
 */
package com.quavoza.www.net.bean;

public class RespHomeSearch {

    public RespSearchBean data;

}
