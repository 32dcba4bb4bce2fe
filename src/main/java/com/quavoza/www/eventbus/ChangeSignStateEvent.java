package com.quavoza.www.eventbus;

/**
 * 修改签名位置的状态
 */

public class ChangeSignStateEvent {
}
