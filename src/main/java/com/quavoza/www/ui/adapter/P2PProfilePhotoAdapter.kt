/*
 * Shows a user's photo URLs as image rows loaded through ImgLoader2 and opens a full-screen Diooto
 * photo viewer on demand. navToImgageShow gives the viewer the URL array, the starting index and
 * the matching item views, plus a callback that loads each photo by its index into that array.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.ui.widget.view.diooto.Diooto
import com.quavoza.www.ui.widget.view.diooto.config.DiootoConfig
import com.quavoza.www.util.ImgLoader2

/**
 * 用户相册展示
 */
class P2PProfilePhotoAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_p2p_profile_photo,
        ArrayList()
    ) {


    override fun convert(helper: BaseViewHolder?, item: String?) {
        val img = helper?.getView<ImageView>(R.id.iv_img)
        ImgLoader2.loadImg(mContext ,item,img)
    }


    // 查看图片
    fun navToImgageShow(
        imageUrls: Array<String>,
        position: Int,
        views: ArrayList<out View>
    ) {
        Diooto(mContext)
            .indicatorVisibility(View.GONE)
            .urls(imageUrls)
            .type(DiootoConfig.PHOTO)
            .immersive(true)
            .position(position) // 需要显示的位置
            .views(views.toTypedArray())
            .loadPhotoBeforeShowBigImage { view, url ->
                view.displayImage(imageUrls[url] ?: "")
                // Returning false marks the long press as not handled by this listener.
                view.setOnLongClickListener{

                    false
                }
            }
            .start()
    }
}
