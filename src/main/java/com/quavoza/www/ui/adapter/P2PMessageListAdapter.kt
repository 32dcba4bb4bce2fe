/*
 * Drives a RecyclerView of Tencent IM V2TIMMessage objects by turning each message into a view
 * type and creating the matching holder. getItemViewType parses custom-element JSON payloads into
 * synthetic type ids by their businessID, falls back to gift detection when no businessID is
 * present, and passes non-custom element types through unchanged. onCreateViewHolder maps those
 * ids to holder classes, and onBindViewHolder copies adapter-level flags onto the holder before it
 * binds the message at its position. The constructor's list is read directly on every call.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMMessage
import com.quavoza.www.net.bean.GiftBean
import com.quavoza.www.ui.adapter.helper.MsgViewHolderActivation
import com.quavoza.www.ui.adapter.helper.MsgViewHolderAntiFraud
import com.quavoza.www.ui.adapter.helper.MsgViewHolderAppActivity
import com.quavoza.www.ui.adapter.helper.MsgViewHolderAudio
import com.quavoza.www.ui.adapter.helper.MsgViewHolderEmojiImg
import com.quavoza.www.ui.adapter.helper.MsgViewHolderGift
import com.quavoza.www.ui.adapter.helper.MsgViewHolderImg
import com.quavoza.www.ui.adapter.helper.MsgViewHolderInterrupt
import com.quavoza.www.ui.adapter.helper.MsgViewHolderInviteFamily
import com.quavoza.www.ui.adapter.helper.MsgViewHolderLeaveFamily
import com.quavoza.www.ui.adapter.helper.MsgViewHolderNormal
import com.quavoza.www.ui.adapter.helper.MsgViewHolderProfileCard
import com.quavoza.www.ui.adapter.helper.MsgViewHolderRoomGameInvite
import com.quavoza.www.ui.adapter.helper.MsgViewHolderRoomInvite
import com.quavoza.www.ui.adapter.helper.MsgViewHolderStatusTips
import com.quavoza.www.ui.adapter.helper.MsgViewHolderText
import com.quavoza.www.ui.adapter.helper.MsgViewHolderUserCard
import com.quavoza.www.ui.adapter.helper.OnCancelBlockListener
import com.quavoza.www.ui.adapter.helper.TViewHolder
import com.quavoza.www.util.CommonInfoProvider

/**
 * 消息详情
 */
