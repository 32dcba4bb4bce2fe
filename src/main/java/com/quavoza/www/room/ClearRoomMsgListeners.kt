/*
 * Clears stored messages on every room message listener registered with RoomDataObserver.
 */
package com.quavoza.www.room

import com.quavoza.www.room.observer.RoomDataObserver

fun TRTCVoiceRoomManager.clearRoomMsgListeners(){
    RoomDataObserver.roomMsgListener.forEach {
        it.clearMsg()
    }
}
