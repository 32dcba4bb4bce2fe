/*
 * Callbacks for the top message feature that receive fetched data, price and publish results,
 * message history, single local or remote messages, and a pay password step.
 */
package com.quavoza.www.room.observer

import com.quavoza.www.net.bean.resp.HotRoomTextMsg
import com.quavoza.www.net.bean.resp.RespTopMsg

import java.util.ArrayList

interface RoomTopMsgListener {

    //绑定数据
    fun bindTopMsg(data: RespTopMsg.DataBean)

    //绑定价格
    fun bindTopPrcie(data: RespTopMsg.DataBean)

    //绑定结果
    fun bindTopResult(data: RespTopMsg.DataBean)

    //绑定历史消息
    fun bindHistory(data: ArrayList<HotRoomTextMsg>)
    fun addLocaMessage(msg: HotRoomTextMsg)
    fun addRemoteMessage(fromJson: HotRoomTextMsg)

    fun bindPayPwd()
}
