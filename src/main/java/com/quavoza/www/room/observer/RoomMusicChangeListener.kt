/*
 * Three non-suspend music change callbacks, none of which passes any data.
 */
package com.quavoza.www.room.observer

interface RoomMusicChangeListener {
    fun onMusicUIChange()
    fun onMusicChange()
    fun onMusicProcessChange()
}
