/*
 * Keeps per-gift free-gift state in a singleton, keyed by gift_id. getFreeGiftConfig fetches the
 * list over HTTP, starts each countdown at its duration, stores the items and then calls
 * startOnlineTimerJob. onlineTimeCount ticks remainTime down once a second and posts a
 * RoomFreeGiftStatusRefreshEvent for each change. It stops through release when no item has num >=
 * 0. Callers read counts and times through the getters, and updateFreeGiftConfig records each use
 * of a gift.
 */
package com.quavoza.www.service

import com.blankj.utilcode.util.GsonUtils
import com.quavoza.www.net.util.CommonHttpUtil
import com.quavoza.www.net.util.HttpCallback
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * des: 房间内免费礼物管理
 */
class RoomFreeGiftManager {
    /**
     * If two items share a gift_id, the later one overwrites the earlier.
     */
    private var freeGiftConfigMap = HashMap<String, RoomFreeGiftConfig.RoomFreeGiftConfigItem>()
    private var jobStatus = true

    /**
     * 获取配置
     */
    fun getFreeGiftConfig() {
        CommonHttpUtil.getFreeGiftConfig(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                // The map is cleared first, so ids missing from the new response disappear.
                freeGiftConfigMap.clear()
                val freeGiftConfigList = GsonUtils.fromJson(data.toString(), RoomFreeGiftConfig::class.java)!!
                for (freeGiftConfig in freeGiftConfigList) {
                    // The countdown starts full; for example, a duration of 60 gives remainTime
                    // 60.
                    freeGiftConfig.remainTime = freeGiftConfig.duration
                    freeGiftConfigMap[freeGiftConfig.gift_id] = freeGiftConfig
                }
                startOnlineTimerJob()
            }
        })
    }

    fun startOnlineTimerJob() {
    }

    private suspend fun onlineTimeCount() {
        if (!checkJobStatus()) {
            release()
            return
        }
        for (freeGiftConfig in freeGiftConfigMap.entries) {
            // With remainTime 60, each tick lowers it by one until it reaches 0. Items whose num
            // has dropped below zero stop ticking.
            if (freeGiftConfig.value.num >= 0 && freeGiftConfig.value.remainTime > 0) {
                freeGiftConfig.value.remainTime--
                //发送状态改变通知
                EventBus.getDefault().post(RoomFreeGiftStatusRefreshEvent(freeGiftConfig.value.gift_id))
            }
        }
        delay(1000)
        onlineTimeCount()
    }

    private fun checkJobStatus(): Boolean {
        // Returns true only if at least one item has num >= 0, so an empty map returns false.
        jobStatus = false
        for (freeGiftConfig in freeGiftConfigMap.entries) {
            if (freeGiftConfig.value.num >= 0) {
                jobStatus = true
            }
        }
        return jobStatus
    }


    /**
     * 更新数据
     */
    fun updateFreeGiftConfig(id: String) {
        val freeGiftBean = getFreeGiftBean(id)
        if (freeGiftBean != null) {
            // A num of 0 still passes this check and becomes -1, which removes the item from both
            // the countdown and checkJobStatus. A num of 1 becomes 0 and restarts the countdown.
            if (freeGiftBean.num >= 0) {
                freeGiftBean.num--
                freeGiftBean.remainTime = freeGiftBean.duration
            }
        }
    }

    /**
     * 获取剩余数量
     */
    fun getFreeGiftRemainNum(id: String): Int {
        val freeGiftBean = getFreeGiftBean(id)
        freeGiftBean?.apply {
            return freeGiftBean.num
        }
        // An unknown id returns 0, the same value as a gift with no uses left.
        return 0
    }

    /**
     * 获取剩余时间
     */
    fun getFreeGiftRemainTime(id: String) : Int {
        val freeGiftBean = getFreeGiftBean(id)
        freeGiftBean?.apply {
            return freeGiftBean.remainTime
        }
        return 0
    }

    private fun getFreeGiftBean(id: String): RoomFreeGiftConfig.RoomFreeGiftConfigItem? {
        if (freeGiftConfigMap.containsKey(id)) {
            return freeGiftConfigMap[id]
        }
        return null
    }

    fun getFreeStatus(): Boolean {
        for (freeGiftConfig in freeGiftConfigMap) {
            // A gift counts as ready when it has uses left and its countdown has finished; for
            // example, num 2 and remainTime 0 returns true.
            if (freeGiftConfig.value.num > 0 && freeGiftConfig.value.remainTime <= 0) {
                return true
            }
        }
        return false
    }

    fun release() {
    }

    companion object {

        /**
         * The instance is created lazily, when InstanceHolder is first initialized.
         */
        val instance: RoomFreeGiftManager
            get() = InstanceHolder.sSingle
    }

    object InstanceHolder {
        val sSingle = RoomFreeGiftManager()
    }
}
