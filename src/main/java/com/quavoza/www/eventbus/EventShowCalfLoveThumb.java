package com.quavoza.www.eventbus;

/**
 * 直播间出现点赞动画
 */

public class EventShowCalfLoveThumb {
}
