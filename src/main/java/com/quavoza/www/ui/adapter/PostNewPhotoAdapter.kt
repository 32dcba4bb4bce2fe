/*
 * Binds the picked LocalMedia items into rounded photo cells: each cell loads its `path` with
 * Glide, its delete icon hands the item and its current layout position to the registered
 * listener, and tapping the photo opens the image viewer over the whole list. The adapter does not
 * remove anything itself; the listener owner must change the data.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.view.RatioRoundImageView

/**
 * @description: 帖子图片adapter
 */
class PostNewPhotoAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_post_img, ArrayList()) {

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(helper: BaseViewHolder?, item: LocalMedia?) {
        val imgDel = helper?.getView<ImageView>(R.id.iv_del)
        val imgPhoto = helper?.getView<RatioRoundImageView>(R.id.iv_photo)
        imgDel?.setOnClickListener { v: View? ->
            if (null != item) {
                // layoutPosition is read when the tap happens, not at bind time, so it stays
                // correct after rows above it are removed.
                onItemClickListener?.onItemClick(item, helper!!.layoutPosition)
            }
        }
        imgPhoto?.let { GlideApp.with(mContext).load(item?.path).into(it) }
        imgPhoto?.setOnClickListener {
            val imgList = ArrayList<String>()
            for (i in mData.indices) {
                val mData1 = mData[i]
                val path = mData1.path
                if (path != null){
                    imgList.add(path)
                }
            }
            // The row's layout position is used as the start index into imgList, and items with a
            // null path are skipped, so the two agree only when no earlier item lacks a path.
            Navigator.navToShowImageOrVideo(mContext, false,"",helper!!.layoutPosition,imgList)
        }
    }
    interface OnItemClickListener {
        fun onItemClick(item: LocalMedia, position: Int)
    }
}
