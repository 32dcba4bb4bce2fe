/*
 * Loads mount, entrance and dress animations from a URL or id, in the SVGA and VAP formats, and
 * plays them in a view the caller passes in. The two `loadAttireMountById` overloads look for a
 * finished file in the `CommonAppConfig.WELCOME_ANIM` directory first. If none is there, they
 * download it through `GifCacheUtil`, then parse it and fill in the nickname, description, avatar
 * and level. The SVGA mount path stores its last parsed entity in `currentZuoJiaVideoItem`. The
 * `loadSvga`/`loadVap` helpers download, then play into a view held by a `WeakReference`, so a
 * view that is gone by the time the async callback runs is skipped.
 */
package com.quavoza.www.util

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.widget.ImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.quavoza.core.log.L
import com.quavoza.www.app.AppContext
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.interfaces.SVGAPlayerListener
import com.quavoza.www.interfaces.VapPlayerListener
import com.quavoza.www.room.data.RoomDataQueueCenter
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class SVGAAnimateLoader {//单例

    companion object {

        /**
         * Callers reach the shared instance through `getInstance`; the lazy delegate builds it
         * once under a lock on first access.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SVGAAnimateLoader()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    val TAG = SVGAAnimateLoader::class.java.simpleName

    private val mParser = SVGAParser.shareParser()
    /**
     * Overwritten by every successful SVGA mount parse and handed to the listener's `onSuccess`,
     * so it holds the most recently decoded mount, not one per view.
     */
    var currentZuoJiaVideoItem: SVGAVideoEntity? = null

    /**
     * SVGA variant: resolves colour and description from the dress record, derives a cache file
     * name from `id`, then parses the cached file or downloads it first. An empty id or an empty
     * derived name reports `onError` without touching the view.
     */
    fun loadAttireMountById(playView: SVGAImageView?, id: String, listener: SVGAPlayerListener?
    , nickName: String?,avatar:Bitmap?,level:String?) {


        var color:String?=null
        var desc:String?=null
        var dressItem = DressUtils.queryDressById(id)
        color = dressItem?.property?.color
        dressItem = DressUtils.queryDressById(id)
        desc = dressItem?.property?.desc


        if (TextUtils.isEmpty(id)) {
            listener?.onError()
            return
        }
        val fileName = getFileNameFromUrl(id)
        if (TextUtils.isEmpty(fileName)) {
            listener?.onError()
            return
        }
        val animFile = checkAttireAnimFile(fileName)
        if (animFile != null) {
            parseSVGAAttireFile(playView, animFile, fileName, listener,nickName,color,desc,avatar,level)
        } else {
            downloadAttireFile(playView, fileName, id, listener,nickName,color,desc,avatar,level)
        }
    }

    /**
     * VAP variant of the mount loader; same lookup order as the SVGA overload, but it downloads
     * through `getWelcomeAnimFile` and passes `knightId` instead of a level for the "[level]" text
     * slot.
     */
    fun loadAttireMountById(playView: AnimView?, id: String, listener: VapPlayerListener?
                            , nickName: String?,avatar:Bitmap?,  knightId: String? = null) {


        var color:String?=null
        var desc:String?=null
        var dressItem = DressUtils.queryDressById(id)
        color = dressItem?.property?.color
        dressItem = DressUtils.queryDressById(id)
        desc = dressItem?.property?.desc


        if (TextUtils.isEmpty(id)) {
            listener?.onError()
            return
        }
        val fileName = getFileNameFromUrl(id)
        if (TextUtils.isEmpty(fileName)) {
            listener?.onError()
            return
        }
        val animFile = checkAttireAnimFile(fileName)
        if (animFile != null) {
            parseSVGAAttireFile(playView, animFile, fileName, listener,nickName,color,desc,avatar, knightId)
        } else {
            downloadAttireFile(playView, fileName, id, listener,nickName,color,desc,avatar,knightId)
        }
    }

    /**
     * Runs the parse only once `GifCacheUtil` delivers a file; a null file means the fetch failed
     * and the listener gets `onError` instead.
     */
    private fun downloadAttireFile(playView: SVGAImageView?, fileName: String,url:String
                                   , listener: SVGAPlayerListener?
                                   , nickName: String?,color:String?,desc:String?,avatar:Bitmap?,level:String?) {
        GifCacheUtil.getFile(fileName, url , object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                if (bean == null) {
                    listener?.onError()
                    return
                }
                parseSVGAAttireFile(playView, bean, fileName, listener,nickName,color,desc,avatar,level)
            }
        })
    }

    /**
     * Same as the SVGA download helper but fetched with `getWelcomeAnimFile`; a null result
     * reports `onError`.
     */
    private fun downloadAttireFile(playView: AnimView?, fileName: String, url:String
                                   , listener: VapPlayerListener?, nickName: String?, color:String?, desc:String?, avatar:Bitmap?, knightId: String? = null) {
        GifCacheUtil.getWelcomeAnimFile(fileName, url , object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                if (bean == null) {
                    listener?.onError()
                    return
                }
                parseSVGAAttireFile(playView, bean, fileName, listener,nickName,color,desc,avatar,knightId)
            }
        })
    }

    /**
     * Decodes the SVGA file, sizes the player from the video dimensions, and builds a dynamic
     * entity when a nickname is given. The listener receives `onSuccess` after the drawable is
     * set, or `onError` if parsing fails or no view is given.
     */
    private fun parseSVGAAttireFile(
            playView: SVGAImageView?, giftFile: File, fileName: String?, listener: SVGAPlayerListener?
    , nickName: String?,color:String?,desc:String?,avatar:Bitmap?,level:String?){
        if(playView==null){
            listener?.onError()
            return
        }
        // The file name doubles as the parser cache key, falling back to "default" when null; the
        // trailing `true` lets the parser close the `FileInputStream` it was given.
        mParser.decodeFromInputStream(FileInputStream(giftFile), fileName ?: "default", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                this@SVGAAnimateLoader.currentZuoJiaVideoItem = videoItem
                // Frames are rendered at 30% of the source size, e.g. 750x1334 becomes
                // 225.0x400.2, so height > width selects CENTER_CROP and the frame size becomes
                // 225x400.
                var width=videoItem.videoSize?.width?.times(0.3)
                var height=videoItem.videoSize?.height?.times(0.3)
                if(height!!>width!!){
                    playView.scaleType=ImageView.ScaleType.CENTER_CROP
                }else{
                    playView.scaleType=ImageView.ScaleType.FIT_CENTER
                }
                mParser.setFrameSize(width!!.toInt(),height!!.toInt())
                if(nickName!=null){
                    val dynamic = SVGADynamicEntity()
                    val selectedColorMap = LinkedHashMap<String, String>()
                    var newName:String?=""
                    // Names longer than 16 by `StringUtil.getStringLength` are cut to their first
                    // 8 characters plus "...", so a long name shows as its first 8 characters
                    // followed by "...".
                    if (!TextUtils.isEmpty(nickName) &&StringUtil.getStringLength(nickName)>16 ) {
                        newName = nickName.substring(0, 8) + "..."
                        selectedColorMap[newName] = color?:"#FF0000"
                    } else {
                        newName=nickName
                        selectedColorMap[newName] = color?:"#FF0000"
                    }
                    var descStr=desc
                    if(descStr==null){
                        // Default description text, appended after the name when the dress has no
                        // description of its own.
                        descStr="来了"
                    }
                    selectedColorMap[descStr] = color?:"#FF0000"

                    var tmpText:String?=""
                    // Name and description are joined into one string, which fills both text slots
                    // below.
                    tmpText= newName+descStr

                    val textBuilder = SpannableStringBuilder(tmpText)

                    var namePaint = TextPaint()
                    namePaint.setTextSize(24F)
                    namePaint.color = Color.parseColor(color ?: "#FF0000")
                    // The same combined text goes into the "stub1" slot at 24px and into the
                    // "name" slot at 36px, both in the dress colour or red by default.
                    dynamic.setDynamicText(StaticLayout(textBuilder, 0, textBuilder.length,
                            namePaint, 0, Layout.Alignment.ALIGN_CENTER, 1F, 0F, false), "stub1")


                    var namePaint1 = TextPaint()
                    namePaint1.setTextSize(36F)
                    namePaint1.color = Color.parseColor(color ?: "#FF0000")
                    dynamic.setDynamicText(StaticLayout(textBuilder, 0, textBuilder.length,
                            namePaint1, 0, Layout.Alignment.ALIGN_CENTER, 1F, 0F, false), "name")


                    if(avatar!=null){
                        // The avatar fills the "avator" image slot only when a bitmap was
                        // supplied; otherwise the slot keeps the artwork's own image.
                        dynamic.setDynamicImage(avatar, "avator")
                    }

                    try {
                        if(level!=null){
                            // Only the last digit of the level picks the badge, e.g. level "23"
                            // gives 23 % 10 = 3 and loads "ic_in_room_num_3". A non-numeric level
                            // throws, and the catch below logs it and skips the badge.
                            val bitmap= ImageUtil.getBitmapFromMipmap("ic_in_room_num_" + ((level.toInt()) % 10))
                            if(bitmap!=null){
                                dynamic.setDynamicImage(bitmap, "level")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)
                    }

                    var drawable: SVGADrawable = SVGADrawable(videoItem, dynamic)
                    if(playView!=null){
                        playView.setImageDrawable(drawable)
                    }

                }
                else{
                    // Without a nickname, the animation plays with no dynamic text or images.
                    var drawable: SVGADrawable = SVGADrawable(videoItem)
                    if(playView!=null){
                        playView.setImageDrawable(drawable)
                    }
                }

                listener?.onSuccess(playView,this@SVGAAnimateLoader.currentZuoJiaVideoItem)
            }

            override fun onError() {
                listener?.onError()
            }
        }, true)
    }

    /**
     * VAP variant: instead of building a dynamic entity up front, it registers an `IFetchResource`
     * that the player calls per tagged slot, then starts playback. The listener is only consulted
     * here when the view is null.
     */
    private fun parseSVGAAttireFile(playView: AnimView?, giftFile: File, fileName: String?, listener: VapPlayerListener?
                  , nickName: String?,color:String?,desc:String?,avatar:Bitmap?,  knightId: String? = null) {
        if (playView == null) {
            listener?.onError()
            return
        }
        var name: String? = ""

        // Same truncation as the SVGA path: names over 16 by `StringUtil.getStringLength` keep 8
        // characters plus "...".
        if (!TextUtils.isEmpty(nickName) && StringUtil.getStringLength(nickName) > 16) {
            name = nickName?.substring(0, 8) + "..."
        }else{
            name=nickName
        }

        playView.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                // Only the "[avator]" tag gets a bitmap; every other image slot is answered with
                // null.
                if (resource.tag == "[avator]") {
                    result.invoke(avatar)
                } else {
                    result.invoke(null)
                }
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {

                when (resource.tag) {
                    "[nickname]" -> {
                        // `name.toString()` turns a null nickname into the literal text "null".
                        result.invoke(name.toString())
                    }
                    "[nametag]" -> {
                        result.invoke((desc ?: "来了"))
                    }
                    "[level]" -> {
                        // Last digit of `knightId`, e.g. "15" gives "5"; a null id gives an empty
                        // string.
                        result.invoke(if (knightId==null) "" else ((knightId.toInt()) % 10).toString())
                    }
                    else -> {
                        result.invoke(null)
                    }
                }
            }

            override fun releaseResource(resources: MutableList<Resource>) {

            }
        })
        // Playback starts right after the fetcher is set, so the player can query the slots above
        // while it renders.
        playView.startPlay(giftFile)
    }

    /**
     * Returns the cached animation only if it exists and is non-empty, so a zero-length file left
     * by an interrupted download counts as missing and is fetched again. The directory is created
     * on every call, even when the name is empty.
     */
    private fun checkAttireAnimFile(fileName: String?): File? {
        val fileDir = File(CommonAppConfig.WELCOME_ANIM)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        if (TextUtils.isEmpty(fileName)) {
            return null
        }
        val file = File(fileDir, fileName)
        if (file.exists() && file.length() > 0) {
            return file
        }
        return null
    }
    private fun getFileNameFromUrl(url: String): String {
        var filename = url
        if (!TextUtils.isEmpty(filename)) {
            val index = filename.lastIndexOf("/")
            if (index != -1) {
                filename = filename.substring(index + 1, filename.length)
            }
            val index1 = filename.lastIndexOf("?")
            if (index1 != -1) {
                filename = filename.substring(0, index1)
            }
            if (filename.endsWith(".zip")) {
                filename = filename.substring(0, filename.length - 4)
            }
            if (filename.endsWith(".svga")) {
                filename = filename.substring(0, filename.length - ".svga".length)
            }
        }
        return filename
    }
    /**
     * Plays an already-downloaded VAP file; a null file or a collected view does nothing.
     */
    fun loadVap(file: File?,vap: WeakReference<AnimView>){
        if(file==null){
            return
        }
        vap.get()?.apply {
            startPlay(file)
        }
    }
    /**
     * Downloads an SVGA by URL, decodes it with a fresh parser and starts it on the view if that
     * view still exists. A parse error leaves the view unchanged, while an exception while opening
     * or decoding shows a "load failed" toast.
     */
    fun loadSvga(dressUrl: String?, svga: WeakReference<out SVGAImageView?>){

        if (TextUtils.isEmpty(dressUrl))
            return

        GifCacheUtil.getFile(StringUtil.getFileNameFromUrl(dressUrl), dressUrl, object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                if (bean != null) {
                    try {
                        val inputStream = FileInputStream(bean)
                        val parser = SVGAParser(AppContext.mContext)
                        parser.decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                            override fun onError() {

                            }

                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svga?.get()?.apply {
                                    this.videoItem = videoItem!!
                                    startAnimation()
                                }
                            }
                        }, true)
                    }catch (e:Exception){
                        e.printStackTrace()
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)
                        ToastManager.showShort("加载失败~")
                    }
                }
            }
        })
    }

    /**
     * List-item variant of `loadSvga`: decoded entities are kept in
     * `RoomDataQueueCenter.cacheRecyclerViewSVGAVideoEntity`, keyed by file name, so rebinding the
     * same URL reuses the entity instead of parsing again.
     */
    fun loadSVGACache(dressUrl: String?, svga: WeakReference<out SVGAImageView?>){
        if (TextUtils.isEmpty(dressUrl))
            return
        val fileName = StringUtil.getFileNameFromUrl(dressUrl)
        GifCacheUtil.getFile(fileName, dressUrl, object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                if (bean != null) {
                    try {
                        // Opened lazily, so a cache hit never opens the file.
                        val inputStream by lazy { FileInputStream(bean) }
                        val cacheItem = RoomDataQueueCenter.cacheRecyclerViewSVGAVideoEntity.get(fileName) as SVGAVideoEntity?
                        if (cacheItem != null) {
                            svga?.get()?.apply {
                                this.videoItem = cacheItem!!
                                startAnimation()
                            }
                        } else {
                            val parser = SVGAParser(AppContext.mContext)
                            parser.init(AppContext.mContext)
                            // Cached list entities are decoded at a fixed 130x130 frame size.
                            // Whichever size a file is first decoded at is the one every later
                            // cache hit reuses.
                            parser.setFrameSize(130, 130)
                            parser.decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                                override fun onError() {

                                }

                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    // Stored before the view check, so the entity is cached even
                                    // when the view has already been collected.
                                    RoomDataQueueCenter.cacheRecyclerViewSVGAVideoEntity[fileName] = videoItem
                                    svga?.get()?.apply {
                                        this.videoItem = videoItem!!
                                        startAnimation()
                                    }
                                }
                            }, true)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)
                        ToastManager.showShort("加载失败~")
                    }
                }
            }
        })
    }

    /**
     * Downloads a VAP by URL and starts it on the view if it still exists; a failed download does
     * nothing.
     */
    fun loadVap(dressUrl: String?,vap: WeakReference<AnimView>){
        if(TextUtils.isEmpty(dressUrl)){
            return
        }

        GifCacheUtil.getFile(StringUtil.getFileNameFromUrl(dressUrl), dressUrl, object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                if (bean != null) {
                    val inputStream by lazy { FileInputStream(bean) }
                    vap?.get()?.apply {
                        this.startPlay(bean)
                    }
                }
            }
        })
    }

    /**
     * Behaves the same as the URL-based `loadVap`: download, then start playback on the view if it
     * still exists.
     */
    fun loadVapV2(dressUrl: String?, vap: WeakReference<AnimView>) {
        if (TextUtils.isEmpty(dressUrl))
            return

        GifCacheUtil.getFile(StringUtil.getFileNameFromUrl(dressUrl), dressUrl, object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                if (bean != null) {
                    val inputStream by lazy { FileInputStream(bean) }
                    vap?.get()?.apply {
                        this.startPlay(bean)
                    }
                }
            }
        })
    }

    /**
     * Same as `loadSvga`, but `isPlay` decides whether the decoded item starts animating or is
     * only attached and left stopped.
     */
    fun loadSvga(dressUrl: String?, svga: WeakReference<out SVGAImageView?>, isPlay: Boolean) {

        if (TextUtils.isEmpty(dressUrl))
            return

        GifCacheUtil.getFile(StringUtil.getFileNameFromUrl(dressUrl), dressUrl, object : CommonCallback<File>() {
            override fun callback(bean: File?) {
                if (bean != null) {
                    try {
                        val inputStream = FileInputStream(bean)
                        val parser = SVGAParser(AppContext.mContext)
                        parser.decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                            override fun onError() {

                            }

                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svga?.get()?.apply {

                                    this.videoItem = videoItem!!

                                    if (isPlay) {
                                        startAnimation()//开始动画
                                    } else {
                                        stopAnimation()//停止动画
                                    }

                                }
                            }
                        }, true)
                    }catch (e:Exception){
                        e.printStackTrace()
                        L.info(TAG, e)
                        CrashReport.postCatchedException(e)
                        ToastManager.showShort("加载失败~")
                    }
                }
            }
        })

    }
}
