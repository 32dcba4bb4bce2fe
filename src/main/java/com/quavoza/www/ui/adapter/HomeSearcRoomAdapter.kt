/*
 * Fills each hot-search room row from a SearchBean. It loads the thumbnail and name, and loops a
 * "live" frame animation. It shows the heat count and a lock for password rooms. A tap on the
 * thumbnail joins the room. Every view state is set on both branches, so a recycled row never
 * keeps the previous room's look.
 */
package com.quavoza.www.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.SearchBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ImgLoader2

class HomeSearcRoomAdapter : BaseQuickAdapter<SearchBean, BaseViewHolder>(R.layout.item_hot_search_room, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: SearchBean?) {
        val img_icon = helper?.getView<ImageView>(R.id.iv_thumb)
        ImgLoader2.loadImg(mContext,item?.thumb,img_icon )
        helper?.getView<TextView>(R.id.tv_room_name)?.text = item?.name
        val iv_thumb = helper?.getView<ImageView>(R.id.iv_amin)
        // The drawable is set again on every bind, so the cast below always finds an
        // AnimationDrawable; isOneShot false makes it loop instead of stopping on the last frame.
        iv_thumb?.setImageResource(R.drawable.animation_room_hot_rank_liveing)
        (iv_thumb?.drawable as AnimationDrawable).apply {
            isOneShot = false
            start()
        }

        val tv_hot_num = helper?.getView<TextView>(R.id.tv_hot_num)

        // An empty or null hot_num clears the text so a recycled row does not show the previous
        // room's count.
        if (!TextUtils.isEmpty(item?.hot_num)) {
            tv_hot_num?.text = item?.hot_num
        } else {
            tv_hot_num?.text = ""
        }

        val iv_pwd = helper?.getView<ImageView>(R.id.iv_pwd)
        // Only the exact string "1" shows the lock; null or any other value hides it with GONE.
        if (TextUtils.equals("1", item?.is_passwd)) {
            iv_pwd?.visibility =View.VISIBLE
        } else {
            iv_pwd?.visibility =View.GONE
        }

        img_icon?.setOnClickListener {
            Navigator.navToJoinLiveChatRoom(mContext, item?.room_num, "8", "")

        }
        // A null item or any is_open other than 1 hides the animation and count with INVISIBLE,
        // which keeps their layout space so the row does not shift.
        if (item != null && item.is_open == 1) {
            iv_thumb?.visibility = View.VISIBLE
            tv_hot_num?.visibility = View.VISIBLE
        } else {
            iv_thumb?.visibility = View.INVISIBLE
            tv_hot_num?.visibility = View.INVISIBLE
        }
    }

}
