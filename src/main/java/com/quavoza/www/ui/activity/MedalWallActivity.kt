/*
 * Shows the current user's medal wall: a collapsible header with the user's avatar and nickname,
 * and a pager with one MedalWallFragment per medal category. onCreate inflates the binding.
 * initView wires the title bar and header, and initData creates the presenter and asks for the
 * category tabs. showMedalTab turns that response into pager pages and indicator titles. The
 * header background switches between a drawable and transparent as the app bar collapses.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.quavoza.www.R
import com.quavoza.www.chat.ui.data.TuikitMsgData
import com.quavoza.www.databinding.ActivityMedalWallBinding
import com.quavoza.www.net.bean.resp.RespMedalDetail
import com.quavoza.www.net.bean.resp.RespMedalTab
import com.quavoza.www.net.bean.resp.RespMineMedal
import com.quavoza.www.net.presenter.PresenterMedalWall
import com.quavoza.www.net.presenter.view.ViewMedalWall
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2
import com.quavoza.www.ui.adapter.base.FragmentData
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.fragment.MedalWallFragment
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import kotlin.math.abs

class MedalWallActivity : BaseActivity(), ViewMedalWall {
    private lateinit var binding:ActivityMedalWallBinding
    var presenter:PresenterMedalWall?=null
    var fragmentList: List<BaseFragmentV2>? = null
    /**
     * Page descriptors handed to the pager adapter. The same list is reused across responses and
     * cleared before each rebuild, so pages from an earlier response don't pile up.
     */
    private val fragments by lazy { ArrayList<FragmentData>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding=ActivityMedalWallBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.initHeight()
        binding.titleview.setTitleStyle(true)

        binding.titleview.setBackSrc(R.mipmap.ic_room_back)
        binding.titleview.setExtraText("我的勋章",Color.parseColor("#FFFFFF"))
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View?) {
                finish()
            }

            override fun onExtraClick(view: View?) {
                Navigator.navToMineMedal(mContext,"")
            }
        })

        ImgLoader2.loadImg(mContext, CommonInfoProvider.getAvatar(), binding.avatar)
        binding.tvName.text=CommonInfoProvider.getNickName()

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //verticalOffset范围是  0 ---  -appBarLayout.getTotalScrollRange()

            val progress = (abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange).toDouble()
            if (progress >= 0.7) {
                binding.layoutTop.background = ContextCompat.getDrawable(this,R.mipmap.ic_medal_top_bg)
            } else {
                binding.layoutTop.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent))
            }
        })
    }

    override fun initData() {
        presenter= PresenterMedalWall(this)
        // The category list this asks for is consumed by showMedalTab.
        presenter?.medalsTab()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun showMedalTab(data: RespMedalTab) {
        binding.tvNum.text="已获得"+data.data.num+"枚勋章"
        // Holds one title slot per category, so index i titles page i.
        var tabs:Array<String?> = arrayOfNulls(data.data.medals_category.size)
        data.data.medals_category?.let { list ->
            if (list.size > 0) {
                fragmentList = ArrayList()
                fragments.clear()
                list.forEachIndexed{index, it ->
                    tabs[index]=it.name
                    val bundle = Bundle().apply {
                        // Each page gets the same mType and its own category_id, so the pages
                        // differ only by category.
                        putInt("mType", 1)
                        putString("category_id", it.id)
                    }
                    fragments.add(FragmentData(bundle, MedalWallFragment::class.java))
                }

            }
        }
        // A new adapter is set on every response, replacing the previous pages rather than
        // updating them.
        binding.viewpager.adapter=
            BaseFragmentPagerAdapterV2(supportFragmentManager, fragments)
        // Tab titles come from tabs, in the same order as the fragments were added.
        binding.indicator.attachLinePagerIndicator(tabs,Color.parseColor("#FFFFFF"),Color.parseColor("#99ffffff"),14,16,true,true,0)
        binding.indicator.attachViewPager(binding.viewpager)
        // After each rebuild the pager starts on the first category.
        binding.viewpager.currentItem = 0
    }

    override fun showMedalDetail(data: RespMedalDetail) {
    }

    override fun showMineMedal(data: RespMineMedal) {
    }

    override fun showWear(status: Int) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only when it is first shown.
        TuikitMsgData.getInstance().takeChatAVistor()
    }

}
