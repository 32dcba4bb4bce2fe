/*
 * One-to-one chat screen. The "im_id" extra picks the peer, initView hosts the message fragment
 * and wires the title buttons, and initData loads the peer's profile into userBean. Both title
 * buttons read userBean, so until chatProfile answers, settings get an empty remark and follow
 * state, and the follow button sends a follow (type 1). A successful follow or unfollow updates
 * userBean and the button text in place.
 */
package com.quavoza.www.ui.chat.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityP2pMessageBinding
import com.quavoza.www.net.bean.resp.MineInfo
import com.quavoza.www.net.util.CommonHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.MainHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.util.ToastManager

/**
 * 单聊页：标题栏（昵称、关注、设置）加上 P2PMessageFragment
 */
class P2PMessageActivity : BaseActivity() {
    private lateinit var binding: ActivityP2pMessageBinding
    private var imId: String = ""
    private var userBean: MineInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty id rather than null.
        imId = intent.getStringExtra("im_id") ?: ""
        binding = ActivityP2pMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.pageTitleRightIcon.setOnClickListener {
            Navigator.navtoChatNewSet(this, imId, userBean?.remark_name ?: "", userBean?.is_attention ?: "")
        }
        binding.tvAttention.setOnClickListener {
            // is_attention "1" means followed, so a tap then sends 2. Any other value, null
            // included, sends 1.
            clickFollow(if (TextUtils.equals("1", userBean?.is_attention)) 2 else 1)
        }
        // After the activity is recreated the fragment manager restores the fragment, so a new one
        // is added only while the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.message_fragment_container) == null) {
            val fragment = P2PMessageFragment()
            fragment.arguments = Bundle().apply {
                putString("im_id", imId)
                putString("source", intent.getStringExtra("source"))
            }
            supportFragmentManager.beginTransaction().replace(R.id.message_fragment_container, fragment).commit()
        }
    }

    override fun initData() {
        MainHttpUtil.chatProfile(imId, object : HttpCallback() {
            override fun onSuccess(code: Int, obj: Any?) {
                // If parsing yields null, userBean and the title stay as they were.
                val bean = JSON.parseObject(obj.toString(), MineInfo::class.java) ?: return
                userBean = bean
                // 客服不显示关注和设置
                val visible = if (TextUtils.equals(bean.is_customer_service, "1")) View.GONE else View.VISIBLE
                binding.tvAttention.visibility = visible
                binding.pageTitleRightIcon.visibility = visible
                binding.tvAttention.text = if (TextUtils.equals("1", bean.is_attention)) "已关注" else "关注"
                // The remark name is shown when it is not empty; otherwise the nickname is.
                binding.tvSmallNickName.text = if (TextUtils.isEmpty(bean.remark_name)) bean.nickname else bean.remark_name
            }
        })
    }

    private fun clickFollow(type: Int) {
        CommonHttpUtil.setAttention(imId, type, object : HttpCallback() {
            override fun onSuccess(code: Int, obj: Any?) {
                // The stored state follows the type sent: 1 becomes "1" and 2 becomes "2", and the
                // next tap reads this value.
                userBean?.is_attention = if (type == 1) "1" else "2"
                if (type == 1) {
                    ToastManager.showShort(R.string.follow_success)
                    binding.tvAttention.text = "已关注"
                } else {
                    ToastManager.showShort(R.string.follow_fail)
                    binding.tvAttention.text = "关注"
                }
            }
        })
    }
}
