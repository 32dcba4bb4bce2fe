/*
 * Scans the device's images through MediaStore on a background thread and hands the result to a
 * Handler. start spawns a thread that runs doScan, which queries external images newest first.
 * parseData turns each cursor row that has a non-empty path into a MediaData. The list is posted
 * as a Message with what set to MEDIA_TYPE_IMAGE and obj set to an ArrayList of MediaData. An
 * empty query result still posts an empty list, but a null cursor posts no message at all.
 */
package com.quavoza.www.util.scan

import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import com.quavoza.www.ui.data.MediaData
import com.quavoza.www.ui.data.MediaType

object ImageScanHelper {
    /**
     * Returns at once; each call starts a new thread, and the result arrives later on the
     * handler's thread.
     */
    fun start(context: Context, handler: Handler) {
        Thread { doScan(context, handler) }.start()
    }

    private fun doScan(context: Context, handler: Handler) {
        val queryColumn = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.WIDTH,
        )
        val querySelection = null
        val querySelectionArgs = null
        // DATE_ADDED holds seconds since the epoch, so sorting it descending puts the newest
        // images first, and the list keeps this order.
        val querySortOrder = MediaStore.Images.Media.DATE_ADDED + " desc"
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryColumn, querySelection,
            querySelectionArgs, querySortOrder
        )
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // moveToFirst leaves the cursor on the first row, which parseData's do-while
                    // reads before it advances.
                    parseData(cursor, handler)
                } else {
                    val data: ArrayList<MediaData> = ArrayList<MediaData>()
                    val message: Message = Message.obtain()
                    message.obj = data
                    message.what = MediaType.MEDIA_TYPE_IMAGE
                    handler.sendMessage(message)
                }
            }
        } finally {
            // Closes the cursor even when parsing throws.
            cursor?.close()
        }
    }

    private fun parseData(cursor: Cursor, handler: Handler) {
        val mediaDataList = ArrayList<MediaData>()
        do {
            val id = ScanResultUtil.getLongResultByKey(cursor, MediaStore.Images.Media._ID)
            val time = ScanResultUtil.getLongResultByKey(cursor, MediaStore.Images.Media.DATE_ADDED)
            val path = ScanResultUtil.getStringResultByKey(cursor, MediaStore.Images.Media.DATA)
            val mimeType = ScanResultUtil.getStringResultByKey(cursor, MediaStore.Images.Media.MIME_TYPE)
            val width = ScanResultUtil.getIntResultByKey(cursor, MediaStore.Images.Media.WIDTH)
            val height = ScanResultUtil.getIntResultByKey(cursor, MediaStore.Images.Media.HEIGHT)
            // Rows with a null or empty path are dropped, so the list can be shorter than the
            // cursor's row count.
            if (!TextUtils.isEmpty(path)) {
                val albumName = ScanResultUtil.getAlbumNameFromPath(path)
                val mediaData = MediaData(
                    id, time, null, albumName, path, null, mimeType,
                    0f, 0f, false, 0, width, height
                )
                mediaDataList.add(mediaData)
            }
        } while (cursor.moveToNext())
        val msg: Message = Message()
        msg.obj = mediaDataList
        msg.what = MediaType.MEDIA_TYPE_IMAGE
        handler.sendMessage(msg)
    }
}
