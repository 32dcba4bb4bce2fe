/*
 * Drives a media picker grid. Position 0 with an empty `filePath` is drawn as a camera cell; every
 * other cell shows a selection badge, a duration for videos and a cover overlay. `isVideoSelect`
 * sets which media kind is locked: with 1 (video chosen) images are covered and only video badges
 * respond; with 2 (image chosen) videos are covered and only image badges respond. Badge taps and
 * camera taps go to the listener. Photo taps open a preview, or act as a selection when
 * `showIndex` is false.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.data.MediaData
import com.quavoza.www.ui.widget.WeakDataHolder
import com.quavoza.www.ui.widget.view.RatioImageView
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager

class PrevImgAdapter : BaseQuickAdapter<MediaData, BaseViewHolder>(R.layout.item_preview_img, ArrayList()) {

    /**
     * 选择状态：1 已选视频（图片不可选），2 已选图片（视频不可选）
     */
    private var isVideoSelect :Int ? = null
    /**
     * The value is read only on the next bind, so the caller must refresh the rows after changing
     * it.
     */
    fun setVideoSelect(isTrue : Int){
        isVideoSelect = isTrue
    }

    //索引是否显示
    var showIndex = true

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(helper: BaseViewHolder?, item: MediaData?) {
        val imgPhoto = helper?.getView<RatioImageView>(R.id.iv_photo)
        val imgBg = helper?.getView<RatioImageView>(R.id.iv_bg)
        val tvSelect = helper?.getView<TextView>(R.id.tv_select)
        val ivCamera = helper?.getView<ImageView>(R.id.iv_camera)
        val tvDuration = helper?.getView<TextView>(R.id.item_duration)
        // A camera cell must be both the first row and have an empty or null filePath. A real item
        // at row 0 binds as normal media.
        if (helper?.layoutPosition == 0 && TextUtils.isEmpty(item?.filePath)) {
            imgPhoto?.setBackgroundResource(R.drawable.shape_c0c0c0)
            imgPhoto?.let { ImgLoader2.loadImg(mContext, R.drawable.shape_c0c0c0, it) }
            ivCamera?.visibility = View.VISIBLE
            imgPhoto?.setOnClickListener {
                if (onItemClickListener != null){
                    if (isVideoSelect != 2){
                        if (item != null) {
                            onItemClickListener?.onItemClick(item, helper.layoutPosition)
                        }
                    }
                }
            }
            tvDuration?.visibility = View.GONE
            tvSelect?.visibility = View.GONE
            // The camera cell is covered while a video is chosen, in line with the toast shown on
            // its tap.
            if (isVideoSelect == 1){
                imgBg?.visibility = View.VISIBLE
            }else{
                imgBg?.visibility = View.GONE
            }
        } else {
            tvSelect?.visibility = View.VISIBLE
            ivCamera?.visibility = View.GONE
            if (item?.isSelect == true) {
                tvSelect?.setBackgroundResource(R.drawable.shape_white_oval_selected)
                // A selected item must have a non-null selectPosition, or the `!!` throws. A value
                // of 0 or below leaves the badge filled but without a number.
                if (item.selectPosition!! >= 1) {
                    tvSelect?.text = item.selectPosition.toString()
                } else {
                    tvSelect?.text = ""
                }
            } else {
                tvSelect?.setBackgroundResource(R.drawable.shape_white_oval)
                tvSelect?.text = ""
            }
            // A chosen video locks images, so an image cell gets the overlay only when
            // isVideoSelect is 1.
            if (item?.isImage() == true) {
                if (isVideoSelect == 1){
                    imgBg?.visibility = View.VISIBLE
                }else{
                    imgBg?.visibility = View.GONE
                }
                tvDuration?.text = ""
                tvDuration?.visibility = View.GONE
                imgPhoto?.let { GlideApp.with(mContext).load(item.filePath).into(it) }
            } else if (item?.isVideo() == true) {
                tvDuration?.text = item.formatDuration()
                tvDuration?.visibility = View.VISIBLE
                imgPhoto?.let { GlideApp.with(mContext).load(item.filePath).into(it) }
                // A chosen image locks videos, so a video cell is covered only when isVideoSelect
                // is 2.
                if (isVideoSelect == 2){
                    imgBg?.visibility = View.VISIBLE
                }else{
                    imgBg?.visibility = View.GONE
                }
            } else {
                // An item that is neither image nor video gets no image load and has its selection
                // order reset to 0.
                item?.selectPosition = 0
            }

            if(showIndex){
                tvSelect?.visibility = View.VISIBLE
            } else {
                tvSelect?.visibility = View.GONE
            }

            // Badge taps are filtered by the locked kind. With isVideoSelect 1 only videos reach
            // the listener, with 2 only images, and with any other value every item does.
            tvSelect?.setOnClickListener {
                if (onItemClickListener != null) {
                    if (isVideoSelect == 1){
                        if (item?.isVideo() == true){
                            onItemClickListener?.onItemClick(item, helper!!.layoutPosition)
                        }
                    }else if (isVideoSelect == 2){
                        if (item?.isImage() == true){
                            onItemClickListener?.onItemClick(item, helper!!.layoutPosition)
                        }
                    }else{
                        if (null != item) {
                            onItemClickListener?.onItemClick(item, helper!!.layoutPosition)
                        }
                    }
                }
            }
        }
        // This listener is set after the if/else, so it is the one in force on every row, the
        // camera cell included.
        imgPhoto?.setOnClickListener {
            if(!showIndex) {
                if (null != item) {
                    onItemClickListener?.onItemClick(item, helper!!.layoutPosition)
                }
                return@setOnClickListener
            }
            // Position 0 with no filePath is handled as the camera cell here.
            if ((helper!!.layoutPosition) == 0 && TextUtils.isEmpty(item?.filePath)) {
                if (isVideoSelect == 1) {
                    ToastManager.showShort("选中视频不能选择图片！")
                } else {
                    if (null != onItemClickListener) {
                        if (null != item) {
                            onItemClickListener?.onItemClick(item, helper.layoutPosition)
                        }
                    }
                }
            } else {
                var position = 0
                val imgList = ArrayList<String>()
                if (item?.isVideo() == true) {
                    val filePath = item.filePath
                    if (filePath != null) {
                        imgList.add(filePath)
                    }
                    // A video is previewed on its own by its path at index 0, without the list
                    // argument.
                    Navigator.navToShowImageOrVideo(
                        mContext,
                        true,
                        item.filePath,
                        0,
                        null
                    )
                } else {
                    // 预览位置只按图片计算
                    for (i in mData.indices) {
                        // The start index is the number of images before the tapped item, because
                        // it is taken before that item is added. For [video, imgA, imgB], tapping
                        // imgB gives position 1 in [imgA, imgB]. If ids repeat, the last match
                        // wins.
                        if (item?.id == mData[i].id){
                            position = imgList.size
                        }
                        if (mData[i].isImage()) {
                            val filePath = mData[i].filePath
                            if (filePath != null) {
                                imgList.add(filePath)
                            }
                        }
                    }
                    // The list is stored in WeakDataHolder under "imgList" before navigating,
                    // since the list argument is null here.
                    WeakDataHolder.getInstance().saveData("imgList", imgList)
                    Navigator.navToShowImageOrVideo(mContext,false,"",position, null)
                }

            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: MediaData, position: Int)
    }
}
