/*
 * Lists the device's videos from the media store on a new background thread, newest first, and
 * hands the list to the caller's Handler as one message. Each row with a file path becomes a
 * MediaData filled from the id, date added, duration, folder name, path, MIME type, width and
 * height. The message's what is the video media type and its obj is the list, which may be empty.
 * A null cursor sends no message.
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

object VideoScanHelper {
    /**
     * Returns at once. The result arrives later on the thread that runs the handler's looper.
     */
    fun start(context: Context, handler: Handler) {
        Thread { doScan(context, handler) }.start()
    }

    private fun doScan(context: Context, handler: Handler) {
        val queryColumn = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.WIDTH,
        )
        // Sorting by DATE_ADDED descending puts the newest videos first.
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, queryColumn, null, null,
            MediaStore.Video.Media.DATE_ADDED + " desc"
        )
        try {
            if (cursor != null) {
                val data = ArrayList<MediaData>()
                if (cursor.moveToFirst()) {
                    do {
                        val path = ScanResultUtil.getStringResultByKey(cursor, MediaStore.Video.Media.DATA)
                        // Rows without a path are skipped, since both the album name and the file
                        // come from the path.
                        if (!TextUtils.isEmpty(path)) {
                            data.add(
                                MediaData(
                                    ScanResultUtil.getLongResultByKey(cursor, MediaStore.Video.Media._ID),
                                    ScanResultUtil.getLongResultByKey(cursor, MediaStore.Video.Media.DATE_ADDED),
                                    ScanResultUtil.getLongResultByKey(cursor, MediaStore.Video.Media.DURATION),
                                    ScanResultUtil.getAlbumNameFromPath(path), path, null,
                                    ScanResultUtil.getStringResultByKey(cursor, MediaStore.Video.Media.MIME_TYPE),
                                    0f, 0f, false, 0,
                                    ScanResultUtil.getIntResultByKey(cursor, MediaStore.Video.Media.WIDTH),
                                    ScanResultUtil.getIntResultByKey(cursor, MediaStore.Video.Media.HEIGHT)
                                )
                            )
                        }
                    } while (cursor.moveToNext())
                }
                val message: Message = Message.obtain()
                message.obj = data
                message.what = MediaType.MEDIA_TYPE_VIDEO
                handler.sendMessage(message)
            }
        } finally {
            // Closing in finally frees the cursor even when building the list fails.
            cursor?.close()
        }
    }
}
