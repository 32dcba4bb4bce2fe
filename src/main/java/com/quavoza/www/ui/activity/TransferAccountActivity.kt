/*
 * Runs a screen that sends diamonds from the user's wallet to another account. A presenter does
 * the network work and calls back into bindWallet, showNickName and bindDiamond. initData fetches
 * the wallet first, and its balance becomes the upper bound of the amount field. A nickname lookup
 * runs when the account field loses focus, and again with confirm set to true when the button is
 * pressed, so a transfer goes ahead only after showNickName gets a non-empty nickname. doConfirm
 * then checks the amount and shows a confirmation dialog, and showPwdPay either asks for a payment
 * password or sends the transfer directly.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Lifecycle

import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityTransAccountBinding
import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespWallet
import com.quavoza.www.net.presenter.PresenterTransAccount
import com.quavoza.www.net.presenter.view.ViewTransAccount
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.InputFilterMinMax
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

import java.math.BigDecimal

class TransferAccountActivity
    : BaseActivity(), View.OnClickListener, ViewTransAccount {

    private lateinit var binding: ActivityTransAccountBinding

    // Stays null until initData runs, and every call through it uses ?., so callbacks that arrive
    // earlier do nothing.
    var presenter: PresenterTransAccount? = null
    // Wallet balance taken from bindWallet. It stays null until the wallet response arrives.
    var diamond: Long? = null
    // True only after showNickName received a non-empty nickname. Both the text watcher and
    // showNickName require it before enabling the confirm button.
    private var nicknameStatus = false
    // Stays empty until bindWallet sets it. While it is empty, the title's extra action does
    // nothing.
    private var detailsUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.white)
        binding = ActivityTransAccountBinding.inflate(layoutInflater)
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

            override fun onExtraClick(v: View?) {
                if (detailsUrl.isNotEmpty()) {
                    Navigator.navToHtml(mContext, detailsUrl, "1")
                }
            }
        })

        // center
        binding.etAccountInfo.requestFocus()
        ViewUtil.showInputWindow(mContext, binding.etAccountInfo)
        // The account id is limited by InputFilterMinMax to the range "1" to "99999999". Its
        // callback moves the cursor to the end of the filtered text.
        binding.etAccountInfo.filters =
            arrayOf(InputFilterMinMax("1", "99999999") { s ->
                binding.etAccountInfo.setSelection(s.length)
            })

        // look up the nickname once the account field loses focus
        binding.etAccountInfo.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val userId: String = binding.etAccountInfo.text.toString().trim()
                // Only non-blank, numeric ids are looked up. With confirm set to false, the result
                // only updates the nickname, the focus and the button, and never starts a
                // transfer.
                if (userId.isNotEmpty() && StringUtil.isNumeric(userId)) {
                    presenter?.queryNickName(binding.etAccountInfo.text.toString(), false)
                }
            }
        }

        binding.etDiamondInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The button state is recomputed when the amount text changes. It needs both a
            // non-blank amount and a resolved nickname.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length: Int = s.length
                if (length > 0) {
                    binding.btnConfirm.isEnabled = !TextUtils.isEmpty(
                        binding.etDiamondInfo.text.toString().trim()
                    ) && nicknameStatus
                } else {
                    binding.btnConfirm.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
        presenter = PresenterTransAccount(this)
        presenter?.getWallet()
    }

    override fun bindWallet(data: RespWallet) {
        diamond = data.data.diamond
        // The balance becomes the upper bound of the amount filter. For example, a balance of 500
        // gives the bounds "1" and "500". The callback writes the filtered text back and puts the
        // cursor at the end.
        binding.etDiamondInfo
            .filters = arrayOf(InputFilterMinMax("1", diamond.toString()) { s ->
            binding.etDiamondInfo.setText(s)
            binding.etDiamondInfo.setSelection(s.length)//设置光标在最后
        })
        val url: String = data.data.wallet_record_web_url
        detailsUrl = url
        // The extra title text is shown only for a non-empty URL, which matches the check in
        // onExtraClick.
        if (url.isNotEmpty()) {
            binding.titleview.setExtraText("明细", Color.parseColor("#181818"))
        }
    }

    // Called once the transfer succeeds. The response content is not read: the screen shows a
    // toast and closes.
    override fun bindDiamond(data: RespMyKight) {
        ToastManager.showShort("转账成功!")
        finish()
    }

    // An empty nickname sends focus back to the account field and blocks the transfer. A non-empty
    // one moves focus to the amount. For example, nickname "Ann" with amount "10" enables the
    // button, and if confirm is true, doConfirm runs at once.
    override fun showNickName(nickname: String, confirm: Boolean) {
        binding.tvNickname.text = nickname
        nicknameStatus = if (nickname.isEmpty()) {
            binding.etAccountInfo.requestFocus()
            false
        } else {
            binding.etDiamondInfo.requestFocus()
            true
        }
        binding.btnConfirm.isEnabled = nicknameStatus && !TextUtils.isEmpty(
            binding.etDiamondInfo.text.toString().trim()
        )
        if (confirm && nicknameStatus) {
            doConfirm()
        }
    }

    override fun onClick(v: View?) {
        // The button does not transfer directly. It repeats the nickname lookup with confirm set
        // to true, so the account is checked again before doConfirm.
        when (v?.id) {
            R.id.btn_confirm -> presenter?.queryNickName(
                binding.etAccountInfo.text.toString().trim(), true
            )
        }
    }

    // A blank amount, or one not greater than 0, stops here with a toast. Otherwise the dialog
    // shows the nickname, the id and the amount, and only its confirm action continues to
    // showPwdPay.
    private fun doConfirm() {
        if (TextUtils.isEmpty(binding.etDiamondInfo.text.toString().trim())) {
            ToastManager.showShort("请输入需转账的钻石!")
            return
        } else {
            val selectDiamond: String = binding.etDiamondInfo.text.toString().trim()
            if (BigDecimal(selectDiamond) > BigDecimal(0) != true) {
                ToastManager.showShort("转账的钻石必须大于0!")
                return
            }
        }
        // 弹出确认框
        val nickname: String = binding.tvNickname.text.toString()
        val userId: String = binding.etAccountInfo.text.toString().trim()
        DialogUtil.showTransConfirm(mContext, nickname, userId,
            binding.etDiamondInfo.text.toString().trim(),
            object : DialogUtil.SexCallback1 {
                override fun onConfirmClick(sex: Int, sexString: String?) {
                    // do confirm
                    showPwdPay()
                }

                override fun onCancelClick() {}
            }).show()
    }

    // The password dialog appears only when is_pay_pwd is 1 and hasInputPwd is 2. After a
    // successful verification, hasInputPwd becomes 1, so later calls skip the dialog and go
    // straight to transfer.
    fun showPwdPay() {
        if (1 == CommonInfoProvider.getUserInit().is_pay_pwd && 2 ==
            CommonInfoProvider.hasInputPwd
        ) {
            val dialog = DialogUtil.showPayPWD(mContext, object : DialogUtil.SexCallback1 {
                override fun onConfirmClick(sex: Int, sexString: String) {
                    PersonalHttpUtil.payPwdVerify(sexString, object : HttpCallback() {
                        // Both field values are read when verification succeeds, not when the
                        // dialog opened. Only onSuccess is overridden, so a failed verification
                        // starts no transfer here.
                        override fun onSuccess(code: Int, data: Any) {
                            CommonInfoProvider.hasInputPwd = 1
                            presenter?.transfer(
                                binding.etAccountInfo.text.toString().trim(),
                                binding.etDiamondInfo.text.toString().trim()
                            )
                        }
                    })
                }

                override fun onCancelClick() {}
            })
            dialog.show()
        } else {
            presenter?.transfer(
                binding.etAccountInfo.text.toString().trim(),
                binding.etDiamondInfo.text.toString().trim()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    // Hands the activity's own Lifecycle to whoever uses it through ViewTransAccount.
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
