/*
 * Binds VipCardBean items to card rows showing a background image, an avatar, the room name in the
 * card's color, a number badge through RoomMemberNoView, and a live indicator. The status and
 * room_status fields drive visibility: status 1 hides the status label, and room_status 1 shows a
 * looping animation and makes the avatar open the live room through Navigator. Most views are set
 * in both branches, so recycled rows do not keep an earlier item's state.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.VipCardBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.RoomMemberNoView
import com.quavoza.www.util.ImgLoader2

import java.util.ArrayList

class VipCardAdapter : BaseQuickAdapter<VipCardBean, BaseViewHolder>(R.layout.item_vip_card, ArrayList()){
    override fun convert(helper: BaseViewHolder?, item: VipCardBean?) {
        val tvStatus = helper?.getView<TextView>(R.id.tv_status)
        val iv_bg = helper?.getView<ImageView>(R.id.iv_bg)
        val avatar = helper?.getView<RoundedImageView>(R.id.avatar)
        val tv_room_name = helper?.getView<TextView>(R.id.tv_room_name)
        val tv_nice_num = helper?.getView<RoomMemberNoView>(R.id.tv_nice_num)
        val iv_amin = helper?.getView<ImageView>(R.id.iv_amin)
        // Status 1 hides the label; any other value, or a null item, shows it.
        if (item != null && 1 == item.status){
            tvStatus?.visibility = View.GONE
        }else{
            tvStatus?.visibility = View.VISIBLE
        }
        // Images load only for non-empty URLs; an empty one clears the recycled row's image.
        if (!TextUtils.isEmpty(item?.image)){
            ImgLoader2.loadImg(mContext,item?.image,iv_bg)
        }else{
            iv_bg?.setImageDrawable(null)
        }
        if (!TextUtils.isEmpty(item?.thumb)){
            ImgLoader2.loadImg(mContext,item?.thumb,avatar)
        }else{
            avatar?.setImageDrawable(null)
        }
        tv_room_name?.text=item?.room_name
        // A missing nice_num is passed as an empty string.
        tv_nice_num?.setData(item?.nice_num?:"",item?.nice_num_info)
        // A new listener is set on each bind and replaces the previous item's listener; tapping a
        // room that is not live does nothing.
        avatar?.setOnClickListener {
            //直播中的房间
            if (item != null && 1 == item.room_status){
                Navigator.navToJoinLiveChatRoom(mContext,item.room_num,"23","")
            }
        }
        // item.color is a color string such as "#RRGGBB". A card whose color is missing or not a
        // color string keeps the text color it has.
        try {
            tv_room_name?.setTextColor(Color.parseColor(item?.color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //是否直播中
        if (item != null && 1 == item.room_status){
            iv_amin?.visibility = View.VISIBLE
        }else{
            iv_amin?.visibility = View.GONE
        }
        // The animation-list resource is loaded and its drawable is cast to AnimationDrawable;
        // setting isOneShot to false makes the frames loop until they are stopped.
        iv_amin?.setImageResource(com.quavoza.www.R.drawable.animation_room_hot_rank_liveing)
        val music_reel_avatar = iv_amin?.drawable as AnimationDrawable
        music_reel_avatar.isOneShot = false
        music_reel_avatar.start()
    }
}
