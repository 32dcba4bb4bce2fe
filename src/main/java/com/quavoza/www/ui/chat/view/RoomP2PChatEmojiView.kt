/*
 * Hosts an emoji picker: a horizontal tab strip above a ViewPager that holds one
 * ChatRoomEmojiFragment per emoji group. initView runs at construction and links tabs and pages in
 * both directions. setListener then schedules initData after a 1000 ms delay, and initData binds
 * cached or fetched groups into tab images and page fragments. fragmentManager must be set before
 * that delayed bind, or no pager adapter is attached. Page selection shows or hides the delete and
 * send controls, whose clicks go to the emoji listener and the SendClickListener.
 */
package com.quavoza.www.ui.chat.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.quavoza.www.databinding.LayoutChatRoomEmojiBinding
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.net.util.request
import com.quavoza.www.ui.adapter.ChatRoomEmojiTabAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.fragment.ChatRoomEmojiFragment
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager

class RoomP2PChatEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached during construction, before the init block calls initView, which needs
     * rvTab and vp.
     */
    private val binding: LayoutChatRoomEmojiBinding =
        LayoutChatRoomEmojiBinding.inflate(LayoutInflater.from(context), this, true)
    var fragmentManager: FragmentManager? = null
    private var listener: ChatRoomEmojiFragment.OnEmojiClickListener? = null
    val titleImg = ArrayList<String>()
    val framgnetList = ArrayList<BaseFragmentV2>()

    /**
     * The listener is stored before the data loads, so every fragment built in bindData receives
     * it.
     */
    fun setListener(listener: ChatRoomEmojiFragment.OnEmojiClickListener) {
        this.listener = listener
        // Load the emoji data on the main thread after a short delay
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context,
            1000
        ) {
            initData()
        }
    }

    fun initView() {
        binding.rvTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvAdapter = ChatRoomEmojiTabAdapter(titleImg)
        // A tab click moves the pager, and the pager's onPageSelected then updates the tab
        // highlight.
        rvAdapter?.setOnItemClickListener {
            binding.vp.setCurrentItem(it)
        }
        binding.rvTab.adapter = rvAdapter
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                rvAdapter?.selPosition = position
                // Every page comes from bindData as a ChatRoomEmojiFragment, so the cast holds;
                // pages of type 1 show the delete and send controls, and all other pages hide
                // them.
                var fragment = framgnetList.get(position) as ChatRoomEmojiFragment
                when (fragment.mType) {
                    1 -> {
                        binding.ivDel.visibility = View.VISIBLE
                        binding.tvSend.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.ivDel.visibility = View.GONE
                        binding.tvSend.visibility = View.GONE
                    }
                }
                rvAdapter?.notifyDataSetChanged()
            }
        })
        binding.tvSend.setOnClickListener {
            sendListener?.sendMsg()
        }
    }

    fun initData() {
        // A list cached in CommonAppConfig skips the network; otherwise the room emoji list is
        // requested, and a failure shows its message as a short toast.
        val respEmojiList = CommonAppConfig.respEmoList
        if (respEmojiList != null) {
            bindData(respEmojiList)
        } else {
            request({
                roomRequestCoroutine.loadRoomEmojiList(0, "", 2)
            }, {
                bindData(it)
            }, {
                ToastManager.showShort(it.errorMsg)
            })
        }
        // The delete button is wired here rather than in initView, so it responds only after
        // initData has run.
        binding.ivDel.setOnClickListener {
            listener?.onEmojiDelete()
        }
    }

    fun bindData(data: RespEmojiList) {
        titleImg.clear()
        for (i in data.data) {
            titleImg.add(i.image)
            val frg = ChatRoomEmojiFragment()
            val bundle = Bundle()
            bundle.putInt("type", i.is_emoji)
            bundle.putParcelableArrayList("data", i.list)
            frg.arguments = bundle
            frg.setListener(listener)
            framgnetList.add(frg)
        }
        // Without a fragmentManager the tabs are filled but the pager stays empty.
        fragmentManager?.run {
            binding.vp.adapter = BaseFragmentPagerAdapter(this, framgnetList)
            rvAdapter?.notifyDataSetChanged()
        }
    }

     /**
      * These properties are declared above the init block, so their null initializers run first
      * and initView's assignment to rvAdapter is kept; moving them below init would reset
      * rvAdapter to null.
      */
     var rvAdapter:ChatRoomEmojiTabAdapter?=null
     var sendListener: SendClickListener?=null
    init {
        initView()
    }

    fun setSendClick(clickListener: SendClickListener){
        sendListener = clickListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    interface SendClickListener{
        fun sendMsg()
    }

}
