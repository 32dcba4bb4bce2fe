/*
 * Handles the room attributes fetched when a PK starts. The decoded seat list replaces
 * RoomDataQueueCenter.seatInfoList. If this user holds seat 0 and the first PK user's id is not
 * "0", the room connects to that user's room. An exception in this work, or an IM error, dismisses
 * the loading indicator.
 */
package com.quavoza.www.room

import android.text.TextUtils
import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.core.log.L
import com.quavoza.www.bean.PKUserBean
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.model.impl.room.impl.IMProtocol
import com.quavoza.www.util.CommonInfoProvider

class PkStartSeatCallback(
    private val manager: TRTCVoiceRoomManager,
    private val pkUserBean: PKUserBean?
) : V2TIMValueCallback<Map<String, String>> {
    override fun onSuccess(attrMap: Map<String, String>) {
        //第一步 拿到联麦列表
        val seatInfoList = IMProtocol.getSeatListFromAttr(attrMap, attrMap.size)
        try {
            RoomDataQueueCenter.seatInfoList = seatInfoList
            if (seatInfoList != null) {
                for (seatInfo in seatInfoList) {
                    var entity: VoiceRoomSeatEntity = VoiceRoomSeatEntity()
                    if (TextUtils.equals(seatInfo.user, CommonInfoProvider.getImId()) && seatInfo.seatNum == 0) {
                        pkUserBean?.pkUsersList?.get(0)?.userId?.toString()?.let {
                            Log.e("ssssssssssss开始PK", it)
                        }
                        // When the first PK user id is "0", nothing happens here, since this flow
                        // has no disconnect branch.
                        if (!TextUtils.equals(
                                pkUserBean?.pkUsersList?.get(0)?.userId?.toString(),
                                "0"
                            )
                        ) {
                            manager.sharedInstance.onConnectOtherRoom(
                                pkUserBean!!.roomId.toString(),
                                pkUserBean?.pkUsersList?.get(0)?.userId?.toString()
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception in decoding or connecting is logged and sent to Bugly, and the loading
            // indicator is dismissed, while the normal success path leaves loading as it is.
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
