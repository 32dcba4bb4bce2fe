/*
 * Empty marker type; an instance carries nothing beyond its class.
 */
package com.quavoza.www.eventbus;

public class EventClosePwdModify {
    // 关闭密码修改界面
}
