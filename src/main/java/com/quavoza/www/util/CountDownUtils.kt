/*
 * Runs a one-second-step countdown on a coroutine started through CoroutinesUtil.launchMain with
 * the given lifecycle owner. The instance registers itself as that owner's lifecycle observer when
 * built, and in onDestroy it cancels the running job and unregisters. The remaining count lives in
 * one field: the loop decrements it, getRemainingSeconds reads it, and a new start or a reset
 * overwrites it.
 */
package com.quavoza.www.util

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference

/**
 * 倒计时工具类
 */
class CountDownUtils(context: Context, private val lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {
    private val contextRef = WeakReference(context)

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private var countDownJob: Job? = null
    private var countDownSeconds = 60

    /**
     * 开始倒计时
     * @param totalSeconds 总倒计时秒数，默认60秒
     * @param onTick 每秒回调，参数为剩余秒数
     * @param onFinish 倒计时结束回调
     */
    fun startCountDown(
        totalSeconds: Int = 60,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ) {
        // 取消之前的倒计时任务
        cancelCountDown()

        // Stored before the DESTROYED check, so a call after destruction still changes the value
        // getRemainingSeconds returns.
        countDownSeconds = totalSeconds

        // 如果生命周期已经被销毁，不启动倒计时
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        // 启动新的倒计时任务，绑定到生命周期
        countDownJob = CoroutinesUtil.launchMain(lifecycleOwner, contextRef.get()) {
            // 首次回调
            onTick(countDownSeconds)

            // With totalSeconds 3 the ticks are 3, 2, 1, 0, and onFinish runs right after the 0
            // tick; with 0 or less only the first tick fires and onFinish never runs.
            while (countDownSeconds > 0) {
                delay(1000)
                countDownSeconds--
                onTick(countDownSeconds)

                if (countDownSeconds <= 0) {
                    onFinish()
                    break
                }
            }
        }
    }

    /**
     * 取消倒计时
     */
    fun cancelCountDown() {
        countDownJob?.cancel()
        countDownJob = null
    }

    /**
     * 重置倒计时
     */
    fun resetCountDown() {
        cancelCountDown()
        // Always back to 60, whatever totalSeconds the last start used.
        countDownSeconds = 60
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelCountDown()
        owner.lifecycle.removeObserver(this)
    }

    /**
     * 是否正在倒计时
     */
    fun isCountingDown(): Boolean {
        return countDownJob?.isActive == true
    }

    /**
     * 获取剩余秒数
     */
    fun getRemainingSeconds(): Int {
        return countDownSeconds
    }
}
