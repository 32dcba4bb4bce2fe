/*
 * Plays a chat room's animation layers in one view: queued gift animations, queued streamer
 * banners, queued welcome or mount entrance animations, and a barrage track. Each queue lives in
 * RoomDataQueueCenter, and RoomDataObserver signals this layout through the RoomAnimListener
 * methods once initView has registered it. For gifts, streamers and welcome messages, the first
 * signal sets a busy flag and takes one item, and that item's end or error callback takes the
 * next. Items therefore play one at a time until the queue is empty and the flag is cleared. Gift
 * and welcome animations go to an SVGA player for ".svga" files and to a VAP AnimView otherwise,
 * with most view work posted to the main thread.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomAnimBinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.interfaces.SVGAPlayerListener
import com.quavoza.www.interfaces.VapPlayerListener
import com.quavoza.www.net.bean.ServiceConfigStreamerBean
import com.quavoza.www.net.bean.resp.RespRoomStreamerV3
import com.quavoza.www.net.bean.resp.RespRoomStreamerV4
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.base.ChatRoomBaseStreamer
import com.quavoza.www.room.caranim.CarBottomAnim
import com.quavoza.www.room.data.MessageGiftBean
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.observer.RoomAnimListener
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.widget.RoomGiftThumbView
import com.quavoza.www.room.widget.barrage.RoomBarrageViewHolder
import com.quavoza.www.room.widget.barrage.adapter.BarrageAdapter
import com.quavoza.www.room.widget.barrage.model.BarrageData
import com.quavoza.www.room.widget.barrage.ui.BarrageView
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.AnimSettingUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.SVGAAnimateLoader
import com.quavoza.www.util.ViewUtil
import java.io.File
import java.io.FileInputStream

/**
 *房间底层礼物动画View
 */
class RoomAnimLayout :ConstraintLayout ,RoomAnimListener{
    val TAG: String="RoomAnimLayout"

    /**
     * True while the gift chain is running. onGiftReceive sets it, and only takeGiftMsg clears it,
     * when the queue is empty or context is null. A playback path that never calls takeGiftMsg
     * again leaves it true, and later signals are then ignored.
     */
    private var isShowingGift: Boolean = false
    /**
     * Same pattern for streamers: onCommonStreamerIn sets it, and takeCommonStreamer clears it
     * when the container is missing or the queue is empty.
     */
    private var isShowingCommonStreamer: Boolean = false
    /**
     * Set by onWelcomeAnimIn. It is cleared by takeWelcomeAnim on an empty queue and by
     * onDetachedFromWindow.
     */
    private var isShowWelcomeAnim: Boolean=false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The one- and two-argument constructors delegate to the three-argument one, passing null
     * attrs and defStyleAttr 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Null until onFinishInflate binds the children. Every view access goes through ?., so calls
     * made before inflation do nothing.
     */
    var binding: LayoutRoomAnimBinding? = null

    /**
     * Runs after the XML children exist, which LayoutRoomAnimBinding.bind needs in order to find
     * them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Binding comes first because setAnimListener and initBarrageView reach their views through
     * it. Registering with the observer comes last, so callbacks find the views and barrageAdapter
     * ready.
     */
    private fun initView() {
        binding = LayoutRoomAnimBinding.bind(this)
        setAnimListener()
        initBarrageView()
        RoomDataObserver.registerRoomAnimObserver(this,true)
    }


    /**
     * 从礼物数据分发器中获取礼物动画开始播放
     */
    override suspend fun onGiftReceive() {
        // A signal that arrives while a chain runs is dropped. The running chain drains the queue
        // until it is empty, so it still picks up the new gift.
        if (isShowingGift) {
            return
        }
        isShowingGift = true
        // Called directly in the caller's coroutine context; playGiftAnim moves its own view work
        // to the main thread.
        takeGiftMsg()
    }

