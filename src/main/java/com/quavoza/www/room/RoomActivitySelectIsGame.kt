/*
 * Chooses, from an HTTP reply, between the controller's game exit dialog and its mini window.
 */
package com.quavoza.www.room

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.data.RoomDataCenter

class RoomActivitySelectIsGame : HttpCallback() {

    override fun onSuccess(code: Int, data: Any) {
        // toBoolean is true only for "true" in any case; "1" or anything else opens the mini
        // window.
        if (data.toString().toBoolean()) {
            RoomDataCenter.instance.controller.showGameExitRoomDialog(1)
        } else {
            RoomDataCenter.instance.controller.openMiniWindow()
        }
    }

    override fun onError(msg: String) {
        // After the base error handling runs, a failed request also falls back to the mini window.
        super.onError(msg)
        RoomDataCenter.instance.controller.openMiniWindow()
    }
}
