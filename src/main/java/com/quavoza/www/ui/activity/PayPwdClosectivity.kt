/*
 * Turns off the pay password in two presenter steps. Finishing the code entry stores the text in
 * pwd and enables the next button, and a click sends pwd to payPwdVerify. The presenter replies
 * through bindCode. An empty reply sends the same pwd to payPwdClose. The reply "关闭支付密码" shows a
 * toast, writes 2 to is_pay_pwd on the user-init object, opens account safety and finishes.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle

import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityPayPwdCloseBinding
import com.quavoza.www.net.bean.RespAuthInfo
import com.quavoza.www.net.presenter.PresenterIdentityConfirm
import com.quavoza.www.net.presenter.view.ViewIdentityConfirm
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager

/**
 * 关闭支付密码
 */
class PayPwdClosectivity : BaseActivity(), View.OnClickListener,
    ViewIdentityConfirm {
    var presenter: PresenterIdentityConfirm? = null
    private lateinit var binding: ActivityPayPwdCloseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityPayPwdCloseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.setTitleStyle(false)
        binding.titleview.initHeight()
        binding.titleview.setTitleExtraSize(14f)
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onExtraClick(view: View?) {
            }

            override fun onBackClick(view: View?) {
                finish()
            }
        })
        // pwd is declared further down the class; each finished entry overwrites it.
        binding.payPwdCode.setOnTextFinishListener { s: CharSequence?, start: Int ->
            binding.btnNext.setEnabled(true)
            pwd = s.toString()
        }
        binding.btnNext.setOnClickListener(this)
    }

    override fun initData() {
        presenter = PresenterIdentityConfirm(this)
    }

    override fun loadingShow() {
        showLoading()
    }

    override fun loadingHide() {
        hideLoading()
    }

    override fun bindData(data: RespAuthInfo) {
    }

    /**
     * Any other non-empty reply is ignored, and the screen stays open.
     */
    override fun bindCode(s: String) {
        // 空结果表示密码校验通过，继续关闭支付密码
        if (s.isNullOrEmpty()) {
            // pwd is read again at this point, so the close call sends whatever entry was last
            // finished.
            pwd?.let { presenter?.payPwdClose(it) };
        } else if(TextUtils.equals("关闭支付密码",s)) {
            ToastManager.showShort("已关闭支付密码")
            CommonInfoProvider.getUserInit().is_pay_pwd = 2
            Navigator.navAccountSafe(mContext)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * This field is shared by the entry listener, onClick and bindCode, and it starts as an empty
     * string rather than null.
     */
    var pwd: String? = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {
                pwd?.let { presenter?.payPwdVerify(it) };
            }
        }
    }

    override fun countDown(count: Int) {
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }
}
