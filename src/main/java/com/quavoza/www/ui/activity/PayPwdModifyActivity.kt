/*
 * Checks the user's current payment password before letting them change it, and also offers routes
 * to identity confirmation or to closing the password. The password field's finish listener stores
 * the entered text and shows the next button. Tapping next sends that text to
 * PresenterIdentityConfirm, which answers through bindCode. The presenter is built in initData,
 * and every call through it is null-safe, so a tap made before that is ignored.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityPayPwdModifyBinding
import com.quavoza.www.eventbus.EventClosePwdModify
import com.quavoza.www.net.bean.RespAuthInfo
import com.quavoza.www.net.presenter.PresenterIdentityConfirm
import com.quavoza.www.net.presenter.view.ViewIdentityConfirm
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import org.greenrobot.eventbus.Subscribe

/**
 * 支付密码修改
 */
class PayPwdModifyActivity : BaseActivity(), View.OnClickListener, ViewIdentityConfirm {
    private lateinit var binding: ActivityPayPwdModifyBinding
    var presenter: PresenterIdentityConfirm? = null
    var phone: String? = ""
    var pwd: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityPayPwdModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // Used only to pass on to identity confirmation when the forgot-password link is tapped.
        phone = intent.getStringExtra("phone")
        binding.titleview?.setTitleStyle(false)
        binding.titleview?.setExtraText("关闭支付密码", Color.parseColor("#FF2C55"))
        binding.titleview?.setTitleExtraSize(14f)
        binding.titleview?.initHeight()
        binding.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onExtraClick(view: View?) {
                Navigator.navPayPwdClose(mContext)
                // This screen finishes here, so closing the password carries on from its own
                // screen alone.
                finish()
            }

            override fun onBackClick(view: View?) {
                finish()
            }

        })

        binding.payPwdCode?.setOnTextFinishListener { text, length ->
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNext.isEnabled = true
            pwd = text.toString()
        }
        binding.btnNext.setOnClickListener(this)
        binding.tvFogetPwd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {
                // pwd starts as an empty string, not null, so the let only guards the nullable
                // type; what is sent is the last completed entry.
                pwd?.let { presenter?.payPwdVerify(it) }
            }
            R.id.tv_foget_pwd -> {
                Navigator.navToIdentityConfirm(mContext, phone)
                finish()
            }
        }
    }

    override fun bindData(data: RespAuthInfo) {

    }

    override fun bindCode(s: String) {
        // Only an exact match with the wrong-password text counts as failure. Any other reply
        // string, including other errors, opens the set-password screen.
        if (TextUtils.equals(s, "密码错误")) {
            binding.payPwdCode?.setText("")
        } else {
            // 2 is the fromType value that PayPwdSetActivity routes to payPwdUpdate instead of
            // payPwdSet.
            Navigator.navPayPwdSet(mContext, 2)
            finish()
        }
    }

    override fun initData() {
        presenter = PresenterIdentityConfirm(this)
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

    @Subscribe
    fun onEventMainThread(event: EventClosePwdModify) {
        finish()
    }


    override fun onResume() {
        super.onResume()
    }
}
