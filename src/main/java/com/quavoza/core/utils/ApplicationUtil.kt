/*
 * Supplies the running Application and the current process name. The Application is found once by
 * reflection and kept in cachedApplication. The process name is read again from procfs on every
 * access.
 */
package com.quavoza.core.utils

import android.app.Application
import android.os.Process
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

object ApplicationUtil {
    private var cachedApplication: Application? = null

    val application: Application
        get() {
            // A failed lookup leaves the cache null, so each later access tries the reflection
            // again.
            if (cachedApplication == null) {
                try {
                    // Look up the current Application through the hidden ActivityThread API
                    val application = Class.forName("android.app.ActivityThread")
                    val getApp = application.getMethod("currentActivityThread")
                    val thread = getApp.invoke(null)
                    // A null result throws here; the catch below swallows it, leaving the cache
                    // empty.
                    val app = application.getMethod("getApplication").invoke(thread)
                            ?: throw NullPointerException("u should init first")
                    cachedApplication = app as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Reached with a null cache only when reflection failed, so the caller gets the
            // exception instead of a null.
            return cachedApplication ?: throw NullPointerException("you should init first")
        }

    val processName: String
        get() {
            var reader: BufferedReader? = null
            try {
                // The process name is stored in the process's cmdline entry
                reader = BufferedReader(FileReader(File("/proc/" + Process.myPid() + "/cmdline")))
                // readLine returns null for an empty file, and the trim below then throws into the
                // catch, giving an empty string.
                var processName = reader.readLine()
                // cmdline ends the name with NUL bytes; they count as at or below space and are
                // stripped.
                processName = processName.trim { it <= ' ' }
                return processName
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            } finally {
                try {
                    reader?.close()
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }

            }
            // Reached only when reading failed, so callers get an empty string rather than an
            // exception.
            return ""
        }
}
