/*
 * Room badge that shows a gift lottery's sender avatar and a countdown to the lottery's end, and
 * opens the lottery join view through RoomDataCenter's controller when tapped. While the badge is
 * attached, it is registered with CountDownTimer, whose ticks call onTimer. setData stores the
 * lottery and refreshes the badge at once. onTimer hides the badge when there is no data or the
 * end time has passed.
 */
package com.quavoza.www.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavoza.www.databinding.LayoutLuckyWindowBinding
import com.quavoza.www.net.bean.resp.LiveGiftLottery
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.TimeUtil
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.CountDownTimer

class LuckyWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),CountDownTimer.OnTimerListener {
    private val binding = LayoutLuckyWindowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A click does nothing until setData has supplied a lottery.
        setOnClickListener {
            currentData?.takeIf { currentData->
                currentData != null
            }?.let { currentData ->
                RoomDataCenter.getInstance().controller.showRoomGiftLotteryJoin(currentData)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters before detaching so that ticks stop updating a view that is no longer
        // attached.
        CountDownTimer.unRegisterTimer(this)
        super.onDetachedFromWindow()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CountDownTimer.registerTimer(this)
    }

    private var currentData: LiveGiftLottery? = null

    fun setData(data: LiveGiftLottery) {
        this.currentData = data
        ImgLoader2.loadImg(context, data.from_avatar, binding.avatar)
        onTimer()
    }

    override fun onTimer() {
        // Posts the visibility and text changes to the main handler.
        ViewUtil.getMainHandler().post {
            var endTime = 0L
            currentData?.let { currentData ->
                currentData?.let {
                    endTime = it.end_time
                }
                if (endTime < System.currentTimeMillis()) {
                    visibility = View.GONE
                } else {
                    // end_time is compared with currentTimeMillis, so it is treated as
                    // milliseconds. For example, 90,500 ms left gives 90 seconds after the integer
                    // division.
                    binding?.tvTime?.text = TimeUtil.getSendGiftTimeString((endTime - System.currentTimeMillis()) / 1000)
                    visibility = View.VISIBLE
                }
            } ?: let {
                visibility = View.GONE
            }
        }
    }
}
