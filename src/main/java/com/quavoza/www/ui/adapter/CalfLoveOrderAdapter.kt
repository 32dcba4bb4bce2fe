/*
 * Binds incoming connection prompts in a floating list, with two kinds of prompt. Type 1 is an
 * open order to grab, and any other type is an invitation from a named user. Each prompt has
 * answer and ring-off buttons, which pass the whole item to the optional listener.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.CalfLoveOrder
import com.quavoza.www.ui.widget.view.DrawableTextView

class CalfLoveOrderAdapter : BaseQuickAdapter<CalfLoveOrder, BaseViewHolder>(R.layout.item_calf_love_float_view, ArrayList()) {


    interface OnItemClickListener {
        fun onRingOff(id: CalfLoveOrder?)
        fun onAnswer(id: CalfLoveOrder?)
    }

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: CalfLoveOrder?) {
        val tvTitle = helper?.getView<TextView>(R.id.title)
        val tvConnection = helper?.getView<TextView>(R.id.tv_desc)
        val ringOff = helper?.getView<DrawableTextView>(R.id.tv_ring_off)
        val answer = helper?.getView<DrawableTextView>(R.id.tv_answer)

        // For type 1, the title is the "order appeared" text, the ring-off button reads "忽略", and
        // it shows the ignore icon. Any other type shows the nickname, and the button reads "拒绝"
        // with the ring-off icon.
        tvTitle?.text = if (item?.type == 1) "出现连线订单" else item?.nicnname
        tvConnection?.text = if (item?.type == 1) "点击接听，立即进行抢单" else "邀请与你连线，是否接听"
        ringOff?.text = if (item?.type == 1) "忽略" else "拒绝"
        answer?.text = "接听"
        // The answer icon is set by resource id, while the ring-off icon is set through a Drawable
        // looked up for the type.
        answer?.setTopDrawable(R.drawable.ic_calf_love_order_answer)
        ringOff?.setTopDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (item?.type == 1) R.drawable.ic_calf_love_order_ignore else R.drawable.ic_calf_love_order_ring_off
            )
        )
        // Both callbacks receive the bound item itself, which may be null, not an id.
        ringOff?.setOnClickListener {
            listener?.onRingOff(item)
        }
        answer?.setOnClickListener {
            listener?.onAnswer(item)
        }

    }
}
