package com.quavoza.www.eventbus;

/**
 * 显示直播间悬浮窗
 **/

public class ShowLiveRoomFloatWindowEvent {
}
