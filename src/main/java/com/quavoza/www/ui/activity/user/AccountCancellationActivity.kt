/*
 * Shows a notice screen for an account that has been banned or cancelled. The heading and
 * description are chosen from an integer "status" in the "bundle" extra of the launching intent.
 * initView and initData both use binding, so they must not run before onCreate has assigned it.
 */
package com.quavoza.www.ui.activity.user

import android.os.Bundle

import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityAccountCancellationBinding
import com.quavoza.www.ui.base.BaseActivity

class AccountCancellationActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountCancellationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountCancellationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

        setupSystemBar(R.color.transparent)
        binding.titleView.initHeight()

    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            val status = bundle.getInt("status", 0)
            // Status 2 gives the banned wording and status 3 gives the cancelled wording. A
            // missing bundle, a missing key (default 0) or any other value leaves the layout's own
            // text unchanged.
            if (status == 2) {
                binding.tvTips.text = "账号已被封禁"
                binding.tvDesc.text = "由于违反YOIO社区的相关规定，该账号已被永久封禁"
            } else if (status == 3) {
                binding.tvTips.text = "账号已注销"
                binding.tvDesc.text = "用户已将自己账号注销，所属内容已无法查看"
            }
        }
    }
}
