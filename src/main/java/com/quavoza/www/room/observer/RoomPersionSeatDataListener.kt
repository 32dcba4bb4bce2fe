package com.quavoza.www.room.observer

//座位数据监听
interface RoomPersionSeatDataListener : RoomSeatDataListener{

    //粉丝团变化
    fun onFansTeamChange()

}
