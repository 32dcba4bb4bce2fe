/*
 * Uploads a local file from Flutter straight to Tencent COS using short-lived session credentials
 * supplied in the call arguments, and answers the same MethodChannel.Result. register binds the
 * channel to one bridge. upload checks the arguments on the calling thread, then builds the COS
 * client on a new thread. The SDK later calls UploadResultListener, which turns the outcome into a
 * success map or an error. Every reply sent from the worker or SDK thread goes through
 * mainHandler, so Flutter receives it on the main looper.
 */
package com.quavoza.www

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * 通过 MethodChannel 提供腾讯 COS 直传能力。
 *
 * Android uploads directly via TencentCOS SDK.
 */
class DynamicMediaUploadBridge(
    private val context: Context,
) {
    /**
     * Shared with UploadResultListener so that both post their replies onto the Android main
     * thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 在后台线程启动 COS 上传，并把原地址与公网地址回传给 Flutter。
     */
    fun upload(arguments: Any?, methodResult: MethodChannel.Result) {
        // Argument errors are answered directly and synchronously on the calling thread; only the
        // later background stages post through mainHandler.
        val args = arguments as? Map<*, *> ?: run {
            methodResult.error("INVALID_ARGUMENT", "媒体上传参数为空", null)
            return
        }
        val path = args.stringValue("path").orEmpty()
        val file = File(path)
        // Rejects a blank path and any path that is missing or names a directory, before the
        // credentials are even looked at.
        if (path.isBlank() || !file.isFile) {
            methodResult.error("INVALID_ARGUMENT", "上传文件路径不正确", null)
            return
        }

        // The token is checked before any background work starts, so missing or invalid
        // credentials give UNAVAILABLE rather than UPLOAD_FAILED.
        val credentials = uploadTokenOrNull(args) ?: run {
            methodResult.error("UNAVAILABLE", "媒体上传凭证缺失", null)
            return
        }
        // Bucket, region and key each fall back to a default only when the argument is absent or
        // of an unusable type; an explicit cosKey skips name generation entirely.
        val bucket = args.stringValue("bucket") ?: DEFAULT_BUCKET
        val region = args.stringValue("region") ?: DEFAULT_REGION
        val cosKey = args.stringValue("cosKey")
            ?: buildRemoteFileName(file, args.stringValue("remoteDirectory") ?: DEFAULT_REMOTE_DIRECTORY)

        // upload returns at once; the Result is answered later, either by the failure handler
        // below or by the listener.
        Thread(
            {
                // runCatching covers only client setup and starting the transfer; errors during
                // the transfer itself arrive through the listener's onFail instead.
                runCatching {
                    // Each time the SDK asks, the provider rebuilds the same credentials from the
                    // token captured above.
                    val provider = object : BasicLifecycleCredentialProvider() {
                        override fun fetchNewCredentials(): QCloudLifecycleCredentials =
                            SessionQCloudCredentials(
                                credentials.tmpSecretId,
                                credentials.tmpSecretKey,
                                credentials.sessionToken,
                                credentials.startTime,
                                credentials.expiredTime,
                            )
                    }
                    // A new HTTPS client for the requested region is created on every upload call.
                    val cosService = CosXmlService(
                        context.applicationContext,
                        CosXmlServiceConfig.Builder()
                            .isHttps(true)
                            .setRegion(region)
                            .setDebuggable(false)
                            .builder(),
                        provider,
                    )
                    val transferManager = TransferManager(cosService, TransferConfig.Builder().build())
                    val uploader = transferManager.upload(bucket, cosKey, file.absolutePath, null)
                    // cosKey is passed along so that the success reply can echo the remote key
                    // back to Flutter.
                    uploader.setCosXmlResultListener(UploadResultListener(this, methodResult, cosKey))
                }.onFailure { error ->
                    postError(methodResult, "UPLOAD_FAILED", error.message ?: "媒体上传失败")
                }
            },
            "cos-upload",
        ).start()
    }

    /**
     * Produces a key of the form android/<dir>/android_flutter_<yyyyMMdd_HHmmss>_<random
     * Int>.<ext>; the random Int can be negative, which puts a minus sign in the name.
     */
    private fun buildRemoteFileName(file: File, remoteDirectory: String): String {
        val extension = fileExtension(file)
        // Formatted in the device's default time zone, with Locale.US so the digits stay ASCII.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val randomText = Random.nextInt()
        val fileName = "android_flutter_${timestamp}_$randomText.$extension"
        // 目录为 "/" 时直接放在桶根目录
        if (remoteDirectory.trim() == "/") {
            return fileName
        }
        // For example, "/dynamic/image" strips to "dynamic/image", while " / " trims to "/" and
        // was already returned above at the bucket root. "//" is not "/" after trim(), so it
        // strips to blank here and falls back to "dynamic/image".
        val normalizedDirectory = remoteDirectory.trim('/').ifBlank { "dynamic/image" }
        return "android/$normalizedDirectory/$fileName"
    }

    private fun fileExtension(file: File): String {
        // With no dot, substringAfterLast returns "jpg", so "photo" gives "jpg" and "IMG.PNG"
        // gives "png". A trailing dot, as in "a.", yields an empty string, which the blank check
        // below turns into "jpg".
        val extension = file.name.substringAfterLast('.', "jpg").lowercase(Locale.ROOT)
        return if (extension.isBlank()) "jpg" else extension
    }

    /**
     * Returns null when any string field is blank, or when either time is missing, non-numeric,
     * zero or negative.
     */
    private fun uploadTokenOrNull(map: Map<*, *>): DynamicUploadToken? {
        val tmpSecretId = map.stringValue("tmpSecretId").orEmpty()
        val tmpSecretKey = map.stringValue("tmpSecretKey").orEmpty()
        val sessionToken = map.stringValue("sessionToken").orEmpty()
        val startTime = map.longValue("startTime") ?: 0L
        val expiredTime = map.longValue("expiredTime") ?: 0L
        if (
            tmpSecretId.isBlank() ||
            tmpSecretKey.isBlank() ||
            sessionToken.isBlank() ||
            startTime <= 0L ||
            expiredTime <= 0L
        ) {
            return null
        }
        return DynamicUploadToken(
            tmpSecretId = tmpSecretId,
            tmpSecretKey = tmpSecretKey,
            sessionToken = sessionToken,
            startTime = startTime,
            expiredTime = expiredTime,
        )
    }

    /**
     * Numbers and booleans are stringified, so 5 becomes "5" and true becomes "true"; null and any
     * other type count as absent.
     */
    private fun Map<*, *>.stringValue(key: String): String? =
        when (val value = this[key]) {
            is String -> value
            is Number, is Boolean -> value.toString()
            else -> null
        }

    /**
     * Numbers are truncated by toLong, so 1.9 gives 1; strings must parse fully as a long, so
     * "12a" gives null.
     */
    private fun Map<*, *>.longValue(key: String): Long? =
        when (val value = this[key]) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull()
            else -> null
        }

    data class DynamicUploadToken(
        val tmpSecretId: String,
        val tmpSecretKey: String,
        val sessionToken: String,
        val startTime: Long,
        val expiredTime: Long,
    )

    /**
     * Replaces the origin host prefix with the public one wherever it occurs; a URL without that
     * prefix is returned unchanged.
     */
    internal fun normalizeAccessUrl(url: String): String =
        url.replace(OLD_COS_HOST, PUBLIC_COS_HOST)

    /**
     * Callable from any thread; the error is delivered later on the main looper.
     */
    internal fun postError(
        methodResult: MethodChannel.Result,
        code: String,
        message: String,
    ) {
        mainHandler.post {
            methodResult.error(code, message, null)
        }
    }

    companion object {
        private const val CHANNEL = "yoio/dynamic_media_upload"
        private const val DEFAULT_BUCKET = "examplebucket-1250000000"
        private const val DEFAULT_REGION = "ap-nanjing"
        private const val DEFAULT_REMOTE_DIRECTORY = "/dynamic/image"
        private const val OLD_COS_HOST = "https://media-origin.example"
        private const val PUBLIC_COS_HOST = "https://media-cdn.example"

        fun register(flutterEngine: FlutterEngine, context: Context) {
            val bridge = DynamicMediaUploadBridge(context)
            // Each registration creates its own bridge; any method other than uploadDynamicMedia
            // is answered with notImplemented.
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)
                .setMethodCallHandler { call, result ->
                    when (call.method) {
                        "uploadDynamicMedia" -> bridge.upload(call.arguments, result)
                        else -> result.notImplemented()
                    }
                }
        }
    }
}
