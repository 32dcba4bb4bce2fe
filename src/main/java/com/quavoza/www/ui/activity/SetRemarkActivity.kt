/*
 * Lets the user edit the remark name shown for another user, identified by the to_uid extra. The
 * extras prefill the edit box and nickname label. The title bar's extra action submits the trimmed
 * text through PresenterUseSet. When the ViewUseSet callback hideloading fires, the trimmed text
 * is handed back as a RESULT_OK result and the screen closes.
 */
package com.quavoza.www.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivitySetRemarkBinding
import com.quavoza.www.net.presenter.PresenterUseSet
import com.quavoza.www.net.presenter.view.ViewUseSet
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ToastManager

class SetRemarkActivity : BaseActivity(), ViewUseSet {

    var to_uid: String? = ""
    var remark_name: String? = ""   //a用户设置的 b用户的备注名称
    var nick_name: String? = ""     // b用户的昵称

    private lateinit var binding: ActivitySetRemarkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivitySetRemarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override
    fun initView() {
        to_uid = intent.getStringExtra("to_uid")
        remark_name = intent.getStringExtra("remark_name")
        nick_name = intent.getStringExtra("nick_name")

        binding.etRemark.setText(remark_name)

        binding.tvNickname.text = "昵称: $nick_name"

        binding.titleview?.setTitleStyle(false)
        binding.titleview?.initHeight()
        binding.titleview?.setExtraText("保存", Color.parseColor("#181818"))
        binding.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View) {
                finish()
            }

            override fun onExtraClick(view: View) {

                // Blank input is rejected only when there was no remark before; with an existing
                // remark such as "Tom", clearing the box still submits an empty string.
                if (TextUtils.isEmpty(remark_name)) {
                    //如果原有备注是空的, 编辑框也是空的
                    if (TextUtils.isEmpty(binding.etRemark.text.toString().trim())) {
                        ToastManager.showShort("备注名称不能为空")
                        return
                    }
                }

                // The ?. call skips the request while initData has not yet created the presenter.
                presenter?.editRemarkName(to_uid,binding.etRemark.text.toString().trim())

            }
        })

        // The counter starts from the incoming remark, so "Tom" shows "3/10"; with no remark, the
        // counter keeps the layout's text until the first edit.
        if (!TextUtils.isEmpty(remark_name)) {
            binding.tvCount?.text = "${remark_name?.length}/10"
        }

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Uses the untrimmed length of the whole box, so leading or trailing spaces count
                // here even though saving trims them.
                binding.tvCount?.text = "${binding.etRemark.text.toString().length}/10"
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    override
    fun initData() {
        presenter = PresenterUseSet(this)
    }

    /**
     * Assigned in initData and null until then.
     */
    var presenter : com.quavoza.www.net.presenter.PresenterUseSet? = null

    override fun onResume() {
        super.onResume()
    }

    override fun showloading() {
        showLoading()
    }

    /**
     * Acts as the completion signal: the trimmed text goes back to the caller under remark_name,
     * and finish is called before hideLoading.
     */
    override fun hideloading() {
        val intent = Intent()
        intent.putExtra("remark_name", binding.etRemark.text.toString().trim())
        setResult(RESULT_OK, intent)
        finish()
        hideLoading()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

}
