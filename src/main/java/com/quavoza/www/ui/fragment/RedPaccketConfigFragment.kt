/*
 * Shows the prize list of a red-packet configuration, read from the "gifts" argument. Up to five
 * gifts sit in a single-row grid. Larger lists are split into pages of five, and each page is
 * another instance of this fragment, flagged as a child, inside a ViewPager with an indicator. A
 * child receives at most five gifts, so it always takes the grid branch and never pages again. Its
 * child flag also hides the total-count line.
 */
package com.quavoza.www.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.databinding.FragmentRoomRedconfigBinding
import com.quavoza.www.net.bean.resp.RespRedPacketConfig
import com.quavoza.www.ui.adapter.RoomRedPacketConfigAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseFragmentV2

class RedPaccketConfigFragment : BaseFragmentV2() {
    private var _binding: FragmentRoomRedconfigBinding? = null
    private val binding: FragmentRoomRedconfigBinding
        get() = _binding!!

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentRoomRedconfigBinding.inflate(layoutInflater)
        return binding.root
    }

    private var currentData: ArrayList<RespRedPacketConfig.PrizeList>? = null
    private val pageSize = 5
    override fun initView(view: View) {

    }

    override fun initData() {
        // A missing bundle or key becomes an empty list, which takes the grid branch.
        var data = arguments?.getParcelableArrayList<RespRedPacketConfig.PrizeList>("gifts") ?: arrayListOf()
        var name = arguments?.getString("tag_name")
        var total = arguments?.getString("total")
        // Null when there are no arguments, which is treated as not a child.
        var isChild = arguments?.getBoolean("child", false)
        if (isChild == true) {
            binding.tvNum?.visibility = View.GONE
        } else {
            binding.tvNum?.visibility = View.VISIBLE
        }
        binding.tvNum?.text = "共${total}个红包，每人获得一个随机礼物"
        if (data.size <= pageSize) {
            currentData = data
            binding.rv?.visibility = View.VISIBLE
            binding.vp?.visibility = View.GONE
            binding.indicator?.visibility = View.GONE
            // The column count equals the gift count, so every gift sits in one row;
            // coerceAtLeast(1) keeps an empty list from giving GridLayoutManager a span count of
            // zero, which it rejects.
            binding.rv.layoutManager = GridLayoutManager(context, data.size.coerceAtLeast(1))
            binding.rv.adapter = RoomRedPacketConfigAdapter().apply {
                setNewData(data)
            }
        } else {
            binding.rv?.visibility = View.GONE
            binding.vp?.visibility = View.VISIBLE
            binding.indicator?.visibility = View.VISIBLE
            // One child page per pageSize gifts
            val list = ArrayList<Fragment>()
            // The last page index is (size - 1) / pageSize; for 12 gifts that is 11 / 5 = 2, so
            // three pages are built.
            for (position in 0..(data.size - 1) / pageSize) {
                list.add(RedPaccketConfigFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("gifts", partitionGifts(data, position))
                        putString("tag_name", name)
                        putBoolean("child", true)
                        putString("total", total)
                    }
                })
            }
            binding.vp?.adapter = BaseFragmentPagerAdapter(childFragmentManager, list)
            binding.indicator.setUpWidthViewPager(binding.vp)
        }
    }

    /**
     * Returns the slice for one page index and skips indexes past the end of the list; for 12
     * gifts, index 2 yields items 10 and 11.
     */
    private fun partitionGifts(giftList: List<RespRedPacketConfig.PrizeList>, index: Int): ArrayList<RespRedPacketConfig.PrizeList> {
        val sublist = ArrayList<RespRedPacketConfig.PrizeList>()
        for (i in (index * pageSize) until ((index * pageSize) + pageSize)) {
            if (i < giftList.size) {
                sublist.add(giftList[i])
            }
        }
        return sublist
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
