/*
 * Shows a bottom emoji panel sized to 45% of the screen height, with a horizontal strip of tab
 * images above a ViewPager that has one RoomEmojiFragment per emoji group. init sets up the tab
 * adapter and the two-way tab/page sync, then asks PresenterEmoji to load data. The presenter
 * answers through bindData, which rebuilds the tab images and the pages together. The tab adapter
 * reads titleImg, which bindData refills in place, so a refresh is needed after each load.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomEmojiBinding
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.net.presenter.PresenterEmoji
import com.quavoza.www.net.presenter.view.ViewEmoji
import com.quavoza.www.server.RoomHeartHelperV2
import com.quavoza.www.ui.adapter.RoomEmojiTabAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.fragment.RoomEmojiFragment
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.ViewUtil

class RoomEmojiDialog : BaseBottomAnimDialog(), ViewEmoji {

    private var _binding: DialogRoomEmojiBinding? = null
    private val binding get() = _binding!!
    var presenter: PresenterEmoji? = null
    /**
     * This is the same list instance given to RoomEmojiTabAdapter. bindData mutates it rather than
     * replacing it, so the adapter sees the new entries after notifyDataSetChanged.
     */
    val titleImg = arrayListOf<String>()
    var rvAdapter : RoomEmojiTabAdapter? = null


    override fun getLayout(): Int {
        // The immersion bar is set up here, before the layout id is returned, and is released in
        // onDestroyView.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        return R.layout.dialog_room_emoji
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // Height is 45% of the screen and truncated by toInt. For example, a 2000px-tall
            // screen gives 900px, and 1999px gives 899px.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ViewUtil.getScreenSize(context).height() *0.45).toInt())
        }
    }

    override fun init() {

        // requireView throws unless the view has been created, so init must run after inflation.
        _binding = DialogRoomEmojiBinding.bind(requireView())

        binding.rvTab.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        rvAdapter = RoomEmojiTabAdapter(titleImg)
        // A tab click moves the pager, and the page listener below moves the tab highlight, which
        // keeps the two in sync in both directions.
        rvAdapter!!.setOnItemClickListener {
            binding.vp.currentItem = it
        }
        binding.rvTab.adapter = rvAdapter
        binding.vp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                rvAdapter?.selPosition = position
                // The whole strip is redrawn so the old tab loses its highlight and the new one
                // gains it.
                rvAdapter?.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        initData()
        // The heart helper is started only when it reports not running, so reopening the dialog
        // does not start a second one.
        if(!RoomHeartHelperV2.isRunning){
            RoomHeartHelperV2.startHeart(context)
        }

    }

    fun initData(){
        presenter = PresenterEmoji(this)
        presenter?.loadData()
    }

    override fun bindData(data: RespEmojiList) {
        Log.e("TAG",data.toString())
        // Clearing first prevents duplicate tabs when bindData runs more than once.
        titleImg.clear()
        val fragmentList  = arrayListOf<RoomEmojiFragment>()
        data.data.forEach {
            titleImg.add(it.image)
            // Each group adds one tab image and one fragment in the same order, so tab index i
            // always matches page i. The group's list is passed under the "data" argument key.
            fragmentList.add(RoomEmojiFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data",it.list)
                }
            })
        }
        // A fresh pager adapter on the child fragment manager replaces all previous pages.
        binding.vp.adapter = BaseFragmentPagerAdapter(childFragmentManager,fragmentList)
        // The tab strip is refreshed only after titleImg has been refilled above.
        rvAdapter?.notifyDataSetChanged()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ImmersionBar.destroy(this)
        _binding = null
    }
}
