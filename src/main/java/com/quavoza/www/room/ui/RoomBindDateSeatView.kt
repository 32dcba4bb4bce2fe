/*
 * Renders one seat of a dating-style voice room, with seat 0 as the host seat and every other seat
 * showing its number. The layout is bound in initView. updateSeatUser stores the newest seat
 * entity by updateTime and then, on a main-thread coroutine, draws the user view, the closed state
 * or the empty placeholder. Charm is driven separately by updateBindDatingCharm, which drops
 * updates older than cLnTime, and releaseBindDatingCharm resets it. Every view access goes through
 * the nullable binding2, so calls made before initView change nothing.
 */
package com.quavoza.www.room.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet

import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomSeatDateViewBinding
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.L

class RoomBindDateSeatView : RoomSeatView {


    /**
     * Set only in initView; until then every binding2?. call here is skipped without error.
     */
    var binding2: LayoutRoomSeatDateViewBinding? = null
    var mineSelectUid: String = ""
    /**
     * The default of -1 matches neither the "0" nor the "> 0" branch in updateSeatUser.
     */
    var mineSeatNum: Int = -1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * bind attaches to children already inflated into this view, so the layout must be inflated
     * before initView runs.
     */
    override suspend fun initView() {
        binding2 = LayoutRoomSeatDateViewBinding.bind(this)
        configRipple()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The charm flag is read inside a main-thread coroutine tied to the lifecycle owner found
        // from the context.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            val isCharmShow = RoomDataCenter.getInstance().isCharmShow
            setCharmVisible(isCharmShow)

        }
    }

    /**
     * Seat 0 gets a blank, semi-transparent white label, the host placeholder avatar and the host
     * brand image, kept INVISIBLE so it still takes up space. Any other seat, for example 3, shows
     * "3" in tvSeatNum, uses the normal nickname background and hides the brand icon with GONE.
     */
    override fun configSeatId() {
        if (seatNumber == 0) {
            binding2?.tvSeatNum?.setVisibility(GONE)
            binding2?.tvEmpty?.text = ""
            binding2?.tvEmpty?.setTextColor(Color.parseColor("#4dffffff"))
            binding2?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_host_empty)
            binding2?.ivIcSeatFamousBrand?.setVisibility(INVISIBLE)
            binding2?.ivIcSeatFamousBrand?.setImageResource(R.mipmap.ic_seat_famous_brand_host)
        } else {
            binding2?.tvSeatNum?.text = this@RoomBindDateSeatView.seatNumber.toString()
            // For seat 3 this gives " 3 " followed by the seat prompt.
            binding2?.tvEmpty?.text = " " + seatNumber + " 请上座"
            binding2?.tvEmpty?.setTextColor(Color.parseColor("#ffffff"))
            binding2?.layoutNickname?.setBackgroundResource(R.mipmap.ic_date_room_nomal)
            binding2?.tvSeatNum?.setBackground(null)
            binding2?.imgHead?.setEmptyAvatar(R.mipmap.ic_seat_view_common_empty)
            binding2?.ivIcSeatFamousBrand?.setVisibility(GONE)
        }
    }

    /**
     * Applies the same label rules as configSeatId but leaves the avatar and the brand icon
     * unchanged.
     */
    override fun configSeatText() {
        if (seatNumber == 0) {
            binding2?.tvSeatNum?.setVisibility(GONE)
            binding2?.tvEmpty?.text = ""
            binding2?.tvEmpty?.setTextColor(Color.parseColor("#4dffffff"))
        } else {
            binding2?.tvSeatNum?.text = this@RoomBindDateSeatView.seatNumber.toString()
            binding2?.tvEmpty?.text = " " + seatNumber + " 请上座"
            binding2?.tvEmpty?.setTextColor(Color.parseColor("#ffffff"))
            binding2?.layoutNickname?.setBackgroundResource(R.mipmap.ic_date_room_nomal)
            binding2?.tvSeatNum?.setBackground(null)
        }
    }

    /**
     * Clears every occupant-specific element. configSeatId is called again to restore the
     * placeholder avatar and labels.
     */
    override suspend fun showEmpty() {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            binding2?.tvSeatNum?.setVisibility(GONE)
            binding2?.tvEmpty?.setVisibility(VISIBLE)
            configSeatId()
            binding2?.ivMute?.setVisibility(GONE)
            binding2?.ivSel?.setVisibility(GONE)
            hideRipple()
            binding2?.imgHead?.removeBorder()
            // Cleared so that the previous occupant's ripple address does not remain.
            rippleUrl = null
            roomUserTipPop?.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateSeatUser(seatDateEntity: VoiceRoomSeatEntity) {
        // A non-zero updateTime is accepted only if it is strictly newer than the stored one, with
        // no stored entity counting as 0. For example, a stored 120 rejects an incoming 100. An
        // updateTime of 0 always overwrites.
        if (seatDateEntity.updateTime != 0L) {
            if (seatDateEntity.updateTime > (seatEntity?.updateTime ?: 0L))
                seatEntity = seatDateEntity
        } else {
            seatEntity = seatDateEntity
        }
        // Set before the branch is chosen, so an empty or closed seat removes the border again in
        // showEmpty.
        binding2?.imgHead?.isShowBorder = true
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            kotlin.run {
                if (RoomDataCenter.getInstance().stage?.stage == 3) {
                    if (mineSeatNum == 0) {
                        if (seatEntity != null && !TextUtils.isEmpty(seatEntity?.userId)) {
                            seatEntity?.lovePublic
                        }
                        if (!TextUtils.isEmpty(seatEntity?.loveToUid)) {
                            seatEntity?.toSeatNum
                        }
                    } else if (mineSeatNum > 0 && this@RoomBindDateSeatView.seatNumber == mineSeatNum) {
                        if (seatEntity != null && !TextUtils.isEmpty(seatEntity?.userId)) {
                            seatEntity?.lovePublic
                        }
                        if (!TextUtils.isEmpty(seatEntity?.loveToUid)) {
                            seatEntity?.toSeatNum
                        }
                    }
                } else{
                    if (RoomDataCenter.getInstance().stage != null && RoomDataCenter.getInstance().stage?.stage == 2) {
                        if (mineSeatNum == 0) {
                            if (seatEntity != null) {
                                TextUtils.isEmpty(seatEntity?.userId)
                            }
                            if (!TextUtils.isEmpty(seatEntity?.loveToUid)) {
                                seatEntity?.toSeatNum
                            }
                        } else if (mineSeatNum > 0 && seatNumber != mineSeatNum) {
                            if (seatEntity != null) {
                                TextUtils.isEmpty(seatEntity?.userId)
                            }
                            L.e("mineSelectUid"+mineSelectUid)
                            if (TextUtils.isEmpty(mineSelectUid) == false) {
                                TextUtils.equals(
                                    mineSelectUid,
                                    seatEntity?.userId
                                )
                            }

                        }
                    }
                }
            }
            // The choice uses the stored seatEntity, not the argument, so a rejected stale update
            // redraws the state already held. A seated user returns early, which skips the
            // card-hiding step below.
            if (seatEntity?.userId.isNullOrEmpty().not()) {
                setUserViewData(seatEntity!!)
                return@launchMain
            } else if (seatEntity?.isClose == true) {
                showClose()
            } else {
                showEmpty()
            }
            // The card is hidden for empty or closed seats except seat 0, whose card is left as it
            // was.
            if (seatEntity == null || seatEntity?.seatNum != 0) {
                binding2?.card?.setVisibility(GONE)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override suspend fun setUserViewData(seatEntity: VoiceRoomSeatEntity) {

        // configSeatId first resets labels and backgrounds, and the lines after it then override
        // them for an occupied seat.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            configSeatId()
            binding2?.tvSeatNum?.setVisibility(if (seatEntity.seatNum == 0) GONE else VISIBLE)
            binding2?.tvEmpty?.setVisibility(GONE)

            // 设置头像地址
            binding2?.imgHead?.setAvatarFromUrl(seatEntity.userAvatar, seatEntity.head_dress_url)

            // 设置ripple地址
            rippleUrl = seatEntity.rippleUrl

            updateSeatLocation()
            // The VIP card needs status exactly 1 and a positive level, so status 1 with level 0
            // stays hidden.
            if (1 == seatEntity.room_vip_status && seatEntity.room_vip_level > 0) {
                binding2?.card?.setVisibility(VISIBLE)
            } else {
                binding2?.card?.setVisibility(GONE)
            }
            // Restores the oval badge that configSeatId cleared with setBackground(null).
            binding2?.tvSeatNum?.setBackgroundResource(R.drawable.shape_99ffffff_oval)

            // Only sex 1 gets the boy background; any other value, 0 included, gets the girl
            // background.
            if (seatEntity.sex == 1)
                binding2?.layoutNickname?.setBackgroundResource(R.mipmap.ic_date_room_boy)
            else
                binding2?.layoutNickname?.setBackgroundResource(R.mipmap.ic_date_room_sex_girl)
        }

        // Called outside the launched block.
        onSeatMute()
    }

    override suspend fun setCharmVisible(visible: Boolean) {
        binding2?.tvCharm?.setVisibility(VISIBLE)
    }



    /**
     * Timestamp of the last charm value accepted; 0 means no value is held.
     */
    var cLnTime = 0L
    fun updateBindDatingCharm(charm: Long, lnTime: Long) {
        // Equal timestamps still apply. With cLnTime 50, an lnTime of 40 is dropped and 50 is
        // shown.
        if (lnTime < cLnTime)
            return
        cLnTime = lnTime
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            updateCharm(charm)
        }
    }

    /**
     * Resetting to 0 lets the next update with any non-negative lnTime through, and the charm is
     * shown as 0 until then.
     */
    fun releaseBindDatingCharm() {
        cLnTime = 0
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            updateCharm(0)
        }
    }
}
