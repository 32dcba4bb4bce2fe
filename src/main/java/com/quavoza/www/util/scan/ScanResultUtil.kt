package com.quavoza.www.util.scan

import android.database.Cursor
import java.io.File

/** Reads one column of the current media-store row by its name, and names a file's album. */
object ScanResultUtil {
    fun getLongResultByKey(cursor: Cursor, key: String): Long {
        val index = cursor.getColumnIndex(key)
        return if (index < 0) 0L else cursor.getLong(index)
    }

    fun getIntResultByKey(cursor: Cursor, key: String): Int {
        val index = cursor.getColumnIndex(key)
        return if (index < 0) 0 else cursor.getInt(index)
    }

    fun getStringResultByKey(cursor: Cursor, key: String): String? {
        val index = cursor.getColumnIndex(key)
        return if (index < 0) null else cursor.getString(index)
    }

    /** The name of the folder that holds the file. */
    fun getAlbumNameFromPath(path: String?): String? = path?.let { File(it).parentFile?.name }
}
