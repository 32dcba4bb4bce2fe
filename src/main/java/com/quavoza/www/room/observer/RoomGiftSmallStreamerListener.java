/*
 * Single-method callback that receives a RoomGiftSmallStreamer when it is invoked.
 */
package com.quavoza.www.room.observer;

import com.quavoza.www.net.bean.resp.RoomGiftSmallStreamer;

public interface RoomGiftSmallStreamerListener {
    void onGiftStreamer(RoomGiftSmallStreamer frg);

}
