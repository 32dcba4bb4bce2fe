/*
 * Home-list card for a user in the 2P style. The binding inflates the card layout into this
 * ConstraintLayout, and bindData fills it from a HomeItemEntity whose obj is a UserListBean,
 * ignoring any other kind. A tap on the card opens the user's current room when they are in one,
 * or else their profile, while the say-hello button opens a chat. play and stop drive a wave
 * animation decoded from an SVGA asset, separately from binding.
 */
package com.quavoza.www.ui.widget.home.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.R
import com.quavoza.www.databinding.ViewHomeTabUser2pBinding
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.net.bean.resp.RespHomeListV5.UserListBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.ImgLoader2

class HomeTabUser2PStyle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHomeTabUser2pBinding = ViewHomeTabUser2pBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(context)
    }

    fun init(context: Context) {
        // The binding above has already inflated the card into this view; a second copy on top
        // would take the finger off the card and its say-hello button.
    }

    fun bindData(entity: HomeItemEntity) {
        // Other obj types leave the card showing whatever it was last bound with.
        if (entity.obj is UserListBean) {
            setItemData(entity.obj as UserListBean)
        }
    }

    private fun setItemData(data: UserListBean) {

        ImgLoader2.loadImg(context, data.avatar, binding.cover, "?imageMogr2/format/webp/thumbnail/300x300")
        ImgLoader2.loadImg(context, data.avatar, binding.avatar, "?imageMogr2/format/webp/thumbnail/300x300")

        binding?.tvName?.text=data.nickname
        binding?.tvSignature?.text=data.signature
        binding.tvAge.text = data.age.toString()

        // Only sex 1 gets the boy styling; every other value, including 0, gets the girl styling.
        if (data.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.icon_home_white_sex_boy)
            binding.layoutSex.setBackgroundResource(R.mipmap.icon_home_sex_boy)
        } else {
            binding.ivSex.setImageResource(R.mipmap.icon_home_white_sex_girl)
            binding.layoutSex.setBackgroundResource(R.mipmap.icon_home_sex_girl)
        }


        // Each bind replaces the previous listeners, so a reused card always acts on its latest
        // data.
        binding.layoutRoot.setOnClickListener { view ->
            if (ClickUtil.canClick()) {
                if (data.in_room_num != null) {
                    Navigator.inRoom(context, data.in_room_num!!.toInt(), "","3","")
                } else {
                    Navigator.navToUserHome(context, data.uid)
                }
            }
        }

        // Unlike the card tap, this is not gated by ClickUtil.canClick.
        binding.tvSayHello.setOnClickListener { view ->
            Navigator.navToChatActivity(context,data.uid,"2")
        }

    }

    fun play() {
        // Each call parses the asset again; on error nothing is set and the wave stays idle.
        SVGAParser(context).decodeFromAssets("svga_home_tab_wave.svga", object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding?.layoutWave?.setVideoItem(videoItem)
                binding?.layoutWave?.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    fun stop(){
        binding?.layoutWave?.stopAnimation()
    }
}
