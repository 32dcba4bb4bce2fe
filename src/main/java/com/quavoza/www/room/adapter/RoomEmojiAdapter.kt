/*
 * Binds each emoji item to the image and name views of an item_room_emoji row. The picture is
 * loaded through ImgLoader2 with an image-processing suffix that asks for a 200x200 WebP
 * thumbnail.
 */
package com.quavoza.www.room.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.util.ImgLoader2

class RoomEmojiAdapter : BaseQuickAdapter<RespEmojiList.Emoji, BaseViewHolder>(R.layout.item_room_emoji, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: RespEmojiList.Emoji?) {
        val ivImg: ImageView? = helper?.getView(R.id.iv_img)
        val tvName: TextView? = helper?.getView(R.id.tv_name)
        ImgLoader2.loadImg(mContext, item?.picture, ivImg, "?imageMogr2/format/webp/thumbnail/200x200")
        tvName?.text = item?.name
    }
}
