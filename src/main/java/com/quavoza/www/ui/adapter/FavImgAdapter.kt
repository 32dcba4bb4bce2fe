/*
 * Binds each favouring user from a RespDynamic list to an item_fav_img row: convert loads the
 * user's avatar into the rounded image and makes a tap on it open that user's home page through
 * Navigator. The list starts empty, so rows appear only after data is handed to the base adapter.
 */
package com.quavoza.www.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespDynamic
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.data.MediaData
import com.quavoza.www.util.ImgLoader2

class FavImgAdapter :
    BaseQuickAdapter<RespDynamic.Favouruser, BaseViewHolder>(R.layout.item_fav_img, ArrayList()) {
    // 列表item点击监听事件
    private var onItemClickListener: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: RespDynamic.Favouruser?) {
        val avatar = helper?.getView<RoundedImageView>(R.id.iv_photo)
        avatar?.let { ImgLoader2.loadImg(mContext, item?.avatar, it) }
        // The click lambda captures this item's id, so each rebind of a recycled row replaces the
        // listener with one for the new user.
        avatar?.setOnClickListener { Navigator.navToUserHome(mContext, item?.id) }
    }

    // 设置监听事件
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * item点击监听事件
     */
    interface OnItemClickListener {
        fun onItemClick(item: MediaData, position: Int)
    }
}
