package com.quavoza.www.eventbus;

/**
 * //type说明  1:推广绑定  2:礼物描述  3:新人注册绑定邀请码
 */

public class EventWebDialog {

    /**
     * type is a String, so codes compare as text, for example "1", not 1.
     */
    public String type;
}
