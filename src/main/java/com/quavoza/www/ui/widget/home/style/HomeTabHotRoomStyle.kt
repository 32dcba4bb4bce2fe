/*
 * Home-feed section that lists up to three hot rooms, with a More button that opens the full
 * hot-room screen. bindData checks the type of the entity's payload and passes it to setData.
 * setData hides the whole section for an empty list. Otherwise it fills three fixed item views
 * with the first rooms and hides the unused slots.
 */
package com.quavoza.www.ui.widget.home.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavoza.www.databinding.ViewHomeTabHotRoomBinding
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.home.sub.HomeTabHotRoomActivity

class HomeTabHotRoomStyle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeTabHotRoomBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        binding = ViewHomeTabHotRoomBinding.inflate(LayoutInflater.from(context), this, true)
        // The More listener is set once at inflation; setData only toggles the button's
        // visibility.
        binding.btbMore.setOnClickListener {
            Navigator.navToActivity(context, HomeTabHotRoomActivity::class.java,null)
        }
    }

    fun bindData(obj: HomeItemEntity) {
        // A null payload or any payload other than a HotRoomBean hides the section instead of
        // failing on the cast.
        if(obj.obj == null || obj.obj !is RespHomeListV5.HotRoomBean){
            visibility = View.GONE
            return
        }
        setData(obj.obj as RespHomeListV5.HotRoomBean)
    }

    fun setData(data: RespHomeListV5.HotRoomBean) {

        if(data.list.isEmpty()){
            visibility = View.GONE
            return
        }

        // Visibility is restored explicitly because an earlier empty or wrong bind may have hidden
        // this view.
        visibility = View.VISIBLE

        if(data.is_more == 1){
            binding.btbMore.visibility = View.VISIBLE
        }else{
            binding.btbMore.visibility = View.GONE
        }

        if(data.list.isNotEmpty()){
            binding.layoutOne.visibility = View.VISIBLE
            binding.layoutOne.bindData(data.list[0])
        }else{
            binding.layoutOne.visibility = View.GONE
        }

        // Example: a two-room list fills slots one and two and hides slot three; a fourth or later
        // room is never shown here.
        if(data.list.size > 1){
            binding.layoutTwo.visibility = View.VISIBLE
            binding.layoutTwo .bindData(data.list[1])
        }else{
            binding.layoutTwo.visibility = View.GONE
        }

        if(data.list.size > 2){
            binding.layoutThree.visibility = View.VISIBLE
            binding.layoutThree .bindData(data.list[2])
        }else{
            binding.layoutThree.visibility = View.GONE
        }
    }
}
