package com.quavoza.www.ui.base;

/**
 * IM 连接状态的监听，方法默认什么都不做
 */
public abstract class IMEventListener {
    /**
     * 已连上 IM
     */
    public void onConnected() {
    }

    /**
     * 与 IM 断开
     */
    public void onDisconnected(int code, String desc) {
    }
}
