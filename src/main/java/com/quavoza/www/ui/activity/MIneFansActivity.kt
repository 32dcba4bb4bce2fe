/*
 * Shows fan-team tabs in a pager with an indicator. initView reads the "isTeam" extra. The
 * joined-teams fragment is always added, and the own-team fragment is added only when isTeam
 * equals 1. The title array is chosen by the same test, so the number of titles always matches the
 * number of pages.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityMineTeamBinding
import com.quavoza.www.net.bean.VipLevelBean
import com.quavoza.www.net.presenter.PresenterKnightCenter
import com.quavoza.www.net.presenter.view.ViewWealthCharm
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.fragment.FansTeamFragment
import com.quavoza.www.ui.fragment.MineFansTeamFragment

class MIneFansActivity :BaseActivity(),ViewWealthCharm,View.OnClickListener{
    var presenter: PresenterKnightCenter?=null
    var isTeam:Int?=0
    private lateinit var binding: ActivityMineTeamBinding

    var position:Int?=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding=ActivityMineTeamBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }
    override fun initView() {
        binding.systembar.initHeight()
        // A missing extra defaults to 0, which leaves only the joined-teams tab.
        isTeam=intent.getIntExtra("isTeam",0)

        binding.viewpager.adapter= BaseFragmentPagerAdapter(supportFragmentManager,ArrayList<Fragment>().apply {
            add(FansTeamFragment()  )
            if (1==isTeam){ add(MineFansTeamFragment()) }
        })
        //indicator
        binding.indicator.attachLinePagerIndicator(if (1==isTeam){ arrayOf ("加入的粉团" ,"我的粉团") }else{ arrayOf ("加入的粉团")},"#6A6A71","#181818",18F,16F, "#FFffff",0F,0F,5f
        )
        binding.indicator.attachViewPager(binding.viewpager)
        // The pager always opens on the joined-teams tab, which is index 0 in both layouts.
        binding.viewpager.setCurrentItem(0)
    }

    override fun initData() {

    }
    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }

    override fun bindData(vipbean: VipLevelBean) {

    }

    override fun onClick(v: View?) {

    }

}