class P2PMessageListAdapter(val list: ArrayList<V2TIMMessage>) :
    RecyclerView.Adapter<TViewHolder>() {

    /**
     * Copied onto each holder at bind time, so a change reaches visible rows only after they are
     * rebound.
     */
    var isHelpLogin = 0
    /**
     * Nullable read timestamp handed to each holder after binding; starts at 0.
     */
    var readTime: Long? = 0

    /**
     * Synthetic view-type ids for custom payloads. They share one comparison chain in
     * onCreateViewHolder with raw element types 1, 3 and 4, so each must differ from those; the
     * two negative ids are the profile card and the generic fallback.
     */
    private val V2TIM_ELEM_TYPE_GIFT = 1001
    private val V2TIM_ELEM_TYPE_ROOM_INVITE = 1002
    private val V2TIM_ELEM_TYPE_LEAVE_FAMILY = 1003
    private val V2TIM_ELEM_TYPE_ANTI_FRAUD = 1004
    private val V2TIM_ELEM_TYPE_INVITE_FAMILY = 1005
    private val V2TIM_ELEM_TYPE_PROFILE_CARD = -1002
    private val V2TIM_ELEM_TYPE_NORMAL = -1001
    private val V2TIM_ELEM_TYPE_EMOJI_IMG = 1006
    private val V2TIM_ELEM_TYPE_ACTIVATION = 1010
    private val V2TIM_ELEM_TYPE_INTERRUPT = 1011
    private val V2TIM_ELEM_TYPE_INTERRUPT2 = 1012
    private val V2TIM_ELEM_TYPE_INTERRUPT3 = 1013
    private val V2TIM_ELEM_TYPE_BASE_ACTIVITY = 1014
    private val V2TIM_ELEM_TYPE_ROOM_GAME_INVITE = 1015
    private val V2TIM_ELEM_TYPE_STATUS_TIPS = 1007//状态提示
    private val V2TIM_ELEM_TYPE_USER_CARD = 1008//用户分享


    override fun getItemViewType(position: Int): Int {
        return getViewTypeFromData(position)
    }

    /**
     * Example: a custom payload {"businessID":"anti_fraud"} yields 1004; {"businessID":"foo"}
     * yields -1001; a payload without businessID whose GiftBean has an id yields 1001; a
     * non-custom message returns its raw element type.
     */
    private fun getViewTypeFromData(position: Int): Int {
        var type =
            if (list[position].elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
            {
                val data = list[position].customElem.data!!
                try {
                    // Malformed JSON throws here; the catch below reports it to Bugly and falls
                    // back to the normal type so the row still renders.
                    val jsonObject = JSONObject.parseObject(String(data, Charsets.UTF_8))
                    // without a businessID the payload is treated as a gift
                    if (jsonObject != null && jsonObject.containsKey("businessID")) {
                        when (jsonObject.getString("businessID")) {
                            "room_invite" -> {
                                V2TIM_ELEM_TYPE_ROOM_INVITE
                            }
                            "leave_family" -> {
                                V2TIM_ELEM_TYPE_LEAVE_FAMILY
                            }
                            "profile_card" -> {
                                V2TIM_ELEM_TYPE_PROFILE_CARD
                            }
                            "emoji_img" -> {
                                V2TIM_ELEM_TYPE_EMOJI_IMG
                            }
                            "anti_fraud" -> V2TIM_ELEM_TYPE_ANTI_FRAUD
                            "cloud_activation" -> V2TIM_ELEM_TYPE_ACTIVATION
                            "interrupt" -> V2TIM_ELEM_TYPE_INTERRUPT
                            "interrupt2" -> V2TIM_ELEM_TYPE_INTERRUPT2
                            "interrupt3" -> V2TIM_ELEM_TYPE_INTERRUPT3
                            "app_activity" -> V2TIM_ELEM_TYPE_BASE_ACTIVITY
                            "room_game_invite" -> V2TIM_ELEM_TYPE_ROOM_GAME_INVITE
                            "user_status_tips" -> V2TIM_ELEM_TYPE_STATUS_TIPS
                            "share_user_card" -> V2TIM_ELEM_TYPE_USER_CARD
                            "invite_family" -> V2TIM_ELEM_TYPE_INVITE_FAMILY
                            else -> {
                                V2TIM_ELEM_TYPE_NORMAL
                            }
                        }
                    } else {
                        // Without a businessID the same bytes are read again, with Gson, as a
                        // GiftBean; the gift type is chosen only when the bean exists and its id
                        // renders to a non-empty string.
                        val bean = GsonUtils.fromJson(
                            String(data, Charsets.UTF_8),
                            GiftBean::class.java
                        )
                        if (bean != null && !TextUtils.isEmpty(bean.id.toString())) {
                            V2TIM_ELEM_TYPE_GIFT
                        } else {
                            V2TIM_ELEM_TYPE_NORMAL
                        }
                    }
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                    V2TIM_ELEM_TYPE_NORMAL
                }
            } else {
                list[position].elemType
            }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TViewHolder {
        // Raw element types 1, 3 and 4 arrive unchanged from getViewTypeFromData and select the
        // text, image and audio holders; any id not listed, including -1001 and unknown raw types,
        // gets MsgViewHolderNormal.
        val holder = if (viewType == 1) {
            MsgViewHolderText(parent)
        } else if (viewType == V2TIM_ELEM_TYPE_GIFT) {
            MsgViewHolderGift(parent)
        } else if(viewType == V2TIM_ELEM_TYPE_ACTIVATION){
            //cloud_activation消息
            MsgViewHolderActivation(parent)
        } else if(viewType == V2TIM_ELEM_TYPE_BASE_ACTIVITY){
            //活动消息
            MsgViewHolderAppActivity(parent)
        }  else if(viewType == V2TIM_ELEM_TYPE_INTERRUPT){
            // The three interrupt businessIDs share one holder class, told apart by the 1, 2 or 3
            // passed in.
            MsgViewHolderInterrupt(parent,1)
        } else if(viewType == V2TIM_ELEM_TYPE_INTERRUPT2){
            MsgViewHolderInterrupt(parent,2)
        } else if(viewType == V2TIM_ELEM_TYPE_INTERRUPT3){
            MsgViewHolderInterrupt(parent,3)
        } else if(viewType == V2TIM_ELEM_TYPE_EMOJI_IMG){
            MsgViewHolderEmojiImg(parent)
        } else if (viewType == 3) {
            MsgViewHolderImg(parent)
        } else if (viewType == 4) {
            MsgViewHolderAudio(parent)
        } else if (viewType == V2TIM_ELEM_TYPE_ROOM_INVITE) {
            MsgViewHolderRoomInvite(parent)
        } else if (viewType == V2TIM_ELEM_TYPE_ROOM_GAME_INVITE) {
            MsgViewHolderRoomGameInvite(parent)
        } else if (viewType == V2TIM_ELEM_TYPE_LEAVE_FAMILY) {
            MsgViewHolderLeaveFamily(parent)
        }else if (viewType == V2TIM_ELEM_TYPE_ANTI_FRAUD) {
            MsgViewHolderAntiFraud(parent)
        }else if (viewType == V2TIM_ELEM_TYPE_INVITE_FAMILY){
            MsgViewHolderInviteFamily(parent)
        }else if (viewType == this.V2TIM_ELEM_TYPE_PROFILE_CARD) {
            MsgViewHolderProfileCard(parent)
        } else if (viewType == this.V2TIM_ELEM_TYPE_STATUS_TIPS) {//状态提示消息
            val statusHolder= MsgViewHolderStatusTips(parent)
            // The forwarding object reads the adapter's cancelBlockListener when a cancel happens,
            // not when the holder is built, so a listener set on the adapter later still receives
            // events.
            statusHolder.cancelBlockListener = object : OnCancelBlockListener {
                override fun cancelBlock(message: V2TIMMessage) {
                   cancelBlockListener?.cancelBlock(message)
                }
            }
            statusHolder
        }else if(viewType == this.V2TIM_ELEM_TYPE_USER_CARD){//用户分享
            MsgViewHolderUserCard(parent)
        } else {
            MsgViewHolderNormal(parent)
        }
        return holder
    }

    var cancelBlockListener : OnCancelBlockListener? = null


    /**
     * The kefu and help-login flags, the list and the position are handed over before bindData so
     * binding sees current values; the read time is set after bindData.
     */
    override fun onBindViewHolder(holder: TViewHolder, position: Int) {
        holder.isKefu  = CommonInfoProvider.isKeFu
        holder.isHelpLogin = isHelpLogin
        holder.setBaseViewHolder(list, position)
        holder.bindData()
        holder.setReadTime(readTime)
    }


    override fun getItemCount(): Int {
        // Same as list.size; an empty list gives 0 either way.
        return if (list.isNotEmpty()) list.size else 0
    }

}
