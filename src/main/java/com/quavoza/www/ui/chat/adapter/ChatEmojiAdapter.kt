/*
 * Shows emoji pictures in a list, loading each one as a 200x200 webp thumbnail and sizing its
 * image view by mType.
 */
package com.quavoza.www.ui.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.ImgLoader2

class ChatEmojiAdapter: BaseQuickAdapter<RespEmojiList.Emoji, BaseViewHolder>(R.layout.item_chat_emoji_1, ArrayList()){
    var mType : Int = 0

    override fun convert(helper: BaseViewHolder?, item: RespEmojiList.Emoji?) {
        val view = helper?.getView<ImageView>(R.id.iv_img)
        ImgLoader2.loadImg(mContext,item?.picture,view,"?imageMogr2/format/webp/thumbnail/200x200")
        val params = view?.layoutParams
        // mType 1 gives 28dp squares and any other value 56dp; only rows bound after a change pick
        // up a new mType.
        if(1 == mType){
            params?.height = DpUtil.dp2px(28)
            params?.width = DpUtil.dp2px(28)
        }else{
            params?.height = DpUtil.dp2px(56)
            params?.width = DpUtil.dp2px(56)
        }
        view?.layoutParams = params
    }
}
