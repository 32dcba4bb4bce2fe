/*
 * On a successful request, releases the shared room data center and releases the room message
 * queue center, passing false each time.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter

class OutLoginCallback : HttpCallback() {

    override fun onSuccess(code: Int, data: Any?) {//退出成功后的回调
        RoomDataCenter.getInstance().release()
        //消息 队列清空一次
        RoomDataQueueCenter.release(false)
        RoomDataQueueCenter.release(false)
    }

}
