/*
 * Plain holder pairing the latest gift message with a `Runnable`, with no logic of its own.
 */
package com.quavoza.www.room.data;

import com.quavoza.www.room.widget.msg.MsgEntity;

public class GiftMsgCache {
    public MsgEntity lastGiftMsg;
    public Runnable runnable;
}
