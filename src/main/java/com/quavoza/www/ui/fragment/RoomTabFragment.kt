/*
 * Shows a row of room-type tabs over a pager, with one RoomListFragment page per type, built from
 * a RespRoomType response. Data is requested through the presenter when the fragment becomes
 * visible with nothing cached, or when a refresh event arrives. Results come in through bindData,
 * which returns early when the type list matches what is already shown; otherwise it rebuilds the
 * titles, page entries, indicator and adapter. EventBus registration runs from initView to
 * onDestroyView, and switch events select a page by type. After each rebuild, the server is asked
 * whether to show a guide overlay anchored on the indicator.
 */
package com.quavoza.www.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.FragmentRoomTabBinding
import com.quavoza.www.eventbus.EventRefreshRoomTab
import com.quavoza.www.eventbus.EventSwitchMain
import com.quavoza.www.net.bean.resp.RespRoomType
import com.quavoza.www.net.presenter.PresenterRoomTab
import com.quavoza.www.net.presenter.view.ViewRoomTab
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2
import com.quavoza.www.ui.adapter.base.FragmentData
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.guide.GuideOverlay
import com.quavoza.www.ui.guide.event.GuideNextEvent
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.L
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RoomTabFragment : BaseFragmentV2(), ViewRoomTab {
    private var _binding: FragmentRoomTabBinding? = null
    /**
     * Throws if read before createView or after onDestroyView sets _binding to null.
     */
    private val binding get() = _binding!!
    var presenter: PresenterRoomTab? = null
    var roomTabData: RespRoomType? = null
    val titleShowBean = ArrayList<RespRoomType.RoomTypeBean>()
    var index: Int? = 0
    var fragmentSize: Int? = 1
    val fragmentList = ArrayList<FragmentData>()
    val title = ArrayList<String>()
    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentRoomTabBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        // The visibility hint can arrive before the view exists, so data cached by then is bound
        // here once binding is set.
        if (userVisibleHint && roomTabData != null) {
            bindData(roomTabData!!)
        }
    }

    override fun initData() {
        presenter = PresenterRoomTab(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads only when nothing is cached. With cached data it rebinds only if the view exists,
        // because binding would throw otherwise.
        if (isVisibleToUser) {
            if (roomTabData == null) {
                presenter?.loadData()
                L.d("RoomTabFragment", "isVisibleToUser = true,loadData")
            } else if (_binding != null) {
                bindData(roomTabData!!)
                L.d("RoomTabFragment", "isVisibleToUser = true,bindData")
            }
        }

    }

    fun checkIsGuide() {
        PersonalHttpUtil.checkIsShowGuide(2, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                if (data == null) {
                    return
                }
                // Only a string equal to "true", ignoring case, shows the guide. Any other payload
                // counts as false.
                val showGuide = data.toString().toBoolean()
                if (showGuide) {
                    // Waits 200 ms on the main thread before showing the overlay anchored on the
                    // indicator; the guide's "next" action posts a GuideNextEvent.
                    CoroutinesUtil.launchMain(
                        activity,
                        activity,
                        delayTimeMillis = 200
                    ) {
                        GuideOverlay.show(
                            this@RoomTabFragment.context as Activity,
                            binding.indicator,
                            5,
                            true,
                            {
                                EventBus.getDefault().post(GuideNextEvent())
                            },
                            {}
                        )
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the guide-check request by its tag string.
        PersonalHttpUtil.cancel("check_is_show_guide_call")
    }

    override fun bindData(data: RespRoomType) {
        // Only the type fields are compared, in order. For example, shown [a, b] and new [a, b]
        // with different names returns here without updating roomTabData.
        if (isTheSame(data.data?.list, titleShowBean)) {
            return
        }
        // Cached before the null checks, so a response with a null list is still kept, and a later
        // visibility change will not reload it.
        roomTabData = data
        val show = data.data
        if (show == null) {
            return
        }
        val list = show.list
        if (list == null) {
            return
        }
        titleShowBean.clear()
        titleShowBean.addAll(list)

        title.clear()
        fragmentList.clear()
        // Holds the last index, e.g. 4 types give 3.
        fragmentSize = list.size - 1
        for (i in 0 until list.size) {
            val item = list[i]
            title.add(item.name)
            fragmentList.add(
                FragmentData(
                    Bundle().apply {
                        // Each page receives its type and name as arguments.
                        putString("type", list[i].type)
                        putString("name", list[i].name)
                    },
                    RoomListFragment::class.java
                )
            )
        }

        binding.indicator?.attachHomePagerIndicator(
            title, "#1A1A1A", "#FFFFFF",
            13f, 13f, false, R.mipmap.icon_home_tab_bg
        )

        binding.viewpager?.let {
            it.adapter =
                BaseFragmentPagerAdapterV2(
                    childFragmentManager, fragmentList
                )
        }

        binding.indicator.attachViewPager(binding.viewpager)

        // Selects the last tab whose name equals the fixed string, or the first tab if no name
        // matches.
        var currentItem = 0
        for (i in list.indices) {
            if (TextUtils.equals(list[i].name, "热门")) {
                currentItem = i
            }
        }
        binding.viewpager?.setCurrentItem(currentItem)
        checkIsGuide()
    }

    @Subscribe
    fun onEventMainThread(event: EventSwitchMain) {
        // Falls back to page 0 when no type equals the event id. On duplicate types, the last
        // match wins.
        var index = 0
        for (i in 0 until titleShowBean.size) {
            val bean = titleShowBean[i]
            if (TextUtils.equals(event.id, bean.type)) {
                index = i
            }
        }

        binding.viewpager?.setCurrentItem(index)
    }

    @Subscribe
    fun onEventMainThread(event: EventRefreshRoomTab) {
        // Reloads. bindData then skips the rebuild if the types are unchanged.
        presenter?.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        fragmentList.clear()
        // Emptying this makes the next bindData on a recreated view rebuild even when the types
        // match, while roomTabData stays cached for rebinding.
        titleShowBean.clear()
        presenter = null
        EventBus.getDefault().unregister(this)
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle

    }

    private fun isTheSame(
        list1: List<RespRoomType.RoomTypeBean>?,
        list2: ArrayList<RespRoomType.RoomTypeBean>
    ): Boolean {
        // A null list counts as different, so bindData goes on to its own null checks.
        if (list1 == null) {
            return false
        }
        if (list1.size != list2.size) {
            return false
        }
        list1.forEachIndexed { index, roomTypeBean ->
            if (!TextUtils.equals(list2[index].type, roomTypeBean.type)) {
                return false
            }
        }
        return true
    }
}
