/*
 * Renders mixed search results, with banners, users and rooms, in one list. The item type is
 * mapped to a layout in init. convert picks the matching show method. Each show method reads a
 * SearchBean and wires its clicks. Banner taps and follow-button taps are not handled here but go
 * to mItemClick. Row taps navigate directly through Navigator. The register must be set through
 * setOnItemlickListener before those taps do anything.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.HomeSearchModule
import com.quavoza.www.net.bean.SearchBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.activity.view.AvatarView
import com.quavoza.www.ui.activity.view.GradientColorTextView
import com.quavoza.www.ui.widget.RoomMemberNoView
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.IconListView
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil

class HomeSearchNewAdapter : BaseMultiItemQuickAdapter<HomeSearchModule, BaseViewHolder>(ArrayList()) {

    /**
     * Null until a listener is registered; the banner and follow clicks use safe calls, so with no
     * listener they do nothing.
     */
    var mItemClick: OnItemClickListener? =null

    /**
     * Type 0 uses the banner layout, 1 the user layout and 2 the room layout; convert's branches
     * must stay in step with these numbers.
     */
    init {
        addItemType(0, R.layout.item_search_banner)
        addItemType(1, R.layout.item_search_user)
        addItemType(2, R.layout.item_search_room)

    }

    override fun convert(helper: BaseViewHolder?, item: HomeSearchModule?) {
        // A null type or any type other than 0 and 1 falls to the room branch; if data is not a
        // SearchBean the row is left unbound.
        when (item?.type) {
            0 -> {
                (item?.data as? SearchBean)?.let { showBannerImg(helper, it) }
            }
            1 -> {
                (item?.data as? SearchBean)?.let { showUser(helper, it) }
            }
            else -> {
                (item?.data as? SearchBean)?.let { showRoom(helper, it) }
            }

        }


    }

    fun showUser(helper: BaseViewHolder?, bean: SearchBean) {
        val avatarView = helper?.getView<AvatarView>(R.id.avatar)
        val nickName = helper?.getView<GradientColorTextView>(R.id.name)
        val is_sex = helper?.getView<ImageView>(R.id.sex)
        val tv_sign = helper?.getView<TextView>(R.id.sign)
        val tv_member_no = helper?.getView<TextView>(R.id.tv_member_no)
        val fans_num = helper?.getView<TextView>(R.id.tv_fan_num)
        val tv_line = helper?.getView<TextView>(R.id.tv_1)
        val root = helper?.getView<ConstraintLayout>(R.id.root)
        val vipRecycview = helper?.getView<IconListView>(R.id.vipRecycview)

        val tv_attention = helper?.getView<TextView>(R.id.tv_attention)

        // The follow button is hidden when the row's id equals the signed-in user's IM id, so
        // users cannot follow themselves.
        if(TextUtils.equals(CommonInfoProvider.getImId(),bean.id.toString())){
            tv_attention?.visibility = View.GONE
        }else{
            tv_attention?.visibility = View.VISIBLE
        }

        // Four label states: is_attention_me 1 with is_attention 2 gives "+回关", and 1 with any
        // other value gives "互相关注". Otherwise is_attention 2 gives "+关注", and any other value
        // gives "已关注". For example, 1 and 1 shows the grey mutual-follow style.
        if (1 == bean.is_attention_me) {
            if (2 == bean.is_attention) {
                tv_attention?.text = "+回关"
                tv_attention?.setTextColor(Color.parseColor("#7459FF"))
                tv_attention?.setBackgroundResource(R.drawable.shape_f4f5f7_r16)
            } else {
                tv_attention?.text = "互相关注"
                tv_attention?.setTextColor(Color.parseColor("#777E90"))
                tv_attention?.setBackgroundResource(R.drawable.shape_e5e5e5_r16)
            }

        } else {
            if (2 == bean.is_attention) {
                tv_attention?.text = "+关注"
                tv_attention?.setTextColor(Color.parseColor("#7459FF"))
                tv_attention?.setBackgroundResource(R.drawable.shape_f4f5f7_r16)
            } else {
                tv_attention?.text = "已关注"
                tv_attention?.setTextColor(Color.parseColor("#777E90"))
                tv_attention?.setBackgroundResource(R.drawable.shape_e5e5e5_r16)
            }
        }

        tv_attention?.setOnClickListener {
            // The follow request is forwarded only when ClickUtil.canClick() returns true; the
            // adapter itself never changes is_attention or the label.
            if(ClickUtil.canClick()){
                mItemClick?.setAttention(bean)
            }

        }


        // The divider depends on the whole adapter's row count across all types: one result hides
        // it, and two or more show it on every row.
        if (data.size > 1){
            tv_line?.visibility = View.VISIBLE
        }else{
            tv_line?.visibility = View.GONE
        }

        // Sex 2 and every unknown value, including 0, both get the girl icon.
        when (bean.sex) {
            1 -> is_sex?.setBackgroundResource(R.mipmap.ic_home_sex_boy)
            2 -> is_sex?.setBackgroundResource(R.mipmap.ic_home_sex_girl)
            else -> is_sex?.setBackgroundResource(R.mipmap.ic_home_sex_girl)
        }
        avatarView?.setAvatar(bean.avatar, bean.avatar_frame)


        val levelInfo = bean.level
        // A missing level object counts as level 0 for the gradient name.
        val level = levelInfo?.vip_level ?: 0

        nickName?.setLevel(level)
        nickName?.text = bean.nickname

        tv_member_no?.text = "ID：" + bean.member_no
        tv_sign?.text = bean.signature
        fans_num?.text = "粉丝：" + bean.fans_num
        root?.setOnClickListener {
            // A user currently in a room is taken into that room; otherwise the tap opens their
            // home page by id.
            if (!TextUtils.isEmpty(bean.room_num)) {
                Navigator.navToJoinLiveChatRoom(mContext, bean.room_num, "8", "")
            } else {
                Navigator.navToUserHome(mContext, bean.id.toString())
            }

        }
        vipRecycview?.setNewData(bean.user_icon_new_list)
    }


    /**
     * Binds a room result: thumbnail, name, member number, room-type icon and lock. A tap on the
     * row joins the room.
     */
    fun showRoom(helper: BaseViewHolder?, bean: SearchBean) {
        val img_icon = helper?.getView<RoundedImageView>(R.id.rd_thumb)
        val tv_room_name = helper?.getView<TextView>(R.id.tv_room_name)
        val tv_ID = helper?.getView<RoomMemberNoView>(R.id.tv_ID)
        val tv_type = helper?.getView<ImageView>(R.id.tv_type)
        val root = helper?.getView<ConstraintLayout>(R.id.root)
        val tv_line = helper?.getView<TextView>(R.id.tv_1)
        val iv_pwd = helper?.getView<ImageView>(R.id.iv_lock)

        // Same total-count rule as in showUser: the divider shows only when the list holds more
        // than one row.
        if (data.size > 1){
            tv_line?.visibility = View.VISIBLE
        }else{
            tv_line?.visibility = View.GONE
        }
        if (TextUtils.equals("1", bean.is_passwd)) {
            iv_pwd?.visibility = View.VISIBLE
        } else {
            iv_pwd?.visibility = View.GONE
        }
        ImgLoader2.loadImg(mContext, bean.thumb, img_icon)
        tv_room_name?.text = bean.name
        tv_ID?.setData(bean.nice_num, bean.nice_num_info)
        // StringUtil returns an image source for the room type, which is then loaded like any
        // other image.
        val roomType = StringUtil.getRoomTypeIcon(bean.type, 1)
        ImgLoader2.loadImg(mContext, roomType, tv_type)
        root?.setOnClickListener {
            // With an empty room_num the tap does nothing, since there is no user page to fall
            // back to.
            if (!TextUtils.isEmpty(bean.room_num)) {
                Navigator.navToJoinLiveChatRoom(mContext, bean.room_num, "8", "")
            }

        }
    }

    /**
     * Loads the banner image and passes taps to mItemClick.onItemClick along with the whole bean.
     */
    fun showBannerImg(helper: BaseViewHolder?, bean: SearchBean) {
        val img_banner = helper?.getView<ImageView>(R.id.img_banner)
        ImgLoader2.loadImg(mContext, bean.image, img_banner)
        img_banner?.setOnClickListener {
            mItemClick?.onItemClick(bean)
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off banner and follow callbacks.
     */
    fun setOnItemlickListener(onItemClick: OnItemClickListener?){
        this.mItemClick = onItemClick
    }
    /**
     * onItemClick receives banner taps and setAttention receives follow-button taps, both with the
     * row's bean.
     */
    interface OnItemClickListener {
        fun onItemClick(item: SearchBean?)
        fun setAttention(item: SearchBean?)
    }
}
