/*
 * Holds one process-wide CopyOnWriteArrayList for each room listener interface, seventeen lists in
 * all. A component calls a register method with true to add itself and with false to remove
 * itself. The lists are public vals, so other code can iterate them and call each listener in
 * turn. Eleven register methods skip a listener that is already present; the dating anim, finish,
 * background, music, action bar and top info methods add without checking. release and
 * unRegisterAllRoomListener both leave every list empty, while clearListener empties only the
 * animation list.
 */
package com.quavoza.www.room.observer

import java.util.concurrent.CopyOnWriteArrayList

object RoomDataObserver {

    /**
     * Iteration over a CopyOnWriteArrayList runs on a snapshot, so a listener can unregister
     * itself during a dispatch loop without a ConcurrentModificationException. Another thread can
     * also add a listener during the loop, and the running loop still sees the old contents.
     */
    val roomAnimListener = CopyOnWriteArrayList<RoomAnimListener>()
    val roomFlutterGiftListener = CopyOnWriteArrayList<RoomGiftFlutterStreamerListener>()
    val roomTopInfoListener = CopyOnWriteArrayList<RoomTopInfoListener>()
    val roomSeatDataListener = CopyOnWriteArrayList<RoomSeatDataListener>()
    val roomMsgListener = CopyOnWriteArrayList<RoomMsgListener>()
    val roomActionbarListener = CopyOnWriteArrayList<RoomActionbarListener>()
    val roomBgChangeListener = CopyOnWriteArrayList<RoomBgChangeListener>()
    val roomMusicChangeListener = CopyOnWriteArrayList<RoomMusicChangeListener>()
    val roomFinishListener = CopyOnWriteArrayList<RoomFinishListener>()
    val roomGiftSmallStreamerListener = CopyOnWriteArrayList<RoomGiftSmallStreamerListener>()
    val roomDatingAnimListener = CopyOnWriteArrayList<RoomDatingAnimListener>()
    val roomOrderListener = CopyOnWriteArrayList<RoomOrderListener>()
    val roomTopMsgListener = CopyOnWriteArrayList<RoomTopMsgListener>()
    val roomRedPacketListener = CopyOnWriteArrayList<RoomRedPacketListener>()
    val roomGiftLotteryListener = CopyOnWriteArrayList<RoomGiftLotteryListener>()
    val roomPkObserver = CopyOnWriteArrayList<RoomPkObserver>()
    val roomActivityListener = CopyOnWriteArrayList<RoomActivityListener>()

    var fromRoomToOtherRoom = true

    /**
     * Adds without a duplicate check. Registering listener A twice gives [A, A], and one call with
     * register false removes only the first copy, which leaves [A]. Removing a listener that is
     * absent does nothing.
     */
    fun registerRoomDatingAnimListener(listener: RoomDatingAnimListener, register: Boolean) {
        if (register) {
            roomDatingAnimListener.add(listener)
        } else {
            roomDatingAnimListener.remove(listener)
        }

    }

    /**
     * Checks contains before adding, so registering A twice still leaves [A], and a single removal
     * empties the list.
     */
    fun registerRoomGiftSmallStreamerListener(
        listener: RoomGiftSmallStreamerListener,
        register: Boolean
    ) {
        if (register) {
            if (!roomGiftSmallStreamerListener.contains(listener)) {
                roomGiftSmallStreamerListener.add(listener)
            }
        } else {
            roomGiftSmallStreamerListener.remove(listener)
        }
    }


    /**
     * No duplicate check, so each call with true appends one more entry.
     */
    fun registerRoomFinishListener(listener: RoomFinishListener, register: Boolean) {
        if (register) {
            roomFinishListener.add(listener)
        } else {
            roomFinishListener.remove(listener)
        }
    }


    /**
     * No duplicate check, so each call with true appends one more entry.
     */
    fun registerRoomBgChangeListener(listener: RoomBgChangeListener, register: Boolean) {
        if (register) {
            roomBgChangeListener.add(listener)
        } else {
            roomBgChangeListener.remove(listener)
        }
    }


    /**
     * No duplicate check, so each call with true appends one more entry.
     */
    fun registerRoomMusicChangeListener(listener: RoomMusicChangeListener, register: Boolean) {
        if (register) {
            roomMusicChangeListener.add(listener)
        } else {
            roomMusicChangeListener.remove(listener)
        }
    }

    /**
     * No duplicate check, so each call with true appends one more entry.
     */
    fun registerRoomActionbarListener(listener: RoomActionbarListener, register: Boolean) {
        if (register) {
            roomActionbarListener.add(listener)
        } else {
            roomActionbarListener.remove(listener)
        }
    }

    /**
     * Skips duplicates like the gift small streamer method, and false removes the listener if it
     * is present.
     */
    fun registerRoomMsgListener(listener: RoomMsgListener, register: Boolean) {
        if (register) {
            if (!roomMsgListener.contains(listener)) {
                roomMsgListener.add(listener)
            }
        } else {
            roomMsgListener.remove(listener)
        }
    }

    fun registerRoomSeatDataListener(listener: RoomSeatDataListener, register: Boolean) {
        if (register) {
            if (!roomSeatDataListener.contains(listener)) {
                roomSeatDataListener.add(listener)
            }
        } else {
            roomSeatDataListener.remove(listener)
        }
    }

