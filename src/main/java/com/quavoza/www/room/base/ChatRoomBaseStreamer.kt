/*
 * Base class for room streamer animations. Subclasses override the setData overloads, one per
 * streamer bean type, and the end-listener hook, all of which are no-ops here. The base holds the
 * animated view and its container. release() detaches the animated view from its current parent.
 */
package com.quavoza.www.room.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.quavoza.www.net.bean.FlutterGiftBean
import com.quavoza.www.net.bean.ServiceConfigStreamerBean
import com.quavoza.www.net.bean.resp.RespRoomStreamerV3
import com.quavoza.www.net.bean.resp.RespRoomStreamerV4

open class ChatRoomBaseStreamer {

    var mContext: Context? = null
        protected set
    protected val mAnimTime1 = 2000L
    protected var mAnimTime2 = 4000L
    protected val mAnimTime3 = 2000L
    protected var mAnimView: View? = null
    protected var mContainer: ViewGroup? = null

    open fun setData(streamerMsg: FlutterGiftBean?){

    }

    open fun setData(streamerMsg: ServiceConfigStreamerBean.DataBean.FlutterBean?){

    }

    open fun setData(streamerMsg: RespRoomStreamerV3.FlutterBean?){

    }

    open fun setData(streamerMsg: RespRoomStreamerV4.FlutterBean?){

    }

    open fun setOnAnimEndListener(listener: OnAnimListener?){

    }


    interface OnAnimListener{
        fun onAnimEnd()
    }

    fun release() {
        if (mContainer != null && mAnimView != null) {
            val parent = mAnimView?.parent
            if (parent is ViewGroup) {
                // Removal is posted to the parent's queue, so it runs later on the UI thread
                // rather than during this call.
                parent.post { parent.removeView(mAnimView) }
            }
        }
    }
}
