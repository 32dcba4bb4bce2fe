/*
 * Shows a floating prompt for pending orders held in CalfLoveOrderCache and lets the user answer,
 * dismiss or open them. notifyDataSetChanged reads the cache's item count to pick single-order or
 * multi-order text and icons, then makes the view visible. initView must run first, because it
 * creates the binding. Clicks and touches route back to the cache: one order is answered and its
 * room opened on success, several orders open the order list, and ring-off sends every cached
 * order id.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.ItemCalfLoveFloatViewBinding
import com.quavoza.www.net.bean.resp.CalfLoveOrder
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.util.CalfLoveOrderCache
import com.quavoza.www.util.ToastManager

class CalfLoveFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):  BaseConstraintLayout (context, attrs, defStyleAttr) , View.OnClickListener,View.OnTouchListener{

    private  lateinit var binding: ItemCalfLoveFloatViewBinding

    /**
     * Y position of the last ACTION_DOWN, compared against the ACTION_UP position in onTouch.
     */
    var startY = 0f

    /**
     * Only the click and touch listeners are wired here. The layout is inflated into this view.
     */
    override suspend fun initView() {

        binding = ItemCalfLoveFloatViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvAnswer.setOnClickListener(this)
        binding.tvRingOff.setOnClickListener(this)

        setOnTouchListener(this)


    }

    fun release() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_answer -> {

                // More than one order opens the order list instead of answering; an item count of
                // zero matches neither branch and does nothing.
                if (CalfLoveOrderCache.itemCount > 1) {
                    Navigator.navToCalfLoveOrder(AppContext.mContext)
                    CalfLoveOrderCache.removeFloatView()
                } else if(CalfLoveOrderCache.itemCount==1) {
                    CalfLoveOrderCache.getNewData()?.let {
                        calfLoveAnswer(it)
                    }
                    // The cache is released as soon as the answer request is started, without
                    // waiting for its result.
                    CalfLoveOrderCache.release()
                }

            }
            R.id.tv_ring_off -> {

                calfLoveRingOff()

            }
        }
    }

    private fun calfLoveRingOff() {
        // Rejects all cached orders in one request; the cache is released only on success, so
        // after an error the orders stay and only a toast is shown.
        request(
            {
                userRequestCoroutine.calfLoveRingOff(CalfLoveOrderCache.getOrderIds())
            }, {
                CalfLoveOrderCache.release()
            }, {

                ToastManager.showShort(it.errorMsg)
            }
        )
    }


    private fun calfLoveAnswer(order : CalfLoveOrder) {
        request(
            {
                userRequestCoroutine.calfLoveAnswer(order.id)
            }, {
                // The room number and id come from the response, not the cached order.
                Navigator.navToCalfLoveRoom(AppContext.mContext, it.data.room_num, it.data.id)
            }, {

                ToastManager.showShort(it.errorMsg)
            }
        )
    }

    fun notifyDataSetChanged() {
        // Only an item count of exactly 1 gets per-order text; any other count, including 0, takes
        // the multi-order branch.
        if (CalfLoveOrderCache.itemCount == 1) {
            // With one counted item but no newest order, this returns before the view is made
            // visible.
            val newData = CalfLoveOrderCache.getNewData() ?: return
            newData.let {

                binding?.title?.text = if (it.type == 1) {
                    "出现连线订单"

                }else {
                    it.nicnname
                }
                binding?.tvDesc?.text = if (it.type == 1) {
                    "点击接听，立即进行抢单"
                }else {
                    "邀请与你连线，是否接听"
                }

                binding?.tvRingOff?.text = if (it.type == 1) {
                    "忽略"
                } else {
                    "拒绝"
                }

                binding?.tvAnswer?.text = "接听"

                binding?.tvRingOff?.setTopDrawable(
                    if (it.type == 1) {
                        R.drawable.ic_calf_love_order_ignore
                    } else {
                        R.drawable.ic_calf_love_order_ring_off
                    }
                )
                binding?.tvAnswer?.setTopDrawable(
                     R.drawable.ic_calf_love_order_answer
                )

            }
        } else {

            binding?.title?.text = "出现多个连线订单"

            binding?.tvDesc?.text = "点击全部查看，立即进行抢单"

            binding?.tvRingOff?.text = "全部忽略"

            binding?.tvAnswer?.text = "全部查看"

            binding?.tvRingOff?.setTopDrawable(R.drawable.ic_calf_love_order_ignore)
            binding?.tvAnswer?.setTopDrawable(R.drawable.ic_calf_love_order_answer_all)

        }

        this.visibility = View.VISIBLE
    }


    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下，记录起始Y坐标
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {

                    // A positive difference means the finger ended lower than it started: down at
                    // 40 and up at 90 gives 50 and opens the order list, while ending at or above
                    // 40 releases the cache.
                    if (event.y - startY > 0F) {
                        Navigator.navToCalfLoveOrder(context)
                    } else {
                        CalfLoveOrderCache.release()
                    }
                }
            }
        }
        return false
    }

}
