/*
 * Renders leaderboard rows whose styling depends on list position. The top three rows get distinct
 * avatar border colours and label backgrounds, and only the first row shows a winner icon. The
 * numeric ability value is shown only on the current user's own row or to room admins. Everyone
 * else sees placement titles for the top three and an empty label below them.
 */
package com.quavoza.www.room.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.LeaderBean
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import java.text.DecimalFormat

class RoomLeaderAdapter : BaseQuickAdapter<LeaderBean, BaseViewHolder>(R.layout.item_room_leader, ArrayList()) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: LeaderBean?) {
        val ivWin: ImageView? = helper?.getView(R.id.iv_win)
        // The win icon is visible only at position 0; a missing holder hides it.
        ivWin?.visibility = if (helper != null && helper.layoutPosition == 0) View.VISIBLE else View.GONE
        val ivPhoto : FixCircleImageView? = helper?.getView(R.id.avatar)
        ImgLoader2.loadImg(mContext, item?.user?.avatar, ivPhoto, "?imageMogr2/format/webp/thumbnail/50x50/iradius/25")
        val tvName: TextView? = helper?.getView(R.id.ability)
        val abilityValue  = item?.ability_value?: 0L
        when(helper?.layoutPosition){
            0 ->{
                ivPhoto?.borderColor = Color.parseColor("#FF9A00")
                tvName?.setBackgroundResource(R.drawable.bg_leader_1)
            }
            1 ->{
                ivPhoto?.borderColor = Color.parseColor("#D87D68")
                tvName?.setBackgroundResource(R.drawable.bg_leader_2)
            }
            2 ->{
                ivPhoto?.borderColor = Color.parseColor("#9A9A9A")
                tvName?.setBackgroundResource(R.drawable.bg_leader_3)
            }
        }
        // Compares the current user's IM id, as text, with the row's uid to detect their own
        // entry.
        if (TextUtils.equals(CommonInfoProvider.getImId(), item?.uid.toString())){
            tvName?.text = if (abilityValue > 100000){
                val format = DecimalFormat(".00");
                // Values above 100000 are shown in units of ten thousand with two decimals, for
                // example 123456 gives 12.3456 and then "12.35w"; values at or below 100000 print
                // as is.
                val cent = abilityValue * 0.01 * 100/10000
                "${format.format(cent)}w"
            }else{
                "$abilityValue"
            }
        }else if (RoomDataCenter.getInstance().isAdmin()){
            tvName?.text = if (abilityValue > 100000){
                val format = DecimalFormat(".00");
                val cent = abilityValue * 0.01 * 100/10000
                "${format.format(cent)}w"
            }else{
                "$abilityValue"
            }
        }else{
            // Non-admin viewers see champion, runner-up and third-place titles instead of values,
            // and other rows clear the label so recycled text does not remain.
            when(helper?.layoutPosition){
                0 ->{
                    tvName?.text = "冠军"
                }
                1 ->{
                    tvName?.text = "亚军"
                }
                2 ->{
                    tvName?.text = "季军"
                }
                else ->{
                    tvName?.text = ""
                }
            }
        }

    }

}
