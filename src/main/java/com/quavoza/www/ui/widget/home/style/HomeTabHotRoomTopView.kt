/*
 * Shows one hot room as a tappable card. bindData fills in the cover image, room-type icon, heat
 * count and name from the bean, then sets a click that opens the room's chat by its number. The
 * init block inflates the binding and attaches it to this layout, so the binding exists before any
 * bindData call.
 */
package com.quavoza.www.ui.widget.home.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.quavoza.www.databinding.ViewHomeTabHotRoomOneBinding
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.BaseConstraintLayoutV2
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil

/**
 * 热门tab顶部
 */
class HomeTabHotRoomTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayoutV2(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeTabHotRoomOneBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        binding = ViewHomeTabHotRoomOneBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(data: RespHomeListV5.HotRoomBean.HotRoomBeanList?) {
        // A null bean hides the whole card and returns before any image loading or click setup.
        if (data == null) {
            visibility = View.GONE
            return
        }
        ImgLoader2.loadImg(
            this.context, data.thumb, binding.imageCoverOne,
            "?imageMogr2/format/webp/thumbnail/300x300"
        )
        // The icon comes from StringUtil.getRoomTypeIcon, which takes the bean's type and a fixed
        // second argument of 7.
        ImgLoader2.loadImg(
            context,
            StringUtil.getRoomTypeIcon(data.type,7),
            binding.ivRoomTypeOne
        )
        binding.tvHotOne.text = data.hot_num
        binding.tvRoomNameOne.text = data.name

        setOnClickListener {
            // room_num is converted to Int only when the card is tapped, not when it is bound.
            Navigator.navToJoinLiveChatRoom(context, data.room_num.toInt(), "1", "")
        }
    }

}
