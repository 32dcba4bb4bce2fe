/*
 * Sends a periodic heartbeat for the current voice room. startHeart checks the config enable flag,
 * reads the room number and type from RoomDataCenter and the interval from config, then launches
 * one loop on an IO scope. Each round checks the network, looks up the user's seat and calls
 * ChatRoomHttpUtil.heartbeat. isRunning blocks a second loop; release, which stopHeart calls,
 * cancels the job and clears the room fields. The lifecycle callbacks only call the defaults.
 */
package com.quavoza.www.server

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 直播间心跳保活
 */
object RoomHeartHelperV2 : DefaultLifecycleObserver {

    private const val TAG = "RoomHeartHelperV2"

    // --- 状态变量 ---
    private var currentRoomNum: String? = null
    private var currentRoomType: Int? = null
    /**
     * -2 is what gets sent as the seat number when the current user is not found among the seated
     * users.
     */
    private var seatNum: Int? = -2

    // 全局 SupervisorJob
    private val supervisorJob = SupervisorJob()

    // 协程作用域，使用 IO 调度器
    private var scope: CoroutineScope? = null
    private var heartJob: Job? = null

    // 标记是否正在运行
    var isRunning: Boolean = false

    // 默认 60秒 (注意单位：毫秒)
    private var heartbeatInterval = 60000L

    /**
     * 开启心跳
     * @param context 传入 Context 用于检测网络，为 null 时不检测网络
     */
    fun startHeart(context: Context? = null) {
        // A repeat call while a loop runs is ignored, so the room data and interval from the first
        // call stay in effect until release.
        if (isRunning) {
            Log.d(TAG, "Heartbeat already running")
            return
        }

        // 校验配置
        val config = CommonAppConfig.getInstance().moduleBean
        if (config == null || !TextUtils.equals(config.room_heartbeat_enable, "1")) {
            Log.d(TAG, "Heartbeat is disabled in config")
            return
        }

        val dataBean = RoomDataCenter.getInstance().liveBean
        if (dataBean == null) {
            Log.d(TAG, "No room data available")
            return
        }

        // The interval config is taken as milliseconds; a missing or non-numeric value falls back
        // to 60000, and "30000" gives a 30-second period.
        currentRoomNum = dataBean.room_num.toString()
        currentRoomType = dataBean.type

        // 更新间隔配置
        heartbeatInterval = config.room_heartbeat_interval?.toLongOrNull() ?: 60000L

        // 重新初始化 scope，防止之前被 cancel 过
        if (scope == null || !scope!!.isActive) {
            // Every scope is built on the one shared supervisorJob, which release does not cancel,
            // so the same scope is normally reused across starts.
            scope = CoroutineScope(Dispatchers.IO + supervisorJob)
        }

        // isRunning is set before launch, so a start arriving before the coroutine begins is
        // already rejected.
        isRunning = true
        heartJob = scope?.launch {
            Log.d(TAG, "Heartbeat started with interval: $heartbeatInterval ms")

            // The first request goes out only after one full interval, not at start.
            try {
                // 初始延迟
                delay(heartbeatInterval)

                // 检查 Job 是否处于活跃状态
                while (isActive) {
                    try {
                        // 1. 网络检查 (放在子线程执行)
                        if (context != null && !isNetworkAvailable(context)) {
                            Log.d(TAG, "No network available, skipping heartbeat")
                            // After this wait, the finally block still adds the normal interval,
                            // so with the 60000 default an offline check repeats about every 70
                            // seconds.
                            delay(10000) // 网络断开时额外等待 10 秒
                            continue
                        }

                        // 2. 准备数据
                        val num = currentRoomNum ?: continue
                        val type = currentRoomType ?: continue

                        try {
                            // 获取麦位信息
                            val seatEntity: VoiceRoomSeatEntity? =
                                RoomDataQueueCenter.mOnSeatUsers[CommonInfoProvider.getImId()]
                            // The seat is looked up by the user's IM id; if the lookup throws,
                            // only a log is written and the previous seatNum is kept.
                            seatNum = seatEntity?.seatNum ?: -2
                        } catch (e: Exception) {
                            Log.e(TAG, "麦位异常")
                        }

                        // 3. 执行网络请求
                        ChatRoomHttpUtil.heartbeat(num.toInt(), seatNum!!, type, object : HttpCallback() {
                            override fun onSuccess(code: Int, data: Any?) {
                            }

                            override fun onError(code: Int, msg: String) {
                                // code 为 0 时不记录错误
                                if (code != 0) {
                                    Log.e(TAG, "Heartbeat error, code: $code, msg: $msg")
                                }
                            }
                        })
                    } catch (e: Exception) {
                        Log.e(TAG, "Heartbeat exception: ${e.message}", e)
                    } finally {
                        // 4. 等待下一次
                        delay(heartbeatInterval)
                    }
                }
            } finally {
                // Only the job still stored in heartJob clears isRunning, so a cancelled older
                // loop finishing late cannot mark a newer loop as stopped.
                if (heartJob === coroutineContext[Job]) isRunning = false
                Log.d(TAG, "Heartbeat loop exited")
            }
        }
    }

    /**
     * 彻底释放资源 (退出直播间时调用)
     */
    fun release() {
        // 取消心跳任务
        heartJob?.cancel(CancellationException("Heartbeat manually released"))
        heartJob = null

        currentRoomNum = null
        currentRoomType = null
        isRunning = false
        Log.d(TAG, "Resources released")
    }

    /**
     * 停止心跳，等同于 release
     */
    fun stopHeart() {
        release()
    }

    /**
     * 检查网络是否可用
     * @param context 必须传入 Context
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        // Without a ConnectivityManager the network counts as unavailable, and the loop takes the
        // offline wait.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false

        // API 23 and later check the active network's INTERNET capability; older versions use
        // NetworkInfo's connected flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }

    // 生命周期回调
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
