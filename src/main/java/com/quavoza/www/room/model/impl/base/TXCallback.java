/*
 * Single-method callback reporting an operation's result as a code and message.
 */
package com.quavoza.www.room.model.impl.base;

public interface TXCallback {
    void onCallback(int code, String msg);
}
