/*
 * Suspend callbacks for action-bar state in a room: local audio mute, mute text, mic state, queue
 * visibility and role change.
 */
package com.quavoza.www.room.observer

interface RoomActionbarListener {
    suspend fun muteLocalAudio(mute: Boolean)
    suspend fun updateMuteTextStatus()
    suspend fun onMeMicStateChange(status: Boolean)
    suspend fun updateQueueVisible()
    suspend fun setQueueCountVisible(visible:Boolean)
    suspend fun roomRoleChange()
    suspend fun nofityDataFastReplay()
}
