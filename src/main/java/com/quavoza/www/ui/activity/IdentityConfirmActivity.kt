/*
 * Screen that checks the user by an SMS code sent to the phone number passed in the "phone" extra,
 * then opens the pay-password setup screen. initData creates the presenter and reads the phone
 * number, and both must be set before any click is handled. Tapping the countdown view runs
 * YIDunCheckUtil.checkCode and asks the presenter for an SMS code only on success. The Next button
 * sends the trimmed code to getVerify_code. The countDown and bindCode callbacks of
 * ViewIdentityConfirm drive the timer label and the move to the next screen.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityIdentityConfirmBinding
import com.quavoza.www.net.bean.RespAuthInfo
import com.quavoza.www.net.presenter.PresenterIdentityConfirm
import com.quavoza.www.net.presenter.view.ViewIdentityConfirm
import com.quavoza.www.net.util.YIDunCallback
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CountDownUtils
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.YIDunCheckUtil

class IdentityConfirmActivity: BaseActivity(), View.OnClickListener, ViewIdentityConfirm {

    private lateinit var binding: ActivityIdentityConfirmBinding
    /**
     * Stays null until initData runs, and calls made with ?. are skipped while it is null.
     */
    var presenter: PresenterIdentityConfirm? = null
    /**
     * Falls back to an empty string when the extra is missing. Reading it before initData assigns
     * it throws.
     */
    lateinit var phone: String
    /**
     * Holds the last countdown started, so onDestroy can cancel it.
     */
    private var countDownUtils: CountDownUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 声明使用状态栏，使用透明色，即可实现沉浸式
        setupSystemBar(R.color.transparent)

        binding = ActivityIdentityConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.setTitleStyle(false)
        binding.titleview.initHeight() // 使用沉浸式后，需要调用此方法，让状态栏背景填充
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener{
            override fun onBackClick(v: View) {
                finish()
            }

            override fun onExtraClick(v: View) {

            }
        })

        binding.tvCountDown.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.etCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Next is enabled only for 6 or more characters: "12345" keeps it disabled, while
                // "123456" enables it.
                binding.btnNext.isEnabled = s!=null && s.isNotEmpty() && s.length > 5
            }
        })

    }


    override fun initData() {
        presenter = PresenterIdentityConfirm(this)
        phone = this.intent?.getStringExtra("phone") ?: ""
        binding.tvPhone.text = "请先通过已绑定手机号码："+ StringUtil.getProtectPhone(phone)+"进行身份认证"
    }

    override fun countDown(count: Int) {
        // Each call replaces the stored instance, so onDestroy cancels only the one stored last.
        countDownUtils = CountDownUtils(this, this).apply {
            startCountDown(count,{
                // The tick block gets a number shown as seconds in the label, and it keeps the
                // view disabled so another request cannot start.
                binding.tvCountDown.isEnabled = false
                binding.tvCountDown.text = "重新获取(${it}s)"
            },{
                // The finish block enables the view again and restores the plain label.
                binding.tvCountDown.isEnabled = true
                binding.tvCountDown.text = "重新获取"
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing if countDown never ran.
        countDownUtils?.cancelCountDown()
    }


    /**
     * RespAuthInfo data is ignored on this screen.
     */
    override fun bindData(data: RespAuthInfo) {

    }

    override fun bindCode(s: String) {
        // Passes 1 to navPayPwdSet and finishes this screen, so Back does not return here.
        Navigator.navPayPwdSet(mContext,1)
        finish()
    }

    override fun loadingShow() {
        showLoading()
    }

    override fun loadingHide() {
        hideLoading()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_count_down->{
                // The SMS request is sent only from the success callback. Otherwise no code is
                // requested.
                YIDunCheckUtil.checkCode(phone,object : YIDunCallback{
                    override fun success() {
                        presenter?.getSmsCode(phone)
                    }

                })
            }
            R.id.btn_next->{
                // Six spaces enable the button, but they trim to empty, so the toast is shown.
                if(TextUtils.isEmpty(binding.etCode.text.toString().trim())){
                    ToastManager.showShort("请输入验证码")
                }else{
                    presenter?.getVerify_code(phone,binding.etCode.text.toString().trim())
                }

            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
