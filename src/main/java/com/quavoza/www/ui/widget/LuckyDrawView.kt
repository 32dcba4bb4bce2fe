package com.quavoza.www.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.net.bean.resp.RespLotteryIndex
import com.quavoza.www.ui.adapter.LuckyDrawAdapter

/**
 * The 3x3 lottery wheel: eight prizes run clockwise around a centre draw cell. startAnimator()
 * sends the highlight round the ring a few times and stops it on the index given to setLuckIndex.
 * A tap on the centre cell counts as a click on this view.
 */
class LuckyDrawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    interface DrawClickListener {
        fun onClickDraw()
    }

    private val drawAdapter = LuckyDrawAdapter(object : DrawClickListener {
        override fun onClickDraw() {
            performClick()
        }
    })
    private var luckIndex = 0
    private var animator: ValueAnimator? = null

    init {
        layoutManager = GridLayoutManager(context, 3)
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setNewData(data: List<RespLotteryIndex.LotteryPrize>?) {
        drawAdapter.setNewData(data ?: emptyList())
        // LuckyDrawAdapter binds its nine cells from the prizes: attached once there are some.
        if (adapter == null && !data.isNullOrEmpty()) adapter = drawAdapter
        drawAdapter.notifyDataSetChanged()
    }

    fun setLuckIndex(index: Int) {
        luckIndex = index
    }

    fun startAnimator() {
        animator?.cancel()
        val end = ROUNDS * PRIZES + luckIndex
        animator = ValueAnimator.ofInt(0, end).apply {
            duration = DURATION
            interpolator = DecelerateInterpolator()
            var last = -1
            addUpdateListener {
                val step = it.animatedValue as Int
                if (step != last) {
                    last = step
                    drawAdapter.setSelectionPosition(step % PRIZES)
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    drawAdapter.setSelectionPosition(luckIndex)
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val PRIZES = 8
        private const val ROUNDS = 3
        private const val DURATION = 2000L
    }
}
