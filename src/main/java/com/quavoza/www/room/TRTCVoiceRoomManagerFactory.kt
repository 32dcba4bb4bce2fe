/*
 * Supplies a new TRTCVoiceRoomManager on every invocation, so it can be used as a function.
 */
package com.quavoza.www.room

internal object TRTCVoiceRoomManagerFactory : () -> TRTCVoiceRoomManager {

    override fun invoke(): TRTCVoiceRoomManager {
        val obj = TRTCVoiceRoomManager()
        return obj
    }
}
