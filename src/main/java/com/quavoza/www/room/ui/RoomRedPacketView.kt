/*
 * A red packet entry view that inflates its own layout when constructed. On initView it shows the
 * pending red packet count from the room's live data. Clicks open the red packet dialog through
 * the room controller, but only when ClickUtil allows a click and the clicked view is con_red.
 */
package com.quavoza.www.room.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutRoomRedPacketBinding
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.util.ClickUtil

@SuppressLint("NonConstantResourceId")
open class RoomRedPacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Passing true for attachToRoot adds the inflated layout as children of this view.
     */
    private val binding: LayoutRoomRedPacketBinding =
        LayoutRoomRedPacketBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 子类可以做与父类行为不一样的操作
     */
    override suspend fun initView() {
        // A missing liveBean or count counts as 0, and then the label is left as it was. A count
        // of 1 clears the label, and a count of 3 shows "(3)".
        if ((RoomDataCenter.getInstance().liveBean?.red_packet_num ?: 0) > 0) {
            if ((RoomDataCenter.getInstance().liveBean?.red_packet_num ?: 0) > 1) {
                binding.tvRedNum?.text =
                    "(${RoomDataCenter.getInstance().liveBean?.red_packet_num})"
            } else {
                binding.tvRedNum?.text = ""
            }
        }
    }

    open fun getLayoutId(): Int = R.layout.layout_room_red_packet
    override fun onClick(v: View?) {
        // If canClick returns false, the click is dropped with no other effect.
        if (ClickUtil.canClick()){
            when (v?.id) {
                // Only the con_red id opens the dialog; clicks from any other view fall through
                // and do nothing.
                R.id.con_red -> {
                    RoomDataCenter.getInstance().controller.showRedPacketDialog()
                }
                else -> {
                }
            }
        }
    }
}
