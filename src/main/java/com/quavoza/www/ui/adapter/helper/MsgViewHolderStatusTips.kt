/*
 * Renders a centered status tip in the chat list for a custom message whose JSON payload has a
 * type field, with both avatars and the send-status icon hidden. inflate finds the tip and cancel
 * views, and bindData then sets the text by type, wiring cancel to cancelBlockListener for one
 * type.
 */
package com.quavoza.www.ui.adapter.helper

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.imsdk.v2.V2TIMMessage
import com.quavoza.www.R
import org.json.JSONObject

class MsgViewHolderStatusTips:TViewHolder {
    private  var tv_tips: TextView?=null
    private var tv_cancel: TextView? = null

    constructor(ctx : ViewGroup) : super(ctx)
    override fun getResId(): Int =
        R.layout.item_p2p_msg_user_status_tips

    override fun inflate() {
        layoutMsgParent.gravity = Gravity.CENTER
        mIvMsgStatus.visibility = View.GONE
        avatarRight.visibility = View.GONE
        avatarLeft.visibility = View.GONE

        tv_tips = findViewById<TextView>(R.id.tv_tips)
        tv_cancel = findViewById<TextView>(R.id.tv_cancel)
    }

    override fun getLeftBackGround(listener: TViewHolder.DrawableListener) {
        // Both sides get the same transparent background, so the tip has no bubble.
        listener.getDrawable(ContextCompat.getDrawable(mContext, com.tencent.qcloud.tim.uikit.R.drawable.trans_bg))
    }

    override fun getRightBackGround(listener: TViewHolder.DrawableListener) {
        listener.getDrawable(ContextCompat.getDrawable(mContext,com.tencent.qcloud.tim.uikit.R.drawable.trans_bg))
    }

    override fun bindData() {
        val data = v2TIMMessage.customElem.data
        // Bytes are decoded with the platform default charset; a payload without "type" makes
        // getString throw JSONException.
        val d = String(data)
        val jsonObject = JSONObject(d)
        val type = jsonObject.getString("type")
        // Any other type leaves the views untouched, so a reused holder keeps its earlier text.
        if ("120003" == type) {
            tv_tips?.text = "您已拉黑对方，暂不能发送消息"
            tv_cancel?.visibility = View.VISIBLE
            tv_cancel?.setOnClickListener { cancelBlockListener?.cancelBlock(v2TIMMessage) }
        } else if ("120004" == type) {
            tv_tips?.text = "您已被对方拉黑，暂不能发送消息"
            tv_cancel?.visibility = View.GONE
        }
    }

    var cancelBlockListener: OnCancelBlockListener? = null

    override fun onClick(v: View) {
    }

}
