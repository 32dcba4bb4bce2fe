/*
 * A V2TIM callback that discards both the success and the error outcome.
 */
package com.quavoza.www.room

import com.tencent.imsdk.v2.V2TIMCallback

class RoomActivityEmptyV2TimCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {

    }

    override fun onSuccess() {
    }

}
