/*
 * Wraps a single shared TRTCVoiceRoom in a process-wide singleton that both drives the room
 * (entering, leaving, muting, profile, custom messages) and receives its delegate events. init()
 * must run first: it keeps the caller's context in a soft reference, creates the room instance
 * once and registers this object as its delegate. Most incoming events become tasks launched on IO
 * or main coroutines tied to the lifecycle owner of that context. Shared room state is read from
 * and written to RoomDataCenter and RoomDataQueueCenter. parseGiftData expands one gift message
 * into chat entries, streamer banners, animation queues and a refreshed leader list.
 */
package com.quavoza.www.room

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtc.TRTCCloudDef
import com.quavoza.core.log.L
import com.quavoza.www.app.AppContext
import com.quavoza.www.net.bean.GiftGiveRecord
import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.net.bean.MessageEvent
import com.quavoza.www.net.bean.RoomBean
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.net.bean.resp.RoomGiftSmallStreamer
import com.quavoza.www.net.bean.resp.RoomMsgGiftParse
import com.quavoza.www.net.bean.resp.RoomSeatCharm
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.MessageGiftBean
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.TeamPkBean
import com.quavoza.www.room.model.TRTCVoiceRoom
import com.quavoza.www.room.model.TRTCVoiceRoomCallback
import com.quavoza.www.room.model.TRTCVoiceRoomDef
import com.quavoza.www.room.model.TRTCVoiceRoomDelegate
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.quavoza.www.room.model.impl.base.TXCallback
import com.quavoza.www.room.model.impl.trtc.VoiceRoomTRTCService
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.server.RoomHeartHelperV2
import com.quavoza.www.util.CalfLoveOrderCache
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap

/**
 * 这里用单例模式封装了 TRTCVoiceRoom 的能力
 * */
class TRTCVoiceRoomManager private constructor() : TRTCVoiceRoomDelegate {
    /**
     * Set only by init(); the methods that read it without an isInitialized check throw
     * UninitializedPropertyAccessException if init() has not run.
     */
    lateinit var sharedInstance: TRTCVoiceRoom
    /**
     * Simple class name, used as the tag for L.info when a callback's scheduling throws.
     */
    val TAG: String = TRTCVoiceRoomManager::class.java.simpleName
    /**
     * A soft reference, so the garbage collector may clear it under memory pressure. After that,
     * or after destroy(), every callback passes a null context and lifecycle owner to
     * CoroutinesUtil.
     */
    internal var contextRef: SoftReference<Context>? = null

    companion object {
        /**
         * The lazy holder is synchronized, so concurrent first calls to getInstance() still create
         * exactly one manager.
         */
        private val sInstance: TRTCVoiceRoomManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TRTCVoiceRoomManager()
        }

