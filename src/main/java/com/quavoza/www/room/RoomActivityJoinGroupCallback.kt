/*
 * Receives the group join result at the end of the IM login flow and ignores both success and
 * error.
 */
package com.quavoza.www.room

import com.tencent.imsdk.v2.V2TIMCallback

class RoomActivityJoinGroupCallback : V2TIMCallback {

    override fun onSuccess() {
    }


    override fun onError(code: Int, desc: String?) {
    }

}
