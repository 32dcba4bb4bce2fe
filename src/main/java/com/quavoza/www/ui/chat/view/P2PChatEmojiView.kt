/*
 * Shows an emoji panel: a horizontal strip of category tab images above a ViewPager with one
 * ChatEmojiFragment page per category, plus delete and send buttons. Each time the view becomes
 * visible, initData takes the emoji list cached in CommonAppConfig, or requests it and caches it,
 * and bindData rebuilds tabs and pages from it. Tapping a tab moves the pager, and a page change
 * moves the tab highlight. Delete and send only post ChatEmojiEvent events to the default
 * EventBus, and both are shown only for pages whose bundle type is 1.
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
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.quavoza.www.databinding.LayoutChatEmojiBinding
import com.quavoza.www.eventbus.ChatEmojiEvent
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.ui.adapter.ChatEmojiTabAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2
import com.quavoza.www.ui.adapter.base.FragmentData
import com.quavoza.www.ui.fragment.ChatEmojiFragment
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus

class P2PChatEmojiView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutChatEmojiBinding.inflate(LayoutInflater.from(context),this,true)


    /**
     * Tab image URLs, one per category, filled in the same order as fragments so tab index i and
     * page index i refer to the same category.
     */
    private val titleImg = ArrayList<String>()
    var rvAdapter : ChatEmojiTabAdapter? = null
    /**
     * Pages built by bindData; onPageSelected reads a page's bundle by its pager position.
     */
    val fragments = ArrayList<FragmentData>()


    /**
     * Must be set by the host before data is bound, because bindData passes it to the pager
     * adapter.
     */
    var fragmentManager: FragmentManager? = null

    init {
        initView()
    }

    fun initView(){
        binding.rvTab?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        (binding.rvTab?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        rvAdapter = ChatEmojiTabAdapter(titleImg).also { adapter ->
            adapter.setOnItemClickListener { position ->
                binding.vp?.currentItem = position
            }
        }
        binding.rvTab?.adapter = rvAdapter
        binding.vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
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
                // Indexes fragments directly, so this list must match the adapter currently set on
                // the pager.
                val data = fragments[position]
                // type 为 1 的页面才显示删除和发送按钮
                if( data.bundle?.getInt("type") == 1){
                    binding.ivDel?.visibility = VISIBLE
                    binding.tvSend?.visibility = VISIBLE
                }else{
                    binding.ivDel?.visibility = GONE
                    binding.tvSend?.visibility = GONE
                }
                // Redraws every tab so that both the old and the new selected tab update; with no
                // adapter the range is 0.
                rvAdapter?.notifyItemRangeChanged(0, rvAdapter?.imgList?.size ?:0)
            }

        })
        binding.tvSend?.setOnClickListener {
            EventBus.getDefault().post(ChatEmojiEvent.OnSendMsgEvent())
        }
    }


    /**
     * Runs again whenever this view or an ancestor becomes visible, so initData and a full rebind
     * happen on every show.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility== VISIBLE){
            initData()
        }

    }


    fun initData(){

        // The cached list is shared, so only the first show without a cache makes the request.
        if(CommonAppConfig.respEmoList != null){
            bindData(CommonAppConfig.respEmoList!!)
        }else{
            request(
                block = { roomRequestCoroutine.loadRoomEmojiList(0,"",2)},
                success = {
                    CommonAppConfig.respEmoList = it
                    bindData(it)
                },
                error = {
                    ToastManager.showShort(it.errorMsg)
                }
            )
        }
        // setOnClickListener replaces any earlier listener, so repeated calls do not stack
        // handlers.
        binding.ivDel?.setOnClickListener {
            EventBus.getDefault().post(ChatEmojiEvent.OnEmojiDeleteEvent())
        }
    }

    /**
     * Clears and refills both lists, then builds a fresh pager adapter. For example, three
     * categories where only the first has is_emoji 1 give three tabs and three pages, with buttons
     * visible only on page 0.
     */
    fun bindData(data: RespEmojiList){
        titleImg.clear()
        fragments.clear()
        data.data.forEachIndexed { index, dataBean ->
            titleImg.add(dataBean.image)
            val bundle = Bundle()
            bundle.putInt("type",dataBean.is_emoji)
            bundle.putParcelableArrayList("data",dataBean.list)
            fragments.add(FragmentData(bundle, ChatEmojiFragment::class.java))
        }
        val adapterV2 = BaseFragmentPagerAdapterV2(fragmentManager, fragments)
        binding.vp.adapter = adapterV2
        val cur = binding.vp.currentItem
        rvAdapter?.selPosition = cur
        // getOrNull covers an empty list: current item 0 with no pages gives null, so both buttons
        // become GONE.
        val btnVisibility = if (fragments.getOrNull(cur)?.bundle?.getInt("type") == 1) VISIBLE else GONE
        binding.ivDel?.visibility = btnVisibility
        binding.tvSend?.visibility = btnVisibility
        rvAdapter?.notifyItemRangeChanged(0,rvAdapter?.imgList?.size ?: 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }
    }
