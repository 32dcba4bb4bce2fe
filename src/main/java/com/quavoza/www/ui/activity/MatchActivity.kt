/*
 * Shows the match screen: every resume asks the presenter to load data, and bindData stores the
 * remaining match count, toggles the profile-completion prompt and fills the tag adapter. Tapping
 * the match area spends one of the locally held matches and opens the matching screen, while
 * tapping a tag opens that user's home page.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityMatchBinding
import com.quavoza.www.net.bean.resp.RespUserMatch
import com.quavoza.www.net.presenter.PresenterMatch
import com.quavoza.www.net.presenter.view.ViewMatch
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.SoulAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager

class MatchActivity : BaseActivity(), ViewMatch {
    private lateinit var binding: ActivityMatchBinding
    var presenter: PresenterMatch? = null
    /**
     * Local copy of the remaining matches, reset by each bindData and lowered by each match tap.
     */
    var times = 0
    var list: ArrayList<RespUserMatch.DataBean.UsersBean> = ArrayList()
    var adapter: SoulAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.ivBack?.setOnClickListener {
            finishActivity()
        }
        binding.soulPlanets?.setOnClickListener {
            Toast.makeText(this, "数据更新中", Toast.LENGTH_SHORT).show()
        }
        // The position indexes the same list the adapter was built from.
        binding.soulPlanets?.setOnTagClickListener { parent, view, position ->
            val bean = list[position]
            Navigator.navToUserHome(this, bean.uid)
        }
        binding.tvComplete?.setOnClickListener {
            Navigator.navToEditProfile(this)
        }
        ImgLoader2.loadImg(mContext, R.mipmap.ic_heart, binding.ivAnim)
        adapter = SoulAdapter(list)
        binding.soulPlanets?.setAdapter(adapter)
        binding.soulPlanets?.getAutoScrollMode()
        binding.layoutMatch?.setOnClickListener {
            // With times at 1, a tap lowers it to 0 and navigates, and further taps only show the
            // toast until the next load resets the count.
            if (times <= 0) {
                ToastManager.showShort("今天的匹配次数已用完，请明天再来")
                return@setOnClickListener
            } else {
                times--
            }
            Navigator.navToMatching(this@MatchActivity)
        }

    }

    override fun initData() {
        presenter = PresenterMatch(this)
    }

    /**
     * Reloads on every resume, so coming back from another screen refreshes the remaining count.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadData()
    }

    override fun bindData(data: RespUserMatch.DataBean?) {
        times = data?.times ?: 0
        binding.tvTimes?.text = "今日剩余" + data?.times + "次"
        // The prompt is visible only when complete equals "1"; any other value, including null,
        // hides it.
        binding.tvComplete?.visibility = if (data?.complete != "1") View.GONE else View.VISIBLE
        if (data?.users != null) {
            if (data.users!!.size > 0) {
                // Users are added only while the list is empty, so later loads keep the first set
                // of users and update only the count and the prompt.
                if (list.size == 0) {
                    list.addAll(data.users!!)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }

}
