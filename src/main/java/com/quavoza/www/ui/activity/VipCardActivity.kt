/*
 * Shows a two-column grid of VIP cards for the user id passed in the launching intent's "to_uid"
 * extra. onCreate inflates the view binding. initView reads the extra, makes the title bar's back
 * action finish the activity, and attaches an empty VipCardAdapter. initData creates the presenter
 * with this activity as its ViewVipCard and requests cards for to_uid. showCard, the ViewVipCard
 * callback, puts the returned list into the adapter. initView must run before initData, or the
 * request goes out with an empty id.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityMineCardBinding
import com.quavoza.www.net.bean.resp.RespVipCard
import com.quavoza.www.net.presenter.PresenterVipCard
import com.quavoza.www.net.presenter.view.ViewVipCard
import com.quavoza.www.ui.adapter.VipCardAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView

class VipCardActivity : BaseActivity(), ViewVipCard {

    var presenter: PresenterVipCard? = null
    var to_uid: String? = null
    private lateinit var binding: ActivityMineCardBinding

    var mAdapter: VipCardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityMineCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        to_uid = intent.getStringExtra("to_uid")
        binding.titleview.setBackSrc(R.mipmap.icon_back, "#ffffff")
        binding.titleview.initHeight()
        binding.titleview.setTitleStyle(true)
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View?) {
                finish()
            }

            override fun onExtraClick(view: View?) {
            }
        })

        mAdapter = VipCardAdapter()
        binding.rvCard.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvCard.adapter = mAdapter
    }

    override fun initData() {
        presenter = PresenterVipCard(this)
        // A missing extra sends an empty string rather than null.
        presenter?.userRoomVip(to_uid ?: "")
    }

    override fun showCard(bean: RespVipCard) {
        // An empty list leaves whatever the grid already shows instead of clearing it.
        if (bean.data.isNotEmpty()) {
            mAdapter?.setNewData(bean.data)
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Hands the activity's own Lifecycle to callers through the ViewVipCard contract.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
