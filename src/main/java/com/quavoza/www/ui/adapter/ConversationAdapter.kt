/*
 * Binds RecentUser rows from the public list, which callers fill and then notify. Each row shows
 * the name, an unread badge, the pin state and a summary from contentText. Row taps and the delete
 * and pin buttons reach the listener with the row's current adapter position. The layout id is a
 * constructor parameter, so callers and subclasses can supply another layout.
 */
package com.quavoza.www.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.util.ImgLoader2

/**
 * 消息列表：头像、昵称（有备注显示备注）、最后一条消息、时间、未读数；左滑出置顶和删除
 */
open class ConversationAdapter(private val layoutId: Int = R.layout.item_message_tab_v3) :
    RecyclerView.Adapter<ConversationAdapter.Holder>() {

    val list: MutableList<RecentUser> = mutableListOf()

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemDelete(position: Int)
        fun onUpdateIsTop(position: Int)
    }

    /**
     * Every view is nullable, so a layout given as layoutId may leave any of them out, and binding
     * skips whatever is missing.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView? = view.findViewById(R.id.avatar)
        val nickname: TextView? = view.findViewById(R.id.tv_nickname)
        val content: TextView? = view.findViewById(R.id.tv_content)
        val time: TextView? = view.findViewById(R.id.tv_time)
        val unread: TextView? = view.findViewById(R.id.tv_unread)
        val isTop: ImageView? = view.findViewById(R.id.iv_istop)
        val toTop: TextView? = view.findViewById(R.id.tv_to_top)
        val delete: TextView? = view.findViewById(R.id.tv_delete)
        val layoutContent: View? = view.findViewById(R.id.layout_content)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        ImgLoader2.loadImg(holder.itemView.context, item.avatar, holder.avatar)
        holder.nickname?.text = if (item.remark_name.isNullOrEmpty()) item.nickName else item.remark_name
        holder.content?.text = contentText(item)
        holder.time?.text = item.time
        // The badge caps its text. 150 unread shows "99+", 5 shows "5", and 0 hides the badge.
        holder.unread?.text = if (item.unReadCount > 99) "99+" else item.unReadCount.toString()
        holder.unread?.visibility = if (item.unReadCount > 0) View.VISIBLE else View.GONE
        holder.isTop?.visibility = if (item.isTop) View.VISIBLE else View.GONE
        holder.toTop?.text = if (item.isTop) "取消置顶" else "置顶"
        (holder.layoutContent ?: holder.itemView).setOnClickListener {
            // The position is read on click, so it follows later inserts and removals. It can be
            // RecyclerView.NO_POSITION while the row is being removed.
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
        holder.delete?.setOnClickListener { listener?.onItemDelete(holder.bindingAdapterPosition) }
        holder.toTop?.setOnClickListener { listener?.onUpdateIsTop(holder.bindingAdapterPosition) }
    }

    /** 最后一条消息的摘要：文字、[图片]、[语音]，自定义消息取 title / contents，礼物为 [礼物] */
    private fun contentText(item: RecentUser): String {
        // With no last message, the row shows desc, or an empty string when desc is null too.
        val message = item.lastMessage ?: return item.desc ?: ""
        return when (item.msgType) {
            1 -> message.textElem?.text ?: ""
            3 -> "[图片]"
            4 -> "[语音]"
            2 -> try {
                // The custom data is decoded as UTF-8 JSON. A non-empty title wins, then any
                // gift_name gives [礼物], and otherwise contents is shown. A parse failure shows
                // nothing.
                val json = JSON.parseObject(String(message.customElem.data, Charsets.UTF_8))
                when {
                    !json.getString("title").isNullOrEmpty() -> json.getString("title")
                    !json.getString("gift_name").isNullOrEmpty() -> "[礼物]"
                    else -> json.getString("contents") ?: ""
                }
            } catch (e: Exception) {
                ""
            }
            else -> ""
        }
    }
}
