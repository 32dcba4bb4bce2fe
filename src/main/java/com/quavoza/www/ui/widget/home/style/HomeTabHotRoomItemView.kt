/*
 * Shows one hot room as a card with cover image, room-type icon, hot count and name, and joins
 * that room when tapped. The layout is inflated once at construction. bindData then fills it and
 * replaces the click listener with one for the new room.
 */
package com.quavoza.www.ui.widget.home.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.quavoza.www.databinding.ViewHomeTabHotRoomItemBinding
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.BaseConstraintLayoutV2
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil

class HomeTabHotRoomItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayoutV2(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeTabHotRoomItemBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        binding = ViewHomeTabHotRoomItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(data: RespHomeListV5.HotRoomBean.HotRoomBeanList?) {
        // A null entry hides the card; the parent section sets it visible again before each bind.
        if (data == null) {
            visibility = View.GONE
            return
        }
        ImgLoader2.loadImg(context, data.thumb,binding.imageCover,"?imageMogr2/format/webp/thumbnail/300x300")
        val roomTypeIcon = StringUtil.getRoomTypeIcon(data.type, 7)
        ImgLoader2.loadImg(context, roomTypeIcon, binding.ivRoomType)

        binding.tvHot.text = data.hot_num
        binding.tvRoomName.text = data.name

        setOnClickListener {
            // room_num is converted with toInt, so it must hold a numeric string.
            Navigator.navToJoinLiveChatRoom(context,data.room_num.toInt(),"1","")
        }
    }

}
