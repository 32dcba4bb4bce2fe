/*
 * Shows the user's stored identity-card details. initData creates PresenterUseAuth and requests
 * userCardInfo. The presenter answers through bindData, which passes the name and id number
 * through StringUtil helpers and writes them into two text fields. The back action closes the
 * screen, and the extra title action does nothing.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityAuthSuccessBinding
import com.quavoza.www.net.bean.RespAuthInfo
import com.quavoza.www.net.presenter.PresenterUseAuth
import com.quavoza.www.net.presenter.view.ViewUseAuth
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.StringUtil

class UserAuthSuccessActivity : BaseActivity(), ViewUseAuth {

    private lateinit var binding: ActivityAuthSuccessBinding

    var presenter: PresenterUseAuth? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityAuthSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // title
        binding.titleview.setTitleStyle(false)
        binding.titleview.initHeight()
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(v: View?) {
                finish()
            }

            override fun onExtraClick(v: View?) {}
        })
    }

    override fun initData() {
        presenter = PresenterUseAuth(this)
        // presenter was assigned on the line above, so the !! cannot fail here.
        presenter!!.userCardInfo()
    }

    override fun bindData(data: RespAuthInfo) {
        // When data.data is null, both fields keep whatever the layout gave them.
        if (null != data.data) {
            binding.etName.setText(StringUtil.chineseName(data.data.name))
            binding.etNumber.setText(StringUtil.idCard(data.data.getId_num()))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hands the activity's own Lifecycle to whoever uses it through ViewUseAuth.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
