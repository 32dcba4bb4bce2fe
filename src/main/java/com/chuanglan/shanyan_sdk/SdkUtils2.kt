/*
 * Groups unrelated helpers: an identifier lookup, JSON-to-map parsing, a parcel reader, a producer
 * close wait, SEI caption parsing, themed drawable loading, a download directory path and ancestor
 * elevation. getQimei first reads the lazily opened qimeiStore and then falls back to two
 * SharedPreferences keys. parseSeiMessages walks a NAL unit and passes caption payloads to
 * consumeCaptionData, which replays the same bytes to every handler. getDrawableCompat tries
 * getDrawableWithTheme first and flips the shared useThemeDrawables flag off for good once that
 * path hits NoClassDefFoundError.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import java.io.File
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject

object SdkUtils2 {
    /**
     * Volatile so a switch to false made on one thread is seen by the others, keeping later
     * drawable loads off the themed path.
     */
    @Volatile
    var useThemeDrawables = true
    var cachedConfig: QimeiConfig? = null

    val emptyConfig = QimeiConfig(
        null, null, null
    )

    var enabledFlag = false
    var initializedFlag = false
    var qimeiStore: QimeiStore? = null

    /**
     * Locks the SdkUtils2 object, so only one thread opens the store; a failed open leaves it
     * null, is reported under "511" and is retried on the next call.
     */
    @Synchronized
    fun getQimeiStore(context: Context): QimeiStore? {
        if (qimeiStore == null) {
            try {
                qimeiStore = QimeiStore.open(context, "Q_V3")
            } catch (e: Exception) {
                e.message
                AgcUtils.logStackTrace()
                val tracker = AnalyticsTracker.getInstance()
                tracker.report("511", "getQimeiStoreFile error", e)
            }
        }
        return qimeiStore
    }

    /**
     * The store value under "Q_V3" wins when non-empty. Otherwise the "DENGTA_META" preferences
     * are read, first "BEACON_QIMEI_1" and then "QIMEI_DENGTA", and that last value is returned
     * even if empty.
     */
    fun getQimei(context: Context): String? {
        val qimeiStore = getQimeiStore(context)
        if (qimeiStore != null) {
            var qimeiFromFile: Any = ""
            synchronized(qimeiStore) {
                val stored = qimeiStore.get("Q_V3")
                if (stored != null) {
                    qimeiFromFile = stored
                }
            }
            val qimei = qimeiFromFile as String
            if (!TextUtils.isEmpty(qimei)) {
                return qimei
            }
        }

        val dengtaPrefs: DengtaPrefs
        // The preferences holder is created once under the class lock; prefs is set only when an
        // application context is available.
        synchronized(DengtaPrefs::class.java) {
            if (DengtaPrefs.instance == null) {
                val newPrefs = DengtaPrefs()
                ReentrantLock()
                val appContext = AppContextProvider.getInstance().getContext()
                if (appContext != null) {
                    newPrefs.prefs = appContext.getSharedPreferences("DENGTA_META", 0)
                }
                DengtaPrefs.instance = newPrefs
            }
            dengtaPrefs = DengtaPrefs.instance!!
        }
        val qimeiFromSp: String?
        synchronized(dengtaPrefs) {
            qimeiFromSp = (dengtaPrefs.prefs as SharedPreferences).getString("BEACON_QIMEI_1", "")
        }
        if (TextUtils.isEmpty(qimeiFromSp)) {
            val fallback: String?
            synchronized(dengtaPrefs) {
                fallback = (dengtaPrefs.prefs as SharedPreferences).getString("QIMEI_DENGTA", "")
            }
            return fallback
        }
        return qimeiFromSp
    }

    /**
     * Null or empty input gives null. Otherwise each key's value is copied with getString, so
     * {"a":"1"} gives {a=1}. If parsing fails, the raw input is kept under "A3", together with any
     * keys already copied.
     */
    fun parseJsonToMap(str: String?): HashMap<String, String>? {
        if (TextUtils.isEmpty(str)) {
            return null
        }

        val map = HashMap<String, String>(3)
        try {
            val jsonObject = JSONObject(str!!)
            val iterator = jsonObject.keys()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    map[key] = jsonObject.getString(key)
                }
            }
        } catch (e: JSONException) {
            e.message
            AgcUtils.logStackTrace()
            map["A3"] = str!!
        }
        return map
    }

    /**
     * The int marker comes first: 0 means null, and any other value means a parcelable follows and
     * is read with creator.
     */
    fun <T> Parcel.readNullableParcelable(
        creator: Parcelable.Creator<T>
    ): T? = when (readInt()) {
        0 -> null
        else -> creator.createFromParcel(this)
    }

    /**
     * Must run inside the producer's own coroutine, which the check enforces. It suspends until
     * the channel is closed, and block runs in finally, so cleanup happens both on close and on
     * cancellation.
     */
    suspend inline fun ProducerScope<*>.awaitCloseSuspend(block: () -> Unit) {
        check(coroutineContext[CoroutineKeys.PRODUCER] === this) {
            "awaitClose() can only be invoked from the producer context"
        }
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                invokeOnClose { cause ->
                    cont.resume(Unit)
                }
            }
        } finally {
            block()
        }
    }

    // Walks the SEI messages of a NAL unit and forwards the caption payloads
    fun parseSeiMessages(pts: Long, nalstr: BitReader, nr: Array<SeiPayloadHandler>) {
        // Each SEI header codes type and size as a sum of bytes in which 255 means another byte
        // follows, e.g. 0xFF 0x05 gives 260. The loop keeps going while more than one byte
        // remains.
        while (nalstr.available() > 1) {
            var payloadType = 0
            var value = 0
            do {
                if (nalstr.available() == 0) {
                    // Running out of bytes mid-header marks the value -1.
                    payloadType = -1
                    break
                }
                value = nalstr.readByte()
                payloadType += value
            } while (value == 255)
            var payloadSize = 0
            do {
                if (nalstr.available() == 0) {
                    payloadSize = -1
                    break
                }
                value = nalstr.readByte()
                payloadSize += value
            } while (value == 255)
            // Computed before the payload is read, so the seek after it lands on the next message
            // however much of the payload was consumed.
            var nextPosition = nalstr.position + payloadSize
            if (payloadSize != -1 && payloadSize <= nalstr.available()) {
                // Only type 4 payloads of at least 8 bytes are inspected.
                if (payloadType == 4 && payloadSize >= 8) {
                    val countryCode = nalstr.readByte()
                    val providerCode = nalstr.readNextByte()
                    // The user identifier is present only for provider code 49, and provider code
                    // 47 has one extra byte that is skipped.
                    val userIdentifier = if (providerCode == 49) nalstr.readInt() else 0
                    val userDataTypeCode = nalstr.readByte()
                    if (providerCode == 47) {
                        nalstr.skipBytes(1)
                    }
                    // A caption needs country code 181, provider 49 or 47 and data type code 3;
                    // provider 49 also needs identifier 1195456820.
                    var isCaption = countryCode == 181 &&
                        (providerCode == 49 || providerCode == 47) &&
                        userDataTypeCode == 3
                    if (providerCode == 49) {
                        isCaption = isCaption and (userIdentifier == 1195456820)
                    }
                    if (isCaption) {
                        consumeCaptionData(pts, nalstr, nr)
                    }
                }
            } else {
                SdkUtils.logWarn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                // A missing or oversized size jumps to the end, so the loop stops.
                nextPosition = nalstr.end
            }
            nalstr.seekTo(nextPosition)
        }
    }

    fun consumeCaptionData(pts: Long, nalstr: BitReader, nr: Array<SeiPayloadHandler>) {
        val flags = nalstr.readByte()
        // Bit 0x40 must be set; the low five bits count three-byte entries, e.g. flags 0x45 gives
        // 5 × 3 = 15 bytes.
        if ((flags and 0x40) != 0) {
            nalstr.skipBytes(1)
            val sampleLength = (flags and 0x1f) * 3
            val sampleStart = nalstr.position
            for (payloadHandler in nr) {
                // Each handler is rewound to the same start so all of them read identical bytes.
                nalstr.seekTo(sampleStart)
                payloadHandler.read(sampleLength, nalstr)
                // pts must differ from that fixed sentinel before any handler is given the sample.
                SdkUtils.checkIllegalState(pts != -9223372036854775807L)
                payloadHandler.handle(pts, 1, sampleLength, 0, null)
            }
        }
    }

    fun createReader(sampleFormat: Int): SampleReader {
        // Only format 1 reads samples through; 0 and any other value get the no-op reader.
        return when (sampleFormat) {
            0 -> {
                NoOpSampleReader()
            }

            1 -> {
                PassthroughSampleReader()
            }

            else -> {
                NoOpSampleReader()
            }
        }
    }

    /**
     * UTF-8 continuation bytes are 0x80–0xBF, which are -128 to -65 as signed bytes, so anything
     * from -64 (0xC0) up, ASCII included, can start a character.
     */
    fun isUtf8Boundary(b: Byte): Boolean {
        return b >= -0x40
    }

    fun getDrawableCompat(
        context: Context,
        wrappedContext: Context,
        resId: Int,
        theme: Resources.Theme?,
    ): Drawable? {
        // A null returned by the themed path is passed on as is, with no fallback.
        try {
            if (useThemeDrawables) {
                return getDrawableWithTheme(wrappedContext, resId, theme)
            }
        } catch (e: NoClassDefFoundError) {
            // The themed path is turned off for all later calls in this process, and this call
            // falls through to the resources lookup.
            useThemeDrawables = false
        } catch (e: IllegalStateException) {
            // When both contexts share a package the exception is rethrown; otherwise the wrapped
            // context loads the drawable without a theme.
            if (context.packageName == wrappedContext.packageName) throw e
            return wrappedContext.getDrawable(resId)
        } catch (e: Resources.NotFoundException) {
        }
        // A missing resource on the themed path also ends here, using the given theme or else the
        // wrapped context's own theme.
        val themeOrDefault = theme ?: wrappedContext.theme
        return wrappedContext.resources.getDrawable(resId, themeOrDefault)
    }

    fun getDrawableWithTheme(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
        // A non-null theme is applied through a ThemedContext that also takes the theme's resource
        // configuration; a null theme uses context unchanged.
        val themedContext = theme?.let {
            ThemedContext(context).apply {
                themeOverride = it
                applyConfiguration(it.resources.configuration)
            }
        } ?: context

        return DrawableLoader.load(themedContext, resId)
    }

    /**
     * The external cache is used when external storage is mounted, otherwise the internal cache,
     * each with a "download" child; a null cache dir gives null, and the directory is not created
     * here.
     */
    fun getDownloadDir(context: Context): File? {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val cacheDir = context.externalCacheDir
            if (cacheDir == null) {
                null
            } else {
                File(cacheDir.absolutePath + File.separator + "download")
            }
        } else {
            val cacheDir = context.cacheDir
            if (cacheDir == null) {
                null
            } else {
                File(cacheDir.absolutePath + File.separator + "download")
            }
        }
    }

    fun updateElevation(view: View, holder: ViewHolderState) {
        val shadow = holder.state.shadow ?: return
        if (!shadow.enabled) return

        // Sums the elevation of every View ancestor but not the view's own, stopping at the first
        // parent that is not a View.
        var elevation = 0f
        var parent = view.parent
        while (parent is View) {
            elevation += parent.elevation
            parent = parent.parent
        }

        // Invalidates only when the summed value changed, and only when a shadow is present and
        // enabled.
        if (holder.state.elevation != elevation) {
            holder.state.elevation = elevation
            holder.invalidate()
        }
    }
}
