/*
 * Shows small gift banners in two child streamer views, merging gifts of the same sessionId before
 * they are shown. onGiftStreamer runs on the main thread and keeps one DelayRunnable per session
 * in delayMap, restarting its delayTimeout timer on each update. When the timer fires, the
 * runnable moves the merged gift into queue and calls loopQueue. loopQueue hands one queued gift
 * to the first empty child, and each child's release callback calls loopQueue again, so the rest
 * drain as views free up.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseArray
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RoomGiftSmallStreamer
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomGiftSmallStreamerListener
import com.quavoza.www.room.widget.BaseConstraintLayout
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class GiftSmallStreamerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr), RoomGiftSmallStreamerListener {
    private var streamerMap: SparseArray<GiftSmallStreamerView>? = null
    private val queue = ConcurrentLinkedQueue<RoomGiftSmallStreamer>()
    /**
     * Milliseconds a session must stay quiet before its merged gift is queued.
     */
    private var delayTimeout = 2000L
    /**
     * Keyed by sessionId; an entry exists only while its timer is pending, since DelayRunnable.run
     * removes it.
     */
    private var delayMap = ConcurrentHashMap<String, DelayRunnable>()
    private var handler = Handler(Looper.getMainLooper())

    override suspend fun initView() {
        clipChildren = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        clipChildren = false
        val streamerA: GiftSmallStreamerView = findViewById(R.id.streamer_1)
        val streamerB: GiftSmallStreamerView = findViewById(R.id.streamer_2)
        RoomDataObserver.registerRoomGiftSmallStreamerListener(this, true)
        streamerA.callBack = object : GiftSmallStreamerView.ReleaseCallBack {
            override fun onRelease() {
                loopQueue()
            }
        }
        streamerB.callBack = object : GiftSmallStreamerView.ReleaseCallBack {
            override fun onRelease() {
                loopQueue()
            }
        }
        // Keys 0 and 1 set the order in which getUsableStreamer checks the children.
        streamerMap = SparseArray<GiftSmallStreamerView>().apply {
            this.put(0, streamerA)
            this.put(1, streamerB)
        }
    }

    override fun onDetachedFromWindow() {
        RoomDataObserver.registerRoomGiftSmallStreamerListener(this, false)
        super.onDetachedFromWindow()
        // Once cleared, getUsableStreamer finds no child and loopQueue shows nothing.
        streamerMap?.clear()
        queue.clear()
        removeAllViews()
    }

    override fun onGiftStreamer(giftSmallStreamer: RoomGiftSmallStreamer) {
        // Gifts of the same session are merged and only queued after delayTimeout without updates
        post {
            delayMap[giftSmallStreamer.sessionId]?.apply {
                // Quantities of giftType "2" add up, so 3 then 5 within 2000 ms show 8; for any
                // other type the latest value wins and shows 5. Only sessionQuantity changes; the
                // other fields stay from the first gift.
                if ("2" == giftSmallStreamer.giftType)
                    this.giftSmallStreamer.sessionQuantity =
                        this.giftSmallStreamer.sessionQuantity + giftSmallStreamer.sessionQuantity
                else
                    this.giftSmallStreamer.sessionQuantity = giftSmallStreamer.sessionQuantity
                // Cancelling and posting again restarts the 2000 ms wait from this update.
                handler.removeCallbacks(this)
                delayMap[giftSmallStreamer.sessionId] = this
                handler.postDelayed(this, delayTimeout)
            } ?: DelayRunnable(giftSmallStreamer).apply {
                delayMap[giftSmallStreamer.sessionId] = this
                handler.postDelayed(this, delayTimeout)
            }
        }
    }
    @Synchronized
    private fun getUsableStreamer(): GiftSmallStreamerView? {
        // Needs onFinishInflate to have set streamerMap; returns the first empty child in key
        // order, or null when both are busy.
        streamerMap!!.run {
            for (i in 0 until size()) {
                val key = keyAt(i)
                val value = valueAt(i)
                if (value.isEmpty()) {//有可用view
                   return value
                }
            }
        }
       return null
    }

    private fun loopQueue() {
        if (queue.isEmpty()) {
            return
        }
        val usableStreamer = getUsableStreamer()
        // Only one gift is shown per call; the next one waits for a release callback or for
        // another runnable to fire.
        usableStreamer?.apply {
            val message = queue.poll()
            showStreamer(usableStreamer, message)
        }
    }

    private fun showStreamer(streamer: GiftSmallStreamerView, message: RoomGiftSmallStreamer) {
        streamer.show(message)
    }

    private fun updateStreamer(streamer: GiftSmallStreamerView, message: RoomGiftSmallStreamer) {
        streamer.update(message)
    }


    inner class DelayRunnable(var giftSmallStreamer: RoomGiftSmallStreamer) : Runnable {
        override fun run() {
            // Removed before queueing so a later gift of the same session starts a new merge
            // instead of changing one already queued.
            delayMap.remove(giftSmallStreamer.sessionId)
            queue.offer(giftSmallStreamer)
            loopQueue()
        }
    }
}
