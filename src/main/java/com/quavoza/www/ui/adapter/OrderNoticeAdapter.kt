/*
 * Shows a list of order notices in which each row is either open, with a live countdown and a
 * highlighted button, or ended, greyed out. convert passes each DataBean and the adapter's
 * listener to OrderNoticeViewHolder.setData, which fills the views and decides the row's state
 * from status and end_time. A holder is registered with CountDownTimer only between window attach
 * and detach, so onTimer re-evaluates the same state for visible rows only. Set the listener
 * before items are bound; convert binds nothing while onClickListener is null.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespOrderNotice
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.CountDownTimer

class OrderNoticeAdapter :
    BaseQuickAdapter<RespOrderNotice.DataBean, OrderNoticeAdapter.OrderNoticeViewHolder>(R.layout.item_order_notice, ArrayList()) {

    /**
     * Receives taps on open rows; it is also read by convert, so rows are bound only when it is
     * non-null.
     */
    var onClickListener: OnItemClickListener? = null

    /**
     * Attach and detach pair up so a holder is on the timer's list exactly while its row is on
     * screen, and recycled holders stop receiving ticks.
     */
    override fun onViewAttachedToWindow(holder: OrderNoticeViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.regsiterTimer()
    }

    override fun onViewDetachedFromWindow(holder: OrderNoticeViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.unRegisterTimer()
    }

    /**
     * Returns early, leaving the holder's views as they were, when either the listener or the item
     * is null.
     */
    override fun convert(helper: OrderNoticeViewHolder?, data: RespOrderNotice.DataBean?) {
        onClickListener?.run {
            helper?.setData(data ?: return, this)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(data: RespOrderNotice.DataBean)
    }

    /**
     * Implements CountDownTimer.OnTimerListener so the shared timer can refresh this row; dataBean
     * keeps the last bound item for those later ticks.
     */
    class OrderNoticeViewHolder(view: View) : BaseViewHolder(view),CountDownTimer.OnTimerListener {
        var dataBean: RespOrderNotice.DataBean? = null
        val mContext = itemView.context
        val mTvRoomName = getView<TextView>(R.id.tv_room_name)
        val mIvCoin = getView<ImageView>(R.id.iv_coin)
        val mTvtag = getView<TextView>(R.id.tv_tag2)
        val mTvDesc = getView<TextView>(R.id.tv_desc)
        val mTvTime = getView<TextView>(R.id.tv_time)
        val mTvCall = getView<TextView>(R.id.tv_call)
        val mLongTime = getView<TextView>(R.id.tv_long_time)
        val mTvsex = getView<TextView>(R.id.tv_sex)
        val layout_rap = getView<LinearLayout>(R.id.layout_rap)

        val mTvname = getView<TextView>(R.id.tv_name)

        /**
         * Re-checks the open/ended rule from setData against the current clock, so a row flips to
         * ended once end_time passes without being rebound.
         */
        override fun onTimer() {
            dataBean?.run {
                val endTime = StringUtil.dateToStamp(end_time) - System.currentTimeMillis()
                // The view updates are posted to the main handler, so they run on that handler's
                // thread whichever thread calls onTimer.
                ViewUtil.getMainHandler().post {
                    // dataBean is read again inside the posted block, so a rebind between posting
                    // and running uses the newer item's status.
                    if (dataBean?.status == 1 && endTime > 0) {
                        // remaining time = total duration minus time elapsed since start
                        val diffTime = StringUtil.dateToStamp(dataBean?.end_time ?: "0") -
                                StringUtil.dateToStamp(dataBean?.start_time ?: "0")
                        // For example, with start_time 10:00, end_time 10:30 and now 10:10,
                        // diffTime is 30 minutes, elapsed time is 10 minutes and 20 minutes are
                        // shown.
                        val diffSystemTime =
                            diffTime - (System.currentTimeMillis() - StringUtil.dateToStamp(dataBean?.start_time))
                        mLongTime?.visibility = View.VISIBLE
                        mLongTime?.text = "(${StringUtil.formatTimeMumite(diffSystemTime)})"

                        layout_rap?.setBackgroundResource(R.drawable.shape_ff6986_ff2c55_24rb)
                        mTvCall?.text = "抢单"
                    } else {
                        mTvTime?.text = "${dataBean?.start_time}"
                        mLongTime?.visibility = View.GONE
                        layout_rap?.setBackgroundResource(R.drawable.shape_f5f5f8_r24)
                        mTvCall?.text = "派单结束"
                        mTvCall?.setTextColor(Color.parseColor("#6A6A71"))
                    }
                }
            }
        }

        fun regsiterTimer() {
            CountDownTimer.registerTimer(this)
        }

        fun unRegisterTimer() {
            CountDownTimer.unRegisterTimer(this)
        }

        /**
         * Performs the full bind for one row; onTimer later repeats only the time, background and
         * button part of it.
         */
        fun setData(data: RespOrderNotice.DataBean, onClickListener: OnItemClickListener) {
            this.dataBean = data

            // The room line is shown as nice_num and room_name only when room_name is non-empty;
            // otherwise it is cleared so a recycled view keeps no old text.
            if (!TextUtils.isEmpty(data.room_name)) {
                mTvRoomName?.text = "${data.nice_num}：${data.room_name}"
            } else {
                mTvRoomName?.text = ""
            }
            mTvtag?.text = (data.order_type ?: "")
            mTvDesc?.text = (data.desc ?: "")
            mTvname?.text = data.name

            // sex 1 and 2 each get their own label, and any other value, including null, gets the
            // label that places no restriction.
            if (data.sex == 1) {
                mTvsex?.text = "男"
            } else if (data.sex == 2) {
                mTvsex?.text = "女"
            } else {
                mTvsex?.text = "男女不限"
            }

            mIvCoin?.run {
                Glide.with(mContext).load(data.icon).into(this)
            }

            // Milliseconds left until end_time; a row counts as open only when status is 1 and
            // this is positive.
            val endTime = StringUtil.dateToStamp(data.end_time) - System.currentTimeMillis()

            // The open branch also sets the button text colour explicitly, because a recycled
            // holder may still carry the grey colour from the ended branch.
            if (data.status == 1 && endTime > 0) {
                mTvTime?.text = "${data.start_time}"

                // remaining time = total duration minus time elapsed since start
                val diffTime = StringUtil.dateToStamp(dataBean?.end_time ?: "0") -
                        StringUtil.dateToStamp(dataBean?.start_time ?: "0")
                val diffSystemTime =
                    diffTime - (System.currentTimeMillis() - StringUtil.dateToStamp(dataBean?.start_time))

                mLongTime?.visibility = View.VISIBLE
                mLongTime?.text = "(${StringUtil.formatTimeMumite(diffSystemTime)})"
                layout_rap?.setBackgroundResource(R.drawable.shape_ff6986_ff2c55_24rb)
                mTvCall?.text = "抢单"
                mTvCall?.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                mTvTime?.text = "${data.start_time}"
                mLongTime?.visibility = View.GONE
                layout_rap?.setBackgroundResource(R.drawable.shape_f5f5f8_r24)
                mTvCall?.text = "派单结束"
                mTvCall?.setTextColor(Color.parseColor("#6A6A71"))
            }

            // Taps call the listener only while status is 1, so a row whose end_time has passed
            // can still report a tap if its status is still 1.
            layout_rap?.setOnClickListener {
                if (data.status == 1) {
                    onClickListener.onItemClick(data)
                }
            }
        }
    }
}
