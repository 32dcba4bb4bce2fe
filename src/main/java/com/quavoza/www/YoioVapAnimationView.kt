/*
 * Plays a VAP mp4 from a URL inside a Flutter platform view and reports playback events to Dart
 * over a MethodChannel that is unique to each view. A Dart "play" call sets playStarted. A
 * single-thread executor then finds the cache file, downloads it if it is missing or empty, and
 * posts startPlay to the view's UI thread. Listener events and failures go through invokeFlutter,
 * which posts to the main looper. dispatchToChannel and each posted block check disposed, so after
 * dispose no playback starts and no channel call goes out.
 */
package com.quavoza.www

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 单个 AnimView，负责网络 VAP mp4 播放并通过 [MethodChannel] 同步播放状态给 Dart。
 *
 * - 磁盘缓存 + HTTP 下载在 [Executors.newSingleThreadExecutor] 中执行，避免主线程阻塞。
 * - Channel 回调统一 post 到主线程，满足 Flutter 对方法调用来源线程的约束。
 */
internal class YoioVapAnimationView(
    context: Context,
    private val viewId: Int,
    params: Map<String, Any?>,
    messenger: BinaryMessenger,
) : PlatformView {
    private val appContext: Context = context.applicationContext
    private val animView: AnimView = AnimView(context)
    private val channel: MethodChannel = MethodChannel(messenger, "yoio/vap_animation_$viewId")
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read once at construction. A missing or non-string value becomes "", which play reports as
     * an onFailed error.
     */
    private val url: String = params["url"] as? String ?: ""

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @Volatile
    private var playStarted = false

    @Volatile
    private var disposed = false

    init {
        // A missing or non-numeric value falls back to Int.MAX_VALUE; a fractional number is
        // truncated, so 2.7 gives 2.
        val loop = (params["loop"] as? Number)?.toInt() ?: Int.MAX_VALUE
        animView.setLoop(loop)
        // Only the exact string "cover" selects CENTER_CROP. Any other value, including no value,
        // gives FIT_CENTER.
        animView.setScaleType(
            if (params["fit"] == "cover") ScaleType.CENTER_CROP else ScaleType.FIT_CENTER,
        )

        channel.setMethodCallHandler { call, result ->
            when (call.method) {
                "play" -> {
                    // Uses the url fixed at construction; the arguments of the call are ignored.
                    play(url)
                    result.success(null)
                }
                "stop" -> {
                    stopPlayback()
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        }

        animView.setAnimListener(
            object : IAnimListener {
                override fun onVideoStart() {
                    invokeFlutter("onVideoStart", null)
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig) {
                }

                override fun onVideoConfigReady(config: AnimConfig): Boolean {
                    val fps = config.fps
                    val totalFrames = config.totalFrames
                    // For example, 150 frames at 30 fps gives 150 * 1000 / 30 = 5000 ms. The 1000L
                    // makes the product a Long so large frame counts cannot overflow Int. A zero
                    // fps would divide by zero, so null is sent instead.
                    val durationMs = if (fps > 0 && totalFrames > 0) {
                        totalFrames * 1000L / fps
                    } else {
                        null
                    }
                    invokeFlutter(
                        "onVideoConfigReady",
                        mapOf(
                            "durationMs" to durationMs,
                            "totalFrames" to totalFrames,
                            "fps" to fps,
                            "width" to config.width,
                            "height" to config.height,
                        ),
                    )
                    return true
                }

                override fun onVideoComplete() {
                    invokeFlutter("onVideoComplete", null)
                    // The stop is posted to the view thread and is skipped if the view is disposed
                    // before it runs.
                    stopPlayback()
                }

                override fun onVideoDestroy() {
                    invokeFlutter("onVideoDestroy", null)
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    invokeFlutter(
                        "onFailed",
                        mapOf("errorType" to errorType, "errorMsg" to errorMsg),
                    )
                    stopPlayback()
                }
            },
        )
    }

    /**
     * 将 Flutter 回调统一切到主线程再调用 [MethodChannel.invokeMethod]。
     */
    private fun invokeFlutter(method: String, arguments: Any?) {
        mainHandler.post {
            dispatchToChannel(method, arguments)
        }
    }

    private fun play(url: String) {
        // playStarted is never reset, so only the first call with a non-blank url starts anything.
        // Later calls, even after a stop or failure, return here.
        if (playStarted) return
        if (url.isBlank()) {
            Log.w(TAG, "empty url viewId=$viewId")
            invokeFlutter(
                "onFailed",
                mapOf("errorType" to -1, "errorMsg" to "empty url"),
            )
            return
        }

        playStarted = true

        executor.execute {
            try {
                val file = cachedFileFor(url)
                // A zero-length file counts as missing, so an empty leftover is downloaded again.
                if (!file.exists() || file.length() == 0L) {
                    download(url, file)
                }
                // Checked after the download because dispose can happen while it runs. The posted
                // block checks again, since dispose may come between post and run.
                if (disposed) return@execute
                animView.post {
                    if (disposed) return@post
                    Log.i(TAG, "start VAP viewId=$viewId url=$url")
                    animView.startPlay(file)
                }
            } catch (e: Throwable) {
                Log.w(TAG, "failed to play VAP viewId=$viewId url=$url", e)
                animView.post {
                    if (disposed) return@post
                    invokeFlutter(
                        "onFailed",
                        mapOf(
                            "errorType" to -1,
                            "errorMsg" to (e.message ?: e.javaClass.simpleName),
                        ),
                    )
                }
            }
        }
    }

    private fun dispatchToChannel(method: String, arguments: Any?) {
        if (disposed) return
        channel.invokeMethod(method, arguments)
    }

    private fun cachedFileFor(url: String): File {
        val cacheDir = File(appContext.cacheDir, "yoio_vap")
        if (!cacheDir.exists()) {
            // If mkdirs fails, createTempFile in download throws, and play reports onFailed.
            cacheDir.mkdirs()
        }
        // The name comes from sha256(url), so the same URL always maps to the same cache file.
        return File(cacheDir, "${YoioVapAnimationViewKt.sha256(url)}.mp4")
    }

    private fun download(url: String, target: File) {
        // An HTTP error status makes inputStream throw, and that exception reaches the catch in
        // play.
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 30_000
            instanceFollowRedirects = true
        }
        // The body goes to a temp file in the same directory and is then renamed. This way the
        // cache name never points at a partly written file that the exists/length check would
        // accept.
        val tmp = File.createTempFile(target.name, ".tmp", target.parentFile)
        try {
            connection.inputStream.use { input ->
                FileOutputStream(tmp).use { output ->
                    input.copyTo(output)
                }
            }
            if (!tmp.renameTo(target)) {
                tmp.copyTo(target, overwrite = true)
                tmp.delete()
            }
        } finally {
            connection.disconnect()
            // Runs on every path. After a successful rename the temp file is gone, so this only
            // removes leftovers from a failure.
            tmp.delete()
        }
    }

    private fun stopPlayback() {
        animView.post {
            if (disposed) return@post
            animView.stopPlay()
        }
    }

    override fun getView(): View = animView

    override fun dispose() {
        // Set first so that queued runnables, the executor task and pending channel dispatches all
        // see it before the view is torn down.
        disposed = true
        animView.stopPlay()
        animView.clearAnimation()
        channel.setMethodCallHandler(null)
        // Interrupts a download that is in progress. Its exception is then caught in play, and the
        // disposed check suppresses the report.
        executor.shutdownNow()
    }

    private companion object {
        private const val TAG = "ACME VAP"
    }
}
