package com.quavoza.www.eventbus;

/**
 * 刷新房间消息气泡
 */

public class EventRefreshRoomMsg {
}
