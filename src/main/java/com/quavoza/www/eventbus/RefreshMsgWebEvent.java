package com.quavoza.www.eventbus;

/** h5页面回到前台，需要刷新列表
 */
public class RefreshMsgWebEvent {
}
