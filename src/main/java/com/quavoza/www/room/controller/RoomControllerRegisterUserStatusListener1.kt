/*
 * Restores the user's room session when the IM connection returns. On reconnect it checks the
 * V2TIM login status. A logged-out user fetches a new IM signature, which starts a callback chain
 * that logs in, rejoins the room group, checks the room status and reloads the group attributes. A
 * user who is still logged in goes straight to rejoining the group. A disconnect only shows a
 * toast.
 */
package com.quavoza.www.room.controller

import com.tencent.imsdk.v2.V2TIMManager
import com.quavoza.www.net.util.MainHttpUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.base.IMEventListener
import com.quavoza.www.util.ToastManager

/**
 * V2TIM 登录状态监听器
 */
class RoomControllerRegisterUserStatusListener1 :
    IMEventListener() {

    /**
     * 当前为网络连接状态
     */
    override fun onConnected() {
        super.onConnected()
        if (V2TIMManager.V2TIM_STATUS_LOGOUT == V2TIMManager.getInstance().loginStatus) {//如果已登出，则重新登录
            MainHttpUtil.getImSign(RoomControllerRegisterUserStatusListener1OnConnected1())
        } else if (V2TIMManager.V2TIM_STATUS_LOGINED == V2TIMManager.getInstance().loginStatus) {// 如果已登录，则重新加群并获取属性
            V2TIMManager.getInstance().joinGroup(
                RoomDataCenter.getInstance().roomId, "",
                RoomControllerRegisterUserStatusListener1OnConnected2()
            )
        }
    }

    /**
     * 当前网络不可用
     */
    override fun onDisconnected(errorCode: Int, errorMsg: String?) {
        super.onDisconnected(errorCode, errorMsg)
        ToastManager.showShort("请检查当前网络~")
    }
}
