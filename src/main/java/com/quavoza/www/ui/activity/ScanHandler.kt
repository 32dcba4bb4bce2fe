/*
 * Passes scan results posted to this handler back to SelectMediaActivity, using each message's
 * what code to pick the video or image callback.
 */
package com.quavoza.www.ui.activity

import android.os.Handler
import android.os.Message
import com.quavoza.www.ui.data.MediaData
import com.quavoza.www.ui.data.MediaType
import java.lang.ref.WeakReference

class ScanHandler(activity: SelectMediaActivity) : Handler() {

    /**
     * A weak reference lets queued messages arrive without keeping a closed activity alive.
     */
    private var weakReference: WeakReference<SelectMediaActivity>? = null

    init {
        this.weakReference = WeakReference(activity)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Messages that arrive after the activity is gone are dropped.
        val activity = weakReference?.get()?:return

        when(msg.what) {
            MediaType.MEDIA_TYPE_VIDEO -> {
                val list = msg.obj
                // Any obj that is not a MutableList is ignored, and element types are not checked
                // at runtime.
                if (list is MutableList<*>) {
                    activity.onVideoScanDone(list as MutableList<MediaData>)
                }
            }
            MediaType.MEDIA_TYPE_IMAGE -> {
                val list = msg.obj
                if (list is MutableList<*>) {
                    activity.onImageScanDone(list as MutableList<MediaData>)
                }
            }
        }
    }
}
