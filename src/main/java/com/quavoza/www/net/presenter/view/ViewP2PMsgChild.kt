/*
 * Extends BaseView with callbacks that feed IM SDK V2TIMMessage objects, profile and chat data,
 * and a Long read-receipt time to the implementer.
 */
package com.quavoza.www.net.presenter.view

import com.tencent.imsdk.v2.V2TIMMessage
import com.quavoza.www.net.bean.resp.RespChatProfile
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespUserChat
import unnamed.BaseView

interface ViewP2PMsgChild : BaseView {
    fun bindData(data: V2TIMMessage)
    /**
     * Overload of bindData for a nullable message list with a Boolean isRefresh flag.
     */
    fun bindData(data: List<V2TIMMessage>?, isRefresh: Boolean)
    fun bindMine(data: RespMineInfo.MineInfo?)
    fun stopRefresh()
    fun bindUserChat(it: RespUserChat)
    fun onNewMessage(v2TIMMessage: V2TIMMessage?)
    fun bindUserProfile(it: RespChatProfile)
    fun bindReadReceipt(readTime: Long)
}
