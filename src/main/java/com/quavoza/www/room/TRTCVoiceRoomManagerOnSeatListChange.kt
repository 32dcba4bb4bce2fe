/*
 * Updates local audio state after the seat list changes: it raises audio quality while the current
 * user is seated and copies the user's seat mute flag into RoomDataCenter.
 */
package com.quavoza.www.room

import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import kotlin.jvm.internal.Ref

suspend fun TRTCVoiceRoomManager.onSeatListChange(myEntity: Ref.ObjectRef<VoiceRoomSeatEntity>) {
    if (RoomDataCenter.getInstance().isMeOnSeat && sharedInstance != null) {
        sharedInstance!!.setAudioQuality(3)
    }
    val member = myEntity.element
    val muteAudio = member != null && member.isSeatMute
    // When there is no entity for the user, isMuteVoice keeps its previous value.
    if (myEntity.element != null) {
        RoomDataCenter.getInstance().isMuteVoice = muteAudio
    }
    // muteLocalAudio is only set to true here and is never cleared by this function.
    if (muteAudio) {
        RoomDataCenter.getInstance().muteLocalAudio = true
    }
    RoomDataCenter.getInstance().muteLocalAudio = RoomDataCenter.getInstance().muteLocalAudio
}
