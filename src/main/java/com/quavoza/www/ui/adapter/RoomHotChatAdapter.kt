/*
 * Shows hot chat messages, each row carrying the sender's avatar, nickname, sex icon, room-type
 * tag and text. convert is empty, and all binding happens in onViewAttachedToWindow. Each row is
 * therefore refilled every time it is attached, using the item at its current layout position.
 * Tapping the top area either joins the room the sender is in or opens the sender's profile page.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.HotRoomTextMsg
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager

class RoomHotChatAdapter : BaseQuickAdapter<HotRoomTextMsg, BaseViewHolder>(R.layout.item_room_hot_chat, ArrayList()) {

    var atRemindListener: AtRemindListener? = null


    override fun convert(helper: BaseViewHolder, item: HotRoomTextMsg?) {

    }

    override fun onViewAttachedToWindow(helper: BaseViewHolder) {
        super.onViewAttachedToWindow(helper)
        // BaseQuickAdapter's getItem gives null for a position outside the data list, so every use
        // of item below goes through safe calls.
        val item = getItem(helper.layoutPosition)
        val avatar = helper.getView<FixCircleImageView>(R.id.avatar)
        val nickname = helper.getView<TextView>(R.id.tv_nickname)
        val message = helper.getView<TextView>(R.id.tv_message)
        val sexIcon = helper.getView<ImageView>(R.id.iv_sex)
        val tagIcon = helper.getView<ImageView>(R.id.iv_tag)

        val topLayout = helper.getView<ConstraintLayout>(R.id.layout_top)

        ImgLoader2.loadImg(mContext, item?.avatar, avatar)

        // The listener captures this item and is set again on every attach, so the tap always acts
        // on the entry currently shown in the row.
        topLayout?.setOnClickListener {
            if (!TextUtils.isEmpty(item?.in_room_num)) {
                // If the sender's room equals the room RoomDataCenter currently holds, only a
                // toast appears and no join happens.
                if (TextUtils.equals(item?.in_room_num, RoomDataCenter.getInstance().roomId)) {
                    ToastManager.showShort("已在该房间中")
                } else {
                    // The sender's uid is saved under SELECTUSERID before navigating into the
                    // room.
                    NativeDataHolder.saveData("SELECTUSERID", item?.uid)
                    Navigator.navToJoinLiveChatRoom(mContext, item?.in_room_num, "17", "")
                }
            } else {
                // With no room, uid is preferred for the profile page and userId is the fallback;
                // if both are empty, the tap does nothing.
                if (!TextUtils.isEmpty(item?.uid)) {
                    Navigator.navToUserHome(mContext, item?.uid)
                } else if (!TextUtils.isEmpty(item?.userId)) {
                    Navigator.navToUserHome(mContext, item?.userId)
                }

            }

        }
        // An empty room_type hides the tag; otherwise the icon comes from
        // StringUtil.getRoomTypeIcon with the room type and 6.
        if (!TextUtils.isEmpty(item?.room_type)) {
            tagIcon?.visibility = View.VISIBLE
            ImgLoader2.loadImg(mContext, StringUtil.getRoomTypeIcon(item?.room_type, 6), tagIcon)
        } else {
            tagIcon?.visibility = View.GONE
        }


        // A sex of 1 gets the boy icon, while 2 and every other value get the girl icon. A null
        // sex leaves the icon untouched.
        if (item?.sex != null) {
            when (item.sex) {
                1 -> {
                    sexIcon?.setImageResource(R.mipmap.ic_mine_sex_boy)
                }
                2 -> {
                    sexIcon?.setImageResource(R.mipmap.ic_mine_sex_girl)
                }
                else -> {
                    sexIcon?.setImageResource(R.mipmap.ic_mine_sex_girl)
                }
            }
        }
        nickname?.text = item?.nickName

        message?.text = item?.text


    }

    interface AtRemindListener {
        fun onAt(name: String)
    }

}
