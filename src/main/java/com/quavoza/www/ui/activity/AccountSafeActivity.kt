/*
 * Shows the account security screen and routes its taps. initData fetches the red bag hide status,
 * caches it in CommonInfoProvider and shows or hides the transfer entry. Each onResume refreshes
 * the payment password label and the third-party account row from cached user data, and stores the
 * mobile number in phone. settingClick routes taps by view id and uses the phone value set by
 * onResume.
 */
package com.quavoza.www.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityAccountSafeBinding
import com.quavoza.www.net.bean.resp.BaseResEntity
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider

class AccountSafeActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountSafeBinding

    /**
     * Stays empty until onResume finds a user bean. While it is empty, tapping to set a payment
     * password does nothing.
     */
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityAccountSafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View) {
                finish()
            }

            override fun onExtraClick(view: View) {
            }
        })
        binding.titleview.initHeight()
    }

    override fun initData() {
        // The failure lambda is empty, so on error the transfer entry keeps whatever visibility
        // the layout gave it.
        request({
            userRequestCoroutine.redBagHideStatus()
        }, { it: BaseResEntity<Int> ->
            CommonInfoProvider.is_hide_red_bag = it.data.toInt()
            // Transfer entry is only shown when the red bag hide status is 2
            if (it.data.toInt() == 2) {
                setTransferDiamondStatus(View.VISIBLE)
            } else {
                setTransferDiamondStatus(View.GONE)
            }
        }, {

        })
    }

    /**
     * The button and its divider line always share one visibility, so a hidden entry leaves no
     * stray line.
     */
    private fun setTransferDiamondStatus(visibility: Int) {
        binding.btnTransferDiamond.visibility = visibility
        binding.lineTransferDiamond.visibility = visibility
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so the label picks up a status change made on another screen.
        val is_pay_pwd = CommonInfoProvider.getUserInit().is_pay_pwd
        if (1 == is_pay_pwd) {
            binding.tvPwd.text = "修改支付密码"
        } else {
            binding.tvPwd.text = "设置支付密码"
        }

        // With no user bean, phone and the third-party row keep their previous values.
        val userBean = CommonAppConfig.getInstance().userBean ?: return
        phone = userBean.mobile.orEmpty()

        // A null, empty or "0" source hides the row. "1" shows QQ, and any other value, such as
        // "2", shows the WeChat label.
        if (userBean.source.isNullOrEmpty() || "0" == userBean.source) {
            binding.btnWx.visibility = View.GONE
        } else {
            binding.btnWx.visibility = View.VISIBLE
            if ("1" == userBean.source) {
                binding.tvWxType.text = "QQ"
            } else {
                binding.tvWxType.text = "微信"
            }
        }
        binding.tvWx.text = userBean.third_nickname
    }

    fun settingClick(v: View) {
        when (v.id) {
            R.id.btnPWD -> {

            }

            R.id.btn_pay_pwd -> {
                // If is_pay_pwd is 1, this opens the update screen with phone. Otherwise it opens
                // identity confirmation, but only when phone is non-empty.
                if (1 == CommonInfoProvider.getUserInit().is_pay_pwd) {
                    Navigator.navPayPwdUpdate(this, phone)
                } else {
                    if (phone.isNotEmpty()) {
                        Navigator.navToIdentityConfirm(this, phone)
                    }
                }
            }

            R.id.btn_transfer_diamond -> {
                startActivity(Intent(this, TransferAccountActivity::class.java))
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
