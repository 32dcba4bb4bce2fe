/*
 * Holds one public int type, passed to the constructor.
 */
package com.quavoza.www.eventbus;

/**
 * 开关其他登陆方式
 */

public class OtherLoginMethedEvent {
    public int type;

    public OtherLoginMethedEvent(int type) {
        this.type = type;
    }
}