    fun registerRoomAnimObserver(listener: RoomAnimListener, register: Boolean) {
        if (register) {
            if (!roomAnimListener.contains(listener)) {
                roomAnimListener.add(listener)
            }
        } else {
            roomAnimListener.remove(listener)
        }
    }

    /**
     * No duplicate check, so each call with true appends one more entry.
     */
    fun registerRoomTopInfoListener(listener: RoomTopInfoListener, register: Boolean) {
        if (register) {
            roomTopInfoListener.add(listener)
        } else {
            roomTopInfoListener.remove(listener)
        }
    }

    /**
     * Clears only roomAnimListener and leaves the other sixteen lists as they are. Use release or
     * unRegisterAllRoomListener to empty everything.
     */
    fun clearListener() {
        this.roomAnimListener.clear()
    }

    fun registerRoomFlutterGiftObserver(listener: RoomGiftFlutterStreamerListener, register: Boolean) {
        if (register) {
            if (!roomFlutterGiftListener.contains(listener)) {
                roomFlutterGiftListener.add(listener)
            }
        } else {
            roomFlutterGiftListener.remove(listener)
        }
    }

    fun registerRoomOrderListener(listener: RoomOrderListener, register: Boolean) {
        if (register) {
            if (!roomOrderListener.contains(listener)) {
                roomOrderListener.add(listener)
            }
        } else {
            roomOrderListener.remove(listener)
        }
    }

    fun registerRoomTopMsgListener(listener: RoomTopMsgListener, register: Boolean) {
        if (register) {
            if (!roomTopMsgListener.contains(listener)) {
                roomTopMsgListener.add(listener)
            }
        } else {
            roomTopMsgListener.remove(listener)
        }
    }

    fun registerRoomRedPacketListener(listener: RoomRedPacketListener, register: Boolean) {
        if (register) {
            if (!roomRedPacketListener.contains(listener)) {
                roomRedPacketListener.add(listener)
            }
        } else {
            roomRedPacketListener.remove(listener)
        }
    }

    fun registerRoomGiftLotteryListener(listener: RoomGiftLotteryListener, register: Boolean) {
        if (register) {
            if (!roomGiftLotteryListener.contains(listener)) {
                roomGiftLotteryListener.add(listener)
            }
        } else {
            roomGiftLotteryListener.remove(listener)
        }
    }

    fun registerRoomPkObserver(listener: RoomPkObserver, register: Boolean) {
        if (register) {
            if (!roomPkObserver.contains(listener)) {
                roomPkObserver.add(listener)
            }
        } else {
            roomPkObserver.remove(listener)
        }
    }

    fun registerRoomActivityListener(listener: RoomActivityListener, register: Boolean) {
        if (register) {
            if (!roomActivityListener.contains(listener)) {
                roomActivityListener.add(listener)
            }
        } else {
            roomActivityListener.remove(listener)
        }
    }

    /**
     * Empties all seventeen lists with clear() and does not go through the register methods. After
     * this call, a dispatch over any list reaches no listener until components register again.
     */
    fun release() {
        roomAnimListener.clear()
        roomTopInfoListener.clear()
        roomSeatDataListener.clear()
        roomMsgListener.clear()
        roomActionbarListener.clear()
        roomBgChangeListener.clear()
        roomMusicChangeListener.clear()
        roomFinishListener.clear()
        roomFlutterGiftListener.clear()
        roomGiftSmallStreamerListener.clear()
        roomDatingAnimListener.clear()
        roomOrderListener.clear()
        roomTopMsgListener.clear()
        roomRedPacketListener.clear()
        roomGiftLotteryListener.clear()
        roomPkObserver.clear()
        roomActivityListener.clear()
    }

    /**
     * 清除所有监听器
     */
    fun unRegisterAllRoomListener() {
        // Each forEach walks a snapshot of its list and removes every entry through the matching
        // register method with false, so removing inside the loop neither throws nor skips items.
        // A list holding [A, A] gets two remove calls and ends empty, so the end state matches
        // release.
        roomAnimListener.forEach { registerRoomAnimObserver(it, false) }
        roomTopInfoListener.forEach { registerRoomTopInfoListener(it, false) }
        roomSeatDataListener.forEach { registerRoomSeatDataListener(it, false) }
        roomMsgListener.forEach { registerRoomMsgListener(it, false) }
        roomActionbarListener.forEach { registerRoomActionbarListener(it, false) }
        roomBgChangeListener.forEach { registerRoomBgChangeListener(it, false) }
        roomMusicChangeListener.forEach { registerRoomMusicChangeListener(it, false) }
        roomFinishListener.forEach { registerRoomFinishListener(it, false) }
        roomFlutterGiftListener.forEach { registerRoomFlutterGiftObserver(it, false) }
        roomGiftSmallStreamerListener.forEach {
            registerRoomGiftSmallStreamerListener(
                it,
                false
            )
        }
        roomDatingAnimListener.forEach { registerRoomDatingAnimListener(it, false) }
        roomOrderListener.forEach { registerRoomOrderListener(it, false) }
        roomTopMsgListener.forEach { registerRoomTopMsgListener(it, false) }
        roomRedPacketListener.forEach { registerRoomRedPacketListener(it, false) }
        roomGiftLotteryListener.forEach { registerRoomGiftLotteryListener(it, false) }
        roomPkObserver.forEach { registerRoomPkObserver(it, false) }
        roomActivityListener.forEach { registerRoomActivityListener(it, false) }
    }
}
