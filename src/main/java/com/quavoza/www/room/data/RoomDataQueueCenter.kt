/*
 * Holds the live room's shared state in one singleton: the public-screen message list, queues of
 * gift, banner, welcome and dating animations, seat and PK data, and a cache of loaded SVGA
 * entities. Producers call the put methods, which filter by mini-window mode and animation
 * settings, enqueue items, cap queue sizes and then notify listeners registered in
 * RoomDataObserver. Consumers pull items one at a time through the take methods, which return null
 * once a queue is empty. Gift messages other than type 2 are held for two seconds on the
 * main-thread handler so repeated gifts merge into one message, and release decides which state
 * survives leaving the room.
 */
package com.quavoza.www.room.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.CollectionUtils
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.net.bean.FlutterGiftBean
import com.quavoza.www.net.bean.resp.BaseFlutterBean
import com.quavoza.www.net.bean.resp.RespBindDate
import com.quavoza.www.net.bean.resp.RoomGiftSmallStreamer
import com.quavoza.www.net.bean.resp.RoomSeatPk
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.model.impl.base.SeatInfo
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.AnimSettingUtil
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.SpUtil
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Description : 数据GIFT，STREAMER，队列等相关操作
 */
@SuppressLint("StaticFieldLeak")
object RoomDataQueueCenter {

    /**
     * Coroutine launches here get their lifecycle owner from this context; if it is unset or
     * collected, null is passed for both the owner and the context.
     */
    var mContext :WeakReference<Context>? = null

    //房间公屏数据源和操作类
    val mGiftQueue = ConcurrentLinkedQueue<MessageGiftBean>()
    var seatInfoList: MutableList<SeatInfo>? = null
        /**
         * JvmName renames the generated getter so it does not clash on the JVM with the explicit
         * getSeatInfoList function below; the same applies to the other two renamed getters.
         */
        @JvmName("seatInfoListValue") get
    var pkList: MutableList<RoomSeatPk>? = null
        @JvmName("pkListValue") get
    val mOnSeatUsers = ConcurrentHashMap<String, VoiceRoomSeatEntity>()
    /**
     * A plain ArrayList, changed only inside the main-dispatcher block in the single-message
     * putRoomMsg and in release.
     */
    val roomMessageList = ArrayList<MsgEntity>()

    //房间数据源的相关操作 -- begin ----------------------------------------------------------------------------------------------
    val mGiftMsgCacheMap = ConcurrentHashMap<String, GiftMsgCache>()
    /**
     * Runs the delayed combo-merge runnables on the main thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    val mStreamerList = ConcurrentLinkedQueue<BaseFlutterBean>()
    val roomWelcomeAnim = ConcurrentLinkedQueue<MsgEntity>()
    val mGiftSmallStreamer = ConcurrentLinkedQueue<RoomGiftSmallStreamer>()

    val mGiftDateQueue = ConcurrentLinkedQueue<RespBindDate>()

    //svga资源缓存
    var cacheRecyclerViewSVGAVideoEntity: ConcurrentHashMap<String, SVGAVideoEntity?> = ConcurrentHashMap()
        @JvmName("cacheRecyclerViewSVGAVideoEntityValue") get

    fun getSeatInfoList() = seatInfoList
    fun getPkList() = pkList
    fun getCacheRecyclerViewSVGAVideoEntity() = cacheRecyclerViewSVGAVideoEntity

    val TAG ="RoomDataQueueCenter"
    //公屏礼物动画
    suspend fun putGiftAnim(giftList: List<MessageGiftBean>?) {
        // Queues nothing when the room is in mini-window mode, gift animation is blocked, the list
        // is null or empty, or the stored "roomGiftAnim" flag is true.
        if(RoomDataCenter.getInstance().isRoomMiniWindow) {
            return
        } else if (AnimSettingUtil.isGfitAnimBlock()) {
            return
        }else if (!CollectionUtils.isEmpty(giftList) && !SpUtil.getInstance().getBooleanValue("roomGiftAnim")) {
            mGiftQueue.addAll(giftList!!)
            //超过100条时丢弃最早的50条
            if (mGiftQueue.size > 100) {
                val temporary: MutableList<MessageGiftBean> = ArrayList()
                temporary.addAll(mGiftQueue)
                mGiftQueue.clear()
                // Example: 130 queued items copied out keep indexes 50 to 129, leaving 80 in
                // arrival order.
                for (i in 50..temporary.lastIndex)
                    mGiftQueue.offer(temporary.get(i))
            }
            // Listeners are told only that something arrived; they pull entries through
            // takeGiftAnim, oldest first.
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
                for (i in RoomDataObserver.roomAnimListener) {
                    i.onGiftReceive()
                }
            }
        }
    }
    //公屏礼物动画取出
    fun takeGiftAnim(): MessageGiftBean? {
        return mGiftQueue.poll()
    }

    //公频其他的动画
    fun takeRoomStreamer(): BaseFlutterBean? {
        return mStreamerList.poll()
    }

    /**
     * With openMiniWindow true, the message list, combo cache, seat users, seat info and PK list
     * survive; the animation queues are cleared in both cases.
     */
    fun release(openMiniWindow: Boolean) {
        if(!openMiniWindow){
            //小窗化 数据不清空
            roomMessageList.clear()
            mGiftMsgCacheMap.clear()

            mOnSeatUsers.clear()
            seatInfoList =null
            pkList?.clear()
            pkList =null
        }
        mStreamerList.clear()
        mGiftQueue.clear()
        roomWelcomeAnim.clear()
        mGiftSmallStreamer?.clear()
        mGiftDateQueue?.clear()
    }

