/*
 * Shows a list of newbie users and the user's remaining private chat count, with buttons that open
 * a flow-card task dialog and a quick-greeting dialog. initData creates the presenter and asks it
 * to refresh. The presenter answers through the ViewNoviceSquareTab callbacks: bindData fills the
 * list and the count, and the stop/no-more methods end the refresh layout's states. chatNum is
 * shared by bindData, onSupportVisible and the EventBus handler. The EventBus registration made in
 * initView is released in onDestroyView.
 */
package com.quavoza.www.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.databinding.FragmentNoticeSquareBinding
import com.quavoza.www.eventbus.UpdateNewbieEvent
import com.quavoza.www.net.bean.resp.RespNoviceSquareTab
import com.quavoza.www.net.presenter.PresenterNoviceSquareTab
import com.quavoza.www.net.presenter.view.ViewNoviceSquareTab
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.ui.adapter.NoviceSqusreTabAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.widget.dialog.FlowCardTaskDialogFragment
import com.quavoza.www.ui.widget.dialog.QuickGreetingDialog
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NoviceSquareFragment : BaseFragmentV2(), ViewNoviceSquareTab {

    /**
     * Assigned in createView, which runs before initView, so later code reaches views through safe
     * calls.
     */
    private var binding: FragmentNoticeSquareBinding? = null
    var presenter: PresenterNoviceSquareTab? = null
    var adapter: NoviceSqusreTabAdapter? = null
    var page: Int ?= 1
    /**
     * Remaining private chat count. bindData and the network callback overwrite it, and
     * onUpdateNewbieEvent counts it down.
     */
    var chatNum: Int ?= 0
    val TAG = "NoviceSquareFragment"

    override fun createView(inflater: LayoutInflater): View? {
        binding = FragmentNoticeSquareBinding.inflate(layoutInflater)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(view: View) {
        // Registering here and unregistering in onDestroyView keeps one subscription per view
        // lifetime.
        EventBus.getDefault().register(this)
        // Pull-to-refresh is turned off, so the layout's refresh state changes only through the
        // presenter callbacks below.
        binding?.refreshSq?.setEnableRefresh(false)
        binding?.rvSquare?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = NoviceSqusreTabAdapter()
        binding?.rvSquare?.adapter = adapter

        binding?.tvFlowTask?.setOnClickListener {
            if (ClickUtil.canClick())
                showGiftDialog("1")
        }

        binding?.tvQuickManager?.setOnClickListener {
            if (ClickUtil.canClick())
                showQuickDialog("1")
        }
    }

    override fun initData() {
        presenter = PresenterNoviceSquareTab(this)
        // The refresh argument depends on the current user's sex: 1 sends 2, and any other value
        // sends 1.
        if (CommonInfoProvider.getCurrentUserInfo().userBean.sex == 1) {
            presenter?.refresh(2)
        } else {
            presenter?.refresh(1)
        }
    }

    override fun bindData(it: RespNoviceSquareTab,isRefresh: Boolean) {
        chatNum = it.private_chat_count
        binding?.tvChatCount?.text = "剩余私聊数：${it.private_chat_count}次"
        // a missing list counts as not empty
        var isEmpty : Boolean = it.list?.isEmpty() == true
        // Example: an empty list shows ivEmpty and hides the list layout. A null list does the
        // reverse and passes null to setNewData.
        binding?.ivEmpty?.visibility =  if(isEmpty) View.VISIBLE else View.GONE
        binding?.refreshSq?.visibility =  if(isEmpty) View.GONE else View.VISIBLE

        //刷新适配器
        if(!isEmpty)
        // An empty result leaves the adapter's previous items in place, hidden behind the empty
        // image.
        adapter?.setNewData(it.list)

        Log.e(TAG, "bindData size:${it.list?.size}")
    }


    override fun onSupportVisible() {
        super.onSupportVisible()

        // Each time the fragment becomes visible, the list is redrawn and the count is fetched
        // again. A reply whose text is not an integer makes toInt throw.
        adapter?.notifyDataSetChanged()
        PersonalHttpUtil.getChatCount(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                chatNum = data.toString().toInt()
                binding?.tvChatCount?.text = "剩余私聊数：${data}次"
            }
        })
    }


    /**
     * 弹出流量卡任务dialog
     *@param userId 传给dialog的目标用户id
     */
    fun showGiftDialog(userId: String) {
        Log.e("213213213213", "21312312")
        // If the fragment has no FragmentManager, the dialog is skipped. Otherwise it receives
        // userId under the key "toUserId".
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val flowCardTaskDialogFragment =
                FlowCardTaskDialogFragment()
            val data = Bundle()
            data.putString("toUserId", userId)
            flowCardTaskDialogFragment.arguments = data
            flowCardTaskDialogFragment.show(fragmentManager, "FlowCardTaskDialogFragment")
        }
    }

    /**
     * 弹出快捷消息语录dialog
     *@param userId 传给dialog的目标用户id
     */
    fun showQuickDialog(userId: String) {
        Log.e("21321321321322", "21312312")
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val mResultDialog = QuickGreetingDialog()
            val data = Bundle()
            data.putString("toUserId", userId)
            mResultDialog.arguments = data
            mResultDialog.show(fragmentManager, "QuickGreetingDialog")
        }
    }

    @Subscribe
    fun onUpdateNewbieEvent(event: UpdateNewbieEvent) {
        // Stops when the host activity is destroyed or finishing. A null activity does not stop
        // the update.
        if (activity != null && activity!!.isDestroyed || activity != null && activity!!.isFinishing) {
            return
        }
        // The count never goes below zero. For example, 3 becomes 2 and the label shows 2次, while
        // 0 stays 0.
        if(chatNum!! > 0){
            chatNum = chatNum!! - 1
            binding?.tvChatCount?.text = "剩余私聊数：$chatNum" + "次"
        }
    }


    override fun stopRefresh() {
        binding?.refreshSq?.finishRefresh()
    }

    override fun stopLoadMore() {
        binding?.refreshSq?.finishLoadMore()
    }

    override fun loadNoMoreData() {
        // Besides marking that no more pages exist, a short toast tells the user.
        binding?.refreshSq?.finishLoadMoreWithNoMoreData()
        ToastManager.showShort("暂无下一批萌新！")
    }

    override fun lifecycle(): Lifecycle {
        // Returns the fragment's own Lifecycle to the view interface.
        return lifecycle
    }
}
