/*
 * Binds each top-level comment row: avatar with an in-room marker, sex icon, name, relative time,
 * text, and a nested vertical list of replies shown through a fresh CommentChildAdapter. Reply
 * taps and reply deletions from the nested list are forwarded to the same OnItemClickListener that
 * receives this row's reply, delete and paging events, so the host handles all of them in one
 * place. The item's page field is shared between binding and the expand button: it picks the label
 * the button shows and is advanced after each page request.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.NiceImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespCommentBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.TimeUtil

class CommentAdapter :
    BaseQuickAdapter<RespCommentBean, BaseViewHolder?>(R.layout.item_comment, ArrayList()) {

    /**
     * Single receiver for all row events; every handler checks it for null, so taps on rows bound
     * before it is set do nothing.
     */
    var onItemClick: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: RespCommentBean?) {
        val avatar = helper?.getView<NiceImageView>(R.id.avatar)
        val name = helper?.getView<TextView>(R.id.name)
        val time = helper?.getView<TextView>(R.id.tv_time)
        val content = helper?.getView<TextView>(R.id.tv_content)
        val recycler = helper?.getView<RecyclerView>(R.id.rv_comment)
        val more = helper?.getView<TextView>(R.id.tv_more)
        val conTop = helper?.getView<LinearLayout>(R.id.con_top)
        val isRoom = helper?.getView<ImageView>(R.id.iv_is_room)
        val viewSexAge = helper?.getView<ImageView>(R.id.view_sex_age)
        val reply = helper?.getView<TextView>(R.id.tv_reply)

        avatar?.apply {
            setBorderWidth(1)
            //检验是否在房间
            if (item?.this_room_id != null && item?.this_room_id != 0) {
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

        // Any value other than 2, including null, shows the boy icon.
        when (item?.sex) {
            1 -> viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_boy)
            2 -> viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_girl)
            else -> viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_boy)
        }

        name?.text = item?.nickname

        content?.text = item?.content

        time?.text = item?.let { TimeUtil.getTraceTimeStr(it.created_at, System.currentTimeMillis()) }

        // A new child adapter is built on every bind, so a recycled row shows only the current
        // comment's replies.
        val commentAdapter = CommentChildAdapter()
        recycler?.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }
        recycler?.adapter = commentAdapter

        commentAdapter.setNewData(item?.children_list)
        commentAdapter.setOnItemChildListener(object : CommentChildAdapter.OnItemChildListener {
            override fun onItemComment(comment_id: String?, to_nikename: String?) {
                if (onItemClick != null) {
                    onItemClick?.onItemClick(comment_id, to_nikename)
                }
            }

            override fun onItemDel(tv: TextView, comment_id: String?, uid: String?) {
                // Child deletions are forwarded only when the reply's uid is known, and always
                // with hasChild false.
                if (onItemClick != null && uid != null) {
                    onItemClick?.onItemDel(tv, comment_id, uid, false)
                }
            }


        })

        avatar?.setOnClickListener {
            // Tapping an in-room author opens that room; otherwise the author's profile opens.
            if (item?.this_room_id != null && item?.this_room_id != 0) {
                Navigator.navToJoinLiveChatRoom(mContext, item?.this_room_id!!, "10", "")
            } else {
                Navigator.navToUserHome(mContext, item?.uid)
            }
        }

        // On the first page the button appears only if more replies exist than are first shown:
        // with page 1 the limit is (1 - 1) * 10 + 3 = 3, so comment_num 5 shows it and 3 hides it.
        // Any later page shows the collapse label instead.
        if (item != null && item?.page == 1) {
            if (item?.comment_num!! > (item?.page!! - 1) * 10 + 3) {
                more?.visibility = View.VISIBLE
            } else {
                more?.visibility = View.GONE
            }
            more?.text = "展开更多"
        } else {
            more?.visibility = View.VISIBLE
            more?.text = "收起"
        }


        more?.setOnClickListener {
            if (onItemClick != null) {
                // The current label decides the action: the collapse label resets the label to
                // expand and asks the host for page 1000.
                if (TextUtils.equals(more?.text, "收起")) {
                    more?.text = "展开更多"
                    onItemClick?.onItemMore(item, helper!!.layoutPosition, 1000)
                } else {
                    // Past the first page, if comment_num is already covered, for example page 2
                    // with limit (2 - 1) * 10 + 3 = 13 and comment_num 12, no request is made and
                    // the label switches to collapse.
                    if (item == null || item.page != 1) {
                        if (item?.comment_num!! <= (item?.page!! - 1) * 10 + 3) {
                            more?.text = "收起"
                            return@setOnClickListener
                        }
                    }
                    more?.text = "展开更多"
                    // Requests the current page, then increments it so the next tap asks for the
                    // following one; page 1 becomes 2 after the first tap.
                    onItemClick?.onItemMore(item, helper!!.layoutPosition, item?.page!!)
                    item?.page += 1
                }
            }
        }

        reply?.setOnClickListener {
            if (onItemClick != null) {
                onItemClick?.onItemClick(item?.id, item?.nickname)
            }
        }


        conTop?.setOnLongClickListener {
            if (onItemClick != null) {
                // hasChild tells the host whether the comment has at least one reply; the uid must
                // be non-null for either call.
                if (item != null && item?.children_list != null && item?.children_list?.isNotEmpty()!!) {
                    //有回复情况下
                    if (name != null && item != null && item?.uid != null) {
                        onItemClick?.onItemDel(name, item?.id, item?.uid!!, true)
                    }
                } else {
                    //无回复情况下
                    if (name != null && item != null && item?.uid != null) {
                        onItemClick?.onItemDel(name, item?.id, item?.uid!!, false)
                    }
                }
            }
            // Returning false leaves the long press unconsumed.
            return@setOnLongClickListener false
        }
    }

    interface OnItemClickListener {
        fun onItemClick(comment_id: String?, to_nikename: String?)
        fun onItemDel(contop: TextView?, comment_id: String?, uid: String, hasChild: Boolean)
        fun onItemMore(entity: RespCommentBean?, position: Int, page: Int)
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener?) {
        this.onItemClick = onItemClick
    }
}