    /**
     * 单条公屏消息
     */
    fun putRoomMsg(msg:MsgEntity,isLocal:Boolean = false)  {
        // Messages are dropped while no room id is set.
        if(RoomDataCenter.getInstance().getRoomId() == null){return}
        try {
            CoroutinesUtil.launchMain( LifeCycleUtil.getLifecycleOwner(mContext?.get()),mContext?.get()){
                // Type 21 empties the list and tells listeners to clear before the message is
                // added, so it becomes the only entry.
                if(msg.type == 21){
                    roomMessageList.clear()
                    for (i in RoomDataObserver.roomMsgListener) {
                        i.clearMsg()
                    }
                }
                roomMessageList.add(msg)
                // Example: the 501st message leaves indexes 150 to 500, so 351 remain, and
                // listeners get the whole replaced list instead of a single add.
                if(roomMessageList.size > 500){
                    val temporary: MutableList<MsgEntity> = ArrayList()
                    for (i in 150..roomMessageList.lastIndex)
                        temporary.add(roomMessageList.get(i))
                    roomMessageList.clear()
                    roomMessageList.addAll(temporary)
                    for (i in RoomDataObserver.roomMsgListener) {
                        i.onMsgReplace(roomMessageList,isLocal)
                    }
                }else{
                    for (i in RoomDataObserver.roomMsgListener) {
                        i.onMsgChangeAdd(msg,isLocal)
                    }
                }
                // Welcome animations are queued only when the room has no positive game_id, the
                // message is type 3 with a non-empty mountSvga, and mount animation is not
                // blocked.
                if((RoomDataCenter.getInstance().liveBean?.game_id ?: 0) <= 0){
                    if(msg.type == 3 && !TextUtils.isEmpty(msg.mountSvga) && !AnimSettingUtil.isAttireMountAnimBlock()){
                        roomWelcomeAnim.offer(msg)
                        for (i in RoomDataObserver.roomAnimListener) {
                            Log.e("getRoomAnimListener", "2w321")
                            i.onWelcomeAnimIn()
                        }
                    }
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
            L.info(TAG,e)
            CrashReport.postCatchedException(e)
        }

    }
    //欢迎动画
    fun takeWelcomeMsg(): MsgEntity? {
        return roomWelcomeAnim.poll()
    }
    //公屏队列消息
    suspend fun putRoomMsg(msg: MutableList<MsgEntity>, isLocal:Boolean = false) {
        // Unlike the single-message version, a blank room id also stops processing here.
        if(RoomDataCenter.getInstance().getRoomId().isNullOrBlank()){return}
        try {
            for (bean in msg){
                // Type 2 gifts go straight to the screen; all other gifts go through the combo
                // merge below.
                if(2 == bean.giftInfo.giftType) {
                    putRoomMsg(bean,isLocal)
                }else{
                    //连击礼物：2秒内同一送礼人、收礼人、礼物的消息合并数量
                    val key = bean.userId + "_" + bean.toUserInfo.userId + "_" + bean.giftInfo.giftId
                    val giftMsgCache = mGiftMsgCacheMap.get(key)
                    if(giftMsgCache == null){
                        val cacheBean = GiftMsgCache()
                        cacheBean.lastGiftMsg = bean
                        // The runnable posts the same bean object kept in lastGiftMsg, so counts
                        // merged later are included when it fires.
                        cacheBean.runnable = Runnable {
                            mGiftMsgCacheMap.remove(key)
                            putRoomMsg(bean,isLocal)
                        }
                        mGiftMsgCacheMap.put(key,cacheBean)
                        handler.postDelayed(cacheBean.runnable,2000)
                    }else{
                        // Each repeat cancels the pending post and schedules it again, so the
                        // two-second window restarts from the latest matching gift.
                        handler.removeCallbacks(giftMsgCache.runnable)
                        // Example: a cached count "3" plus an incoming "2" becomes "5", and
                        // giftCount becomes 5; a count that is not a number throws, and the catch
                        // below logs it.
                        giftMsgCache.lastGiftMsg.count = (giftMsgCache.lastGiftMsg.count.toLong() + bean.count.toLong()).toString()
                        giftMsgCache.lastGiftMsg.giftInfo.giftCount = giftMsgCache.lastGiftMsg.count.toInt()
                        handler.postDelayed(giftMsgCache.runnable,2000)
                    }
                }

            }
        } catch (e:Exception){
            e.printStackTrace()
            L.info(TAG,e)
            CrashReport.postCatchedException(e)
        }
    }
    /**
     * Banners are dropped in mini-window mode or when streamer animation is blocked.
     */
    fun putRoomStreamer(list: List<BaseFlutterBean>) {
        if(RoomDataCenter.getInstance().isRoomMiniWindow || AnimSettingUtil.isStreamerAnimBlock()){
            return
        }
        // Enqueueing and listener calls run on an IO coroutine rather than the main thread.
        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
            mStreamerList.addAll(list)
            //超过30条时丢弃最早的15条
            if (mStreamerList.size > 30) {
                val temporary: MutableList<BaseFlutterBean> = ArrayList()
                temporary.addAll(mStreamerList)
                mStreamerList.clear()
                // Example: 31 queued banners keep indexes 15 to 30, leaving 16.
                for (i in 15..temporary.lastIndex)
                    mStreamerList.offer(temporary.get(i))
            }
            for (i in RoomDataObserver.roomAnimListener) {
                i.onCommonStreamerIn()
            }
        }

    }
    fun putGiftSmallStreamer(giftSmallStreamer: List<RoomGiftSmallStreamer>) {
        if(RoomDataCenter.getInstance().isRoomMiniWindow || AnimSettingUtil.isStreamerAnimBlock()){
            return
        }
        // Each item goes directly to every small-streamer listener, in list order, without
        // entering mGiftSmallStreamer.
        for (i in giftSmallStreamer) {
            for (k in RoomDataObserver.roomGiftSmallStreamerListener) {
                k.onGiftStreamer(i)
            }
        }
    }
    /**
     * Returns the oldest entry in mGiftSmallStreamer, or null when it is empty.
     */
    fun takeGfitSmallStreamer(): RoomGiftSmallStreamer? {
        return mGiftSmallStreamer.poll()
    }

    /**
     * 礼物飘窗动画
     */
    fun putFlutterGift(flutterGiftBean: FlutterGiftBean) {
        // Floating gifts use the same mini-window and streamer-block checks as banners.
        if(RoomDataCenter.getInstance().isRoomMiniWindow || AnimSettingUtil.isStreamerAnimBlock()){
            return
        }
        // Listeners are called from an IO coroutine.
        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
            for (i in RoomDataObserver.roomFlutterGiftListener) {
                i.onFlutterGiftStreamer(flutterGiftBean)
            }
        }
    }

    //约会动画
    suspend fun putGiftDateAnim(dateLoveList: RespBindDate?) {
        if(RoomDataCenter.getInstance().isRoomMiniWindow){
            return
        }
        // A null argument throws here; the queue has no size cap, unlike the gift and banner
        // queues.
        mGiftDateQueue.add(dateLoveList!!)
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(mContext?.get()), mContext?.get()) {
            for (i in RoomDataObserver.roomDatingAnimListener) {
                i.onDatingAnimReceive()
            }
        }

    }
    /**
     * Returns the oldest dating animation, or null once the queue is empty.
     */
    fun takeGiftDateAnim(): RespBindDate? {
        return mGiftDateQueue.poll()
    }
    //房间数据源的相关操作 -- end ----------------------------------------------------------------------------------------------

}
