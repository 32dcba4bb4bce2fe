/*
 * Renders the inner layer of a room seat with the occupant's name, avatar and seat number.
 * initView binds LayoutRoomSeatBinding onto this view, and every later update goes through that
 * binding, so updates made before initView runs change nothing. Charm visibility is applied once
 * after inflation, and setUserViewData fills in the user's details. Both run in main-thread
 * coroutines tied to the lifecycle owner found from the view's context. Every label shows
 * seatNumber minus one.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomSeatBinding
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.util.CoroutinesUtil

/**
 * des:麦位内层，显示麦位详情
 */
class RoomNestSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RoomSeatView(context, attrs, defStyleAttr) {
    /**
     * Stays null until initView binds it, and each use goes through a safe call.
     */
    var binding5: LayoutRoomSeatBinding? = null
    override suspend fun initView() {
        binding5 = LayoutRoomSeatBinding.bind(this)
        configRipple()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reads the charm flag from RoomDataCenter only once, when inflation finishes; this view
        // does not apply later changes to the flag.
        CoroutinesUtil.launchMain(
            lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context), context = context
        ) {
            val charmShow = RoomDataCenter.instance.isCharmShow
            setCharmVisible(charmShow)
        }
    }


    override suspend fun setUserViewData(seatEntity: VoiceRoomSeatEntity) {
        CoroutinesUtil.launchMain(
            lifecycleOwner = LifeCycleUtil.getLifecycleOwner(context), context = context
        ) {
            // This must run before setAvatarFromUrl below, because configSeatId resets the avatar
            // to the empty placeholder and the user's avatar must replace it.
            configSeatId()
            binding5?.tvName?.visibility = VISIBLE
            binding5?.tvSeatNum?.visibility = VISIBLE
            binding5?.tvEmpty?.visibility = GONE
            binding5?.tvName?.text = seatEntity.userName
            binding5?.imgHead?.setAvatarFromUrl(seatEntity.userAvatar, seatEntity.head_dress_url)
            rippleUrl = seatEntity.rippleUrl
            // The mute icon is refreshed only after the location update, at the end of the
            // coroutine.
            updateSeatLocation()
            //刷新Mute Icon
            onSeatMute()
        }
    }

    override fun configSeatId() {
        binding5?.apply {
            // For example, seatNumber 3 shows "2" and "2号麦位".
            tvSeatNum.text = (seatNumber - 1).toString()
            tvEmpty.text = "${seatNumber - 1}号麦位"
            imgHead.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
            ivIcSeatFamousBrand.visibility = View.GONE
        }
    }

    /**
     * Relabels only, unlike configSeatId, which also resets the avatar and hides the famous-brand
     * icon.
     */
    override fun configSeatText() {
        binding5?.apply {
            tvSeatNum.text = (seatNumber - 1).toString()
            tvEmpty.text = "${seatNumber - 1}号麦位"
        }
    }
}
