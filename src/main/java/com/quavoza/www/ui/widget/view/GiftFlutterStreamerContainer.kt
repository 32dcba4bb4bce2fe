/*
 * Shows full-width gift banners through three child streamer views, one banner at a time. Gifts
 * from the room observer are split into one bean per receiver and put into a priority queue. Each
 * new gift and each release callback from a child calls loopQueue. loopQueue polls only when all
 * three children are empty, then routes the bean to a child by its flutterType. The lateinit views
 * are looked up in onFinishInflate, so loopQueue needs that to have run before any gift arrives.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import com.quavoza.www.R
import com.quavoza.www.net.bean.FlutterGiftBean
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomGiftFlutterStreamerListener
import com.quavoza.www.room.widget.BaseConstraintLayout
import java.util.concurrent.PriorityBlockingQueue

class GiftFlutterStreamerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr), RoomGiftFlutterStreamerListener {
    /**
     * Handles flutterType 0; streamerB handles type 1 and streamerC type 2, as chosen in
     * loopQueue.
     */
    private lateinit var streamerA: GiftFlutterAStreamerView
    private lateinit var streamerB: GiftFlutterBStreamerView
    private lateinit var streamerC: GiftFlutterCStreamerView
    // Highest gift price of the first receiver is shown first
    private val queue =
        PriorityBlockingQueue<FlutterGiftBean>(11, compareByDescending { it.receiveList.firstOrNull()?.giftPrice ?: Int.MIN_VALUE })

    override suspend fun initView() {
        clipChildren = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        clipChildren = false
        streamerA = findViewById(R.id.streamer_a)
        streamerB = findViewById(R.id.streamer_b)
        streamerC = findViewById(R.id.streamer_c)
        RoomDataObserver.registerRoomFlutterGiftObserver(this, true)
        // A child calls this when its banner is done; besides a new gift, this is the only thing
        // that drains the next queued bean.
        streamerA.callBack = object : GiftFlutterAStreamerView.ReleaseCallBack {
            override fun onRelease() {
                loopQueue()
            }
        }
        streamerB.callBack = object : GiftFlutterBStreamerView.ReleaseCallBack {
            override fun onRelease() {
                loopQueue()
            }
        }
        streamerC.callBack = object : GiftFlutterCStreamerView.ReleaseCallBack {
            override fun onRelease() {
                loopQueue()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters first so no gift arrives while the queue is cleared and the children are
        // removed.
        RoomDataObserver.registerRoomFlutterGiftObserver(this, false)
        super.onDetachedFromWindow()
        queue.clear()
        removeAllViews()
    }

    override fun onFlutterGiftStreamer(flutterGiftBean: FlutterGiftBean) {
        // A bean with exactly one receiver is queued as is; with an empty receiveList nothing is
        // queued, since forEach runs zero times.
        if (flutterGiftBean.receiveList.size == 1) {
            queue.offer(flutterGiftBean)
        } else {
            flutterGiftBean.receiveList.forEach { receive ->
                val temp = FlutterGiftBean().apply {
                    this.flutterType = flutterGiftBean.flutterType
                    this.uuid = flutterGiftBean.uuid
                    this.avatar = flutterGiftBean.avatar
                    this.background = flutterGiftBean.background
                    this.interval = flutterGiftBean.interval
                    this.memberNo = flutterGiftBean.memberNo
                    this.nickName = flutterGiftBean.nickName
                    this.roomName = flutterGiftBean.roomName
                    this.roomNum = flutterGiftBean.roomNum
                    this.roomNiceNum = flutterGiftBean.roomNiceNum
                    this.titleHead = flutterGiftBean.titleHead
                    this.titleMid = flutterGiftBean.titleMid
                    this.titleEnd = flutterGiftBean.titleEnd
                    this.skipType = flutterGiftBean.skipType
                    this.skipValue = flutterGiftBean.skipValue
                    this.receiveList = listOf(receive)
                }
                queue.offer(temp)
            }
        }
        loopQueue()
    }

    private fun loopQueue() {
        if (queue.isEmpty()) {
            return
        }
        // All three children must be empty, so banners of different types never show at the same
        // time.
        if (streamerA.isEmpty()) {
            if (streamerB.isEmpty()) {
                if (streamerC.isEmpty()) {
                    val flutterGiftBean = queue.poll()
                    flutterGiftBean ?: return
                    when (flutterGiftBean.flutterType) {
                        0 -> streamerA.show(flutterGiftBean)
                        1 -> streamerB.show(flutterGiftBean)
                        2 -> streamerC.show(flutterGiftBean)
                        else -> {
                            // An unknown flutterType drops the bean and tries the next one; the
                            // recursion ends once the queue is empty.
                            loopQueue()
                        }
                    }
                }
            }
        }
    }
}
