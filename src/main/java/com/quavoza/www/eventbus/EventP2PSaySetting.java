/*
 * Field-less marker type; posting an instance is the entire signal.
 */
package com.quavoza.www.eventbus;

public class EventP2PSaySetting {
    //  点击P2P聊天里的聊天设置，刷新全部接口，不走缓存
}
