/*
 * Shows the message history of one notice stream in a list and lets the user delete that stream.
 * initView reads the "type" extra, sets the title and attaches an adapter backed by the shared
 * list. initData asks PresenterSystemMsg to load history for that type; the ViewSystemMsg callback
 * bindData receives the messages. The title's extra action opens DeleteMsgDialog, whose listener
 * calls deleteMsg. deleteMsg looks up the IM conversation, deletes it and empties the list.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivitySystemMsgBinding
import com.quavoza.www.dialog.DeleteMsgDialog
import com.quavoza.www.net.presenter.PresenterSystemMsg
import com.quavoza.www.net.presenter.view.ViewSystemMsg
import com.quavoza.www.ui.adapter.SystemMsgAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ToastManager

class SystemMsgActivity : BaseActivity(), TitleView.OnActionClickListener, ViewSystemMsg {
    lateinit var binding: ActivitySystemMsgBinding
    var adapter: SystemMsgAdapter? = null
    /**
     * The adapter holds this same instance, so it is changed in place and never reassigned.
     */
    var list: ArrayList<V2TIMMessage> = arrayListOf()
    /**
     * 1 titles the screen as system notices and 2 as activity announcements. Any other value
     * leaves the title unset but still selects the announcement delete path.
     */
    var type = 1
    /**
     * Page size for the conversation query in deleteMsg.
     */
    private val count = 100
    /**
     * Never advanced, so deleteMsg searches only the first page of up to 100 conversations.
     */
    private var nextSeq = 0L
    var deleteMsgDialog: DeleteMsgDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBar(R.color.transparent)
    }

    override fun initView() {
        // A missing extra falls back to 1.
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> binding.titleview.setTitleText("系统通知")
            2 -> binding.titleview.setTitleText("活动公告")
        }
        binding.titleview.setExtraDrawable(R.mipmap.icon_delete_msg)
        binding.titleview.setOnActionClickListener(this)
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = SystemMsgAdapter(list)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        PresenterSystemMsg(this).loadHistoryMsg(type)
    }

    override fun onExtraClick(view: View?) {
        showDeleteMsgDialog()
    }

    fun showDeleteMsgDialog() {
        // Type 1 maps to dialog mode 2 and every other type to mode 3. These are the same values
        // that deleteMsg compares against deleteType.
        deleteMsgDialog = when (type) {
            1 -> DeleteMsgDialog(this, 2)
            else -> DeleteMsgDialog(this, 3)
        }
        deleteMsgDialog!!.showPopupWindow()
        // The dialog reports the chosen mode back through this listener, which forwards it
        // unchanged to deleteMsg.
        deleteMsgDialog!!.setOnDeleteMsgListener(object : DeleteMsgDialog.OnDeleteMsgListener {
            override fun onDeleteMsg(type: Int) {
                deleteMsg(type)
            }
        })
    }

    override fun onBackClick(view: View?) {
        finishActivity()
    }

    override fun bindData(data: List<V2TIMMessage>) {
        if (!data.isNullOrEmpty()) {
            // Incoming messages are appended in reverse order, after anything already listed. For
            // example, [m3, m2, m1] becomes m1, m2, m3 at the end, and the scroll below lands on
            // m3 at index 2 of a fresh list.
            list.addAll(data.reversed())
            adapter?.notifyDataSetChanged()
            binding.rv.scrollToPosition(list.size - 1)
            binding.rlEmpty.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        } else {
            binding.rlEmpty.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        }

    }

    /**
     * Exposes the activity's own lifecycle through the ViewSystemMsg contract.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    fun deleteMsg(deleteType: Int) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, object :
            V2TIMValueCallback<V2TIMConversationResult> {

            override fun onSuccess(p0: V2TIMConversationResult?) {
                p0?.let { p0 ->
                    p0.conversationList?.let {
                        // Each returned conversation is tested against both the system and the
                        // activity user IDs. Only the one matching the requested mode is deleted.
                        it.forEach {
                            if (deleteType == 2 && it.userID == "sysmssg" ){
                                V2TIMManager.getConversationManager().deleteConversation(it.conversationID, object : V2TIMCallback {
                                    // Runs only after the SDK confirms the deletion. It clears the
                                    // local copy so the screen matches the now empty stream.
                                    override fun onSuccess() {
                                        ToastManager.showShort("删除成功")
                                        list.clear()
                                        adapter?.notifyDataSetChanged()
                                        binding.rlEmpty.visibility = View.VISIBLE
                                        binding.rv.visibility = View.GONE
                                    }

                                    // Shows the SDK's error text and keeps the list as it was.
                                    override fun onError(p0: Int, p1: String?) {
                                        ToastManager.showShort(p1)
                                    }

                                })
                            }

                            if (deleteType == 3 && it.userID == "activitymsg" ) {
                                V2TIMManager.getConversationManager().deleteConversation(it.conversationID, object : V2TIMCallback {
                                    override fun onSuccess() {
                                        ToastManager.showShort("删除成功")
                                        list.clear()
                                        adapter?.notifyDataSetChanged()
                                        binding.rlEmpty.visibility = View.VISIBLE
                                        binding.rv.visibility = View.GONE
                                    }

                                    override fun onError(p0: Int, p1: String?) {
                                        ToastManager.showShort(p1)
                                    }

                                })
                            }
                        }
                    }
                }

            }

            // A failure to fetch the conversation list is not reported, so nothing happens on
            // screen.
            override fun onError(p0: Int, p1: String?) {

            }

        })
    }
}
