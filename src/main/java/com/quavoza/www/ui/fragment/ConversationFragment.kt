package com.quavoza.www.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentConversationBinding
import com.quavoza.www.eventbus.RefreshMsgListEvent
import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.net.presenter.PresenterConversation
import com.quavoza.www.net.presenter.view.ViewConversation
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.activity.MainActivity
import com.quavoza.www.ui.activity.NoviceSquareActivity
import com.quavoza.www.ui.activity.SystemNoticeActivity
import com.quavoza.www.ui.adapter.ConversationAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ConversationFragment : BaseFragmentV2(), ViewConversation, View.OnClickListener {
    override var adapter: ConversationAdapter? = null

    var presenter: PresenterConversation? = null

    private var binding: FragmentConversationBinding? = null
    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentConversationBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.refreshConversation()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadMoreConversation()
            }
        })
        binding?.rv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = ConversationAdapter()
        adapter!!.setListener(object : ConversationAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (position < 0 || position >= (adapter?.list?.size ?: 0)) {
                    return
                }
                val uid: String? = adapter?.list?.get(position)?.uid
                val recentUser = adapter?.list?.get(position)
                if (context !is MainActivity) {
                    var intent: Intent? = null

                    if (TextUtils.equals("sysmssg", uid)) {
                        Navigator.navToSystemMsg(context, 1)
                        return
                    } else if (TextUtils.equals("interaction", uid)) {
                        val hashMap = HashMap<String, String>()
                        hashMap["buttonId"] = "message_interaction"
                        intent = Intent(context, SystemNoticeActivity::class.java)
                    } else if (TextUtils.equals("mengxinguangchangasdasd", uid)) {

                        MMKVProvider.put(
                            CommonInfoProvider.getImId().toString() + "_latest_user_created_at",
                            System.currentTimeMillis()
                        )
                        intent = Intent(context, NoviceSquareActivity::class.java)
                    }
                    if (intent != null) {
                        Navigator.startActivity(context, intent)
                    } else {
                        if (listener != null) {
                            listener!!.onClick(
                                recentUser?.uid ?: "",
                                recentUser?.nickName ?: "", recentUser?.remark_name ?: ""
                            )
                        }
                    }
                } else {
                    Navigator.navToChatActivity(
                        context,
                        adapter?.list?.get(position)?.uid,
                        "4"
                    )
                }
            }

            override fun onItemDelete(position: Int) {
                DialogUtil.showDelMessage(
                    activity,
                    "删除该聊天", "删除后聊天记录也会被清空", "取消", "确定",
                    object : DialogUtil.SimpleCallback {
                        override fun onConfirmClick(dialog: Dialog?, content: String?) {
                            if (position >= (adapter?.list?.size ?: 0)) {
                                return
                            }
                            presenter?.deleteConversation(adapter?.list?.get(position)?.uid)
                        }
                    })
            }

            override fun onUpdateIsTop(position: Int) {
                presenter?.onUpdateIsTop(adapter?.list?.get(position))
            }
        })

        binding?.rv?.adapter = adapter
        binding?.ivSystemMsg?.setOnClickListener(this)
        binding?.ivInteractionMsg?.setOnClickListener(this)
        binding?.ivSayHiMsg?.setOnClickListener(this)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        checkNotificationPermission()
        presenter?.refreshConversation()
    }

    override fun initData() {
        presenter = PresenterConversation(this)
        presenter?.refreshConversation()
    }

    override fun bindConversation(list: List<RecentUser>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter?.list?.clear()
        }
        adapter?.list?.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    override fun bindSystemMsg(unreadCount: String, visible: Int) {
        binding?.tvSystemUnread?.text = unreadCount
        binding?.tvSystemUnread?.visibility = visible
    }

    override fun bindActivityMsg(unreadCount: String, visible: Int) {
        binding?.tvIvSayHiUnread?.text = unreadCount
        binding?.tvIvSayHiUnread?.visibility = visible
    }

    override fun bindInteractio(unreadCount: String, visible: Int) {
        binding?.tvInteractionUnread?.text = unreadCount
        binding?.tvInteractionUnread?.visibility = visible
    }

    override fun stopRefresh() {
        binding?.refreshLayout?.finishRefresh()
    }

    override fun stopLoadMore(isFinish: Boolean) {
        if (isFinish) {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    override fun showEmpytView() {
        binding?.ivEmpty?.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding?.ivEmpty?.visibility = View.GONE
    }

    @Subscribe
    fun onRefreshMsgList(refreshMsgListEvent: RefreshMsgListEvent) {
        if (presenter != null) {
            presenter?.refreshConversation()
            ToastManager.showShort("清除成功")
        }

    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    var listener: OnRecentClickListener? = null

    interface OnRecentClickListener {
        fun onClick(uid: String, nickName: String, re_mark: String)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_system_msg -> {
                Navigator.navToChatActivity(context, "sysmssg")
            }
            R.id.iv_interaction_msg -> {
                Navigator.navToChatActivity(context, "interaction")
            }
            R.id.iv_say_hi_msg -> {
                Navigator.navToChatActivity(context, "activitymsg")
            }
            R.id.btn_open_notice -> {//去开启推送
                val localIntent = Intent()
                localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                localIntent.data = Uri.fromParts("package", AppContext.mContext.packageName, null)
                startActivity(localIntent)
            }
            R.id.iv_close_notice_close -> {
                binding?.groupNotice?.visibility = View.GONE
            }
        }
    }

    private fun checkNotificationPermission() {

        val compat: NotificationManagerCompat = NotificationManagerCompat
            .from(AppContext.mContext)

        val isOpened: Boolean = compat.areNotificationsEnabled()
        binding?.let {
            if (!isOpened) {
                it.btnOpenNotice.setOnClickListener(this)
                it.ivCloseNoticeClose.setOnClickListener(this)
            }
            it.groupNotice.visibility = if (isOpened) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding = null
        presenter?.onRelease()
        presenter = null
        listener = null
    }
}
