/*
 * Drives a shared one-second tick on an IO coroutine, calling each registered listener once per
 * tick; startCountDown replaces any running loop, and release sets the finish flag, clears the
 * listeners and cancels the job.
 */
package com.quavoza.www.util.task

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountDownTimer {

    private val list = CopyOnWriteArrayList<OnTimerListener>()

    private var job: Job? = null

    @Volatile
    var isFinish = false

    fun startCountDown() {
        isFinish = false
        // One clock: a second start (the room's two activity strips, a dialog's restart) replaces the
        // running loop instead of adding one that no release could cancel.
        job?.cancel()
        // 定义异步耗时操作
        job =
            GlobalScope.launch(Dispatchers.IO) {
                // The first tick fires one second after start, not at once.
                delay(1000)
                while (true) {
                    list.forEach {
                        // A throwing listener is logged and skipped, so later listeners still get
                        // this tick.
                        try {
                            it.onTimer()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Checked after each round of callbacks; @Volatile lets release's write from
                    // another thread be seen here.
                    if (isFinish) {
                        break
                    }
                    delay(1000)
                }
            }
    }

    fun registerTimer(listener: OnTimerListener) {
        if (!list.contains(listener)) {
            list.add(listener)
        }
    }

    fun unRegisterTimer(listener: OnTimerListener) {
        list.remove(listener)
    }

    fun release() {
        isFinish = true
        list.clear()
        job?.cancel()
    }

    fun interface OnTimerListener {
        fun onTimer()
    }

}
