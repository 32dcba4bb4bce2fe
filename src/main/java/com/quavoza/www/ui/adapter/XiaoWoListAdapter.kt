/*
 * Binds a multi-type list where each item's view type picks its row: type 0 fills a banner
 * carousel from the item's banner list, and type 1 fills a room card with images, a lock icon, the
 * name, the host and a viewer count. The init block maps these same two numbers to layouts, and
 * convert switches on them, so every item must report 0 or 1.
 */
package com.quavoza.www.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.BannerBean
import com.quavoza.www.net.bean.resp.RespListParty
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel
import com.quavoza.www.util.ImgLoader2
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class XiaoWoListAdapter :
    BaseMultiItemQuickAdapter<RespListParty.DataBean, BaseViewHolder>(listOf()) {

    init {
        // Type 0 uses the banner layout and type 1 the room card layout.
        addItemType(0, R.layout.item_room_tab_list_banner)
        addItemType(1, R.layout.item_room_tab_list_style_xiaowo)
    }

    var type: String? = null

    override fun convert(helper: BaseViewHolder, item: RespListParty.DataBean?) {
        super.onViewAttachedToWindow(helper)
        // The type is read at the holder's current layout position, so it matches the item being
        // bound.
        when (getItemViewType(helper.layoutPosition)) {
            //banner
            0 -> {
                helper.getView<Banner<BannerBean?, HomeBannerAdapter?>>(R.id.banner)
                    ?.setIndicator(CircleIndicator(mContext))
                // Copying into a fresh list means a null banner list gives an empty carousel
                // rather than a crash.
                val data: MutableList<BannerBean> = ArrayList()
                item?.banner?.let { data.addAll(it) }
                val adapter = HomeBannerAdapter(data, mContext)
                adapter.setOnBannerListener { _, position ->
                    val bean = item?.banner?.get(position)
                    Navigator.navApp(mContext,bean?.link_type ?: -1,bean?.link_url,bean?.is_full)
                }
                helper.getView<Banner<BannerBean?, HomeBannerAdapter?>>(R.id.banner)
                    ?.setAdapter(adapter)

            }
            1 -> {
                ImgLoader2.loadImg(mContext,item?.tag_icon,helper.getView(R.id.iv_tag) as ImageView?)
                ImgLoader2.loadImg(mContext,item?.thumb,helper.getView(R.id.iv_bg) as ImageView?)
                ImgLoader2.loadImg(mContext,item?.host_avatar,helper.getView(R.id.iv_host_avatar) as ImageView?)
                (helper.getView(R.id.iv_lock) as ImageView?)?.visibility = if(item?.is_password == "1") View.VISIBLE else View.GONE
                (helper.getView(R.id.tv_desc) as TextView?)?.text = item?.name
                (helper.getView(R.id.tv_host_name) as TextView?)?.text = item?.host_nickname
                (helper.getView(R.id.tv_persion_num) as TextView?)?.text = "${item?.people_num}人围观"
                (helper.getView(R.id.avatar_list) as AutoAvatarCarousel?)?.setData(item?.avatar_list)

            }

        }
    }
}
