/*
 * Shows backpack gifts with icon, name, price, count and a selection mark. The chosen gift id
 * lives in `GiftChoiceCacheUtils` under the key `tag_name`, not in the adapter. Binding compares
 * each item's id with that stored id to show the mark and a pulsing icon. A click stores the new
 * id and posts an `EventRefreshGift` carrying the old and new ids over EventBus. The adapter never
 * notifies itself, so redrawing the old and new rows is left to whoever handles that event.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.eventbus.EventRefreshGift
import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils
import com.quavoza.www.ui.widget.view.DrawableTextView
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus

/**
 * 背包礼物
 */
class RoomBackpackGiftAdapter : BaseQuickAdapter<RespRoomGiftV2.DataBean.GiftsListBean, BaseViewHolder>(
    R.layout.item_room_gift,
    ArrayList()
) {
    /**
     * Key into GiftChoiceCacheUtils. Adapters sharing the same key share one selected gift.
     */
    var tag_name: String? = null
    override fun convert(helper: BaseViewHolder?, item: RespRoomGiftV2.DataBean.GiftsListBean?) {
        val imgGift = helper?.getView<ImageView>(R.id.iv_gift)
        val tvGiftName = helper?.getView<TextView>(R.id.tv_gift_name)
        val tvNum = helper?.getView<TextView>(R.id.tv_num)
        val tvPrice = helper?.getView<DrawableTextView>(R.id.tv_gift_price)
        val imgSel = helper?.getView<ImageView>(R.id.iv_sel)
        imgGift?.let {
            GlideApp.with(mContext).load(StringUtil.getImageUrl(item?.gift_icon,"?imageMogr2/format/webp")).into(it)
        }

        if (!TextUtils.equals("2",item?.currency_type)){
            // The coin icon is shown for every currency_type except "2", including a null type.
            tvPrice?.setLeftDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_chat_gift_coin))
        } else {
            tvPrice?.setLeftDrawable(null)
        }
        tvGiftName?.text = item?.gift_name
        // The "免费" label replaces the price only when type is "4" and diamond is "0". Every other
        // combination shows the raw diamond string.
        if (TextUtils.equals("4",item?.type) && TextUtils.equals("0",item?.diamond)){
            tvPrice?.text = "免费"
        }else{
            tvPrice?.text = item?.diamond
        }
        // For example, quantity 3 is shown as "x3".
        tvNum?.text = "x" + item?.quantity

        val tagId = GiftChoiceCacheUtils.getInstance().get(tag_name)
        imgSel?.visibility = if (tagId == item?.id) {
            // The pulse starts only if no animation is attached, so rebinding a selected row keeps
            // the running pulse. It scales 1 to 0.7 about the centre over 700 ms and reverses
            // without end.
            var scaleAnimation = imgGift?.animation
            if (scaleAnimation == null) {
                scaleAnimation = ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
                scaleAnimation.duration = 700
                scaleAnimation.repeatCount = Animation.INFINITE
                scaleAnimation.repeatMode = Animation.REVERSE
                imgGift?.startAnimation(scaleAnimation)
            }
            View.VISIBLE
        } else {
            // Recycled rows may still carry the pulse from a previously selected gift, so it is
            // cancelled here.
            imgGift?.animation?.cancel()
            View.GONE
        }
        helper?.itemView?.setOnClickListener {
            val oldId = GiftChoiceCacheUtils.getInstance().get(tag_name)
            // Tapping the gift that is already selected does nothing, and no event is posted.
            if (oldId != null && oldId == item?.id) {
                return@setOnClickListener
            }
            // Rapid taps are throttled by ClickUtil. A throttled tap changes nothing and only
            // shows a toast.
            if (ClickUtil.canClick()) {
                GiftChoiceCacheUtils.getInstance().put(tag_name, item?.id)
                val eventRefreshGift = EventRefreshGift()
                eventRefreshGift.oldId = oldId
                eventRefreshGift.newId = item?.id
                eventRefreshGift.currency_type = item?.currency_type
                eventRefreshGift.expiredDay = item?.expired_day
                eventRefreshGift.expiredType = item?.expired_type
                EventBus.getDefault().post(eventRefreshGift)
            } else {
                ToastManager.showShort("您点击的太快了")
            }
        }
    }
}
