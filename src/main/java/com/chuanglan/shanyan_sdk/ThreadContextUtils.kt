/*
 * Collects static helpers: coroutine thread context bookkeeping through CoroutineContext.fold,
 * parsing and expiry checks for timestamp-prefixed byte payloads, PBKDF2 key derivation, span
 * replacement, package name lookup and bitmap decoding. The thread context methods share the
 * noThreadElements marker: updateThreadContext returns it when the count is zero, and
 * restoreThreadContext returns early on it. appContext is the only other shared state and must be
 * set before getAppPackageName returns a real name.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder

import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

import kotlin.math.min

object ThreadContextUtils {
    @JvmField
    val noThreadElements: ThreadLocalMarker = ThreadLocalMarker("NO_THREAD_ELEMENTS", 6)
    /**
     * These three are the fold operations that countThreadElements, restoreThreadContext and
     * updateThreadContext, in that order, pass to CoroutineContext.fold.
     */
    @JvmField
    val countKey: ThreadContextKey = ThreadContextKey(6)
    @JvmField
    val restoreKey: ThreadContextKey = ThreadContextKey(7)
    @JvmField
    val updateKey: ThreadContextKey = ThreadContextKey(8)

    @JvmStatic
    fun isAtLeastTwo(i: Int): Boolean = i >= 2

    @JvmStatic
    fun restoreThreadContext(coroutineContext: CoroutineContext, obj: Any?) {
        // This marker means updateThreadContext found a count of zero, so there is nothing to
        // restore.
        if (obj === noThreadElements) {
            return
        }
        if (obj is ThreadContextState) {
            val elements = obj.elements
            val index = elements.size - 1
            if (index >= 0) {
                val element = elements[index]!!
                val value = obj.values[index]
                // A stored thread context element cannot be restored.
                throw NullPointerException()
            }
            return
        }
        val element = coroutineContext.fold(null, restoreKey) as ThreadContextElement<Any?>
        StringFormatter.requireNonNull(element)
        // A single thread context element cannot be restored.
        throw NullPointerException()
    }

    @JvmStatic
    fun countThreadElements(coroutineContext: CoroutineContext): Any? {
        // The fold starts from 0; updateThreadContext treats an Int result as a count and any
        // other value as a single element.
        val fold = coroutineContext.fold(0, countKey)!!
        return fold
    }

    @JvmStatic
    fun updateThreadContext(coroutineContext: CoroutineContext, obj: Any?): Any? {
        var any = if (obj != null) obj else countThreadElements(coroutineContext)
        // A zero count maps to the shared marker, which restoreThreadContext recognises and skips.
        if (any === 0) {
            return noThreadElements
        }
        if (any is Int) {
            // For a count, a ThreadContextState built from the count and the context collects the
            // result of folding with updateKey.
            return coroutineContext.fold(
                ThreadContextState(any, coroutineContext),
                updateKey
            )
        } else {
            StringFormatter.requireNonNull(any)
            // A single thread context element cannot be updated.
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun newCoroutineContext(coroutineContext: CoroutineContext): CoroutineScopeContext {
        // A DefaultJob is added only when the context has no JOB element, so an existing job is
        // kept.
        val fold: CoroutineContext =
            if (coroutineContext.get(CoroutineKeys.JOB) == null) coroutineContext.plus(DefaultJob(null)) else coroutineContext
        return CoroutineScopeContext(fold)
    }

    /**
     * Expects 13 bytes, '-' at index 13, then the first space (byte 32) after index 14, so the
     * duration field is not empty. For "0000000001000-60 x" the space is at 16 and the result is
     * true; with no space the index stays -1 and the result is false.
     */
    @JvmStatic
    fun isValidTimedPayload(data: ByteArray): Boolean{
        if (data.size > 15 && data[13] == '-'.toByte()) {
            var index = -1
            for (i in data.indices){
                if (data[i].toInt() == 32){
                    index = i
                    break
                }
            }
            if (index > 14) {
                return true
            }
        }
        return false
    }

    /**
     * Reports expiry when the current time in milliseconds is later than the timestamp plus the
     * duration times 1000. For "0000000001000-60 x" the timestamp is 1000 and the limit is 61000.
     * Invalid layouts and numbers that fail to parse return false.
     */
    @JvmStatic
    fun isExpired(encryptedData: ByteArray): Boolean{
        var strings: Array<String>? = null
        if (isValidTimedPayload(encryptedData)) {
            val first = String(copyRange(0, 13, encryptedData))
            var index = -1
            for (i in encryptedData.indices){
                if (encryptedData[i].toInt() == 32){
                    index = i
                    break
                }
            }
            strings = arrayOf(first, String(copyRange(14, index, encryptedData)))
        }
        if (strings != null && strings.size == 2) {
            var timeStamp = strings[0]
            while (timeStamp.startsWith("0")) {
                timeStamp = timeStamp.substring(1, timeStamp.length)
            }
            try {
                val realTimeStamp = timeStamp.toLong()
                val duration = strings[1].toLong()
                return System.currentTimeMillis() > realTimeStamp + duration * 1000
            } catch (_: Exception) {
            }
        }
        return false
    }

    /**
     * Returns a new array of end - start bytes copied from start, leaving zeros where original
     * runs out; end before start throws IllegalArgumentException.
     */
    @JvmStatic
    fun copyRange(start: Int, end: Int, original: ByteArray): ByteArray {
        val nBytes: Int = end - start
        if (nBytes < 0) {
            throw IllegalArgumentException("$start > $end");
        } else {
            val copy = ByteArray(nBytes)
            System.arraycopy(original, start, copy, 0, min(original.size - start, nBytes))
            return copy
        }
    }

    /**
     * Derives keyLen bits with 10000 iterations. If the algorithm is unavailable or the spec is
     * rejected, the error is logged and an empty array is returned instead of an exception.
     */
    @JvmStatic
    fun pbkdf2(passChar: CharArray, salt: ByteArray, keyLen: Int, isSHA256: Boolean): ByteArray {
        var spce: PBEKeySpec? = null
        var skf: SecretKeyFactory? = null
        var key: ByteArray
        try {
            spce = PBEKeySpec(passChar, salt, 10000, keyLen)
            skf =
                SecretKeyFactory.getInstance(
                    if (isSHA256) "PBKDF2WithHmacSHA256" else "PBKDF2WithHmacSHA1"
                )
            key = skf.generateSecret(spce).encoded
        } catch (e: NoSuchAlgorithmException) {
            SecureLog.error("PBKDF2", "pbkdf exception : " + e.message)
            key = byteArrayOf()
        } catch (e: InvalidKeySpecException) {
            SecureLog.error("PBKDF2", "pbkdf exception : " + e.message)
            key = byteArrayOf()
        }
        return key
    }

    /**
     * Removes spans of the same class that have exactly this range and exclusive flags before
     * setting the new one, so repeated calls do not stack duplicates. Spans with other ranges or
     * flags stay.
     */
    @JvmStatic
    fun setUniqueSpan(spannable: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        val spans = spannable.getSpans(start, end, span.javaClass)
        for (oldSpan in spans) {
            val oldStart = spannable.getSpanStart(oldSpan)
            val oldEnd = spannable.getSpanEnd(oldSpan)
            val oldFlags = spannable.getSpanFlags(oldSpan)

            if (oldStart == start && oldEnd == end && oldFlags == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannable.removeSpan(oldSpan)
            }
        }

        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun getAppPackageName(): String = appContext?.packageName ?: ""

    /**
     * A reqHeight of -1 decodes at full size. Otherwise a bounds-only pass reads the size, and
     * inSampleSize doubles while the larger side exceeds reqHeight: for 4000x3000 and 1000, the
     * scale goes 4000, 2000, 1000 and inSampleSize ends at 4. Decoding uses the first length
     * bytes, but EXIF is read from the whole array.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun decodeSampledBitmap(length: Int, reqHeight: Int, bytes: ByteArray): Bitmap {
        val options: BitmapFactory.Options?
        if (reqHeight == -1) {
            options = null
        } else {
            options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, length, options)
            var scale = Math.max(options.outWidth, options.outHeight)
            options.inJustDecodeBounds = false
            options.inSampleSize = 1
            while (scale > reqHeight) {
                options.inSampleSize *= 2
                scale /= 2
            }
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, options)
        if (options != null) {
            options.inSampleSize = 1
        }
        if (bitmap == null) {
            throw AbortException.withMessage(IllegalStateException(), "Could not decode image data")
        }
        val exif = ByteArrayInputStream(bytes).use {b->
            ExifReader(b)
        }
        val rotate = exif.rotationDegrees()
        // A non-zero EXIF rotation returns a new rotated bitmap instead of the decoded one.
        if (rotate != 0) {
            val m = Matrix()
            m.postRotate(rotate.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, false)
        } else {
            return bitmap
        }
    }

    @JvmStatic
    fun requireKey(bundle: Bundle, key: String) {
        require(bundle.containsKey(key)) { "Bundle must contain $key" }
    }

    /**
     * Forwards to runner.derive, and omitted arguments take the empty context, -3 and
     * StartMode.SUSPEND.
     */
    @JvmStatic
    fun callWithDefaults(runner: ScopeRunner, coroutineContext: CoroutineContext = EmptyCoroutineContext.INSTANCE, coroutineStart: Int = -3, startMode: StartMode = StartMode.SUSPEND): DeferredResult {
        return runner.derive(coroutineContext,coroutineStart,startMode)
    }

    @JvmField
    val easingNames = arrayOf(
        "standard", "accelerate", "decelerate", "linear"
    )
}
