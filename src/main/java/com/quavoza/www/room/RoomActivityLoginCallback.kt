/*
 * When IM login succeeds, joins the group whose id is RoomDataCenter's current roomId, with an
 * empty join message. Login errors are ignored.
 */
package com.quavoza.www.room

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.quavoza.www.room.data.RoomDataCenter

class RoomActivityLoginCallback : V2TIMCallback {
    override fun onSuccess() {
        V2TIMManager.getInstance().joinGroup(
            RoomDataCenter.getInstance().roomId,
            "",
            RoomActivityJoinGroupCallback()
        )
    }

    override fun onError(i: Int, s: String) {

    }
}
