/*
 * Suspend callbacks for a common streamer entering and for playing one barrage item.
 */
package com.quavoza.www.room.observer

import com.quavoza.www.room.widget.barrage.model.BarrageData

interface RoomFlutterGiftListener {
    suspend fun onCommonStreamerIn()

    suspend fun playBarrage(barrageData: BarrageData)
}
