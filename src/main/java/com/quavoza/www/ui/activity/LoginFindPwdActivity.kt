/*
 * Runs the password-reset screen. The phone field enables the code button only when its length
 * matches the expected length. A tap on that button must pass a YIDun check before the presenter
 * asks for an SMS code. The presenter reports back through the view methods: it shows and hides
 * loading, starts the resend countdown, reports success and calls validate. Submitting checks the
 * phone, code and password on the screen, then asks the presenter to verify the SMS code together
 * with the area code taken from the label.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityLoginFindPwdBinding
import com.quavoza.www.net.presenter.PresenterLoginFindPwd
import com.quavoza.www.net.presenter.view.ViewLoginFindPwd
import com.quavoza.www.net.util.YIDunCallback
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.util.CountDownUtils
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.YIDunCheckUtil

class LoginFindPwdActivity : BaseActivity(), ViewLoginFindPwd, View.OnClickListener {
    var presenter: PresenterLoginFindPwd? = null
    private lateinit var binding: ActivityLoginFindPwdBinding
    private var countDownUtils: CountDownUtils? = null
    /**
     * Fallback area code sent with the SMS request; nothing in this class changes it.
     */
    var acode: String? = "86"//区号
    /**
     * The code button is enabled only when the phone text has exactly this many characters, e.g.
     * 11 enables it while 10 or 12 disable it.
     */
    var length: Int =11//手机号长度
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityLoginFindPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Elvis binds tighter than ==, so a null editable counts as length 0 and keeps the
                // button disabled.
                binding.btnGetCode.setEnabled(editable?.length ?: 0 == length)
            }
        })
        binding.btnGetCode.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.phoneLogin.setOnClickListener(this)
        binding.tvAreaCode.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
    }

    override fun initData() {
        presenter = PresenterLoginFindPwd(this)
    }

    override fun bindData(phone: String) {
        ToastManager.showShort("验证码发送成功！")
    }

    override fun loadingShow() {
        showLoading()
    }

    override fun loadingHide() {
        hideLoading()
    }


    /**
     * Each tick disables the button and shows the local remaining value, then lowers it without
     * going below 0, so a count of 60 shows 60s, 59s and so on. The finish callback re-enables the
     * button and restores its text and background.
     */
    override fun countDown(count: Int) {
        countDownUtils = CountDownUtils(this, this)
        var remaining = count
        countDownUtils!!.startCountDown(count,
            {
                binding.btnGetCode.isEnabled = false
                binding.btnGetCode.text = "重新获取(${remaining}s)"
                if (remaining > 0) remaining--
                binding.btnGetCode.setBackgroundResource(R.drawable.btn_login_find_pwd_code_v2)
            }, {
                binding.btnGetCode.isEnabled = true
                binding.btnGetCode.text = "重新获取"
                binding.btnGetCode.setBackgroundResource(R.drawable.btn_login_find_pwd_code)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the running countdown so its callbacks no longer update the button once the screen
        // is destroyed.
        countDownUtils?.cancelCountDown()
    }

    override fun resetSuccess() {
        ToastManager.showShort("修改成功！")
        finishActivity()
    }

    /**
     * A password that StringUtil.isInt accepts is rejected with a toast. Otherwise the same
     * password goes into both of the last two resetPwd arguments.
     */
    override fun validate() {
        val phone = binding.etPhone.text?.toString() ?: ""
        val pwd = binding.etPwd.text?.toString() ?: ""
        if (StringUtil.isInt(pwd)) {
            ToastManager.showShort("请输入密码(6-20位数字加字母)！")
            return
        }
        presenter?.resetPwd(phone, pwd, pwd)
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle;
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The SMS request is only sent from the success callback, so a failed check sends
            // nothing.
            R.id.btn_get_code -> YIDunCheckUtil.checkCode(binding.etPhone.text.toString(), object : YIDunCallback {
                override fun success() {
                    // Reads the phone text again at callback time, so it sends whatever the field
                    // holds once the check succeeds.
                    presenter?.getSmsCode(binding.etPhone.text.toString(),mContext,acode ?: "86")}
            })
            R.id.btn_submit ->{
                val phone = binding.etPhone.text?.toString() ?: ""
                val pwd = binding.etPwd.text?.toString() ?: ""
                val code = binding.etCode.text?.toString() ?: ""
                // Checks run in the order phone, code, password, and the first failure shows its
                // toast and stops the submit.
                if (phone.isEmpty()) {
                    ToastManager.showShort("请输入正确的手机号！")
                    return
                }
                if (code.isEmpty()) {
                    ToastManager.showShort("请输入正确的验证码！")
                    return
                }
                if (StringUtil.isInt(pwd)) {
                    ToastManager.showShort("请输入密码(6-20位数字加字母)！")
                    return
                }
                // Strips the plus sign from the area-code label, e.g. "+86" becomes "86", and
                // sends an empty string if the label text is null. The password is not passed
                // here; resetPwd only gets it through validate.
                presenter?.smsValidate(phone, code, binding.tvAreaCode.text?.toString()?.replace("+", "") ?: "")
            }
            R.id.btn_back -> {
                finishActivity()
            }

            R.id.phone_login -> Navigator.navToLoginPhone(mContext)
        }
    }
}
