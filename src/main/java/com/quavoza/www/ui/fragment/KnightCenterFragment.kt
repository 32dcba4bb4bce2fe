/*
 * Hosts the noble center. It asks PresenterKnightCenter for the tier list once in initData, and
 * bindData turns each entry into a KnightCenterChildFragment page in a view pager with a line
 * indicator above it. Each page receives its entry's id and name in its arguments, which the child
 * reads as its presenter type and tab title. The other ViewKightCenter callbacks are empty here;
 * the pages make their own detail, chat and wallet requests.
 */
package com.quavoza.www.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Lifecycle

import com.quavoza.www.databinding.FragmentKightCenterBinding
import com.quavoza.www.net.bean.resp.RespKightCenter
import com.quavoza.www.net.bean.resp.RespKightVip
import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespWallet
import com.quavoza.www.net.presenter.PresenterKnightCenter
import com.quavoza.www.net.presenter.view.ViewKightCenter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseFragmentV2

class KnightCenterFragment : BaseFragmentV2(), ViewKightCenter {
    private var _binding: FragmentKightCenterBinding? = null
    private val binding get() = _binding!! // 这个属性只在 onCreateView 和 onDestroyView 之间有效
    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentKightCenterBinding.inflate(inflater, null, false)
        return binding.root
    }

    var presenter: PresenterKnightCenter? = null
    override fun initData() {
        presenter = PresenterKnightCenter(this);
        presenter?.loadKnightList()
    }

    override fun bindData(data: RespKightCenter) {
        val fragmentList: MutableList<androidx.fragment.app.Fragment> =
            mutableListOf<androidx.fragment.app.Fragment>();
        // Builds one page per entry in list order, so each page index matches its indicator index;
        // an empty list gives an adapter with no pages.
        val pagerAdapter = data.data.size?.let {
            for (index in 0..it - 1) {
                val fragment = KnightCenterChildFragment()
                var bundle = Bundle()
                bundle.putString("id", data.data.get(index).id)
                bundle.putString("tab_name", data.data.get(index).name)
                fragment.arguments = bundle
                fragmentList.add(fragment);
            }
            BaseFragmentPagerAdapter(childFragmentManager, fragmentList)
        }

        binding.viewpager.adapter = pagerAdapter
        // The indicator takes its titles from the same data array that built the pages, and
        // attachViewPager below keeps the selected tab in step with swiping.
        binding.indicator.attachLinePagerIndicator(
            data.data.toTypedArray(),
            "#99FFE3BF",
            "#FFE3BF",
            3.0f,
            12.5f,
            1.5f,
            "#FEE9C2",
            "#E3AD79"
        )

        binding.indicator.attachViewPager(binding.viewpager)
        // Setting the limit to the page count keeps every tab's fragment alive once created, so
        // switching tabs does not destroy and rebuild the child pages.
        binding.viewpager.offscreenPageLimit = fragmentList.size;
    }

    override fun bindDetail(data: RespKightVip) {
    }

    override fun bindMyknight(data: RespMyKight) {
    }

    override fun bindDiomand(data: RespMyKight) {
    }

    override fun bindWellet(data: RespWallet) {
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle;
    }

    override fun initView(view: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
