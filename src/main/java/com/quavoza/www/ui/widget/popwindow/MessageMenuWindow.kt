/*
 * Shows a private-chat menu popup with pin/unpin, clear-chat and clear-messages rows. Each tap
 * sends its type constant to the listener and then dismisses. The pin row reads 取消置顶 only when the
 * user is non-null and pinned.
 */
package com.quavoza.www.ui.widget.popwindow

import android.content.Context
import android.widget.TextView

import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RecentUser

import razerdp.basepopup.BasePopupWindow

/**
 * 私聊菜单
 */
class MessageMenuWindow(context: Context,user:RecentUser?) : BasePopupWindow(context) {
    /**
     * Set by the caller before showing. onDismiss clears it, so a reshown instance needs it set
     * again.
     */
    var listener: OnMenuClickListener? = null
    val TYPE_TO_TOP = 1
    val TYPE_CLEAR_CHAT = 2
    val TYPE_CLEAR_MSG = 3

    init {
        setContentView(R.layout.pop_message_menu)
        val view = contentView?.findViewById<TextView>(R.id.tv_to_top)
        view?.text="置顶聊天"
        if (user!=null && user.isTop){
            view?.text="取消置顶"
        }
        view?.setOnClickListener {
            listener?.onClick(TYPE_TO_TOP)
            dismiss()
        }

        // Clicks on rows missing from the layout are never wired, because of the safe calls.
        contentView?.findViewById<TextView>(R.id.tv_clear_chat)?.setOnClickListener {
            listener?.onClick(TYPE_CLEAR_CHAT)
            dismiss()
        }

        contentView?.findViewById<TextView>(R.id.tv_clear_msg)?.setOnClickListener {
            listener?.onClick(TYPE_CLEAR_MSG)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        listener = null
    }

    interface OnMenuClickListener{
        fun onClick(type:Int)
    }
}
