package com.quavoza.www.service

/**
 * Posted each second a free gift's countdown ticks, naming the gift whose remaining time changed.
 */
class RoomFreeGiftStatusRefreshEvent(val gift_id: String)
