/*
 * Binds live-room entries to list rows. Each row gets a cover chosen by the thumb suffix (GIF
 * image, looping mp4 player or static image), an optional corner tag, a game or PK badge, the name
 * and a shortened heat count. playAnim is a separate playback path: it fetches a file by a name
 * derived from the URL and restarts itself whenever the player ends or fails. showGuide and
 * convert share the isShow flag: showGuide sets it and rebinds every row, and the next bind of
 * position 0 consumes it to show the guide overlay on that row.
 */
package com.quavoza.www.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.quavoza.common.views.NiceImageView
import com.quavoza.www.R
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.resp.RespLiveList
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.ui.guide.GuideOverlay
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel
import com.quavoza.www.ui.widget.view.MarqueTextView
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.SVGAAnimateLoader
import java.io.File
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class RoomListAdapter : BaseQuickAdapter<RespLiveList.DataBean, BaseViewHolder>(
    R.layout.item_home_tab_list_style, emptyList()
) {
    /**
     * One-shot request flag: showGuide sets it, and convert clears it when binding position 0, so
     * each showGuide(true) call shows the overlay at most once.
     */
    var isShow = false
    /**
     * Holds the position-0 row view captured when the overlay was requested; it is not cleared
     * afterwards.
     */
    var showview: View? = null
    var type: String? = null
    override fun convert(helper: BaseViewHolder, item: RespLiveList.DataBean?) {
        super.onViewAttachedToWindow(helper)
        // Uses the item at the holder's current layoutPosition, which shadows the item argument;
        // every later step reads this value.
        var item = getItem(helper.layoutPosition)
        val imageView = helper.getView<ImageView>(R.id.thumb)
        val textView = helper.getView<TextView>(R.id.tv_name)
        val tvHotNum = helper.getView<TextView>(R.id.tv_hot)
        val iv_tag = helper.getView<ImageView>(R.id.iv_tag)
        val flexbox = helper.getView<AutoAvatarCarousel>(R.id.user_avatar_banner)
        val player = helper.getView<AnimView>(R.id.vap_anim_view)
        flexbox.setData(item?.avatar_list)

        // The cover mode comes from the thumb suffix. A thumb ending in gif goes to the GIF
        // loader, one ending in mp4 goes to the AnimView, and anything else goes to the static
        // loader. Only one of the two views is left visible, so a recycled row never shows both.
        if (!TextUtils.isEmpty(item?.thumb)) {
            if (item != null && item.thumb != null && item.thumb.endsWith("gif")) {
                player.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                ImgLoader2.loadImgGifUrl(mContext, item.thumb, imageView)
            } else if (item != null && item.thumb != null && item.thumb.endsWith("mp4")) {
                player.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                // The loop count is set before loading, so the video repeats effectively without
                // end. The player reaches the loader only through a WeakReference.
                player.setLoop(Int.MAX_VALUE)
                SVGAAnimateLoader.getInstance()
                    .loadVap(item.thumb, WeakReference(player))
            } else {
                player.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                ImgLoader2.loadImg(
                    mContext,
                    item?.thumb,
                    imageView,
                    "?imageMogr2/format/webp/thumbnail/300x300"
                )
            }
        } else {
            player.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            // With no thumb the drawable is cleared, so a recycled row does not keep the previous
            // room's cover.
            imageView.setImageDrawable(null)
        }
        if (TextUtils.isEmpty(item?.icon_superscript)) {
            iv_tag.visibility = View.GONE
        } else {
            iv_tag.visibility = View.VISIBLE
            ImgLoader2.loadImg(mContext, item?.icon_superscript, iv_tag)
        }
        // 游戏状态
        val llGameState = helper.getView<LinearLayout>(R.id.ll_game_state)
        // pk状态1
        val llPkState = helper.getView<LinearLayout>(R.id.ll_pk_state)
        // pk状态2
        val ivPkIcon = helper.getView<SVGAImageView>(R.id.iv_pk_icon)

        val tvRoomGame = helper.getView<MarqueTextView>(R.id.tv_room_game)
        val giGameIcon = helper.getView<NiceImageView>(R.id.iv_game_icon)
        //游戏最优先
        if (item?.game_id!! > 0) {
            llGameState.visibility = View.VISIBLE
            llPkState.visibility = View.GONE

            if (!TextUtils.isEmpty(item.game_name)) {
                // A game_status of 1 picks the first prefix and every other status picks the
                // second. When game_name is empty the text view is left as it was.
                if (item.game_status == 1) {
                    tvRoomGame.text = "组队中：" + item.game_name
                } else {
                    tvRoomGame.text = "正在玩：" + item.game_name
                }
            }
            if (!TextUtils.isEmpty(item.game_icon)) {
                ImgLoader2.loadImg(mContext, item.game_icon, giGameIcon)
            }
        } else if (item.game_id == -2) {
            //PK状态
            llPkState.visibility = View.VISIBLE
            llGameState.visibility = View.GONE

            // Each bind of a PK row creates a new parser and decodes the bundled asset again. The
            // animation starts in the completion callback, and decode errors are ignored.
            val parser = SVGAParser(mContext)
            parser.decodeFromAssets(
                "pk_home_item_bg.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        ivPkIcon?.setVideoItem(videoItem)
                        ivPkIcon?.startAnimation()
                    }

                    override fun onError() {

                    }
                })
        } else {
            llGameState.visibility = View.GONE
            llPkState.visibility = View.GONE
        }

        textView?.setText(item?.name)
        textView?.setSelected(true)
        // Values up to 10000 are shown in full. Above that, hot_num*0.01*100/10000 equals
        // hot_num/10000 and is formatted with two decimals plus w: 12345 gives 1.2345, shown as
        // 1.23w, and 10001 shows as 1.00w.
        val hot_num = item?.hot_num ?: 0L
        tvHotNum?.setText(
            if (hot_num > 10000) DecimalFormat(".00").format(
                hot_num
                        * 0.01 * 100 / 10000
            ) + "w" else hot_num.toString()
        )


        // Only position 0 can trigger the guide. The flag is cleared before posting, so later
        // binds of this row do nothing. The post runs the overlay after the current binding pass,
        // and the row's context is cast to Activity.
        if (helper.layoutPosition == 0) {
            if (isShow) {
                showview = helper.itemView
                isShow = false
                helper.itemView.post {
                    GuideOverlay.show(
                        helper.itemView.context as Activity,
                        helper.itemView,
                        6,
                        true,
                        null,
                        null
                    )
                }
            }
        }

    }


    /**
     * Fetches a file for url through GifCacheUtil and plays it on animView in a loop. When the
     * player reports destroy or failure, playAnim calls itself again with the same arguments, so
     * playback keeps restarting. An exception thrown while requesting the file is reported to
     * CrashReport and also triggers a retry.
     */
    fun playAnim(url: String, animView: AnimView) {
        try {
            var fileName = getFileNameFromUrl(url)
            animView.setLoop(Int.MAX_VALUE)
            GifCacheUtil.getFile(fileName, url, object : CommonCallback<File?>() {
                override fun callback(file: File?) {
                    animView.setAnimListener(object : IAnimListener {
                        override fun onVideoStart() {
                        }

                        override fun onVideoRender(p0: Int, p1: AnimConfig?) {
                        }

                        override fun onVideoComplete() {
                        }

                        override fun onVideoDestroy() {

                            try {
                                // Stopping and restarting are scheduled through
                                // CoroutinesUtil.launchMain with the lifecycle owner found for the
                                // view's context. If the launch throws, the error is only reported
                                // and no restart happens.
                                CoroutinesUtil.launchMain(
                                    LifeCycleUtil.getLifecycleOwner(animView.context),
                                    animView.context
                                ) {
                                    animView.stopPlay()
                                    playAnim(url, animView)
                                }

                            } catch (e: Exception) {
                                CrashReport.postCatchedException(e)
                            }
                        }

                        override fun onFailed(p0: Int, p1: String?) {
                            try {
                                CoroutinesUtil.launchMain(
                                    LifeCycleUtil.getLifecycleOwner(animView.context),
                                    animView.context
                                ) {
                                    animView.stopPlay()
                                }
                            } catch (e: Exception) {
                                CrashReport.postCatchedException(e)
                            }
                            // Unlike onVideoDestroy, here the retry is called directly in the
                            // callback, outside the launched block, so it runs even when launching
                            // the stop fails.
                            playAnim(url, animView)
                        }
                    })
                    animView.startPlay(file!!)
                }
            })
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            playAnim(url, animView)
        }
    }

    /**
     * Reduces a URL to a bare name. It keeps the text after the last slash, cuts it at the last
     * question mark, then removes a trailing .zip and then a trailing .svga. For example,
     * a/gift.svga.zip?v=2 becomes gift.svga.zip, then gift.svga, then gift. Empty input returns an
     * empty string, never null.
     */
    private fun getFileNameFromUrl(urlStr: String): String? {
        var urlStr = urlStr
        if (!TextUtils.isEmpty(urlStr)) {
            var index = urlStr.lastIndexOf("/")
            if (index != -1) {
                urlStr = urlStr.substring(index + 1, urlStr.length)
            }
            index = urlStr.lastIndexOf("?")
            if (index != -1) {
                urlStr = urlStr.substring(0, index)
            }
            if (urlStr.endsWith(".zip")) {
                urlStr = urlStr.substring(0, urlStr.length - 4)
            }
            if (urlStr.endsWith(".svga")) {
                urlStr = urlStr.substring(0, urlStr.length - 5)
            }
            return urlStr
        }
        return ""
    }

    /**
     * Sets the guide flag and rebinds every row, so position 0 is bound again and can consume the
     * flag.
     */
    fun showGuide(isShow: Boolean) {
        this.isShow = isShow
        this.notifyDataSetChanged()
    }


}
