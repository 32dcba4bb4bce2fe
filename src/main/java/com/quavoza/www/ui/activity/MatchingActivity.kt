/*
 * Shows a matching animation, waits one second, then asks the presenter for a match. The presenter
 * answers through bindData. With no uid, the screen shows a toast and closes. Otherwise it sends
 * the match's content as a text message to that uid, waits another second, opens the chat with
 * that uid and closes. Both delayed steps are posted to the main handler and kept in fields, so
 * onDestroy can cancel whichever is still pending.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle

import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityMatchingBinding
import com.quavoza.www.net.bean.resp.RespUserMatching
import com.quavoza.www.net.presenter.PresenterMatching
import com.quavoza.www.net.presenter.view.ViewMatching
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.chat.P2PMessageUtils
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

/**
 * 匹配界面
 */
class MatchingActivity : BaseActivity(), View.OnClickListener, ViewMatching {
    private lateinit var binding: ActivityMatchingBinding
    var presenter: PresenterMatching? = null
    /**
     * Kept as a field so that onDestroy removes the same instance that initData posted.
     */
    private val loadRunnable = Runnable { presenter?.loadData() }
    /**
     * Stays null until bindData posts navigation, which is why onDestroy checks it before
     * removing.
     */
    private var navRunnable: Runnable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityMatchingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.tvCancel?.setOnClickListener(this)
    }

    override fun initData() {
        ImgLoader2.loadImg(mContext, R.mipmap.ic_match_anim, binding.ivAmim)
        // The presenter is created before the delayed load is posted, so loadRunnable finds it set
        // when it runs 1000 ms later.
        presenter = PresenterMatching(this)
        ViewUtil.getMainHandler().postDelayed(loadRunnable, 1000)
    }

    override fun onDestroy() {
        ViewUtil.getMainHandler().removeCallbacks(loadRunnable)
        navRunnable?.let { ViewUtil.getMainHandler().removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                finishActivity()
            }
        }
    }

    override fun bindData(data: RespUserMatching) {
        // An empty or null uid counts as no match, so nothing is sent and no chat is opened.
        if (TextUtils.isEmpty(data.data.uid)) {
            ToastManager.showShort("匹配失败~请休息一下再来吧~")
            finishActivity()
            return
        }
        // The message goes out at once, while navigation to the chat waits 1000 ms.
        P2PMessageUtils.sendTextMessage(data.data.content, data.data?.uid)
        val runnable = Runnable {
            Navigator.navToChatActivity(this@MatchingActivity, data.data.uid)
            finishActivity()
        }
        navRunnable = runnable
        ViewUtil.getMainHandler().postDelayed(runnable, 1000)
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }
}
