/*
 * Hosts the home screen: a pager with the recommendation and room tabs, an image tab indicator,
 * and search, rank and sign buttons. createView registers with EventBus and onDestroyView
 * unregisters and clears the binding. initData asks the server whether today's sign-in is done and
 * sets the sign icon, or hides the button on error. ChangeSignStateEvent switches the icon to the
 * signed image, and tapping sign opens a web dialog and queries again.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View

import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentHomeBinding
import com.quavoza.www.dialog.RoomActivityWebDialogV2
import com.quavoza.www.eventbus.ChangeSignStateEvent
import com.quavoza.www.http.Urls
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.rank.HomeRankNewActivity
import com.quavoza.www.util.ClickUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeTabFragment : BaseFragmentV2(), View.OnClickListener {


    /**
     * Nulled in onDestroyView, which is why every use goes through ?.
     */
    private var binding: FragmentHomeBinding? = null
    override fun createView(inflater: LayoutInflater): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding?.root
    }

    override fun initView(view: View) {
        binding?.systembar?.initHeight()
        binding?.viewpager?.adapter = BaseFragmentPagerAdapter(
            childFragmentManager, arrayListOf(
                HomeRecommendFragment(), RoomTabFragment()
            )
        )
        // Indexed by page position, in the same order as the pager's fragment list.
        val selects = arrayListOf(
            R.mipmap.icon_home_tab_select_one, R.mipmap.icon_home_tab_select_two
        )
        val unselects = arrayListOf(
            R.mipmap.icon_home_tab_unselect_one, R.mipmap.icon_home_tab_unselect_two
        )
        binding?.indicator?.attachDrawablePagerIndicator(selects, unselects)
        binding?.indicator?.attachViewPager(binding?.viewpager)

        binding?.btnSearch?.setOnClickListener(this)
        binding?.llBtnRank?.setOnClickListener(this)
        binding?.ivSign?.setOnClickListener(this)
    }

    /**
     * Index 0 is HomeRecommendFragment and 1 is RoomTabFragment.
     */
    fun setPageCurrent(page: Int) {
        binding?.viewpager?.currentItem = page
    }


    /**
     * Always shows the signed icon; the event's contents are not read.
     */
    @Subscribe
    fun changeSignState(event: ChangeSignStateEvent) {
        binding?.ivSign?.setImageResource(R.mipmap.icon_home_sign)
    }

    override fun initData() {

        PersonalHttpUtil.checkIsShowSignCall(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                // String.toBoolean is true only for "true", ignoring case; any other reply shows
                // the unsigned icon.
                if (data.toString().toBoolean()) {
                    binding?.ivSign?.setImageResource(R.mipmap.icon_home_sign)
                } else {
                    binding?.ivSign?.setImageResource(R.mipmap.icon_home_un_sign)
                }
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                // Hides the sign button when the status check fails.
                binding?.ivSign?.visibility = View.GONE
            }
        })

    }

    fun showSignNewDialog() {
        RoomActivityWebDialogV2(AppContext.mContext, Urls.QIANDAO_URL).showPopupWindow()
        // Runs the status check again right after the dialog opens, not when it closes.
        initData()
    }


    override fun onClick(v: View?) {
        // Throttles rapid taps before dispatching on the view id.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.btn_search -> {
                Navigator.navToHomeSearch(context)
            }
            R.id.ll_btn_rank -> {
                Navigator.navToActivity(context, HomeRankNewActivity::class.java, null)
            }
            R.id.iv_sign -> {
                showSignNewDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        binding = null
    }
}
