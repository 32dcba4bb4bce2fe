/*
 * Callback delivering a result code and message with a list of TXUserInfo entries.
 */
package com.quavoza.www.room.model.impl.base;

import java.util.List;

public interface TXUserListCallback {
    void onCallback(int code, String msg, List<TXUserInfo> list);
}
