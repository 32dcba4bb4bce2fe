/*
 * Throttles repeated actions by comparing the current time with stored timestamps. canClick keeps
 * one timestamp shared by all its callers, while the View overload and the single-click listener
 * keep one per view. Emoji sending uses a counter with a timed window, and home refresh has its
 * own timestamp. canSendEmoji and canClickHomeRefresh return true when the action falls inside
 * their throttled window.
 */
package com.quavoza.www.util

import android.view.View

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object ClickUtil {
    private var sLastClickTime: Long = 0
    fun canClick(duration: Int = 500): Boolean {
        val curClickTime = System.currentTimeMillis()
        val timeD = curClickTime - sLastClickTime
        // A refused call leaves the timestamp alone. With 500 ms, after a click accepted at 1000,
        // a click at 1300 is refused and one at 1500 passes.
        if (timeD < duration) return false
        sLastClickTime = curClickTime
        return true
    }

    fun canClick(): Boolean {
        return canClick(500)
    }

    fun canClickFastReplay(): Boolean {
        return canClick(1000)
    }

    private val viewClickTimes = mutableMapOf<View, Long>()

    fun canClick(view: View, duration: Int = 500): Boolean {
        val curClickTime=System.currentTimeMillis()
        // A view with no record counts from 0, so its first click passes; entries stay until
        // cleared.
        val lastClickTime=viewClickTimes[view ]?:0
        val timeD =curClickTime-lastClickTime
        if(timeD<duration){
            return false
        }
        viewClickTimes[view]= curClickTime
        return true
    }

    fun View.setOnSingleClickListener(
        duration: Int = 500,
        onClick: (View) -> Unit
    ) {
        setOnClickListener {
            if (canClick(this,duration))onClick(it)
        }
    }
    fun clearViewClickRecord(view:View){
        viewClickTimes.remove(view)
    }

    fun clearAllViewClickRecords() {
        viewClickTimes.clear()
    }

    private var sendCount = 0
    private val checkEmojiTime = LongArray(2)

    /**
     * 可发送表情的计算
     */
    @Synchronized
    fun canSendEmoji(): Boolean {
        //在禁言标记状态中
        if (checkEmojiTime[1] > 0) {
            //查看禁言时间
            val curTime = System.currentTimeMillis()
            val duration = 30 * 1000
            // Once 30 s have passed, the mark is cleared and this call returns false, so counting
            // restarts with the next call.
            if (curTime - checkEmojiTime[0] >= duration) {
                //取消禁言标记
                checkEmojiTime[0] = 0
                checkEmojiTime[1] = 0
                return false
            }
            return true
        }
        //没有被禁言，统计发送的次数
        if (sendCount < 3) {
            if (sendCount == 0){
                // The first counted send opens a 5 s window. When it ends, a count of 10 or more
                // marks the time, and the count resets either way. Example: 12 sends within 5 s
                // give false for the first three and true for the rest, then true for 30 s after
                // the mark.
                GlobalScope.launch {
                    delay(5000)
                    synchronized(ClickUtil) {
                        if (sendCount >= 10){
                            checkEmojiTime[0] = System.currentTimeMillis()
                            checkEmojiTime[1] = 10
                        }
                        sendCount = 0
                    }
                    if (isActive)cancel()
                }
            }
            sendCount ++
            return false
        }
        sendCount ++
        return true
    }

    /**
     * 点击刷新控制
     */
    var clickHomeRefresh = 0L
    fun canClickHomeRefresh(): Boolean {
        val curTime = System.currentTimeMillis()
        val duration = 10*1000
        // Within 10 s of the recorded time this returns true; otherwise it records now and returns
        // false, starting a new window.
        return if (curTime-clickHomeRefresh<duration){
            true
        } else {
            clickHomeRefresh = curTime
            false
        }
    }
}
