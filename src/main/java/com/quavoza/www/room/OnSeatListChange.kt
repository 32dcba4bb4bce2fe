/*
 * Rebuilds the seat roster from a server seat list and publishes it. It first saves each seated
 * user's Point by seat number, then clears the shared RoomDataQueueCenter.mOnSeatUsers map and
 * refills it, keyed by user id. It sends the full list to the seat and top-info listeners and sets
 * isMeOnSeat. Last, it switches to the main thread, where onSeatListChangeMain schedules an audio
 * step only when the local user is seated and has not left the room.
 */
package com.quavoza.www.room

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil

//房间位置-改变   座位信息，回调数据实体
suspend fun onSeatListChange(seatInfoList: List<SeatInfo>?,manager: TRTCVoiceRoomManager): Unit{
    // Every seat goes in this list, including empty and closed ones, while mOnSeatUsers only gets
    // seats that have a user.
    val userSeatCacheList = java.util.ArrayList<VoiceRoomSeatEntity>()
    val loveNumCache= java.util.HashMap<Int,Point>()
    //按座位号缓存原有的坐标
    RoomDataQueueCenter.mOnSeatUsers.forEach { (_, value) ->
        loveNumCache[value.seatNum]=value.point
    }
    // Points are cached by seat number before this clear, so a seat keeps its Point even when a
    // different user now sits there: seat 3's old point passes to whoever is on seat 3 now.
    RoomDataQueueCenter.mOnSeatUsers.clear()
    //更新
    var mMeUserOnSeatEntity: VoiceRoomSeatEntity? = null
    seatInfoList?.forEach {
        val userEntity = VoiceRoomSeatEntity()
        userEntity.seatNum = it.seatNum
        userEntity.userId = it.user
        userEntity.isSeatMute = it.mute
        userEntity.charm=it.charm.toString()
        userEntity.head_dress_url = it.headDressUrl
        userEntity.rippleUrl = it.rippleUrl
        userEntity.userAvatar = it.avatar
        userEntity.userName = it.nickname
        userEntity.loveNum = it.loveNum
        userEntity.loveToUid = it.loveToUid
        userEntity.lovePublic = it.lovePublic
        userEntity.sex = it.sex
        userEntity.loveNum  = it.loveNum
        userEntity.lnTime  = it.lnTime
        userEntity.updateTime  = it.updateTime
        userEntity.room_vip_level  = it.roomVipLevel
        userEntity.room_vip_status  =it.roomVipStatus
        userEntity.hat_level = it.hatLevel

        // Seats that had no user last time were never in mOnSeatUsers, so they have no cached
        // point and get a fresh Point.
        var point = loveNumCache[it.seatNum]
        if(point==null)point= Point()
        userEntity.point=point
        userEntity.gameState = it.gameState
        // Any other status value leaves isUsed and isClose at the entity's defaults.
        when (it.status) {
            0 -> {// 座位空闲，未使用
                userEntity.isUsed = false
                userEntity.isClose = false
            }
            1 -> {// 座位上之前有人，座位在使用中
                userEntity.isUsed = true
                userEntity.isClose = false
            }
            2 -> {// 房主关掉了麦位
                userEntity.isUsed = false
                userEntity.isClose = true
            }
            else -> {}
        }
        userSeatCacheList.add(userEntity)

        // Only seats with a non-empty user id enter the map, and if one id appears on two seats,
        // the later seat overwrites the earlier one.
        if (!TextUtils.isEmpty(it.user)) {
            RoomDataQueueCenter.mOnSeatUsers[it.user] = userEntity
        }
        // The local user is found by matching the seat's user against the IM id.
        if (it.user == CommonInfoProvider.getImId()) {
            mMeUserOnSeatEntity = userEntity
        }
    }

    //回调所有上麦数据使用者
    RoomDataObserver.roomSeatDataListener.forEach { it.onSeatUserChange(userSeatCacheList) }
    RoomDataObserver.roomTopInfoListener.forEach { it.updateUserSeat(userSeatCacheList) }
    //更新，自己当前的上麦 or 下麦的状态
    if (mMeUserOnSeatEntity != null) {
        // isMeOnSeat is set here, before the main-thread step runs.
        RoomDataCenter.getInstance().isMeOnSeat = true
    }else{
        RoomDataCenter.getInstance().isMeOnSeat = false
    }
    try {
        // The coroutine is tied to the lifecycle owner of the manager's context; anything thrown
        // while launching is logged and reported to Bugly instead of being rethrown.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(manager.contextRef?.get()), manager.contextRef?.get()){manager.onSeatListChangeMain(manager,mMeUserOnSeatEntity)}
    } catch (e: Exception) {
        L.info(manager.TAG, e)
        e.printStackTrace()
        CrashReport.postCatchedException(e)
    }
}
/** 房间座位-主线程处理**/
internal fun TRTCVoiceRoomManager.onSeatListChangeMain(manager: TRTCVoiceRoomManager,mMeUserOnSeatEntity:VoiceRoomSeatEntity?):Unit{
    // isLeaveRoom is checked now, but muteLocalAudio is only read when the delayed task runs, 500
    // ms later.
    if (mMeUserOnSeatEntity != null && RoomDataCenter.getInstance().isLeaveRoom == false ) {
        // Runs the audio step 500 ms later on the main looper without blocking this thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // Not muted locally, so unmute; otherwise enter the audio room again instead.
            if(RoomDataCenter.getInstance().muteLocalAudio==false){
                manager.muteLocalAudio(false)
            }else{
                manager.enterRoom()
            }
        }, 500)

    }
}
