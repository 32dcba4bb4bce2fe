/*
 * Event carrying a target user id and a reception id.
 */
package com.quavoza.www.eventbus

class ReceptionRoomInviteEvent(val toUid: String, val receptionId: Long)
