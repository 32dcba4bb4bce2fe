/*
 * Callback interface that hands a FlutterGiftBean to whoever implements it.
 */
package com.quavoza.www.room.observer;

import com.quavoza.www.net.bean.FlutterGiftBean;

public interface RoomGiftFlutterStreamerListener {
    void onFlutterGiftStreamer(FlutterGiftBean frg);

}
