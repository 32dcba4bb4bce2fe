/*
 * Holds the state of the voice room the user is currently in, as one lazily created shared
 * instance: the room bean, the user's seat and mic state, background music position, quick replies
 * and team PK data. Several property setters push each change outward, either to the listener
 * lists in RoomDataObserver through a coroutine bound to the controller's context, or straight to
 * TRTC audio. Setting liveBean also fills in selectBtnMic, roomOwnerId and mOnlineMember, and the
 * role checks read its identity_code. release() resets most fields in a set order, stops the audio
 * foreground service and posts a close event.
 */
package com.quavoza.www.room.data

import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ServiceUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.trtc.TRTCCloud
import com.trtc.tuikit.common.foregroundservice.AudioForegroundService
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.eventbus.EventChatRoomThumb
import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.net.bean.RoomBean
import com.quavoza.www.net.bean.StageBean
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.controller.RoomAudienceController
import com.quavoza.www.room.controller.RoomController
import com.quavoza.www.room.controller.RoomCreatorController
import com.quavoza.www.room.model.impl.trtc.VoiceRoomTRTCService
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.SpUtil
import org.greenrobot.eventbus.EventBus

/***
 * 房间数据中心，提供房间的一部分UI状态，有需要就添加属性和方法
 **/

class RoomDataCenter private constructor() {

    val TAG = RoomDataCenter::class.java.simpleName

    var room_collect_time: Long? = null

    var teamPkBean: TeamPkBean? = null
        get() {
            return field
        }

    /**
     * True only when a bean is set and its roomPkId is neither null nor blank; a null bean gives
     * false.
     */
    fun isTeamPk(): Boolean {
        return teamPkBean?.let {
            return@let !it.roomPkId.isNullOrBlank()
        } ?: false
    }

