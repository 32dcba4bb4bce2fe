/*
 * Response wrapper whose only field, data, holds a UserIDBean.
 */
package com.quavoza.www.net.bean;

public class RespAuthInfo {

    public UserIDBean data;

}
