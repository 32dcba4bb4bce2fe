/*
 * Suspend callbacks for room entry and gift animations, and for playing a single BarrageData
 * barrage.
 */
package com.quavoza.www.room.observer

import com.quavoza.www.room.widget.barrage.model.BarrageData

interface RoomAnimListener {
    suspend fun onWelcomeAnimIn()
    suspend fun onCommonStreamerIn()
    suspend fun onGiftReceive()
    suspend fun playBarrage(data: BarrageData)
}
