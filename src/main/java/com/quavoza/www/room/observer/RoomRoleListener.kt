/*
 * Open no-op implementation of RoomActionbarListener, so subclasses can override only the
 * callbacks they need.
 */
package com.quavoza.www.room.observer

/**
 * Every override here has an empty body, so any event left unhandled by a subclass is ignored.
 */
open class RoomRoleListener : RoomActionbarListener {
    override suspend fun updateMuteTextStatus() {

    }

    override suspend fun nofityDataFastReplay() {
    }

    override suspend fun roomRoleChange() {

    }

    override suspend fun updateQueueVisible() {

    }

    override suspend fun setQueueCountVisible(b: Boolean) {

    }

    override suspend fun muteLocalAudio(mute: Boolean) {
    }

    override suspend fun onMeMicStateChange(status: Boolean) {
    }
}
