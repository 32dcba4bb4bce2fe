/*
 * Runs a voice room screen. Server calls go through request: failures show a toast, and successful
 * data goes to the ViewCalfLoveRoom. Audio goes through the shared VoiceRoomTRTCService singleton.
 * calfLoveInRoom stores room_num, and the dismissal listener that enterRoom registers compares
 * against it, so calfLoveInRoom should run first for a dismissal to close the screen. exitRoom
 * undoes enterRoom by removing that listener and then leaving the audio room.
 */
package com.quavoza.www.ui.activity

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.quavoza.www.app.AppContext
import com.quavoza.www.eventbus.EventCalfLoveOrderFloat
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespCalfLoveOrderInfo
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.room.model.impl.trtc.VoiceRoomTRTCService
import com.quavoza.www.ui.activity.view.ViewCalfLoveRoom
import com.quavoza.www.util.CalfLoveOrderCache
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus

class PresenterCalfLoveRoom(val rootView: ViewCalfLoveRoom) : BasePresenter<ViewCalfLoveRoom>(rootView) {

    private var speaker = true
    private var groupListener: V2TIMGroupListener? = null
    /**
     * Set only by calfLoveInRoom, and read by the group listener to recognise this room's
     * dismissal.
     */
    var room_num: String? = null
    /**
     * Holds the state the next muteLocalAudio call applies: true means that call silences capture.
     */
    var isMute = false

    fun calfLoveClose(room_num: String, id: String) {
        // A successful close needs no handling here, so only failures reach the user.
        request({ userRequestCoroutine.calfLoveClose(room_num, id) }, {

        }, { ToastManager.showShort(it.errorMsg) })
    }

    fun calfLoveInRoom(room_num: String, id: String) {
        this.room_num = room_num
        // room_num is stored before the request runs, so the dismissal listener can match it even
        // if the request fails.
        request({ userRequestCoroutine.calfLoveInRoom(room_num, id) }, { rootView.bindData(it.data) },
                { ToastManager.showShort(it.errorMsg) })
    }

    fun enterRoom(roomNum: String) {
        val mContext = AppContext.mContext
        VoiceRoomTRTCService.getInstance().init(mContext.applicationContext)
        VoiceRoomTRTCService.getInstance()
                .enterRoom(roomNum, CommonInfoProvider.getImId(), CommonInfoProvider.getIMSign(), 20) { i, s ->
                    VoiceRoomTRTCService.getInstance().setSystemVolumeType(2)
                    VoiceRoomTRTCService.getInstance().switchToAnchor(2)
                    // Runs once the room callback fires. isMute starts false, so this first call
                    // sets capture volume to 100, reports unmuted and leaves isMute true.
                    muteLocalAudio()
                }
        V2TIMManager.getInstance().joinGroup(roomNum, "", object : V2TIMCallback {
            override fun onSuccess() {
                // The dismissal listener is registered whether or not the group join succeeds.
                reigisterListener()
            }

            override fun onError(code: Int, desc: String) {
                ToastManager.showShort(desc)
                reigisterListener()
            }

        })
    }

    /**
     * 按当前状态切换采集音量并通知界面，随后翻转静音标记
     */
    fun muteLocalAudio() {
        // The volume follows the flag before it flips: true gives 0 and false gives 100. The view
        // gets that same pre-flip value.
        VoiceRoomTRTCService.getInstance().setAudioCaptureVolume(if (isMute) 0 else 100)
        rootView.bindMicState(isMute)
        isMute = !isMute
    }

    fun getSpeaker(): Boolean {
        return speaker
    }

    fun setSpeaker(speaker: Boolean) {
        this.speaker = speaker
    }

    fun loudspeaker() {
        // The flag flips first and is then applied. Starting from true, the first call turns the
        // speaker off and reports 2, and the next call turns it on and reports 1.
        speaker = !speaker
        VoiceRoomTRTCService.getInstance().setSpeaker(speaker)
        rootView.bindLoudspeakerState(if (speaker) 1 else 2)

    }

    fun exitRoom() {
        // The listener is removed before leaving, so a later dismissal of this group no longer
        // reaches the view.
        unRegisterListener()
        VoiceRoomTRTCService.getInstance().exitRoom { i, s -> }
    }

    fun getGroupListener() = groupListener

    fun setGroupListener(groupListener: V2TIMGroupListener?) {
        this.groupListener = groupListener
    }

    fun reigisterListener() {
        // Each call builds a new listener and overwrites the field, so unRegisterListener can
        // remove only the most recent one.
        groupListener = object : V2TIMGroupListener() {
            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                if (groupID == room_num) {
                    rootView.roomOnDestroy()
                }
            }
        }
        V2TIMManager.getInstance().addGroupListener(groupListener)
    }

    fun unRegisterListener() {
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        // Cleared after removal so the field never points at a listener that is no longer
        // registered.
        groupListener =  null
    }

    /**
     * 撤回
     */
    fun calfLoveRecall(id: String) {
        // The view gets the id from the response, not the id passed in.
        request({ userRequestCoroutine.calfLoveRecall(id) }, { rootView.recallSuccess(it.data.id) },
                { ToastManager.showShort(it.errorMsg) })
    }

    /**
     * 重新匹配
     */
    fun match(oldId: String) {
        request({ userRequestCoroutine.calfLoveMatch(oldId) }, {
            rootView.bindMatchSussess(it.data)
        },
                { ToastManager.showShort(it.errorMsg) })
    }

    /**
     * 获取订单信息
     */
    fun getOrderInfo(id: String, room_num: String) {
        PersonalHttpUtil.getCalfLoveOrderInfo(id, room_num, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                // The callback delivers a fastjson JSONObject, which is turned back into text and
                // re-parsed with Gson into RespCalfLoveOrderInfo.
                val fromJson = GsonUtils.fromJson((data as JSONObject).toJSONString(), RespCalfLoveOrderInfo::class.java)
                // A null parse result throws here, before the view is called.
                view?.bindOrderInfo(fromJson!!)
            }
        })
    }

    fun setAttention(imId: String) {
        request({ mineRequestCoroutine.setAttention("1", imId) }, {
            view?.bindattention()
        },
                { ToastManager.showShort(it.errorMsg) })
    }

    /**
     *  主动开关
     */
    fun calfLoveSwitch() {
        // Only a successful response posts the event, sets the cached flag and tells the view. A
        // failure leaves all three unchanged.
        request({ userRequestCoroutine.calfLoveSwitch(1) }, {
            // 刷新小牛
            EventBus.getDefault().post(EventCalfLoveOrderFloat(true))
            // 保存小牛
            CalfLoveOrderCache.isCalfLoveOrder = true
            // 开启成功
            view?.openSwitchSuccess()
        }, { ToastManager.showShort(it.errorMsg) })
    }
}