    //主房是否允许远端音频
    var isMuteAllRemoteAudio: Boolean = false
        set(value) {
            // The field is stored before the coroutine is launched, so listeners that read it back
            // see the new value. If launching throws, the error is logged and reported and the
            // field keeps its new value.
            field = value
            try {
                CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(getController().mContext?.get()),getController().mContext?.get()){
                    for (i in RoomDataObserver.roomSeatDataListener) {
                        i.onMuteAllRemoteAudio()
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }
        }

    var isMuteVoice: Boolean = false
        set(value) {
            // Muting stops the track at musicPosition only when one is set (musicPosition >= 0,
            // and -1 means none). Unmuting switches the TRTC service to anchor. Either way, the
            // field is assigned after that side effect.
            if (value) {
                if (musicPosition >= 0) {

                    TRTCCloud.sharedInstance(AppContext.mContext)?.audioEffectManager?.stopPlayMusic(
                        musicPosition
                    )
                }
            } else {
                VoiceRoomTRTCService.getInstance()
                    .switchToAnchor()
            }
            field = value
        }


    //主房麦上用户数
    var mOnlineMember: Int = 0
        set(value) {
            // Listeners get the count through mOnlineMember, read when the coroutine runs. The
            // liveBean setter also writes this property, so loading or clearing a bean fires this
            // notification too.
            field = value
            try {
                CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(getController().mContext?.get()),getController().mContext?.get()){
                    for (i in RoomDataObserver.roomTopInfoListener) {
                        i.changeMember(mOnlineMember)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }
        }


    /**
     * These defaults are the same values release() puts back: volume 10, no track (-1) and
     * randomMusic 0.
     */
    var mBGMVolume: Int = 10
    var musicPosition: Int = -1
    var messageText: String? = null
    var randomMusic: Int = 0

    /**
     * 主播端标记用户的播放状态，true 播放中，false 暂停
     */
    var mIsPlaying = false


    /**
     * 邀请上麦持有邀请上麦的座位号
     */
    var inviteSeatNum: Int = -1


    /**
     * The getter is renamed for the JVM so it does not clash with the explicit getLiveBean()
     * below. The same pattern is used for needRequest, roomId, isCreator, isAdmin, seatNum and
     * controller.
     */
    @get:JvmName("liveBeanValue")
    var liveBean: RoomBean? = null
        get() {
            return field
        }
        set(value) {
            // Derived fields follow the bean. For example, selectBtnMic == 1 gives true, and any
            // other value or a null bean gives false. A null bean leaves roomOwnerId null and sets
            // mOnlineMember to 0, which notifies the top-info listeners.
            field = value
            selectBtnMic = value?.selectBtnMic == 1
            roomOwnerId = value?.getUser()?.getId()
            mOnlineMember = value?.getNums() ?: 0

        }

    fun getLiveBean(): RoomBean? = liveBean

    var isRoomMiniWindow: Boolean = false

    var selectBtnMic: Boolean = false

    //麦位申请是否开启
    fun getNeedRequest(): Boolean {
        // Applying for a seat is on only when mic_mode is 1; with no bean it is off.
        return liveBean?.getMic_mode() == 1
    }

    val needRequest: Boolean
        @JvmName("needRequestValue") get() = getNeedRequest()

    //消息区当前页，重建后回到同一页
    var screenCurrentPage: Int = 0

    var roomOwnerId: String? = null

    /**
     * Reads always come from liveBean.getLeader(). A value assigned to this property is stored but
     * never returned.
     */
    var mLeaderList: List<LeaderBean>? = null
        get() {
            return liveBean?.getLeader()
        }

    fun getRoomId():String {
        return liveBean?.getRoom_num()?.toString() ?: ""
    }

    val roomId: String
        @JvmName("roomIdValue") get() = getRoomId()

    /**
     * Two identity_code values (80 and 70) count as creator. Admin and manager each match a single
     * code, and with no bean all three checks are false.
     */
    fun isCreator() = liveBean?.identity_code == 80 || liveBean?.identity_code == 70

    fun isAdmin() = liveBean?.identity_code == 60

    val isCreator: Boolean
        @JvmName("isCreatorValue") get() = isCreator()

    val isAdmin: Boolean
        @JvmName("isAdminValue") get() = isAdmin()

    fun isManager() = liveBean?.identity_code == 50

    // 自己在房间的角色：1 房主 2 公会长 3 公会管理 4 房管 5 其他
    val roomRole: Int
        get() = liveBean?.getUserRole(CommonInfoProvider.getImId()) ?: 5

    // 房间开着小游戏
    val isGameMode: Boolean
        get() = (liveBean?.game_id ?: 0) > 0

    //是否同意带房判断
     fun isOfficial():Boolean {
         // Read from persisted preferences, defaulting to false, and independent of the current
         // room bean.
         return SpUtil.getInstance().getBooleanValue("isOfficialUser", false)
     }

    /**
     * The getter reads only liveBean.isCharmShow (false with no bean), so a value assigned here is
     * never read back.
     */
    var isCharmShow = false
        get() {
            return liveBean?.isCharmShow ?: false
        }
        set(value) {
            field = value
        }

    var stage: StageBean? = null

    /**
     * With no bean, the room is treated as having 8 seats.
     */
    fun getSeatNum(): Int = liveBean?.seat_num ?: 8

    val seatNum: Int
        @JvmName("seatNumValue") get() = getSeatNum()


    //当前麦克风状态，暂用于左上角麦克风显示
    var isMeOnSeat: Boolean = false
        set(value) {
            // In a private room (type 9), the creator cannot be marked off the seat: the call
            // returns before anything is stored. For example, a creator in a type 9 room setting
            // false keeps the old value and fires no listener.
            if (isPersionRoom() && !value && instance.isCreator()) {
                return
            }

            field = value

            if (!value) {
                // Leaving the seat forces the local mic closed through the muteLocalAudio setter,
                // which tells the controller and the action-bar listeners itself.
                muteLocalAudio = true
            }

            try {
                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(getController().mContext?.get()),
                    getController().mContext?.get()
                ) {

                    for (i in RoomDataObserver.roomActionbarListener)
                        i.onMeMicStateChange(isMeOnSeat)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }


            // This reads the field just assigned, so music is stopped only when the user is now
            // off the seat and a track position is set.
            if (musicPosition >= 0 && !isMeOnSeat) {

                TRTCCloud.sharedInstance(AppContext.mContext)?.audioEffectManager?.stopPlayMusic(
                    musicPosition
                )
            }

        }

    //私人房
    fun isPersionRoom(): Boolean {
        return instance.liveBean?.type == 9
    }

    /**
     * Defaults to muted. The launched block reads isMeOnSeat and muteLocalAudio when it runs, not
     * when the property was set. The user is switched to anchor before the controller unmutes, and
     * only when they are on a seat.
     */
    var muteLocalAudio: Boolean = true
        set(value) {
            field = value
            try {

                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(getController().mContext?.get()),
                    getController().mContext?.get()
                ) {
                    if (isMeOnSeat && !muteLocalAudio) {
                        VoiceRoomTRTCService.getInstance()
                            .switchToAnchor()
                    }
                    getController().muteLocalAudio(muteLocalAudio)

                    for (i in RoomDataObserver.roomActionbarListener)
                        i.muteLocalAudio(muteLocalAudio)

                }

            } catch (e: Exception) {
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }
        }

    var closeRoom: Boolean = false

    // 已离开房间：座位变化后不再恢复麦克风
    var isLeaveRoom: Boolean = false

    var quickMsgList: List<String?>? = null
        get() {
            return field
        }
        set(value) {
            field = value
            try {
                CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(getController().mContext?.get()),getController().mContext?.get()){
                    // A null or empty list is stored, but the listeners are not told.
                    if (CollectionUtils.isEmpty(value)) return@launchMain
                    for (i in RoomDataObserver.roomActionbarListener)
                        i.nofityDataFastReplay()

                }

            } catch (e: Exception) {
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }
        }


