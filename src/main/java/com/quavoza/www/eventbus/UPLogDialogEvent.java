/*
 * Stores the constructor's type argument in the public field status.
 */
package com.quavoza.www.eventbus;

public class UPLogDialogEvent {

    public int status; // 0 关闭  1 弹出
    public UPLogDialogEvent(int type) {
        this.status =type;
    }
}
