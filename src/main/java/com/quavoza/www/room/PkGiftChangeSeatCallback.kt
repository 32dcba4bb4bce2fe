/*
 * Reacts to the room attributes fetched during a PK gift change. The attribute map is decoded into
 * seat entries and stored in RoomDataQueueCenter. When the current user sits on seat 0, the room
 * either connects to the first PK user's room or disconnects from the other room. An exception in
 * that work is logged, reported to Bugly and dismisses the loading indicator, and an IM error also
 * dismisses it.
 */
package com.quavoza.www.room

import android.text.TextUtils
import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.core.log.L
import com.quavoza.www.bean.PKGiftChangBean
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.room.model.impl.trtc.VoiceRoomTRTCService
import com.quavoza.www.util.CommonInfoProvider

class PkGiftChangeSeatCallback (
    private val manager: TRTCVoiceRoomManager,
    private val pKGiftChangBean: PKGiftChangBean?
) : V2TIMValueCallback<Map<String, String>> {
    override fun onSuccess(attrMap: Map<String, String>) {
        //第一步 拿到联麦列表
        val seatInfoList = IMProtocol.getSeatListFromAttr(attrMap, attrMap.size)
        try {
            // This is stored before the null check, so a null decode also replaces the shared
            // list.
            RoomDataQueueCenter.seatInfoList = seatInfoList
            if (seatInfoList != null) {
                for (seatInfo in seatInfoList) {
                    var entity: VoiceRoomSeatEntity = VoiceRoomSeatEntity()
                    // Only the seat-0 entry held by this user's IM id acts as the PK host.
                    if (TextUtils.equals(seatInfo.user, CommonInfoProvider.getImId()) && seatInfo.seatNum == 0) {
                        pKGiftChangBean?.pkUsersList?.get(0)?.userId?.toString()?.let {
                            Log.e("ssssssssssss开始PK", it)
                        }
                        // TextUtils.equals treats null as unequal to "0", so a missing userId
                        // takes the connect branch, and only an id of exactly "0" disconnects.
                        if (!TextUtils.equals(
                                pKGiftChangBean?.pkUsersList?.get(0)?.userId?.toString(),
                                "0"
                            )
                        ) {
                            manager.sharedInstance.onConnectOtherRoom(
                                pKGiftChangBean!!.roomId,
                                pKGiftChangBean?.pkUsersList?.get(0)?.userId?.toString()
                            )
                        }else{
                            VoiceRoomTRTCService.getInstance().disconnectOtherRoom()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            L.info(manager.TAG, e)
            //捕获并上传手动捕获到的异常
            CrashReport.postCatchedException(e)
            RoomDataCenter.instance.controller.dismissLoading()
        }
    }

    override fun onError(code: Int, desc: String) {
        RoomDataCenter.instance.controller.dismissLoading()
    }

}
