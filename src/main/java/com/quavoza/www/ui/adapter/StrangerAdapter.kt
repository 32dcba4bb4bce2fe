/*
 * Adapter for the stranger-message list. It reuses ConversationAdapter with the message-tab row
 * layout and adapts a two-method listener to ConversationAdapter's listener, leaving the
 * pin-to-top callback empty.
 */
package com.quavoza.www.ui.adapter

import com.quavoza.www.R

/**
 * 陌生人消息列表：行与消息列表相同，只有点击和删除
 */
class StrangerAdapter : ConversationAdapter(R.layout.item_message_tab_v2) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemDelete(position: Int)
    }

    fun setListener(listener: OnItemClickListener?) {
        // A null listener is passed on as null. Otherwise each click and delete is forwarded with
        // its position unchanged.
        setListener(if (listener == null) null else object : ConversationAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) = listener.onItemClick(position)
            override fun onItemDelete(position: Int) = listener.onItemDelete(position)
            override fun onUpdateIsTop(position: Int) {}
        })
    }
}