        @JvmStatic
        fun getInstance(): TRTCVoiceRoomManager = sInstance
    }

    /**
     * 初始化直播间
     * */
    fun init(context: Context) {
        // The context is replaced on every call, but the room instance below is built only on the
        // first call.
        contextRef = SoftReference(context)
        if (!this::sharedInstance.isInitialized) {
            // Built from the application-wide AppContext.mContext rather than the passed context,
            // so the instance does not depend on the lifetime of one screen.
            sharedInstance = TRTCVoiceRoom.sharedInstance(AppContext.mContext)
            // From here on, the room's events are routed to the override methods of this class.
            sharedInstance.setDelegate(this)
        }
    }

    /**
     * Has no effect before init(). Otherwise it passes the instance's current message list back to
     * its own setter.
     */
    fun setMsgEntityList() {
        if (this::sharedInstance.isInitialized){
            sharedInstance.setmMsgEntityList(sharedInstance.getmMsgEntityList())
        }
    }

    /**
     * 释放资源
     * */
    fun destroy() {
        // Only drops the context. sharedInstance and its delegate link stay in place, so later
        // events still arrive but run with a null context.
        contextRef?.clear()
        contextRef = null
    }


    override fun onDebugLog(message: String?) {
    }

    /*
     * 房主销毁房间
     * */
    override fun onRoomDestroy(roomId: String?) {

        // Two exits come before the generic path. When liveBean.type is 9 and the user is the
        // creator, the finish listeners are notified and nothing else runs. When closeRoom is
        // already set, the room is exited without posting the destroy event.
        val liveBean = RoomDataCenter.getInstance().liveBean
        if (liveBean != null && liveBean.type == 9) {
            if (RoomDataCenter.getInstance().isCreator()) {
                for (roomFinishListener in RoomDataObserver.roomFinishListener) {
                    roomFinishListener.onRoomFisnih()
                }
                return
            }

        }

        if (RoomDataCenter.getInstance().closeRoom) {
            RoomDataCenter.getInstance().controller.exitRoom(false)
            return
        }
        RoomDataCenter.getInstance().closeRoom = false
        // If liveBean is null, the RoomBean gets a null thumb and name and room_num falls back to
        // 0.
        val roomBean =
            RoomBean(RoomDataCenter.getInstance().liveBean?.thumb, RoomDataCenter.getInstance().liveBean?.name)
        roomBean.room_num = RoomDataCenter.getInstance().liveBean?.room_num ?: 0
        val event: MessageEvent<String> = MessageEvent("DESTORYROOM", "");
        event.setRoomBean(roomBean)
        // Subscribers receive the destroy event before exitRoom runs on the next line.
        EventBus.getDefault().post(event)

        RoomDataCenter.getInstance().controller.exitRoom(false)
    }

    override fun onRoomInfoChange(roomInfo: TRTCVoiceRoomDef.RoomInfo?) {
        // A null or empty coverUrl ignores the whole change. Otherwise the background is stored
        // before the main-thread task is scheduled.
        if (!TextUtils.isEmpty(roomInfo?.coverUrl)) {
            RoomDataCenter.getInstance().liveBean?.background = roomInfo?.coverUrl
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchMain(
                lifeOwner,
                contextRef?.get(),
                block = roomInfoChangeTask()
            )
        }
    }

    override fun onSeatListChange(seatInfoList: MutableList<SeatInfo>?) {
        try {
            // The list is stored synchronously, before the IO task is scheduled, so
            // RoomDataQueueCenter already holds the latest seats when this method returns.
            RoomDataQueueCenter.seatInfoList = seatInfoList
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchIO(
                lifeOwner,
                contextRef?.get(),
                block = seatListChangeTask(seatInfoList,this@TRTCVoiceRoomManager )
            )
        } catch (e: Exception) {
            // Failures are logged, printed and sent to Bugly without being rethrown, so the
            // delegate callback returns normally.
            L.info(TAG, e)
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }


    override fun onSeatClose(index: Int, isClose: Boolean) {

    }

    /**
     * Follows the same pattern as the other seat callbacks but has no try/catch, so an exception
     * here propagates to the caller.
     */
    override fun onSeatMute(index: Int, isMute: Boolean) {
        val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
        CoroutinesUtil.launchIO(
            lifeOwner,
            contextRef?.get(),
            block = seatMuteTask(index,isMute)
        )
    }



    /**
     * The volume list is passed as received, including null, to userVolumeTask on an IO coroutine.
     */
    override fun onUserVolumeUpdate(userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        try {
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchIO(
                lifeOwner,
                contextRef?.get(),
                block = userVolumeTask(userVolumes)
            )
        } catch (e: Exception) {
            L.info(TAG, e)
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    override fun onRecvRoomTextMsg(message: String?, userInfo: UserInfo?) {
        // Null or empty text is dropped here and never reaches recvRoomTextMsgTask.
        if (TextUtils.isEmpty(message)) {
            return
        }
        try {
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchIO(
                lifeOwner,
                contextRef?.get(),
                block = recvRoomTextMsgTask(message, this@TRTCVoiceRoomManager, userInfo)
            )
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }


    /**
     * Unlike text messages, nothing is filtered: a null cmd or message goes to the task as is.
     */
    override fun onRecvRoomCustomMsg(cmd: String?, message: String?, userInfo: UserInfo?) {
        try {
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchIO(
                lifeOwner,
                contextRef?.get(),
                block = recvRoomCustomMsgTask(cmd,message,userInfo,this@TRTCVoiceRoomManager)
            )
        } catch (e: Exception) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }

    }

    override fun onReceiveNewInvitation(id: String?, inviter: String?, cmd: String?, content: String?) {
        //收到上麦请求
        if (cmd == "pickSeat") {
            // While this flag is set, an admin's pick-seat invitation is refused with a toast and
            // the task never runs.
            if (CalfLoveOrderCache.isCalfLoveOrder) {
                ToastManager.showShort("正在抢单中，管理员邀请上麦失败～")
                return
            }
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            // The invitation is handled on the main coroutine. Invitations with any cmd other than
            // "pickSeat" are ignored.
            CoroutinesUtil.launchMain(
                lifeOwner,
                contextRef?.get(),
                block = invitationTask(content)
            )
        }
    }

    override fun onInviteeAccepted(id: String?, invitee: String?) {
    }

    override fun onInviteeRejected(id: String?, invitee: String?) {
    }

    override fun onInvitationCancelled(id: String?, inviter: String?) {
    }


    /**
     * Any exception thrown while scheduling is swallowed with no log or report.
     */
    override fun onReceiveRESTCustomData(customStr: String?) {
        try {
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchIO(
                lifeOwner,
                contextRef?.get(),
                block = restCustomDataTask(customStr,this@TRTCVoiceRoomManager)
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Precondition: gift.giftInfo must be non-null, because several lines dereference it directly
     * and the lucky branch also uses !!. Entries are queued in this order: chat messages, the
     * optional give record, streamer banners, then animations.
     */
    suspend fun parseGiftData(gift: RoomMsgGiftParse) {
        // Collects the lucky-gift claim animations. It is filled only in the lucky branch and
        // queued after the big-gift animation.
        val msgEntityList = ArrayList<MessageGiftBean>()
        // 幸运礼物
        if (gift.giftType == "2") {
            val luckyGiftMap = HashMap<String, MessageGiftBean>()
            val luckyGiftArray = ArrayList<MessageGiftBean>()
            // The map is keyed by giftId. If two entries share an id, the later one wins.
            gift.luckyGiftInfo?.forEach {
                luckyGiftMap[it.giftId] = it
            }

            val list = mutableListOf<MsgEntity>()
            val streamerList = ArrayList<RoomGiftSmallStreamer>()
            // Builds one type-6 chat entry and one streamer per winner in luckyUserInfo. Sender
            // fields come from gift, and the recipient is the winner.
            gift.luckyUserInfo?.forEach { luckyUserInfo ->
                val msgEntity = MsgEntity()
                msgEntity.userId = gift.uid
                msgEntity.userName = gift.nickname
                msgEntity.userAvatar = gift.avatar
                msgEntity.imLevel = "[${gift.vipLevel}]"
                msgEntity.count = gift.giftInfo.giftCount.toString()
                msgEntity.type = 6
                msgEntity.charm_level = gift.charmLevel
                msgEntity.vip_status = gift.vipStatus
                msgEntity.charm_status = gift.charmStatus
                msgEntity.room_vip_level = gift.roomVipLevel
                msgEntity.room_vip_status = gift.roomVipStatus
                val userInfo = UserInfo()
                userInfo.userName = luckyUserInfo.nickname
                userInfo.userId = luckyUserInfo.uid
                msgEntity.toUserInfo = userInfo
                msgEntity.guard_id =  gift.guard_id
                val itemLuckyGiftArray = ArrayList<MessageGiftBean>()
                // The count comes from the winner's quantity entry. Name, icon and other details
                // come from the map. An id missing from the map leaves those fields null and
                // giftType defaults to 2.
                luckyUserInfo.quantity?.forEach {
                    val info = luckyGiftMap[it.giftId]
                    val messageGif = MessageGiftBean()
                    messageGif.giftName = info?.giftName
                    messageGif.giftCount = it.quantity
                    messageGif.svgaUrl = info?.svgaUrl
                    messageGif.giftId = info?.giftId
                    messageGif.giftIcon = info?.giftIcon
                    messageGif.fromUid = info?.fromUid
                    messageGif.giftType = info?.giftType ?: 2
                    messageGif.screen = info?.screen
                    messageGif.toUid = luckyUserInfo.uid
                    messageGif.toNickName = luckyUserInfo.nickname
                    itemLuckyGiftArray.add(messageGif)
                }
                msgEntity.luckyGift = itemLuckyGiftArray
                // Builds the summary as name, "x", count and "、" per gift. For example, rose x3
                // and ring x1 give "rosex3、ringx1、", with the separator also after the last item.
                val strBuilder = StringBuilder()
                itemLuckyGiftArray.forEach {
                    strBuilder.append(it.giftName).append("x").append(it.giftCount).append("、")
                }
                luckyGiftArray.addAll(itemLuckyGiftArray)
                msgEntity.luckyGiftStr = strBuilder.toString()
                msgEntity.giftType = gift.giftType.toInt()
                msgEntity.giftInfo = gift.giftInfo
                list.add(msgEntity)

                val streamer = RoomGiftSmallStreamer()
                streamer.avatar = gift.avatar
                streamer.fromNickName = gift.nickname
                streamer.toNickName = msgEntity.toUserInfo.userName
                streamer.giftName = gift.giftInfo.giftName
                streamer.giftIcon = gift.giftInfo.giftIcon
                streamer.giftNum = gift.giftInfo.giftCount
                // Appending the winner's uid gives each winner a separate banner session, and
                // sessionQuantity is fixed at 1 in this branch.
                streamer.sessionId = gift.sessionId + msgEntity.toUserInfo.userId
                streamer.sessionQuantity = 1
                streamer.diamond = gift.diamond
                streamer.giftType = gift.giftType
                // The streamer carries vipLevel, not roomVipLevel, and only when vipStatus is 1.
                if (gift.vipStatus == 1) {
                    streamer.roomVipLevel = gift.vipLevel
                }
                streamerList.add(streamer)


            }
            // The record describes only the last winner and that winner's last lucky gift. With
            // winners A and B, where B got rose x3 then ring x1, it reads B and ring x1.
            if (1 == gift.currency_type && list.isNotEmpty() && !list[list.size - 1].luckyGift.isNullOrEmpty()) {
                val giftGiveRecord = GiftGiveRecord()
                val lastIndex = list[list.size - 1].luckyGift.size -1
                giftGiveRecord.from_user_nickname = gift.nickname
                giftGiveRecord.to_user_nickname = list[list.size - 1].toUserInfo.userName
                giftGiveRecord.quantity =  list[list.size - 1].luckyGift[lastIndex].giftCount.toString()
                giftGiveRecord.gift_name = list[list.size - 1].luckyGift[lastIndex].giftName
                val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
                CoroutinesUtil.launchMain(
                    lifecycleOwner,
                    contextRef?.get(),
                    block = { parseGiftData4(giftGiveRecord) }
                )
            }
            // The second argument is true only when the sender's uid equals the current user's IM
            // id.
            RoomDataQueueCenter.putRoomMsg(list, TextUtils.equals(gift.uid, CommonInfoProvider.getImId()))
            val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchMain(
                lifecycleOwner,
                contextRef?.get(),
                block = { parseGiftData5(streamerList) }
            )

            //大礼物
            if (gift.luckyGiftInfo != null) {
                // The lucky lists are copied onto giftInfo, which is then queued once as the
                // big-gift animation, tagged with the sender's uid and nickname.
                gift.giftInfo?.luckyGiftInfo = gift.luckyGiftInfo
            }
            if (gift.luckyUserInfo != null) {
                gift.giftInfo?.luckyUserInfo = gift.luckyUserInfo
            }
            val bigGiftsList = ArrayList<MessageGiftBean>();
            gift.giftInfo?.fromUid =  gift.uid
            gift.giftInfo?.fromNickName =  gift.nickname

            bigGiftsList.add(gift.giftInfo!!)
            RoomDataQueueCenter.putGiftAnim(bigGiftsList)

            // Re-adds the same entries to the map already built above, so the lookups below see
            // the same data.
            gift.luckyGiftInfo?.forEach {
                luckyGiftMap[it.giftId] = it
            }
            //领取幸运礼物
            gift.luckyUserInfo?.forEach { itemInfo ->
                itemInfo.quantity?.forEach {
                    val info = luckyGiftMap[it.giftId]
                    val messageGif = MessageGiftBean()
                    messageGif.giftName = info?.giftName
                    messageGif.giftCount = info?.giftCount ?: 0
                    messageGif.svgaUrl = info?.svgaUrl
                    messageGif.giftId = info?.giftId
                    messageGif.giftIcon = info?.giftIcon
                    messageGif.fromUid = info?.fromUid
                    messageGif.giftType = 1
                    messageGif.screen = info?.screen
                    messageGif.fromNickName = gift.nickname
                    messageGif.toUid = itemInfo.uid
                    messageGif.toNickName = itemInfo.nickname
                    if (!TextUtils.isEmpty(info?.giftIcon)){
                        msgEntityList.add(messageGif)
                    }
                }
            }
            RoomDataQueueCenter.putGiftAnim(msgEntityList)
        } else { // 普通礼物
            val list = mutableListOf<MsgEntity>()
            val streamerList = ArrayList<RoomGiftSmallStreamer>()
            val arrayList = ArrayList<MessageGiftBean>()
            // Ordinary gifts produce one chat entry and one streamer per recipient in toUidList. A
            // null toUidList produces none.
            gift.giftInfo?.toUidList?.forEach { toUidListObj ->
                val msgEntity = MsgEntity()
                msgEntity.userId = gift.uid
                msgEntity.userName = gift.nickname
                msgEntity.userAvatar = gift.avatar
                msgEntity.imLevel = "[${gift.vipLevel}]"
                msgEntity.count = gift.giftInfo.giftCount.toString()
                msgEntity.type = 6
                msgEntity.room_vip_level = gift.roomVipLevel
                msgEntity.room_vip_status = gift.roomVipStatus
                msgEntity.charm_level = gift.charmLevel
                msgEntity.vip_status = gift.vipStatus
                msgEntity.charm_status = gift.charmStatus
                msgEntity.room_vip_level = gift.roomVipLevel
                msgEntity.room_vip_status = gift.roomVipStatus
                msgEntity.guard_id = gift.guard_id
                val userInfo = UserInfo()
                userInfo.userName = toUidListObj.nickname
                userInfo.userId = toUidListObj.uid
                msgEntity.toUserInfo = userInfo
                msgEntity.giftType = gift.giftType.toInt()
                msgEntity.giftInfo = gift.giftInfo
                list.add(msgEntity)

                val streamer = RoomGiftSmallStreamer()
                streamer.avatar = gift.avatar
                streamer.fromNickName = gift.nickname
                streamer.toNickName = toUidListObj.nickname
                streamer.giftName = gift.giftInfo.giftName
                streamer.giftIcon = gift.giftInfo.giftIcon
                streamer.giftNum = gift.giftInfo.giftCount
                streamer.sessionId = gift.sessionId + toUidListObj.uid
                // Unlike the lucky branch, the banner takes its session count from the message.
                streamer.sessionQuantity = gift.sessionQuantity
                streamer.diamond = gift.diamond
                streamer.giftType = gift.giftType
                if (gift.vipStatus == 1) {
                    streamer.roomVipLevel = gift.vipLevel
                }
                streamerList.add(streamer)

                //大礼物
                if (gift.giftInfo != null) {
                    gift.giftInfo.fromUid =  gift.uid
                    gift.giftInfo.fromNickName =  gift.nickname
                    arrayList.add(gift.giftInfo)
                }

            }


            RoomDataQueueCenter.putRoomMsg(list, TextUtils.equals(gift.uid, CommonInfoProvider.getImId()))

            // Precondition: toUidList must be non-null and non-empty here. The record names the
            // last recipient and uses the full giftCount.
            if (1 == gift.currency_type) {
                val giftGiveRecord = GiftGiveRecord()
                // With four recipients the index is 3, so the record goes to the fourth recipient.
                val index = gift.giftInfo?.toUidList!!.size - 1
                com.quavoza.www.util.L.e("gift?.giftInfo.fromNickName" + gift.nickname)
                giftGiveRecord.from_user_nickname =gift.nickname
                giftGiveRecord.to_user_nickname = gift.giftInfo?.toUidList!![index].nickname
                giftGiveRecord.quantity = gift.giftInfo.giftCount.toString()
                giftGiveRecord.gift_name = gift.giftInfo.giftName
                val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
                CoroutinesUtil.launchMain(
                    lifecycleOwner,
                    contextRef?.get(),
                    block = { parseGiftData12(giftGiveRecord) }
                )
            }

            val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchMain(
                lifecycleOwner,
                contextRef?.get(),
                block = { parseGiftData13(streamerList) }
            )

            // Queued last, after the chat entries and the banner task have been scheduled.
            RoomDataQueueCenter.putGiftAnim(arrayList)
        }

        // Both branches rebuild the leader list from gift.top. Each entry copies the avatar, num
        // as ability_value, and uid.
        val luckyList = ArrayList<LeaderBean>()
        for (top in gift.top) {
            val bean = LeaderBean()
            val userBean = LeaderBean.UserBean()
            userBean.avatar = top.avatar
            bean.user = userBean
            bean.ability_value = top.num
            bean.uid = top.uid
            luckyList.add(bean)
        }
        // The new list replaces liveBean.leader, which is skipped if liveBean is null. The same
        // list is then pushed to every registered top-info listener.
        RoomDataCenter.getInstance().liveBean?.leader = luckyList
        for (iRoomTopInfoListener in RoomDataObserver.roomTopInfoListener) {
            iRoomTopInfoListener.setLeaderList(luckyList)
        }
    }

    /**
     * These delegate events are received but deliberately ignored, as are onSeatClose, onError and
     * onWarning.
     */
    override fun onAudienceEnter(userInfo: UserInfo?) {

    }

    override fun onAnchorEnterSeat(index: Int, user: UserInfo?) {

    }

    override fun onAudienceExit(userInfo: UserInfo?) {

    }

    override fun onAnchorLeaveSeat(index: Int, user: UserInfo?) {

    }

    override fun onUserMicrophoneMute(userId: String?, mute: Boolean) {

    }

    override fun onError(code: Int, message: String?) {

    }

    override fun onWarning(code: Int, message: String?, extraInfo: Bundle?) {

    }

    /**
     * Only logs the exit reason. Room cleanup happens elsewhere, through release() and
     * onRoomDestroy.
     */
    override fun onExitRoom(reson: Int) {
        Log.e(
            "eeeeeeeeee11111", "" + reson
        );
    }

    /**
     * 设置个人信息
     * */
    fun setSelfProfile() {
        // Stays 0 when the stored IM level is null or empty.
        var vipLevel = 0
        //房间等级有效
        if (!TextUtils.isEmpty(CommonInfoProvider.getImLevel())) {
            val imLevel = CommonInfoProvider.getImLevel()
            // The stored level is parsed as a JSON array. Its first element must be an integer, or
            // the cast throws. An empty array throws on get(0).
            val `object` = JSON.parseArray(imLevel).get(0)
            vipLevel = `object` as Int
        }

        // Needs init() first, because sharedInstance is read without an isInitialized check.
        sharedInstance.setSelfProfile(
            CommonInfoProvider.getNickName(), CommonInfoProvider.getAvatar(),
            vipLevel, null
        )
    }




    /*
     * 获取房间属性字段
     * */
    fun getGroupAttributes(roomId: String, callback: TXCallback) {
        // Needs init() first. The callback is passed through unchanged.
        sharedInstance.getGroupAttributes(roomId, callback)
    }

    /**
     * 进入房间的语音（TRTC）：已在房间的群里（座位变化时麦上闭麦），只再进音频，听众身份
     */
    fun enterRoom() {
        // Skips the call if the TRTC service already reports being in the room. Otherwise it joins
        // as audience, using the stored "im_sign" as the signature and no callback.
        if (VoiceRoomTRTCService.getInstance().isEnterRoom) return
        VoiceRoomTRTCService.getInstance().enterRoom(RoomDataCenter.getInstance().roomId, V2TIMManager.getInstance().loginUser,
            SpUtil.getInstance().getStringValue("im_sign"), TRTCCloudDef.TRTCRoleAudience, null)
    }

    /**
     * 确保登录成功后再调用enterRoom方法
     */
    fun internalEnterRoom() {
        // An empty roomId aborts the entry. If the controller's context is a RoomActivity,
        // finishAffinity closes it and its task stack.
        if (TextUtils.isEmpty(RoomDataCenter.getInstance().roomId)) {
            ToastManager.showShort("进入聊天室失败,请重试~")
            RoomDataCenter.getInstance().controller?.mContext.let {
                if (it != null) {
                    if (it.get() is RoomActivity) {
                        (it.get() as RoomActivity).finishAffinity()
                    }
                }
            }
            return
        }
        // Only status 1 proceeds to enter. Status 3 logs in to IM again and re-runs this method on
        // success. Any other status retries every 2000 ms until it becomes 1 or 3.
        val loginStatus = V2TIMManager.getInstance().loginStatus
        if (1 == loginStatus) {
            // roomId must be numeric here, or toInt() throws. A null roomId falls back to 0.
            sharedInstance.enterRoom(RoomDataCenter.getInstance().roomId?.toInt() ?: 0) { status, message ->
                sharedInstance.setAudioQuality(3)
                // Audio quality and volume type are applied in the callback whatever the result.
                sharedInstance.setSystemVolumeType(1)
                // On status 0 the heartbeat starts and the welcome request is sent.
                if (status == 0) {
                    RoomHeartHelperV2.startHeart(contextRef?.get())
                    sendInRoomWelcome()
                } else {
                    // For example, status 10010 with message "x" shows the prefix, then
                    // "[10010]:x".
                    val errMsg = String.format("进入聊天室失败[%1\$d]:%2\$s", status, message)
                    ToastManager.showShort(errMsg)
                    // Only non-creators have their activity finished on failure. A creator stays
                    // on the screen.
                    if (!RoomDataCenter.getInstance().isCreator()) {
                        RoomDataCenter.getInstance().controller?.mContext.let {
                            if (it != null) {
                                if (it.get() is Activity) {
                                    (it.get() as Activity).finish()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (3 == V2TIMManager.getInstance().loginStatus) {
                CommonInfoProvider.loginIM(
                    SpUtil.getInstance().getStringValue("im_id"),
                    SpUtil.getInstance().getStringValue("im_sign"),
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            // Re-runs the whole check, so the room is entered only once the status
                            // reads 1.
                            internalEnterRoom()
                        }

                        override fun onError(p0: Int, p1: String?) {
                            ToastManager.showShort("进入聊天室失败,请重试~")
                            RoomDataCenter.getInstance().controller?.mContext.let {
                                if (it != null) {
                                    if (it.get() is RoomActivity) {
                                        (it.get() as RoomActivity).finishAffinity()
                                    }
                                }
                            }
                        }
                    }
                )
            } else {

                val lifecycleOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
                CoroutinesUtil.launchMain(
                    lifecycleOwner,
                    contextRef?.get(),
                    delayTimeMillis = 2000,
                    block = {
                        internalEnterRoom()
                    }
                )
            }
        }
    }

    /**
     * Returns early for an empty roomId, since toInt() below would otherwise fail.
     */
    private fun sendInRoomWelcome() {
        if (TextUtils.isEmpty(RoomDataCenter.getInstance().roomId)) {
            return
        }
        ChatRoomHttpUtil.sendRoomInWelcome(
            RoomDataCenter.getInstance().roomId.toInt(),
            SendInRoomWelcomeCallback()
        )
    }


    /**
     *离开房间
     * */
    fun release(callback: HttpCallback? = null) {
        // Cancels a pending welcome request and stops the heartbeat before leaving.
        ChatRoomHttpUtil.cancel("send_in_room_welcome")
        RoomHeartHelperV2.release()
        // If init() never ran, no exit happens and the callback is never invoked.
        if (this::sharedInstance.isInitialized){
            sharedInstance.exitRoom { status, message ->
                Log.e("TX", "退出腾讯房间")
                // The exit status and message are forwarded unchanged.
                callback?.onSuccess(status, message)
            }
        }
    }

    /**
     * 麦克风静音，即闭麦
     * */
    fun muteLocalAudio(mute: Boolean) {
        // Does nothing before init().
        if (this::sharedInstance.isInitialized) {
            sharedInstance.muteLocalAudio(mute)
        }
    }

    /**
     * 设置采集音量
     * */
    fun setAudioCaptureVolume(mute: Boolean) {
        Log.e("TAG", "isInitialized : ${this::sharedInstance.isInitialized}")
        if (this::sharedInstance.isInitialized) {
            // A boolean maps to two volumes: true gives 0 and false gives 100.
            sharedInstance.setAudioCaptureVolume(if (mute) 0 else 100)
        }
    }



    fun sendRoomCustomMsg(cmd: String, s: String, actionCallback: TRTCVoiceRoomCallback.ActionCallback) {
        // Before init() the message is dropped and actionCallback is never called.
        if (this::sharedInstance.isInitialized) {
            sharedInstance.sendRoomCustomMsg(cmd, s, actionCallback)
        }
    }

    override fun onSeatPkListChange(pkList: MutableList<RoomSeatPk>?) {
        // Stored before the try block, so the list updates even if scheduling the task throws.
        RoomDataQueueCenter.pkList = pkList
        try {
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchIO(
                lifeOwner,
                contextRef?.get(),
                block = seatPkListChangeTask(pkList)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Scheduling errors here are swallowed silently.
     */
    override fun onSeatCharmChange(seatCharmList: MutableList<RoomSeatCharm>) {
        try {
            val lifeOwner = LifeCycleUtil.getLifecycleOwner(contextRef?.get())
            CoroutinesUtil.launchIO(
                lifeOwner,
                contextRef?.get(),
                block = seatCharmChangeTask(seatCharmList)
            )
        } catch (e: Exception) {

        }
    }

    override fun onGetOrderNum(order: String?) {

    }

    override fun onRoomPkChange(bean: TeamPkBean?) {

    }


    /**
     * Empties the existing list in place rather than replacing it, and does nothing before init()
     * or when the list is null.
     */
    fun clearMsg() {
        if (this::sharedInstance.isInitialized){
            val mMsgEntityList = sharedInstance.getmMsgEntityList()
            if (mMsgEntityList != null) {
                mMsgEntityList.clear()
            }
        }
    }

}
