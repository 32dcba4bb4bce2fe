/*
 * Suspending extension that asks the server to reset the current room's stage, sending a room
 * number that may be null.
 */
package com.quavoza.www.room.controller

import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.room.data.RoomDataCenter

suspend fun RoomController.resetStageRequest() = roomRequestCoroutine.reset(RoomDataCenter.getInstance().liveBean?.room_num)
