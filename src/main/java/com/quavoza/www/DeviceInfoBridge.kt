/*
 * Answers the Dart "getDeviceInfo" call on one method channel with a map of build properties, the
 * Android ID, fixed version and channel strings, and total memory. Every other method name gets
 * notImplemented. register must run on the engine before Dart can make the call.
 */
package com.quavoza.www

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DeviceInfoBridge(private val context: Context) {

    fun register(flutterEngine: FlutterEngine) {
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            DEVICE_INFO_CHANNEL
        ).setMethodCallHandler(::handleCall)
    }

    private fun handleCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method != "getDeviceInfo") {
            result.notImplemented()
            return
        }
        result.success(
            mapOf(
                "platform" to "android",
                "model" to Build.MODEL,
                "manufacturer" to Build.MANUFACTURER,
                "device" to Build.DEVICE,
                "systemVersion" to Build.VERSION.RELEASE,
                "sdkInt" to Build.VERSION.SDK_INT,
                "androidId" to AndroidIdProvider.INSTANCE.androidId(context),
                "appVersionCode" to "2144",
                "versionName" to "2.0.9",
                "channel" to "appbaby",
                "totalMemoryBytes" to readTotalMemoryBytes(),
            ),
        )
    }

    /**
     * Any failure in getting the service or the memory info gives 0, so the map is still returned.
     */
    private fun readTotalMemoryBytes(): Long {
        return try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(memoryInfo)
            memoryInfo.totalMem
        } catch (_: Exception) {
            0L
        }
    }

    private companion object {
        /**
         * The Dart side must use this same channel name.
         */
        const val DEVICE_INFO_CHANNEL = "yoio/device_info"
    }
}
