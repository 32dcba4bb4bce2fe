/*
 * Routes Flutter method-channel calls to per-recorder AudioRecorderWrapper instances kept in a
 * concurrent map keyed by the "recorderId" argument. A "create" call must come first for an id,
 * and every other method looks that id up and replies with a "record" error when no wrapper is
 * stored. Most calls delegate to the wrapper or its recorder, and the recorder may still be null,
 * in which case queries answer with false or null instead of failing. "dispose" detaches the
 * wrapper's event and state channels and drops the map entry. A permission prompt is answered
 * later through the callback parked on activityHolder.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaCodecList
import android.os.Build
import androidx.core.app.ActivityCompat
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.concurrent.ConcurrentHashMap

/**
 * activityHolder supplies the current activity and holds the pending permission callback;
 * messenger and context are handed to each new wrapper.
 */
class AudioRecorderMethodHandler(
    val activityHolder: PluginContextHolder,
    val messenger: BinaryMessenger,
    val context: Context,
) : MethodCallHandler {
    /**
     * Keyed by recorderId; "create" replaces any wrapper already stored under the same id.
     */
    val recorders: ConcurrentHashMap<String, AudioRecorderWrapper> = ConcurrentHashMap()

    /**
     * Failures from the recorder's own dispose are swallowed, and the finally block always
     * releases, resets and clears the recorder. The channel handlers are detached and the entry
     * removed afterwards, so these steps run even if dispose threw. result is nullable so this can
     * run without sending a reply.
     */
    fun disposeRecorder(wrapper: AudioRecorderWrapper, recorderId: String, result: Result?) {
        try {
            wrapper.recorder?.dispose()
        } catch (ex: Exception) {
        } finally {
            wrapper.release()
            wrapper.reset()
            wrapper.recorder = null
        }

        wrapper.eventChannel?.setStreamHandler(null)
        wrapper.eventChannel = null

        wrapper.stateChannel?.setStreamHandler(null)
        wrapper.stateChannel = null

        recorders.remove(recorderId)
        result?.success(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        // Every method, "create" included, needs a non-empty recorderId.
        val recorderId = call.argument<String>("recorderId")
        if (recorderId.isNullOrEmpty()) {
            result.error("record", "Call missing mandatory parameter recorderId.", null)
            return
        }
        // Looked up before dispatch; the "create" branch ignores it and builds a new wrapper.
        var wrapper: AudioRecorderWrapper? = recorders[recorderId]

        if (call.method == "create") {
            try {
                // Constructing the wrapper can throw, and that exception's message is returned as
                // the error details.
                val newRecorder = AudioRecorderWrapper(context, recorderId, messenger)
                recorders[recorderId] = newRecorder
                result.success(null)
            } catch (e: Exception) {
                result.error("record", "Cannot create recorder.", e.message)
            }
            return
        }

        if (wrapper == null) {
            result.error("record", "Recorder has not yet been created or has already been disposed.", null)
            return
        }

        when (call.method) {
            "isPaused" -> {
                // No recorder yet counts as not paused.
                val isPaused = wrapper.recorder?.isPaused() ?: false
                result.success(isPaused)
            }
            "isEncoderSupported" -> {
                val encoderString = call.argument<String>("encoder")!!
                // The three AAC variants share one MIME type, and Wav and Pcm16bits both map to
                // raw PCM; an unknown encoder name gives null and so false.
                val mime = when (encoderString) {
                    AudioEncoder.AacLc.value, AudioEncoder.AacEld.value, AudioEncoder.AacHe.value -> "audio/mp4a-latm"
                    AudioEncoder.AmrNb.value -> "audio/3gpp"
                    AudioEncoder.AmrWb.value -> "audio/amr-wb"
                    AudioEncoder.Wav.value, AudioEncoder.Pcm16bits.value -> "audio/raw"
                    AudioEncoder.Opus.value -> "audio/opus"
                    AudioEncoder.Flac.value -> "audio/flac"
                    else -> null
                }
                if (mime == null) {
                    result.success(false)
                } else if (mime == "audio/raw") {
                    // Raw PCM needs no encoder codec, so it is reported as supported without
                    // querying the device.
                    result.success(true)
                } else {
                    // Supported when at least one encoder in the device's regular codec list
                    // declares a type that isMimeMatch accepts for this MIME.
                    val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
                    val codecList = mediaCodecList.codecInfos
                    val supported = codecList.any { codec ->
                        codec.isEncoder && codec.supportedTypes.any { type ->
                            isMimeMatch(type, mime)
                        }
                    }
                    result.success(supported)
                }
            }
            "start" -> {
                // The wrapper replies to result itself once the start attempt completes.
                val recordConfig = parseRecordConfig(call, context)
                wrapper.start(recordConfig, result)
            }
            "cancel" -> {
                try {
                    // With no recorder this succeeds doing nothing; release runs after the reply
                    // on both success and failure.
                    wrapper.recorder?.cancel()
                    result.success(null)
                } catch (e: Exception) {
                    result.error("record", e.message, e.cause)
                }
                wrapper.release()
            }
            "hasPermission" -> {
                // When the request argument is absent, a missing permission is requested rather
                // than just reported.
                val request = call.argument<Boolean>("request") ?: true
                val res = PermissionResultCallback(result)
                val activity = activityHolder.activity
                // Without an attached activity nothing can be checked or prompted, so false is
                // returned.
                if (activity == null) {
                    result.success(false)
                    return
                }
                val granted = ActivityCompat.checkSelfPermission(
                    activity,
                    "android.permission.RECORD_AUDIO"
                ) == PackageManager.PERMISSION_GRANTED
                if (!granted && request) {
                    // The answer is delivered through the callback once the user responds
                    activityHolder.permissionCallback = res
                    // Request code 1001 labels this request in the activity's permission result;
                    // no reply is sent here.
                    ActivityCompat.requestPermissions(
                        activityHolder.activity!!,
                        arrayOf("android.permission.RECORD_AUDIO"),
                        1001
                    )
                    return
                }
                // Reached when permission is already granted or when request is false, giving an
                // immediate answer.
                result.success(granted)
            }
            "listInputDevices" -> {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).toList()
                // Telephony, remote submix and echo reference inputs are dropped, as is any device
                // that is not a source.
                val filtered = devices.filter { device ->
                    when (device.type) {
                        AudioDeviceInfo.TYPE_TELEPHONY,
                        AudioDeviceInfo.TYPE_REMOTE_SUBMIX,
                        AudioDeviceInfo.TYPE_ECHO_REFERENCE -> false
                        else -> device.isSource
                    }
                }
                // Each device becomes a map with a string id and a label of the form
                // "<productName> (<type text>, <address>)", e.g. type 15 reads "built-in
                // microphone".
                val deviceMaps = filtered.map { device ->
                    mapOf(
                        "id" to device.id.toString(),
                        "label" to buildString {
                            append(device.productName)
                            append(" (")
                            val type = device.type
                            append(
                                when (type) {
                                    // Type codes with no entry here produce text such as
                                    // "unknown=42".
                                    0 -> "unknown"
                                    1 -> "built-in earpiece"
                                    2 -> "built-in speaker"
                                    3 -> "wired headset"
                                    4 -> "wired headphones"
                                    5 -> "line analog"
                                    6 -> "line digital"
                                    7 -> "Bluetooth telephony SCO"
                                    8 -> "Bluetooth A2DP"
                                    9 -> "HDMI"
                                    10 -> "HDMI audio return channel"
                                    11 -> "USB device"
                                    12 -> "USB accessory"
                                    13 -> "dock"
                                    14 -> "FM"
                                    15 -> "built-in microphone"
                                    16 -> "FM tuner"
                                    17 -> "TV tuner"
                                    18 -> "telephony"
                                    19 -> "auxiliary line-level connectors"
                                    20 -> "IP"
                                    21 -> "bus"
                                    22 -> "USB headset"
                                    23 -> "hearing aid"
                                    24 -> "built-in speaker safe"
                                    25 -> "remote submix"
                                    26 -> "BLE headset"
                                    27 -> "BLE speaker"
                                    28 -> "echo reference"
                                    29 -> "HDMI enhanced ARC"
                                    30 -> "BLE broadcast"
                                    else -> "unknown=$type"
                                }
                            )
                            // The address is appended only on API 28 (P) and later, so older
                            // devices get "<productName> (<type text>)".
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                append(", " + device.address)
                            }
                            append(")")
                        }
                    )
                }
                result.success(deviceMaps)
            }
            "dispose" -> {
                // disposeRecorder sends the success reply.
                disposeRecorder(wrapper, recorderId, result)
            }
            "pause" -> {
                try {
                    // With no recorder this succeeds doing nothing.
                    wrapper.recorder?.pause()
                    result.success(null)
                } catch (e: Exception) {
                    result.error("record", e.message, e.cause)
                }
            }
            "resume" -> {
                try {
                    wrapper.recorder?.resume()
                    result.success(null)
                } catch (e: Exception) {
                    result.error("record", e.message, e.cause)
                }
            }
            "stop" -> {
                try {
                    // With no recorder the reply is null; otherwise ResultCallback answers once
                    // the recorder has stopped.
                    if (wrapper.recorder == null) {
                        result.success(null)
                    } else {
                        wrapper.recorder!!.stop(ResultCallback(result))
                    }
                } catch (e: Exception) {
                    result.error("record", e.message, e.cause)
                } finally {
                    // reset runs right after stop is started, on both the success and the error
                    // path.
                    wrapper.reset()
                }
            }
            "startStream" -> {
                val recordConfig = parseRecordConfig(call, context)
                // A legacy config is rejected by throwing before the wrapper is touched.
                if (recordConfig.legacy) {
                    throw Exception("Cannot stream audio while using the legacy recorder")
                }
                wrapper.start(recordConfig, result)
            }
            "getAmplitude" -> {
                if (wrapper.recorder != null) {
                    // Index 0 holds the current amplitude and index 1 the maximum; with no
                    // recorder the reply is null.
                    val amplitude = wrapper.recorder!!.amplitudes()
                    result.success(
                        mapOf(
                            "current" to amplitude[0],
                            "max" to amplitude[1]
                        )
                    )
                } else {
                    result.success(null)
                }
            }
            "isRecording" -> {
                // No recorder yet counts as not recording.
                val isRecording = wrapper.recorder?.isRecording() ?: false
                result.success(isRecording)
            }
            else -> result.notImplemented()
        }
    }
}
