/*
 * Binds fan rows in a room-sharing list. Each row shows an avatar, a display name and an invite
 * button, and the button's state comes from the shared RoomShareDialog.map. Pressing invite
 * records the fan's im_id in that map and sends a room_invite custom message built from
 * RoomDataCenter's current room. It then marks the item and notifies the listener set through
 * onItemInviteListener. Because the map outlives each bind, a row that is rebound later still
 * shows as already invited.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.chat.modules.message.MessageInfoUtil
import com.quavoza.www.net.bean.resp.FansBean
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.widget.RoomShareDialog
import com.quavoza.www.util.CommonInfoProvider

class RoomFansFollowAdapter : BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.item_room_share_follow_news, ArrayList()) {

    /**
     * Optional: when it is null, the invite message is still sent but nothing is notified.
     */
    var onItemClickListener : OnItemClickListener?= null

    override fun convert(helper: BaseViewHolder?, item: FansBean?) {
        val nick_name = helper?.getView<TextView?>(R.id.name)
        val avatar = helper?.getView<FixCircleImageView?>(R.id.avatar)
        val btInvite = helper?.getView<TextView?>(R.id.btn_invite)
        if (avatar != null) {
            Glide.with(mContext)
                .load(item?.avatar)
                .placeholder(R.mipmap.ic_common_placeholder)
                .into(avatar)

        }
        // A non-empty remark_name takes priority; a null or empty remark_name falls back to
        // nickname.
        if (TextUtils.isEmpty(item?.remark_name)){
            nick_name?.text = item?.nickname
        }else{
            nick_name?.text = item?.remark_name
        }

        // This is checked on every bind, so the label and enabled state follow the map rather than
        // whatever a recycled view showed before.
        if (RoomShareDialog.map.contains(item?.im_id)){
            btInvite?.text = "已邀请"
            btInvite?.isEnabled = false
        }else {
            btInvite?.text = "邀请"
            btInvite?.isEnabled = true
        }

        // The listener is replaced on every bind, so a click always acts on the item this recycled
        // row currently shows.
        btInvite?.setOnClickListener(View.OnClickListener {
            // A null im_id is recorded as an empty string.
            RoomShareDialog.map.add(item?.im_id ?: "")
            val jsonObject = JSONObject()
            jsonObject["businessID"] = "room_invite"
            jsonObject["im_id"] = item?.im_id
            // Room fields are read from RoomDataCenter at click time, not at bind time.
            jsonObject["nice_num"] = RoomDataCenter.instance.liveBean?.nice_num
            jsonObject["thumb"] = RoomDataCenter.instance.liveBean?.thumb
            jsonObject["room_num"] = RoomDataCenter.instance.roomId
            jsonObject["name"] = RoomDataCenter.instance.liveBean?.name
            jsonObject["desc"] = "邀请你加入"
            jsonObject["title"] = CommonInfoProvider.getNickName() + "邀请你进入超好玩的房间"
            val jsonStr = jsonObject.toJSONString()
            val data = "邀请消息".toByteArray()
            MessageInfoUtil.sendCustomMessage(
                jsonStr,
                "",
                data,
                item?.im_id
            )
            // The button is updated directly so the row changes without waiting for a rebind.
            btInvite.text = "已邀请"
            btInvite.isEnabled = false
            // Setting this flag before calling the listener lets the listener see the item already
            // marked as invited.
            item?.isInvite = true
            onItemClickListener?.onItemClick(item)
        })
    }

    fun onItemInviteListener( onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener

    }

    interface OnItemClickListener {

        fun onItemClick(item: FansBean?)

    }
}
