/*
 * Handles an HTTP gift response by unwrapping a twice-nested JSON payload into a RoomMsgGiftParse.
 * It copies that gift's guard_id onto the current live room data, then hands the gift to the
 * manager's parseGiftData on an IO coroutine tied to the lifecycle of the manager's context.
 */
package com.quavoza.www.room

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.quavoza.www.net.bean.resp.RoomMsgGiftParse
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CoroutinesUtil

class GiftParseCallback(private val manager: TRTCVoiceRoomManager) : HttpCallback(){
    override fun onSuccess(code: Int, data: Any?) {
        val dataJson: JSONObject? = data as? JSONObject
        var dataString = dataJson?.getString("data")
        // A body that is not a JSONObject, or a missing or empty data string, ends here without
        // touching room state.
        if(TextUtils.isEmpty(dataString)){
            return
        }
        val gift = JSON.parseObject(JSON.parseObject(dataString)
            .getString("data"), RoomMsgGiftParse::class.java)

        RoomDataCenter.instance.liveBean?.guard_id = gift.guard_id

        CoroutinesUtil.launchIO(lifecycleOwner = LifeCycleUtil.getLifecycleOwner(manager.contextRef?.get()),
            context = manager.contextRef?.get(),
            block = {
                manager.parseGiftData(gift)
            }
        )
    }
}
