/*
 * Drives a fixed 3x3 lottery grid in which posMap turns each grid position into a prize index.
 * Indices 0–7 run clockwise round the border from the top-left, and index 8 sits in the center as
 * the draw button. onBindViewHolder picks the prize for that index from mDataList and passes it,
 * with the current selection, to LuckyDrawItem. LuckyDrawItem highlights the cell whose index
 * matches the selection, or for index 8 makes a bare click target that calls
 * DrawClickListener.onClickDraw. setSelectionPosition maps a prize index back to its cell through
 * reversePosition and refreshes the old and new cells. setNewData only stores the list, so rows
 * must be refreshed after it.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespLotteryIndex
import com.quavoza.www.ui.widget.LuckyDrawView
import com.quavoza.www.ui.widget.view.RatioImageView
import com.quavoza.www.util.ImgLoader2

class LuckyDrawAdapter(onClick: LuckyDrawView.DrawClickListener) : RecyclerView.Adapter<LuckyDrawAdapter.LuckyDrawItem>() {

    /**
     * Passed to every holder; only the center cell (index 8) uses it.
     */
    var onClick = onClick

    // Maps grid position to prize index; grid center (position 4) holds the draw button
    var posMap: Map<Int, Int> = mapOf(
        0 to 0,
        1 to 1,
        2 to 2,
        3 to 7,
        4 to 8,
        5 to 3,
        6 to 6,
        7 to 5,
        8 to 4
    )

    /**
     * Holds a prize index, not a grid position; -1 means nothing is highlighted yet.
     */
    private var selectPosition = -1

    var mDataList: List<RespLotteryIndex.LotteryPrize>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuckyDrawItem {
        return LuckyDrawItem(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_lucky_draw, parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: LuckyDrawItem, position: Int) {
        val dataSize = mDataList?.size
        // mDataList must be set before binding. With fewer than eight prizes, a border index can
        // point past the end of the list.
        if (position < dataSize!!) {
            // With exactly eight prizes, the center's index 8 equals the size, so that cell gets
            // no data. E.g. size 8: position 4 binds null, and position 8 (not below the size)
            // falls to the else branch, which reads index 4, the same as posMap[8].
            val data = if (posMap[position] == mDataList?.size) {
                null
            } else {
                posMap[position]?.let { mDataList?.get(it) }
            }
            holder.init(posMap[position], selectPosition, data)

        } else {
            holder.init(posMap[position], selectPosition, mDataList?.get(4))
        }
    }

    override fun getItemCount() = 9

    class LuckyDrawItem(itemView: View, onClick: LuckyDrawView.DrawClickListener) : RecyclerView.ViewHolder(itemView) {

        var onClick = onClick

        private val ivBg = itemView.findViewById<RatioImageView>(R.id.iv_bg)
        private val ivLottery = itemView.findViewById<RatioImageView>(R.id.iv_lottery)
        private val tvName = itemView.findViewById<TextView>(R.id.tv_lottery_name)
        private val viewShadow = itemView.findViewById<View>(R.id.view_shadow)
        private val tvPrize = itemView.findViewById<TextView>(R.id.tv_prize)

        /**
         * fakePos is the prize index from posMap and selectPos the selected prize index, so the
         * highlight compares indices, not grid positions.
         */
        fun init(fakePos: Int?, selectPos: Int, item: RespLotteryIndex.LotteryPrize?) {
            if (fakePos != 8) {
                ivBg.setBackgroundResource(R.drawable.bg_lottery_item)
                ivLottery.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                if (fakePos == selectPos) {
                    viewShadow.visibility = View.VISIBLE
                    tvName.setTextColor(Color.parseColor("#ffffff"))
                    tvPrize.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    tvName.setTextColor(Color.parseColor("#666666"))
                    tvPrize.setTextColor(Color.parseColor("#666666"))
                    viewShadow.visibility = View.GONE
                }
                tvName.text = item?.name
                itemView.context?.let { ImgLoader2.loadImg(it, item?.icon, ivLottery) }
            } else {
                // The center drops the prize background and hides the image, name and shadow;
                // tvPrize is not touched on this path.
                ivBg.setBackgroundResource(0)
                ivLottery.visibility = View.GONE
                tvName.visibility = View.GONE
                viewShadow.visibility = View.GONE
                ivBg.setOnClickListener { onClick.onClickDraw() }
            }

        }
    }

    fun setSelectionPosition(selectPos: Int) {
        // On the first selection every cell is rebound; after that only the previous cell is. E.g.
        // moving from prize 2 to prize 3 refreshes grid positions 2 and 5.
        val lastPos = selectPosition
        selectPosition = selectPos
        if (lastPos != -1) {
            notifyItemChanged(reversePosition(lastPos))
        } else {
            notifyDataSetChanged()
        }
        notifyItemChanged(reversePosition(selectPos))
    }

    /**
     * Does not notify the adapter; the caller triggers the rebind.
     */
    fun setNewData(mData: List<RespLotteryIndex.LotteryPrize>) {
        this.mDataList = mData
    }

    /**
     * Searches posMap's values one by one; an index that no position maps to gives -1.
     */
    private fun reversePosition(selectPos: Int): Int {
        return posMap.filterValues { it == selectPos }.keys.firstOrNull()
            ?: -1
    }

}
