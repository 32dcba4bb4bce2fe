/*
 * Suspending extension that sends a publish-date request with the target uid, an optional seat
 * number and the current room number, which is null when no liveBean is set.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.room.data.RoomDataCenter

suspend fun RoomController.publishDateRequest(toUid: String, seatNum: Int?) = roomRequestCoroutine.publishDate(toUid,seatNum,RoomDataCenter.getInstance().liveBean?.room_num)
