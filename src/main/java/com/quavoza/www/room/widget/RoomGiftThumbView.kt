/*
 * Plays gift thumbnail animations over a room screen and tells one listener when each round is
 * over. Ordinary gifts come in through onGiftThumbReceive, which makes one copy of the gift per
 * recipient and passes them to playCommonThubAnim. Lucky gifts come in through
 * onLuckyThumbReceive, which builds a recipient list and hands it to a full-screen
 * ChatRoomLuckyGiftLayout. Each thumbnail is an ImageView child that flies to its recipient's seat
 * point and is removed when done, and onAnimEnd fires once the child count reaches zero. Because a
 * round's end is judged by this view having no children left, a new round started mid-flight
 * merges with the running one.
 */
package com.quavoza.www.room.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.net.bean.GiftThumbBean
import com.quavoza.www.room.data.MessageGiftBean
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil

class RoomGiftThumbView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Starting translationY for a new thumbnail, 35% of screen height, e.g. 672 px on a 1920 px
     * screen; the animator later replaces it with its own start value.
     */
    private var thumbX: Float = (ViewUtil.getScreenSize(context).height() * 0.35).toFloat()
    /**
     * Pivot Y for the scaling, 55 dp in pixels, so thumbnails shrink around a point inside their
     * 110 dp-tall frame.
     */
    private var imgPointY = ViewUtil.convertDIP2PX(context, 55).toFloat()

    /**
     * Gets one onAnimEnd per finished round, or at once when a round has nothing to show.
     */
    var listener: OnGiftThumbAnimListener? = null

    interface OnGiftThumbAnimListener {
        fun onAnimEnd()
    }


    /**
     * 普通缩略图动画
     */
    private fun playCommonThubAnim(takeGiftThumbAnim: GiftThumbBean) {
        Log.e("TAG_GIFT_ANIM", "开始加载普通礼物缩略图")
        // Returns without notifying the listener, so the round is not reported as finished in
        // these cases.
        if (AppUtil.checkActivityDestroy(context) || takeGiftThumbAnim.giftBean == null) {
            Log.e("TAG_GIFT_ANIM", "view已被销毁giftBean=${takeGiftThumbAnim.giftBean}")
            return
        }
        // This first view shows the main gift icon; it is only animated on the single-recipient
        // path, since the other path clears it with removeAllViews.
        var mImageView = ImageView(context)
        // A failed image setup is only logged; the view is still added and animated.
        try {
            Log.e("TAG_GIFT_ANIM", "获取缩略图地址：${takeGiftThumbAnim.giftBean.giftIcon}")
            mImageView.layoutParams = ViewGroup.LayoutParams(-1, ViewUtil.convertDIP2PX(context, 110))
            Log.e("TAG_GIFT_ANIM", "view创建完成")
            mImageView.pivotX = (ViewUtil.getScreenSize(context).width() / 2).toFloat()
            mImageView.pivotY = imgPointY
            Log.e("TAG_GIFT_ANIM", "获取缩略图地址：${takeGiftThumbAnim.giftBean.giftIcon}")
            GlideApp.with(context).
                load(StringUtil.getImageUrl(takeGiftThumbAnim.giftBean.giftIcon, "?imageMogr2/format/webp")).into(mImageView)
        } catch (e: Exception) {
            Log.e("TAG_GIFT_ANIM", "缩略图加载失败${e}")
        }
        Log.e("TAG_GIFT_ANIM", "缩略图加载结束")
        // Kept GONE until the animator's start callback reveals it, so it does not show at its
        // resting position first.
        mImageView.visibility = View.GONE
        addView(mImageView)
        Log.e("TAG_GIFT_ANIM", "添加缩略图到window")
        mImageView.translationY = thumbX //缩略图位置纵轴
        // With one recipient, giftBean already targets that user because onGiftThumbReceive wrote
        // the recipient's uid into it.
        if (takeGiftThumbAnim.giftBeans.size == 1) {
            Log.e("TAG_GIFT_ANIM", "缩略图数据为1，复用view")
            playCommonThumbToUserAnim(takeGiftThumbAnim.giftBean, mImageView, 0)
        } else {
            Log.e("TAG_GIFT_ANIM", "缩略图数据为" + takeGiftThumbAnim.giftBeans.size + "，创建view")
            // Clears the view just added and any other children before making one view per
            // recipient, so childCount then counts only this round's thumbnails.
            removeAllViews()
            var i = 0
            for (giftBean in takeGiftThumbAnim.giftBeans) {
                mImageView = ImageView(context)
                mImageView.layoutParams = ViewGroup.LayoutParams(-1, ViewUtil.convertDIP2PX(context, 110))
                mImageView.pivotX = (ViewUtil.getScreenSize(context).width() / 2).toFloat()
                mImageView.pivotY = imgPointY
                GlideApp.with(mImageView).
                    load(StringUtil.getImageUrl(giftBean.giftIcon, "?imageMogr2/format/webp")).into(mImageView)
                mImageView.visibility = View.GONE
                addView(mImageView)
                // The index staggers each flight by 100 ms.
                playCommonThumbToUserAnim(giftBean, mImageView, i)
                i++
            }
        }
    }

    /**
     * 普通礼物缩略图发送给用户动画
     */
    private fun playCommonThumbToUserAnim(takeGiftThumbAnim: MessageGiftBean, mImageView: ImageView, position: Int) {
        if (AppUtil.checkActivityDestroy(context)) {
            Log.e("TAG_GIFT_ANIM", "view信息获取失败，进行下一个")
            return
        }
        val animatorSet = AnimatorSet()
        // Seat coordinates come from the shared RoomDataQueueCenter.mOnSeatUsers map keyed by
        // recipient uid.
        val voiceRoomSeatEntity: VoiceRoomSeatEntity? = RoomDataQueueCenter.mOnSeatUsers.get(takeGiftThumbAnim.toUid)
        val centerX = ViewUtil.getScreenSize(context).width()
        when {
            // No seat, or a (0,0) point, means the recipient cannot be located: the thumbnail is
            // dropped unanimated, and the round still ends if it was the last child.
            voiceRoomSeatEntity?.point == null || (voiceRoomSeatEntity.point.x == 0 && voiceRoomSeatEntity.point.y == 0) -> {
                removeView(mImageView)
                if (childCount == 0) { //普通个体缩略图送出完毕,进行下一个
                    Log.e("TAG_GIFT_ANIM", "获取座位信息失败\n"
                        + takeGiftThumbAnim.toUid + "\n:" + GsonUtils.toJson(voiceRoomSeatEntity) + "\n进行下一个")
                    listener?.onAnimEnd()
                }
            }
            else -> {
                // Folds x back by one screen width and writes it into the shared seat point: on a
                // 1080 px screen x = 1200 becomes 120 and x = -100 becomes 980; only one width is
                // ever added or removed.
                if(voiceRoomSeatEntity.point.x > centerX){
                    voiceRoomSeatEntity.point.x = voiceRoomSeatEntity.point.x-centerX
                }else if(voiceRoomSeatEntity.point.x < 0){
                    voiceRoomSeatEntity.point.x = voiceRoomSeatEntity.point.x+centerX
                }

                // The thumbnail shrinks to half size while moving from 75% of screen height to the
                // seat; the two height/2 terms cancel, so the Y target is point.y minus 55 dp, and
                // the X target is point.x minus half the width, e.g. 900 - 540 = 360 px on a 1080
                // px screen.
                val anim = arrayOf(
                    ObjectAnimator.ofFloat(mImageView, "scaleY", 1f, 0.5f),
                    ObjectAnimator.ofFloat(mImageView, "scaleX", 1f, 0.5f),
                    ObjectAnimator.ofFloat(mImageView, "translationY",
                        ViewUtil.getScreenSize(context).height() * 0.75f,
                        (ViewUtil.getScreenSize(context).height() / 2 + voiceRoomSeatEntity.point.y -
                                ViewUtil.getScreenSize(context).height() / 2 -
                                ViewUtil.convertDIP2PX(context, 55)).toFloat()
                    ),
                    ObjectAnimator.ofFloat(mImageView, "translationX",
                        0f,
                        (voiceRoomSeatEntity.point.x - ViewUtil.getScreenSize(context).width() / 2).toFloat()))
                animatorSet.playTogether(*anim)
                // Position 3 starts 300 ms late; all flights share the 1500 ms duration.
                animatorSet.startDelay = (position * 100).toLong()
                animatorSet.duration = 1500
                animatorSet.addListener(object : Animator.AnimatorListener { //动画监听
                    override fun onAnimationStart(animation: Animator) {
                        // The reveal waits position × 100 ms after the start callback with a 100
                        // ms floor, so positions 0 and 1 both appear after 100 ms.
                        if (position > 0) {
                            mImageView.postDelayed({
                                mImageView.visibility = View.VISIBLE
                            }, (position * 100).toLong())
                        } else {
                            mImageView.postDelayed({
                                mImageView.visibility = View.VISIBLE
                            }, 100)
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // If the screen is gone, the view stays attached and the listener is not
                        // told.
                        if (AppUtil.checkActivityDestroy(context)) {
                            return
                        }
                        // Only the removal that empties this view ends the round, so several
                        // staggered thumbnails produce one onAnimEnd.
                        removeView(mImageView)
                        Log.e("TAG_GIFT_ANIM", "移除view，还剩余" + childCount + "个view")
                        if (childCount == 0) { //普通个体缩略图送出完毕,进行下一个
                            Log.e("TAG_GIFT_ANIM", "普通礼物缩略图动画分发结束")
                            listener?.onAnimEnd()
                        }
                    }

                    // Cancellation does nothing, so a cancelled thumbnail stays attached and keeps
                    // childCount above zero.
                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                Log.e("TAG_GIFT_ANIM", "普通礼物缩略图动画分发中")
                animatorSet.start()
            }
        }
    }

    /**
     * 幸运礼物缩略图接收处理
     */
    fun onLuckyThumbReceive(gift: MessageGiftBean){
        // Indexes gift details by giftId; a repeated id keeps the last entry.
        val giftMap = HashMap<String, MessageGiftBean>()
        gift.luckyGiftInfo?.forEach {
            giftMap[it.giftId] = it
        }
        val bean = GiftThumbBean()
        if (bean.giftBeans == null) {
            bean.giftBeans = ArrayList()
        }
        // Builds one entry per user per quantity item, taking gift fields from the map and the
        // recipient from the user; with no match the fields are null, count 0 and type 2.
        gift.luckyUserInfo?.forEach { it1 ->
            if (it1 != null) {
                it1.quantity?.forEach { it2 ->
                    val giftBean = giftMap[it2.giftId]
                    val messageGiftBean = MessageGiftBean()
                    messageGiftBean.giftName = giftBean?.giftName
                    messageGiftBean.giftCount = giftBean?.giftCount?:0
                    messageGiftBean.svgaUrl = giftBean?.svgaUrl
                    messageGiftBean.giftId = giftBean?.giftId
                    messageGiftBean.giftIcon = giftBean?.giftIcon
                    messageGiftBean.fromUid = giftBean?.fromUid
                    messageGiftBean.giftType = giftBean?.giftType?:2
                    messageGiftBean.screen = giftBean?.screen
                    messageGiftBean.fromNickName = giftBean?.fromNickName
                    messageGiftBean.toUid = it1.uid
                    messageGiftBean.toNickName = it1.nickname

                    // Entries without an icon are skipped, so the list can end up empty and is
                    // still passed on.
                    if (!TextUtils.isEmpty(giftBean?.giftIcon))
                        bean.giftBeans.add(messageGiftBean)
                }
            }
        }

        //幸运礼物全屏动画执行
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        // The full-screen layout is a child too; its dismiss callback clears it, removes it and
        // ends the round.
        val luckyGiftLayout = ChatRoomLuckyGiftLayout(context)
        addView(luckyGiftLayout, layoutParams)
        luckyGiftLayout.setOnDismissListener {
            luckyGiftLayout.clear()
            removeView(luckyGiftLayout)
            listener?.onAnimEnd()
        }
        luckyGiftLayout.start(bean)
    }

    fun onGiftThumbReceive(gift: MessageGiftBean){
        Log.e("TAG_GIFT_ANIM", "礼物缩略图动画数据拼接-" + GsonUtils.toJson(gift))
        // Type 2, the value the lucky path defaults to, produces nothing here and no listener
        // call.
        if(gift.giftType != 2){
             /*普通礼物*/
            val bean = GiftThumbBean()
            bean.giftBean = gift
            bean.giftBeans = ArrayList()
            val toUidList: List<MessageGiftBean.ToUidListBean>? = gift.toUidList
            toUidList?.forEach {
                // Overwrites the incoming gift's recipient on each pass, so it ends up targeting
                // the last uid; the single-recipient path relies on this, since it animates gift
                // itself.
                gift.toUid = it.uid
                gift.toNickName = it.nickname

                // Each recipient gets its own copy, so its toUid stays fixed.
                val messageGiftBean = MessageGiftBean()
                messageGiftBean.giftName = gift.giftName
                messageGiftBean.giftCount = gift.giftCount
                messageGiftBean.svgaUrl = gift.svgaUrl
                messageGiftBean.giftId = gift.giftId
                messageGiftBean.giftIcon = gift.giftIcon
                messageGiftBean.fromUid = gift.fromUid
                messageGiftBean.giftType = gift.giftType
                messageGiftBean.screen = gift.screen
                messageGiftBean.fromNickName = gift.fromNickName
                messageGiftBean.toUid = it.uid
                messageGiftBean.toNickName = it.nickname

                bean.giftBeans.add(messageGiftBean)
            }
            // With recipients the thumbnail animation notifies the listener; otherwise it is notified at once.
            if (!CollectionUtils.isEmpty(bean.giftBeans)) {
                playCommonThubAnim(bean)
                return
            }else{
                listener?.onAnimEnd()
            }
        }
    }
}
