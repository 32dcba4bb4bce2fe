/*
 * Message list callbacks that replace the list or append one MsgEntity, with isLocal false by
 * default, plus plain clear and refresh calls.
 */
package com.quavoza.www.room.observer

import com.quavoza.www.room.widget.msg.MsgEntity

import java.util.ArrayList

interface RoomMsgListener {
    suspend fun onMsgReplace(data: ArrayList<MsgEntity>,
            isLocal: Boolean=false
    )
    suspend fun onMsgChangeAdd(data: MsgEntity,
            isLocal: Boolean=false)
    fun clearMsg()
    fun onMsgRefresh()
}