    /**
     * 从队列中获取通用飘屏消息播放
     */
    override suspend fun onCommonStreamerIn() {
        if (isShowingCommonStreamer) {
            return
        }
        isShowingCommonStreamer = true
        // takeCommonStreamer touches views, so it runs in a main-thread coroutine tied to the
        // lifecycle owner of context.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            takeCommonStreamer()
        }
    }

    override suspend fun playBarrage(barrageData: BarrageData) {
        // When AnimSettingUtil reports barrage blocked, the item is dropped rather than kept for
        // later.
        if(AnimSettingUtil.isBarrageAnimBlock()){
            return
        }
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context){
            // barrageAdapter is null after detach, so items that arrive afterwards are ignored.
            barrageAdapter?.add(barrageData)
        }
    }

    /**
     * Hold the most recently decoded SVGA entity and the stream it was read from. Each SVGA gift
     * replaces both.
     */
    var currentVideoItem:SVGAVideoEntity? = null
    var currentFileInputStream:FileInputStream? = null
    /**
     * 获取礼物动画
     */
    internal fun takeGiftMsg() {
        if (context==null){
            isShowingGift=false
            return
        }
        val giftAnim = RoomDataQueueCenter.takeGiftAnim()
        if (giftAnim == null) {
            isShowingGift = false
        } else {
            playGiftAnim(giftAnim)
        }
    }

    /**
     * Gifts with giftType 2 go straight to lucky playback. All others first run the thumb
     * animation in layoutThumbAnimContainer, whose end starts the full animation.
     */
    private fun playGiftAnim(giftAnim: MessageGiftBean) {
        if (!TextUtils.isEmpty(giftAnim.screen)) {
            run call@{
                giftAnim?.toUidList?.forEach bean@{
                    if (TextUtils.equals(it.uid, CommonInfoProvider. getImId())) {
                        return@call
                    }
                }
                giftAnim?.luckyUserInfo?.forEach bean@{
                        if (TextUtils.equals(it.uid, CommonInfoProvider.getImId())) {
                            return@call
                        }
                }
            }
        }
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
            if (giftAnim.giftType != 2) {
                // The listener is replaced for each gift, so onAnimEnd always plays the gift that
                // started this thumb animation.
                binding?.layoutThumbAnimContainer?.listener = object :RoomGiftThumbView.OnGiftThumbAnimListener{
                    override fun onAnimEnd() {
                        playCommonGiftAnim(giftAnim)
                    }

                }
                binding?.layoutThumbAnimContainer?.onGiftThumbReceive(giftAnim)
            } else { //giftType为2时直接按幸运礼物播放
                playCommonGiftAnim(giftAnim,true)
            }
        }
    }

    /**
     * Picks the player by the URL's extension: ".svga" is decoded into giftAnimView, and any other
     * extension is played as a file in vapAnimView. With isLucky, the lucky thumb animation runs
     * after playback and its end takes the next gift; otherwise the next gift is taken at once.
     * For example, ".../b.mp4" goes to the VAP path.
     */
    internal fun playCommonGiftAnim(giftAnim: MessageGiftBean,isLucky:Boolean=false){
        try {
            val svgaUrl = giftAnim.svgaUrl
            // An empty URL or a ".png" image has no animation to play, so it is skipped and the
            // chain continues.
            if (TextUtils.isEmpty(svgaUrl) || svgaUrl?.endsWith(".png") == true) {
                takeGiftMsg()
                return
            }
            // The cache key comes from getFileNameFromUrl. The callback receives the cached File,
            // or null.
            GifCacheUtil.getFile(getFileNameFromUrl(svgaUrl), svgaUrl, object : CommonCallback<File>() {
                override fun callback(bean: File?) {
                    if(svgaUrl!!.endsWith(".svga")){
                        // The finish callback is installed before decoding, so it is in place when
                        // startAnimation runs.
                        binding?.giftAnimView?.callback= object :SVGACallback{
                            override fun onFinished() {
                                // Releases the current frames before the next gift or the lucky
                                // thumb animation.
                                binding?.giftAnimView?.clear()
                                if (!isLucky){
                                    takeGiftMsg()
                                }else{
                                    binding?.layoutThumbAnimContainer?.listener = object :RoomGiftThumbView.OnGiftThumbAnimListener{
                                        override fun onAnimEnd() {
                                            takeGiftMsg()
                                        }
                                    }
                                    binding?.layoutThumbAnimContainer?.onLuckyThumbReceive(giftAnim)
                                }
                            }

                            override fun onPause() {
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }
                        }
                        // With no file there is nothing to decode, so the next gift is taken.
                        if(bean==null){
                            takeGiftMsg()
                            return
                        }
                        val parser = SVGAParser.shareParser()
                        currentFileInputStream=FileInputStream(bean)
                        currentFileInputStream?.let { it ->
                            parser.decodeFromInputStream(it, "", object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    currentVideoItem=videoItem
                                    // The frame size is 30% of the video size, truncated to Int.
                                    // For example, a 750×1334 video gives 225×400.
                                    val scale = 0.3
                                    parser.setFrameSize((videoItem.videoSize.width * scale).toInt(), (videoItem.videoSize.height * scale).toInt())
                                    binding?.giftAnimView?.setVideoItem(videoItem)
                                    binding?.giftAnimView?.startAnimation()
                                }

                                // The clear is posted to the main thread, but takeGiftMsg runs
                                // immediately on the current thread without waiting for it.
                                override fun onError() {
                                    try {
                                        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context ) {
                                            binding?.giftAnimView?.clear()
                                        }
                                    }catch (e:Exception){
                                    e.printStackTrace()
                                    CrashReport.postCatchedException(e)}
                                    takeGiftMsg()
                                }
                            }, true)
                        }
                    }else{
                        // The gift view's onVideoComplete is empty, so onVideoDestroy is what
                        // stops the view and continues the chain on the main thread.
                        binding?.vapAnimView?.setAnimListener(object : IAnimListener {
                            override fun onVideoStart() {
                            }

                            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                            }

                            override fun onVideoComplete() {
                            }

                            override fun onVideoDestroy() {
                                try {
                                    CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
                                        binding?.vapAnimView?.stopPlay()
                                        if (!isLucky){
                                            takeGiftMsg()
                                        }else{
                                            binding?.layoutThumbAnimContainer?.listener = object :RoomGiftThumbView.OnGiftThumbAnimListener{
                                                override fun onAnimEnd() {
                                                    takeGiftMsg()
                                                }
                                            }
                                            binding?.layoutThumbAnimContainer?.onLuckyThumbReceive(giftAnim)
                                        }
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    CrashReport.postCatchedException(e)}
                            }

                            // A failed VAP play stops the view on the main thread and moves on to
                            // the next gift, skipping any lucky thumb animation.
                            override fun onFailed(errorType: Int, errorMsg: String?) {
                                try {
                                    CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
                                        binding?.vapAnimView?.stopPlay()
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    CrashReport.postCatchedException(e)}
                                takeGiftMsg()
                            }


                        })
                        try {
                            binding?.vapAnimView?.startPlay(bean!!)
                        }catch (e:Exception){
                            e.printStackTrace()
                            CrashReport.postCatchedException(e)
                            // No file (the download failed) or one that cannot be opened: nothing
                            // plays, so the next gift is taken here.
                            takeGiftMsg()}
                    }

                }
            })

        }catch (e:Exception){
            // An exception thrown while this method runs still takes the next gift, so the chain
            // does not stop on one bad item.
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            Log.e("TAG_GIFT_ANIM", "盲盒礼物播放结束，进行下一个动画")
            takeGiftMsg()
        }

    }


    private fun getFileNameFromUrl(url: String?): String {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        var result: String = url!!;
        var index: Int = result.lastIndexOf("/")
        if (index != -1) {
            result = result.substring(index + 1, result.length);
        }
        index = result.lastIndexOf("?");
        if (index != -1) {
            result = result.substring(0, index);
        }
        if (result.endsWith(".zip")) {
            result = result.substring(0, result.length - 4);
        }
        if (result.endsWith(".svga")) {
            result = result.substring(0, result.length - 5);
        }
        return result;
    }

    /**
     * Configures the gift VAP view to crop to fill and to play each file once.
     */
    private fun setAnimListener() {
        binding?.vapAnimView?.setScaleType(ScaleType.CENTER_CROP)
        binding?.vapAnimView?.setLoop(1)
    }

    private var barrageAdapter:BarrageAdapter<BarrageData>?=null
    fun initBarrageView() {
        var options=BarrageView.Options()
            .setGravity(1)
            .setInterval(50)
            .setSpeed(240, 30)
            .setModel(1)
            .setRepeat(1)
            .setClick(false)
        binding?.barrage?.setOptions(options)
        // Starts with no data. Each item is inflated from item_room_barrage and bound by
        // RoomBarrageViewHolder with this layout's context.
        barrageAdapter=object : BarrageAdapter<BarrageData>(null,context){
            override fun getItemLayout(t: BarrageData?): Int {
                return R.layout.item_room_barrage
            }
            override fun onCreateViewHolder(root: View, type: Int): BarrageAdapter.BarrageViewHolder<BarrageData> {
                return RoomBarrageViewHolder(root, this@RoomAnimLayout.context)
            }
        }
        binding?.barrage?.setAdapter(barrageAdapter)
    }

    /**
     * Chooses a streamer class by the runtime type of the queued item among the three bean types.
     * Each streamer draws into layoutAnimRocket, and its onAnimEnd takes the next item, so banners
     * play one after another. An empty queue clears the busy flag.
     */
    fun takeCommonStreamer() {
        // Clearing the flag here lets a later onCommonStreamerIn restart the chain once the
        // container exists.
        if (binding?.layoutAnimRocket == null || context == null) {
            isShowingCommonStreamer = false
            return
        }
        val data = RoomDataQueueCenter.takeRoomStreamer()
        if (data != null) {
            if (data is ServiceConfigStreamerBean.DataBean.FlutterBean) {
                // A new streamer object is built for each item around the shared container.
                val serviceConfigStreamer = ServiceConfigStreamer(binding?.layoutAnimRocket!!)
                serviceConfigStreamer.setData(data)
                serviceConfigStreamer.setOnAnimEndListener(object:ChatRoomBaseStreamer.OnAnimListener{
                    override fun onAnimEnd() {
                        takeCommonStreamer()
                    }
                })
            } else if (data is RespRoomStreamerV3.FlutterBean) {
                val serviceConfigStreamer = ServiceConfigV3Streamer(binding?.layoutAnimRocket!!)
                serviceConfigStreamer.setData(data)
                serviceConfigStreamer.setOnAnimEndListener(object:ChatRoomBaseStreamer.OnAnimListener{
                    override fun onAnimEnd() {
                        takeCommonStreamer()
                    }
                })
            } else if (data is RespRoomStreamerV4.FlutterBean) {
                val serviceConfigStreamer =
                    ServiceConfigV4Streamer(binding?.layoutAnimRocket!!)
                serviceConfigStreamer.setData(data)
                serviceConfigStreamer.setOnAnimEndListener(object:ChatRoomBaseStreamer.OnAnimListener{
                    override fun onAnimEnd() {
                        takeCommonStreamer()
                    }
                })
            } else {
                // An item of an unknown type is discarded, and the next one is taken right away.
                takeCommonStreamer()
            }
        } else {
            isShowingCommonStreamer = false
        }
    }
    /***
     * 欢迎词播放
     */
    override suspend fun onWelcomeAnimIn() {
        // Same one-chain guard as for gifts.
        if(isShowWelcomeAnim){
            return
        }
        isShowWelcomeAnim=true
        takeWelcomeAnim()
    }

    /**
     * 获取欢迎进场动画
     */
    fun takeWelcomeAnim() {
        // Callers include player callbacks, such as VAP's onVideoComplete, that this code does not
        // move to the main thread. The method reposts itself to the main handler, so queue taking
        // and view changes run there.
        if(Looper.myLooper() != Looper.getMainLooper()){
            ViewUtil.getMainHandler().post(Runnable {
                takeWelcomeAnim()
            })
            return
        }
        val msgEntity = RoomDataQueueCenter.takeWelcomeMsg()
        // When the queue is empty, the SVGA welcome view is removed, so the next chain builds a
        // fresh one with a new callback.
        if (msgEntity==null){
            val pkView = binding?.rootView?.findViewById<SVGAImageView>(R.id.welcome_anim_view)
            if( null != pkView ){
                binding?.rootView?.removeView(pkView)
            }
            isShowWelcomeAnim=false
        }else{
            playWelcomeAnim(msgEntity)
        }
    }


    /**
     * 播放欢迎动画
     */
     fun playWelcomeAnim(welcomeMsg: MsgEntity) {
         Log.e(TAG, "playWelcomeAnim000 ")
        val userName = welcomeMsg.userName
        if(TextUtils.isEmpty(welcomeMsg.mountSvga)){
            takeWelcomeAnim()
            return
        }
        // load avatar
        GlideApp.with(context)
            .asBitmap()
            .transform(CircleCrop())
            .load(welcomeMsg.userAvatar)
            .into(object : CustomTarget<Bitmap>(42,42) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    handleWelcomeAnimAfterAvatarLoaded(welcomeMsg, resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                    handleWelcomeAnimAfterAvatarLoaded(welcomeMsg, null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    handleWelcomeAnimAfterAvatarLoaded(welcomeMsg, null)
                }
            })
    }


    /**
     * 加载头像后处理欢迎动画
     */
    @Synchronized
    private fun handleWelcomeAnimAfterAvatarLoaded(
        welcomeMsg: MsgEntity,
        avatar: Bitmap?
    ) {
        val userName = welcomeMsg.userName
        val mountSvga = welcomeMsg.mountSvga
        // A new card view is made for each message. It is only configured, added and animated when
        // mountCardImage is set, and its exit end takes the next message.
        val carBottomAnim =
            CarBottomAnim(context)
        if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
            carBottomAnim.setData(welcomeMsg)
            carBottomAnim.setOnAnimationListener(object:CarBottomAnim.OnAnimationListener{
                override fun onAnimationStart() {
                }

                // Removing the card and taking the next message both run on the main thread.
                override fun onAnimationEnd() {
                    CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context){
                        binding?.rootView?.removeView(carBottomAnim)
                        takeWelcomeAnim()
                    }

                }
            })
        }

        // An SVGA mount is played in welcome_anim_view, and anything else in the VAP view
        // welcome_anim_view_vap. Each view is created and added full size only when the lookup
        // finds none.
        if (mountSvga != null && mountSvga.endsWith(".svga")) {
            var pkView = binding?.rootView?.findViewById<SVGAImageView>(R.id.welcome_anim_view)
            if( null == pkView ){
                pkView = SVGAImageView(context)
                // Plays the mount once, so onFinished fires once per message.
                pkView?.loops = 1
                pkView?.callback = object : SVGACallback {
                    override fun onFinished() {
                        if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                            carBottomAnim.startExitAnimation()
                        }
                        pkView?.clear()
                        takeWelcomeAnim()
                    }

                    override fun onPause() {

                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
                binding?.rootView?.addView(pkView, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT)
                if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                    binding?.rootView?.addView(carBottomAnim, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT)
                }
            }
            // The loader receives the user name and the avatar, which may be null. Its onSuccess
            // starts playback and the card's enter animation together.
            SVGAAnimateLoader.getInstance()
                .loadAttireMountById(pkView, mountSvga, object:SVGAPlayerListener{
                    override fun onSuccess(playView: SVGAImageView?, currentZuoJiaVideoItem: SVGAVideoEntity?) {
                        pkView?.startAnimation()
                        if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                            carBottomAnim.startEnterAnimation()
                        }
                        // This replaces the callback set when the view was created. With a card,
                        // the card's exit takes the next message; without one, this does.
                        playView?.callback = object : SVGACallback {
                            override fun onFinished() {
                                System.gc()
                                System.runFinalization()
                                carBottomAnim.startExitAnimation()
                                pkView?.clear()
                                if (TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                                    takeWelcomeAnim()
                                }
                            }

                            override fun onPause() {
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }

                        }
                    }

                    // On a load error the card is removed without its exit animation, and the next
                    // message is taken.
                    override fun onError(code: Int) {
                        if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                            binding?.rootView?.removeView(carBottomAnim)
                        }
                        takeWelcomeAnim()
                    }

                },userName,avatar, null)
            if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                // Tapping the card starts its exit and clears the mount. The exit's end listener
                // then removes the card and takes the next message.
                carBottomAnim.setOnClickListener {
                    carBottomAnim.startExitAnimation()
                    pkView?.clear()

                }
            }
        } else {
            // mountSvga is non-empty here because playWelcomeAnim skips empty ones, which is why
            // the !! further down holds.
            var vapView = binding?.rootView?.findViewById<AnimView>(R.id.welcome_anim_view_vap)
            if( null == vapView ){
                vapView = AnimView(context)
                // Welcome VAP animations fit inside the view, while gift VAP animations are
                // cropped to fill it.
                vapView?.setScaleType(ScaleType.FIT_CENTER)
                // Welcome VAP animations play once, and onVideoComplete (or the card's exit) takes the
                // next message.
                vapView?.setLoop(1)
                vapView?.setAnimListener(object : IAnimListener {
                    override fun onVideoStart() {

                    }

                    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                    }

                    override fun onVideoComplete() {
                        if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                            carBottomAnim.startExitAnimation()
                        } else {
                            takeWelcomeAnim()
                        }
                    }

                    override fun onVideoDestroy() {}
                    // The card is removed on the main thread. takeWelcomeAnim is called directly
                    // because it reposts itself to the main thread when needed.
                    override fun onFailed(errorType: Int, errorMsg: String?) {
                        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context) {
                            if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                                binding?.rootView?.removeView(carBottomAnim)
                            }
                        }
                        takeWelcomeAnim()
                    }
                })
                binding?.rootView?.addView(vapView, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT)
                if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                    binding?.rootView?.addView(carBottomAnim, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT)
                }
            }
            // In the VAP path the card's enter animation starts before the load, whereas the SVGA
            // path starts it only on a successful load.
            if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                carBottomAnim.startEnterAnimation()
            }
            SVGAAnimateLoader.getInstance()
                .loadAttireMountById(vapView, mountSvga!!,object:VapPlayerListener{
                    override fun onError(code: Int) {
                        if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                            binding?.rootView?.removeView(carBottomAnim)
                        }
                        takeWelcomeAnim()
                    }

                    // The end of a successful play is reported through the IAnimListener set when
                    // the view was created.
                    override fun onSuccess() {
                    }

                },userName,avatar,null)
            if (!TextUtils.isEmpty(welcomeMsg.mountCardImage)){
                // Tapping the card starts its exit and stops the VAP play. The exit's end listener
                // takes the next message.
                carBottomAnim.setOnClickListener {
                    carBottomAnim.startExitAnimation()
                    vapView?.stopPlay()
                    vapView?.clearAnimation()
                }
            }
        }
    }




    /**
     * Resetting isShowWelcomeAnim lets a reattached layout start the welcome chain again. Nulling
     * barrageAdapter makes playBarrage ignore items that arrive later.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isShowWelcomeAnim=false
        RoomDataObserver.registerRoomAnimObserver(this,false)
        barrageAdapter?.destroy()
        barrageAdapter=null
    }
}
