/*
 * Binds call-history rows to show the avatar, time, nickname, member number and a formatted call
 * duration. Ring-back taps go to the optional RingBackListener only when the entry's status is 1;
 * otherwise a busy toast is shown. Row and avatar taps navigate by uid.
 */
package com.quavoza.www.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespCalfLoveHistory
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager

class CalfLoveHistoryAdapter :
    BaseQuickAdapter<RespCalfLoveHistory, BaseViewHolder>(R.layout.item_calf_love_history, ArrayList()) {

    interface RingBackListener {
        fun onRingBack(id: String)
    }

    private var listener: RingBackListener? = null

    fun setListener(listener: RingBackListener?) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: RespCalfLoveHistory?) {
        val icon = helper?.getView<ImageView>(R.id.avatar)
        val timeView = helper?.getView<TextView>(R.id.tv_time)
        val nicenameView = helper?.getView<TextView>(R.id.tv_nickname)
        val idView = helper?.getView<TextView>(R.id.tv_member_on)
        val durationView = helper?.getView<TextView>(R.id.tv_duration)
        val ivRingBack = helper?.getView<ImageView>(R.id.iv_ring_back)
        // Status 1 shows the active ring-back icon, and every other status shows the gray one.
        if (item?.status == 1) {
            ivRingBack?.setImageResource(R.drawable.ic_ring_back_history)
        } else {
            ivRingBack?.setImageResource(R.drawable.ic_ring_back_history_gray)
        }
        ImgLoader2.loadImg(mContext, item?.avatar, icon)
        timeView?.text = item?.created_at
        nicenameView?.text = item?.nickname
        // Duration is treated as milliseconds and truncated to whole seconds, with a null duration
        // counting as 0.
        val time = item?.duration ?: 0L
        val since = time / 1000
        durationView?.text = buildString {
            append("通话时长：")
            append(
                if (since >= 60) {
                    val minu = since / 60
                    val sec = since % 60
                    "${if (minu < 10) "0$minu" else minu}:${if (sec < 10) "0$sec" else sec}"
                } else {
                    val sec = since % 60
                    "00:${if (sec < 10) "0$sec" else sec}"
                }
            )
        }
        idView?.text = buildString {
            append("ID:")
            append(item?.member_no)
        }
        ivRingBack?.setOnClickListener {
            // Status is read from the item captured at bind time. The smart cast makes item
            // non-null here, so item.id is passed directly.
            if (item?.status == 1) {
                listener?.onRingBack(item.id)
            } else {
                ToastManager.showShort("${item?.nickname}正忙，请稍后再试")
            }
        }
        // Tapping the whole row opens the chat with this user's uid.
        helper?.itemView?.setOnClickListener {
            Navigator.navToChatActivity(mContext, item?.uid)
        }
        // Tapping the avatar opens the user's home page instead.
        icon?.setOnClickListener {
            Navigator.navToUserHome(mContext, item?.uid)
        }

    }

}
