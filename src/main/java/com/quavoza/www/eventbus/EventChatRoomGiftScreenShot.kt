/*
 * Event wrapper carrying a MessageGiftBean for a gift screenshot.
 */
package com.quavoza.www.eventbus

import com.quavoza.www.room.data.MessageGiftBean

class EventChatRoomGiftScreenShot(var bean: MessageGiftBean)
