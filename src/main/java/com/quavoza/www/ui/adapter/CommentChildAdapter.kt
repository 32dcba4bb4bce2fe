/*
 * Binds each reply inside a comment's nested list: avatar with in-room marker, name, sex icon,
 * relative time and a "reply to" line whose target nickname is coloured. Reply taps and long
 * presses go to the single OnItemChildListener, which the parent CommentAdapter sets on every bind
 * to forward them to its own listener, while avatar taps navigate directly.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.NiceImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespCommentBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.TimeUtil

class CommentChildAdapter :
    BaseQuickAdapter<RespCommentBean.ChildrenCommet?, BaseViewHolder>(R.layout.item_child_comment, ArrayList()) {

    /**
     * Null until setOnItemChildListener is called; every handler skips its callback while it is
     * null.
     */
    var onChildItemClick: OnItemChildListener? = null

    override fun convert(helper: BaseViewHolder?, item: RespCommentBean.ChildrenCommet?) {
        val avatar = helper?.getView<NiceImageView>(R.id.avatar)
        val name = helper?.getView<TextView>(R.id.name)
        val time = helper?.getView<TextView>(R.id.tv_time)
        val content = helper?.getView<TextView>(R.id.tv_content)
        val layoutTop = helper?.getView<LinearLayout>(R.id.layout_top)
        val isRoom = helper?.getView<ImageView>(R.id.iv_is_room)
        val viewSexAge = helper?.getView<ImageView>(R.id.view_sex_age)
        val reply = helper?.getView<TextView>(R.id.tv_reply)
        avatar?.apply {
            setBorderWidth(1)
            //检验是否在房间
            if (item?.this_room_id != null && item.this_room_id != 0) {
                isRoom?.visibility = View.VISIBLE
                //是否在房间 设置头像边框颜色
                avatar.setBorderColor(Color.parseColor("#FF62F1"))
            } else {
                avatar.setBorderColor(Color.TRANSPARENT)
                isRoom?.visibility = View.GONE
            }
            ImgLoader2.loadImg(
                mContext, item?.avatar,
                avatar, "?imageMogr2/format/webp/thumbnail/100x100/iradius/50"
            )
        }

        name?.text = item?.nickname

        // The prefix before the nickname is three characters, so the coloured span starts at index
        // 3 and ends at nickname length plus 4; for to_nickname "Ann" the range is 3 to 7.
        val nickname = "回复 " + item?.to_nickname
        val s = nickname + ": " + item?.content
        // When to_nickname is null no span is built and the content view is given null, so the
        // reply text is not shown.
        val spanString = item?.to_nickname?.let {
            StringUtil.getSpanStrColor(
                mContext,
                s, 3,
                it.length + 4, 13, R.color.color_FF4972
            )
        }
        content?.text = spanString

        time?.text = item?.let { TimeUtil.getTraceTimeStr(it.created_at, System.currentTimeMillis(), "") }
        // Any value other than 2, including null, shows the boy icon.
        when (item?.sex) {
            1 -> viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_boy)
            2 -> viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_girl)
            else -> viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_boy)
        }

        reply?.setOnClickListener {
            if (onChildItemClick != null) {
                // Replying here passes this reply's own id and author nickname, not the parent
                // comment's.
                onChildItemClick?.onItemComment(item?.id, item?.nickname)
            }
        }

        avatar?.setOnClickListener {
            if (item?.this_room_id != null && item?.this_room_id != 0) {
                Navigator.navToJoinLiveChatRoom(mContext, item?.this_room_id!!, "10", "")
            } else {
                Navigator.navToUserHome(mContext, item?.uid)
            }
        }
        // A long press on the header sends the reply's id, its possibly null uid and the name
        // view; returning false leaves the press unconsumed.
        layoutTop?.setOnLongClickListener {
            if (onChildItemClick != null && name != null) {
                onChildItemClick?.onItemDel(name, item?.id, item?.uid)
            }
            return@setOnLongClickListener false
        }

    }

    interface OnItemChildListener {
        fun onItemComment(comment_id: String?, to_nikename: String?)
        fun onItemDel(tv: TextView, comment_id: String?, uid: String?)
    }

    fun setOnItemChildListener(onItemClickListener: OnItemChildListener?) {
        onChildItemClick = onItemClickListener
    }
}
