/*
 * Stores one public int type, passed in by the constructor.
 */
package com.quavoza.www.eventbus;

public class ShowUserInfoMoreEvent {

    public ShowUserInfoMoreEvent(int type) {
        this.type = type;
    }

    public int type; // 个人信息页显示更多    2 个人信息页 显示提示是否提示更换头像
}
