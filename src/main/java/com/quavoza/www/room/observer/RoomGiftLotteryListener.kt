/*
 * Single callback that receives an updated gift lottery so stored data can be kept current.
 */
package com.quavoza.www.room.observer

import com.quavoza.www.net.bean.resp.LiveGiftLottery

interface RoomGiftLotteryListener {

    //福袋更新,维护数据
    fun liveGiftLotteryUpdate(gift: LiveGiftLottery)

}
