/*
 * Carries a single public int type, set at construction.
 */
package com.quavoza.www.eventbus;

public class ShowRoomSetPwdDialogEvent {

    public ShowRoomSetPwdDialogEvent(int type) {
        this.type = type;
    }

    public int type;   // 1 设置密码    2 修改密码
}
