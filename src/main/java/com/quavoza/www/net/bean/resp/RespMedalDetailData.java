/*
 * Response wrapper whose data is a single RespMedalDetail object.
 */
package com.quavoza.www.net.bean.resp;

public class RespMedalDetailData {
    public RespMedalDetail data;
}
