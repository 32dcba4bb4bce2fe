/*
 * Runs a community screen with a banner carousel, a two-page pager and a post button. Each time
 * the fragment becomes visible, onSupportVisible calls initDynamic and then initBanner.
 * initDynamic sets up the pager, tab indicator, click listener and permission helper once per
 * view. initBanner fetches banner items over HTTP and fills the carousel. Tapping the post button
 * requests media or storage permissions and opens the post screen once they are granted, and
 * onDestroyView releases the helper, adapters and binding.
 */
package com.quavoza.www.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.quavoza.www.R
import com.quavoza.www.bean.RoomPlayListBean
import com.quavoza.www.databinding.FragmentDynamicSquareBinding
import com.quavoza.www.dialog.RoomActivityWebDialogV2
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.CommunityBannerAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.ProcessResultUtil
import com.youth.banner.Banner

class DynamicFragment : BaseFragmentV2(), View.OnClickListener {
    /**
     * Guards initDynamic so the pager and indicator are built once per view; onDestroyView sets it
     * back to false.
     */
    var isinit = false
    private var _binding: FragmentDynamicSquareBinding? = null
    /**
     * Throws if used between onDestroyView and the next createView, because _binding is null then.
     */
    private val binding get() = _binding!!
    var adapter: CommunityBannerAdapter? = null
    var mProcessResultUtil: ProcessResultUtil? = null
    val list: ArrayList<HomeItemEntity> = ArrayList()
    override fun createView(inflater: LayoutInflater): View {
        _binding =  FragmentDynamicSquareBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView(view: View?) {
        binding.systembar?.initHeight()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        // 清理资源，避免内存泄漏
        cleanupResources()
        // Cleanup runs while the view and binding are still held, so the pager lookup in
        // cleanupResources can still find the view.
        super.onDestroyView()
        _binding = null
        // Cleared so that the next onSupportVisible on a recreated view builds the pager again.
        isinit = false
    }

    private fun cleanupResources() {
        // 释放权限工具类
        mProcessResultUtil?.release()
        mProcessResultUtil = null
        
        // 清理适配器
        adapter?.setOnBannerListener(null)
        adapter = null
        
        // 清理ViewPager的Fragment引用
        val viewPager = view?.findViewById<ViewPager>(R.id.viewpager)
        // Detaching the pager adapter drops its references to the child MeetFollowFragment pages.
        viewPager?.adapter = null
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        // onSupportVisible can fire many times. initDynamic runs only once per view because of
        // isinit, but initBanner builds a new adapter and fetches the banner list on every call.
        initDynamic()
        initBanner()
    }
    private fun initBanner() {
        // Starts with no items; the HTTP callback below fills it.
        adapter = CommunityBannerAdapter(emptyList(), context)
        adapter?.setOnBannerListener { data, position ->
            when (data.open_type) {
                1 -> Navigator.navToHtml(context, data.url)
                2 -> RoomActivityWebDialogV2(context, data.url).showPopupWindow()
                3 -> Navigator.navToJoinLiveChatRoom(context, data.room_num, "10", "")
                4 -> AppUtil.openDefaultBrowser(context, data.url)
            }
        }

        val bannerView = view?.findViewById<Banner<RoomPlayListBean, CommunityBannerAdapter>>(R.id.m_banner)
        bannerView?.setAdapter(adapter)

        //获取广告列表
        val httpCallback: HttpCallback = object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                val bannerList = JSON.parseArray(data.toString(), RoomPlayListBean::class.java)
                // A non-empty list shows the banner, and an empty one hides it so the carousel
                // takes no space.
                if (bannerList.isNotEmpty()) {
                    bannerView?.visibility = View.VISIBLE
                    adapter?.setDatas(bannerList)
                    // With three items the pager moves to index 1; with a single item it stays at
                    // its default position.
                    if (bannerList.size > 1) {
                        bannerView?.viewPager2?.currentItem = 1
                    }
                } else {
                    bannerView?.visibility = View.GONE
                }
            }

            // On error the adapter keeps its empty list and the banner visibility is not changed.
            override fun onError(msg: String) {
                super.onError(msg)

            }
        }
        PersonalHttpUtil.communityBanner(httpCallback)
    }
    private fun initDynamic() {
        if (isinit) return
        isinit = true
        //初始化申请权限
        mProcessResultUtil = ProcessResultUtil(activity)

        val viewPager = view?.findViewById<ViewPager>(R.id.viewpager)
        if (viewPager != null) {
            // Page order matters: index 0 carries type "1" and index 1 type "2", matching the two
            // labels in list12 by position.
            val fragmentList = ArrayList<Fragment>()
            val mFragment = MeetFollowFragment()
            val bundle = Bundle()
            bundle.putString("type", "1")
            mFragment.arguments = bundle
            fragmentList.add(mFragment)
            
            val mFollowFragment = MeetFollowFragment()
            val mFollowBundle = Bundle()
            mFollowBundle.putString("type", "2")
            mFollowFragment.arguments = mFollowBundle
            fragmentList.add(mFollowFragment)
            
            // Using childFragmentManager scopes the pages to this fragment.
            val mAdapter = BaseFragmentPagerAdapter(childFragmentManager, fragmentList)
            viewPager.adapter = mAdapter
        }
        val list12 = arrayListOf("最新","关注")
        binding.indicator?.attachHomePagerIndicator(list12, "#1A1A1A", "#FFFFFF", 14f, 14f,
            false, R.mipmap.icon_home_tab_bg)
        // 设置ViewPager
        binding.indicator?.attachViewPager(viewPager)
        binding.ivPost?.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        val viewId: Int? = v?.id
        when (viewId) {
            R.id.iv_post -> {
                checkPhotoPermissions()
            }
        }
    }

    fun checkPhotoPermissions() {
        // From Android 13 (TIRAMISU), the three per-media read permissions are requested; older
        // versions ask for the storage read/write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mProcessResultUtil?.requestPer(
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
                ), object : CommonCallback<Int>() {
                    override fun callback(result: Int?) {
                        // Only result 1 opens the post screen; any other value, including null,
                        // leaves the user here.
                        if (result == 1) {
                            Navigator.navToPostDynamic(activity)
                        }
                    }
                })
        } else {
            mProcessResultUtil?.requestPer(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), object : CommonCallback<Int>() {
                    override fun callback(result: Int?) {
                        // Same rule as the Android 13 branch: only result 1 navigates.
                        if (result == 1) {
                            Navigator.navToPostDynamic(activity)
                        }
                    }
                })
        }
    }
}