    /**
     * True when any entry in the bean's mute list has the current user's IM id. A missing bean or
     * list, or an exception while scanning it, gives false.
     */
    val isMute: Boolean
        get() {
            var result = false
            try {
                liveBean?.getMute()?.let {
                    for (i in it) {
                        if (TextUtils.equals(i.getIm_id(), CommonInfoProvider.getImId())) result =
                            true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.info(TAG, e)
                CrashReport.postCatchedException(e)
            }
            return result
        }


    /**
     * The controller set by the room (from the caller's role) wins; until one is set it is chosen
     * on every call from liveBean's identity_code.
     */
    private var chosenController: RoomController? = null

    /**
     * release() clears chosenController, so afterwards the choice again follows identity_code.
     */
    fun getController(): RoomController = chosenController
        ?: if (isCreator()) RoomCreatorController.getInstance() else RoomAudienceController.getInstance()

    var controller: RoomController
        @JvmName("controllerValue") get() = getController()
        set(value) { chosenController = value }

    var seatCharm: MutableList<RoomSeatCharm>? = null

    var isClosePersion: Boolean = false

    var inRoomTime = 0L

    /**
     * Shown only to users who are neither admin nor creator, after more than 30 * 1000 ms in the
     * room, in room types 3, 4, 5, 10 or 11, and only when the room is not collected. For example,
     * 40 s in a type 4 uncollected room gives true, and 20 s gives false.
     */
    fun isShowExitWindow(): Boolean {
        return if (!isAdmin() && !isCreator()) {
            if (System.currentTimeMillis() - inRoomTime > 30 * 1000
                && ((liveBean?.type == 3) || (liveBean?.type == 4) || (liveBean?.type == 5) || (liveBean?.type == 10) || (liveBean?.type == 11))
            ) {

                instance.liveBean?.let {
                    !it.is_collect
                } ?: false
            } else {
                false
            }
        } else {
            false
        }
    }


    companion object {
        /**
         * Five seat PK styles. PK_TIME_RES has the same number of entries, so one style index can
         * select from both arrays.
         */
        val PK_RES = intArrayOf(
            R.drawable.shape_seat_pk_style_1,
            R.drawable.shape_seat_pk_style_2,
            R.drawable.shape_seat_pk_style_3,
            R.drawable.shape_seat_pk_style_4,
            R.drawable.shape_seat_pk_style_5
        )
        val PK_TIME_RES = intArrayOf(
            R.drawable.shape_seat_pk_time_style_1,
            R.drawable.shape_seat_pk_time_style_2,
            R.drawable.shape_seat_pk_time_style_3,
            R.drawable.shape_seat_pk_time_style_4,
            R.drawable.shape_seat_pk_time_style_5
        )
        @get:JvmName("instanceValue")
        val instance: RoomDataCenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoomDataCenter()
        }

        @JvmStatic
        fun getInstance(): RoomDataCenter = instance
    }

    /**
     * The order matters. liveBean is cleared before isMeOnSeat = false, so the private-room
     * creator guard cannot block that reset. The setters launched along the way still use the
     * controller's context, which is cleared only at the end.
     */
    fun release() {
        chosenController = null
        teamPkBean = null
        closeRoom = false
        isClosePersion = false
        // 关闭本地麦克风
        muteLocalAudio = true
        mLeaderList = null
        seatCharm = null
        roomOwnerId = null
        isRoomMiniWindow = false
        liveBean = null
        isMeOnSeat = false
        selectBtnMic = false
        mOnlineMember = 0
        isMuteAllRemoteAudio = false
        isMuteVoice = false
        musicPosition = -1
        randomMusic = 0
        mBGMVolume = 10
        messageText = null
        stage = null
        inviteSeatNum = -1
        room_collect_time = null
        quickMsgList = null
        //关闭后台服务
        if (ServiceUtils.isServiceRunning(AudioForegroundService::class.java)) {
            AudioForegroundService.stop(AppContext.mContext)
        }
        RoomDataQueueCenter.release(false)
        // A thumb event with isClose set is posted on the default EventBus, for subscribers to
        // react to the room closing.
        val thumb=EventChatRoomThumb()
        thumb.isClose=true
        EventBus.getDefault().post(thumb)
        // The context is cleared only after all setter coroutines above have been launched with
        // it.
        getController().mContext = null
        GiftChoiceCacheUtils.getInstance().release()

    }

}
