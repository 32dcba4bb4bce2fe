/*
 * Single suspend callback that runs when a dating animation is received.
 */
package com.quavoza.www.room.observer

interface RoomDatingAnimListener {
    suspend fun onDatingAnimReceive()
}
