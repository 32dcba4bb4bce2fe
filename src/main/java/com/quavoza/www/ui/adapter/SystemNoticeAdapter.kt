/*
 * Binds system notices into one row layout. Each row holds an avatar, an optional photo with a
 * play badge, the content, a relative time, a nickname, and a type label. The label's text and
 * style depend on the notice type: followed you, commented, replied, or liked. Tapping the avatar
 * opens the sender's home. Tapping the row opens that home or the related dynamic, or shows a
 * deleted notice.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespSystemNotice
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.TimeUtil
import com.quavoza.www.util.ToastManager

/**
 * describe : 通知 - 系统通知
 *
 */
class SystemNoticeAdapter : BaseQuickAdapter<RespSystemNotice.DataBean, BaseViewHolder>(R.layout.item_system_notice, mutableListOf()) {

    override fun convert(helper: BaseViewHolder?, item: RespSystemNotice.DataBean?) {
        val mTvNickname = helper?.getView<TextView>(R.id.name)
        val mCivAvatar = helper?.getView<RoundedImageView>(R.id.avatar)
        val mPlay = helper?.getView<ImageView>(R.id.iv_play)
        val mRivPhoto = helper?.getView<RoundedImageView>(R.id.iv_img)
        val mTvText = helper?.getView<TextView>(R.id.tv_content)
        val mTvTime = helper?.getView<TextView>(R.id.tv_time)
        val mTvType = helper?.getView<TextView>(R.id.tv_type)
        val mLayoutRoot = helper?.getView<ConstraintLayout>(R.id.layout_root)
        //头像
        if (mCivAvatar != null) {
            Glide.with(mContext).load(item?.avatar).into(mCivAvatar)
        }
        //图片
        if (TextUtils.isEmpty(item?.image)) {
            // INVISIBLE rather than GONE keeps the photo's space reserved, so rows with and
            // without a picture take the same room.
            mRivPhoto?.visibility = View.INVISIBLE
        } else {
            mRivPhoto?.visibility = View.VISIBLE
            if (mRivPhoto != null) {
                Glide.with(mContext).load(item?.image).into(mRivPhoto)
            }
        }

        mTvText?.text = item?.content

        // The relative time is computed against the clock at bind time and changes only when the
        // row is bound again.
        mTvTime?.text = item?.run { TimeUtil.getTraceTimeStr(created_at, System.currentTimeMillis(), "") }

        mTvNickname?.text = item?.nickname

        // A null type, or any value outside 1 to 4, leaves the label's text, color and weight as
        // the layout or a previous bind left them.
        item?.type?.let {
            when (it) {
                1 -> {
                    mTvType?.text = "关注了你"
                    mTvType?.setTextColor(Color.parseColor("#FF4972"))
                    mTvType?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // Follow notices clear the content set above, so only the bold label shows;
                    // type 4 clears it the same way.
                    mTvText?.text = ""
                }
                2 -> {
                    mTvType?.text = "评论了你的动态:"
                    mTvType?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mTvType?.setTextColor(Color.parseColor("#aa262626"))
                }
                3 -> {
                    mTvType?.setTextColor(Color.parseColor("#aa262626"))
                    mTvType?.text = "回复了你的评论:"
                    mTvType?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                4 -> {
                    mTvType?.setTextColor(Color.parseColor("#262626"))
                    mTvType?.text = "赞了你的动态"
                    mTvType?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mTvText?.text = ""
                }
                else -> {
                }
            }
        }

        //点击头像
        mCivAvatar?.setOnClickListener {
            Navigator.navToUserHome(mContext, item?.uid)
        }
        //评论内容触发
        mLayoutRoot?.setOnClickListener {
            //动态存在
            if (item != null && 1 == item.status) {
                 //跳转个人主页||动态详情
                if (item != null && 1 == item.type) {
                    // With status 1, follow notices open the sender's home, and every other type
                    // opens the dynamic detail by dynamic_id.
                    Navigator.navToUserHome(mContext, item.uid)
                } else {
                    Navigator.navToDynamicDetail(mContext, item?.dynamic_id, false, null)
                }
            } else {
                // When status is not 1, a follow notice does nothing on tap, and any other type
                // shows a toast saying the dynamic was deleted.
                if (item == null || 1 != item.type) {
                    ToastManager.showShort("该动态已删除！")
                }

            }
        }
        when(item?.type){
            1->{

            }
        }
        //视频
        if (item != null && 2 == item.info_type)
            // Only info_type 2 shows the play icon; a null or other value hides it, which also
            // resets the icon from an earlier bind.
            mPlay?.visibility = View.VISIBLE
        else
            mPlay?.visibility = View.GONE
    }


}
