/*
 * Wraps one RespDynamic under data and is Serializable like it.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

public class RespDynamicDetail implements Serializable {

    public RespDynamic data;

}
