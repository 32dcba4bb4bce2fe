/*
 * Carries an int code and a loginSign string, both set by the single constructor.
 */
package com.quavoza.www.eventbus;

public class WxLoginCallBackEvent {
        public WxLoginCallBackEvent(int code,String loginSign) {
            this.code = code;
            this.loginSign = loginSign;
        }
    public int code;
    public String loginSign;

}
