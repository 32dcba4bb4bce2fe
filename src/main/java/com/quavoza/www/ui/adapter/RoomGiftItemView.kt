/*
 * A gift cell that shows a gift's icon, tag, name and price, and greys out or locks the gift based
 * on the user's VIP data and the room's guard rules. bindData stores the row's tag_name and item,
 * then works out the lock flags and passes them to the icon and tag loaders. Selection state lives
 * in GiftChoiceCacheUtils, keyed by tag_name. A click writes the new selection there and posts
 * EventGiftDesc and EventRefreshGift so other views can update. Each bind resets every view it
 * touches because the adapter reuses cells.
 */
package com.quavoza.www.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.ItemRoomGiftBinding
import com.quavoza.www.eventbus.EventGiftDesc
import com.quavoza.www.eventbus.EventRefreshGift
import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import org.greenrobot.eventbus.EventBus

class RoomGiftItemView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private var binding: ItemRoomGiftBinding? = null

    private var tag_name: String? = null

    private var item: RespRoomGiftV2.DataBean.GiftsListBean? = null

    /**
     * The lazy instance is created once per cell and reused on every bind. It pulses the gift icon
     * from full size to 70% around its centre. Each direction takes 700 ms and it reverses
     * forever.
     */
    private val scarAnimation by lazy {
        val scarFa = ScaleAnimation(
            1f, 0.7f,
            1f, 0.7f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scarFa.apply {
            duration = 700
            repeatCount = -1
            repeatMode = Animation.REVERSE
        }
    }

    fun initView(context: Context) {
        binding = ItemRoomGiftBinding.inflate(LayoutInflater.from(context), this, true)
        // Clicking the gift that is already selected does nothing. Otherwise the new id is stored
        // before the events go out, so listeners that read the cache see the new choice.
        setOnClickListener {
            val selectId = GiftChoiceCacheUtils.getInstance().get(tag_name)
            if (selectId != null && selectId == item?.id) {
                return@setOnClickListener
            }
            GiftChoiceCacheUtils.getInstance().put(tag_name, item?.id)
            EventBus.getDefault().post(EventGiftDesc().apply {
                this.desc = item?.desc
                this.giftImg = item?.gift_icon
                this.title = tag_name
                this.descWebUrl = item?.desc_web_url
                // Missing fields fall back to link type 2, full-screen flag "1" and empty strings
                // for expiry and type.
                this.descLinkType = item?.desc_link_type ?: 2
                this.descLinkUrl = item?.desc_link_url
                this.descLinkIsFull = item?.desc_link_is_full ?: "1"
                this.expiredDay = item?.expired_day ?: ""
                this.type = item?.type ?: ""
            })
            EventBus.getDefault().post(EventRefreshGift().apply {
                // oldId is the id selected before this click and may be null, so listeners can
                // redraw both the old and the new cell.
                this.oldId = selectId
                this.newId = item?.id
                this.currency_type = item?.currency_type
            })
        }
    }

    fun bindData(tag_name: String?, item: RespRoomGiftV2.DataBean.GiftsListBean?) {
        this.tag_name = tag_name
        this.item = item
        val room = RoomDataCenter.getInstance().liveBean
        val guardId: String? = room?.guard_id
        // If the room has no guard_id, this becomes 0.
        val roomGuardId = Integer.parseInt(guardId ?: "0")
        // The lock applies only when user info exists. Example: with vip_level 1 and knight_id 3
        // the gift is locked. It is also locked when vip_status is 2 and the gift has a non-zero
        // knight_id or there is no item.
        val hasVipGift = CommonInfoProvider.getUserInit() != null && (CommonInfoProvider.getUserInit().vip_level < (item?.knight_id
            ?: 0) || (CommonInfoProvider.getUserInit().vip_status == 2 && (item == null || item.knight_id != 0)))
        // room type 9: gifts restricted by guard level for non-creators
        val hasFansGiftRoom =
            !RoomDataCenter.getInstance().isCreator && RoomDataCenter.getInstance().liveBean?.type == 9
        // A missing item guard_id counts as 1, so a room guard id of 0 locks it. Example: room
        // guard 2 and gift guard_id 3 gives 2 < 3, so it is locked.
        val hasFansGift = hasFansGiftRoom && roomGuardId < (item?.guard_id ?: 1)
        val hasGuardGift =
            !RoomDataCenter.getInstance().isCreator && hasFansGiftRoom && RoomDataCenter.getInstance().liveBean?.type == 9
        binding?.ivLock?.visibility = if (hasVipGift) VISIBLE else GONE
        // The knight lock always mirrors the VIP lock.
        binding?.ivKnightLock?.visibility = binding?.ivLock?.visibility ?: GONE
        loadIcon(hasFansGift, hasGuardGift)
        loadTag(hasVipGift, hasFansGift, hasGuardGift)
        binding?.tvGiftName?.text = item?.gift_name
        loadAnimation()
        loadPriceStatus()
    }

    /**
     * Both visibilities are reset here because a reused cell may still carry the previous gift's
     * state.
     */
    private fun loadPriceStatus() {
        binding?.tagFree?.visibility = GONE
        binding?.tvGiftPrice?.visibility = VISIBLE
        // Only currency_type "1" shows the coin icon. Any other value clears the drawable.
        if (TextUtils.equals("1", item?.currency_type)) {
            binding?.tvGiftPrice?.setLeftDrawable(
                ContextCompat.getDrawable(
                    AppContext.mContext, R.mipmap.icon_chat_gift_coin
                )
            )
        } else {
            binding?.tvGiftPrice?.setLeftDrawable(null)
        }
        binding?.tvGiftPrice?.text = item?.diamond
    }

    private fun loadAnimation() {
        val selectId = GiftChoiceCacheUtils.getInstance().get(tag_name)
        // Only the cell whose id matches the cached selection pulses and shows the check mark. A
        // null item matches when nothing is selected.
        if (selectId == item?.id) {
            if (binding?.ivGift?.animation == null) {
                binding?.ivGift?.animation = scarAnimation
                scarAnimation.start()
            } else {
                scarAnimation.start()
            }
            binding?.ivSel?.visibility = View.VISIBLE
        } else {
            binding?.ivGift?.clearAnimation()
            binding?.ivSel?.visibility = View.GONE
        }
    }

    /**
     * The tag turns grey when any lock applies, while the main icon ignores the VIP lock.
     */
    private fun loadTag(
        hasVipGift: Boolean,
        hasFansGift: Boolean,
        hasGuardGift: Boolean
    ) {
        if (!TextUtils.isEmpty(item?.icon)) {
            GlideApp.with(context).asBitmap().load(item?.icon).apply {
                if (hasVipGift || hasFansGift || hasGuardGift) {
                    this.transform(GrayscaleTransformation())
                }
            }.into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The tag is fixed at a 12-unit height converted to pixels, and the width
                    // keeps the bitmap's aspect ratio. Example: a height of 36 px and a 60×20
                    // bitmap give 36 / 20 × 60 = 108 px.
                    val height = ViewUtil.convertDIP2PX(context, 12)
                    val width =
                        (height * 0.01 * 100 / resource.height * resource.width).toInt()
                    val layoutParams = binding?.ivTag?.layoutParams
                    layoutParams?.width = width
                    layoutParams?.height = height
                    binding?.ivTag?.layoutParams = layoutParams
                    binding?.ivTag?.setImageBitmap(resource)
                }
            })
            // The view becomes visible right away, before the bitmap arrives.
            binding?.ivTag?.visibility = View.VISIBLE
        } else {
            binding?.ivTag?.visibility = View.GONE
        }
    }

    private fun loadIcon(hasFansGift: Boolean, hasGuardGift: Boolean) {
        // The icon URL passes through StringUtil.getImageUrl with a webp format suffix. It turns
        // grey only for fan or guard locks.
        GlideApp.with(context)
            .load(StringUtil.getImageUrl(item?.gift_icon, "?imageMogr2/format/webp")).apply {
                if (hasFansGift || hasGuardGift) {
                    this.transform(GrayscaleTransformation())
                }
            }.into(binding?.ivGift!!)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Detaching stops and removes the pulse so an off-screen cell stops animating. The next bind
     * attaches the pulse again through loadAnimation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.ivGift?.animation?.cancel()
        binding?.ivGift?.animation = null
        scarAnimation.cancel()
    }
}
