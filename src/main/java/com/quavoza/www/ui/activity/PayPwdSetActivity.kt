/*
 * Collects a new payment password twice and submits it either as a first-time setting or as a
 * change. isPage drives a two-step flow over one input field. On step 1, the finished entry is
 * saved in pwd and the field is cleared for confirmation. On step 2, a matching entry is saved in
 * pwdTwo and enables the next button. Back on step 2, from the title bar or the system button,
 * returns to step 1 with the first entry restored and pwdTwo cleared. The next button submits
 * pwdTwo through PresenterIdentityConfirm, and bindCode marks the password as set and closes the
 * screen.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityPayPwdSetBinding
import com.quavoza.www.net.bean.RespAuthInfo
import com.quavoza.www.net.presenter.PresenterIdentityConfirm
import com.quavoza.www.net.presenter.view.ViewIdentityConfirm
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager

/**
 * 支付密码设置
 */
class PayPwdSetActivity : BaseActivity(), View.OnClickListener, ViewIdentityConfirm {
    private lateinit var binding: ActivityPayPwdSetBinding
    lateinit var phone: String
    var presenter: PresenterIdentityConfirm? = null
    var pwd: String? = ""
    var pwdTwo: String? = ""

    //1 设置  2 更改
    var fromType: Int? = 1

    //1 第一页   2 确认密码
    var isPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityPayPwdSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview?.setTitleStyle(false)
        binding.titleview?.initHeight()
        binding.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onExtraClick(view: View?) {

            }

            override fun onBackClick(view: View?) {
                // Mirrors onBackPressed, so both back routes leave the same state.
                if (1 == isPage) {
                    finish()
                } else {
                    binding.payPwdCode?.setText(pwd)
                    binding.tv0?.setText("请输入支付密码")
                    pwdTwo = ""
                    isPage = 1
                }
            }
        })
        fromType = intent.getIntExtra("fromType", 1)
        if (fromType != null && 1 == fromType) {
            binding.titleview?.setTitleText("请输入支付密码")
        } else {
            binding.titleview?.setTitleText("修改支付密码")
        }


        // Example: entering 123456 on step 1 stores pwd and clears the field. Entering 123456
        // again sets pwdTwo and enables next. Entering 654321 instead shows a toast, clears the
        // field and empties pwdTwo, so next cannot submit.
        binding.payPwdCode?.setOnTextFinishListener { text, length ->
            if (1 == isPage) {
                isPage = 2
                pwd = text as String
                binding.tv0?.setText("请再次确认支付密码")
                binding.btnNext.visibility = View.VISIBLE
                binding.payPwdCode?.setText("")
            } else {
                if (binding.btnNext.visibility == View.VISIBLE) {
                    if (TextUtils.equals(pwd, text)) {
                        binding.btnNext.isEnabled = true
                        pwdTwo = text as String
                    } else {
                        ToastManager.showShort("密码输入与上次不一致")
                        binding.payPwdCode?.setText("")
                        pwdTwo = ""
                    }
                }
            }
        }
        binding.btnNext?.setOnClickListener(this@PayPwdSetActivity)
    }

    override fun initData() {
        presenter = PresenterIdentityConfirm(this)
    }

    override fun onBackPressed() {
        if (1 == isPage) {
            super.onBackPressed()
            finish()
        } else {
            binding.tv0?.setText("请输入支付密码")
            binding.payPwdCode?.setText(pwd)
            pwdTwo = ""
            isPage = 1
        }
    }

    override fun bindData(data: RespAuthInfo) {

    }

    override fun bindCode(s: String) {
        ToastManager.showShort(s)
        // Sets is_pay_pwd on the object returned by CommonInfoProvider.getUserInit(). This runs
        // for any reply string, with no check of its content.
        CommonInfoProvider.getUserInit().is_pay_pwd = 1
        finish()
    }

    override fun countDown(count: Int) {

    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun loadingShow() {
        showLoading()
    }

    override fun loadingHide() {
        hideLoading()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {
                // An empty pwdTwo means no confirmed match yet, so nothing is sent to the
                // presenter.
                if (!TextUtils.isEmpty(pwdTwo)) {
                    if (fromType != null && 1 == fromType) {
                        pwdTwo?.let { presenter?.payPwdSet(it) }
                    } else {
                        pwdTwo?.let { presenter?.payPwdUpdate(it) }
                    }
                } else {
                    if (1 == isPage) {
                        binding.payPwdCode?.setText("")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
