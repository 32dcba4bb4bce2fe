/*
 * Holds the free-gift configuration list that Gson parses from JSON. Each override only delegates
 * to ArrayList.
 */
package com.quavoza.www.service

class RoomFreeGiftConfig : ArrayList<RoomFreeGiftConfig.RoomFreeGiftConfigItem>() {
    override fun contains(element: RoomFreeGiftConfigItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: RoomFreeGiftConfigItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RoomFreeGiftConfigItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: RoomFreeGiftConfigItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): RoomFreeGiftConfigItem {
        return super.removeAt(index)
    }

    /**
     * All fields are var so that RoomFreeGiftManager can change num and remainTime on the same
     * objects.
     */
    data class RoomFreeGiftConfigItem(
        var duration: Int, var gift_id: String, var num: Int, var remainTime: Int
    )
}
