/*
 * Rebuilds the room's seat entities from a server seat list, then asks the room controller to put
 * the local user on the tapped seat. It saves each seated user's Point by seat number and clears
 * the shared seated-user map. Next it builds one entity per SeatInfo, refills the map and notifies
 * the seat and top-info listeners. It then records whether the local IM id is seated, and finally,
 * on the main thread, changes seat or enters the seat by the view's seat number.
 */
package com.quavoza.www.ui.room

import android.graphics.Point
import android.text.TextUtils
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil

internal class SeatListUpdate(
    private val seatInfoList: List<SeatInfo>?,
    private val layout: RoomSmallPKSeatLayout,
    private val seatView: RoomSmallPKSeatView
) {

    suspend fun run() {
        val entityList = mutableListOf<VoiceRoomSeatEntity>()
        // Keyed by seat number, so a point survives the map being cleared and rebuilt below;
        // whoever sits on that seat in the new list gets the saved point.
        val pointMaps = mutableMapOf<Int, Point?>()
        RoomDataQueueCenter.mOnSeatUsers.forEach {
            pointMaps[it.value.seatNum] = it.value.point
        }
        // Cleared before the rebuild so users no longer in the list drop out; seated users are
        // added back from the new list.
        RoomDataQueueCenter.mOnSeatUsers.clear()

        var isMeOnSeat: VoiceRoomSeatEntity? = null
        // A null list yields no entities and leaves the shared map empty; listeners are still
        // notified and the seat is requested with isMeOnSeat false.
        seatInfoList?.forEach {
            val entity = VoiceRoomSeatEntity().apply {
                seatNum = it.seatNum
                userId = it.user
                isSeatMute = it.mute

                charm = it.charm.toString()//魅力值
                head_dress_url = it.headDressUrl//座位头像框
                rippleUrl = it.rippleUrl//麦上动画
                userAvatar = it.avatar
                userName = it.nickname
                //语聊房用户信息
                loveNum = it.loveNum//爱心数量
                loveToUid = it.loveToUid//爱心所送方向
                lovePublic = it.lovePublic//是否公屏爱心飘浮
                sex = it.sex

                loveNum = it.loveNum//爱心数量
                lnTime = it.lnTime
                updateTime = it.updateTime//更新时间戳


                hat_level = it.hatLevel
                room_vip_level = it.roomVipLevel
                room_vip_status = it.roomVipStatus
                hat_level = it.hatLevel



                // A seat with no saved point gets a new Point, so this loop never leaves point
                // null.
                pointMaps[it.seatNum]?.let {
                    point = it
                } ?: let {
                    point = Point()
                }


                //小游戏状态
                gameState = it.gameState

                // Status 0 sets neither flag, 1 sets isUsed and 2 sets isClose; any other value
                // leaves both at the entity's defaults.
                when (it.status) {
                    0 -> {
                        isUsed = false
                        isClose = false
                    }
                    1 -> {
                        isUsed = true
                        isClose = false
                    }
                    2 -> {
                        isUsed = false
                        isClose = true
                    }
                }
            }
            entityList.add(entity)


            // Only seats with a non-empty user id go into the shared map, keyed by that id.
            if (!TextUtils.isEmpty(it.user)) {
                RoomDataQueueCenter.mOnSeatUsers[it.user] = entity

            }
            // If several seats match the local id, the last one is kept; only whether it is
            // non-null matters below.
            if (it.user == CommonInfoProvider.getImId()) {
                isMeOnSeat = entity
            }


        }

        RoomDataObserver.roomSeatDataListener.forEach {
            it.onSeatUserChange(entityList)
        }

        RoomDataObserver.roomTopInfoListener.forEach {

            it.updateUserSeat(entityList)
        }

        var ifMeOnSeat = false
        if (isMeOnSeat != null) {
            ifMeOnSeat = true
        }
        // Written to the shared data center before the launch below reads it back.
        RoomDataCenter.getInstance().isMeOnSeat = ifMeOnSeat

        // 已在麦上则换麦，否则上麦
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(layout.context),
            layout.context){
            // Example: a seated local user tapping seat 5 gets changeSeat(5), and an unseated one
            // gets enterSeat(5).
            if (RoomDataCenter.getInstance().isMeOnSeat){
                RoomDataCenter.getInstance().controller
                    .changeSeat(seatView.seatNumber)
            }else{
                RoomDataCenter.getInstance().controller
                    .enterSeat(seatView.seatNumber)
            }
        }

    }
}
