/*
 * Shows the home recommendation list as a two-column grid that PresenterHomeTab fills by calling
 * back through the ViewHomeTab methods. initView registers with EventBus and wires
 * pull-to-refresh, load-more and the empty-view retry to the presenter. Those listeners only act
 * once initData has created the presenter, started the first load and shown the loading dialog.
 * The data callbacks fill the adapter and close the refresh, load-more and loading indicators.
 * EventBus events scroll to top or reload, route the home guide by banner presence, and add a
 * floating thumb that opens a guide dialog.
 */
package com.quavoza.www.ui.fragment

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.quavoza.www.R
import com.quavoza.www.databinding.FragmentHomeRecommendBinding
import com.quavoza.www.eventbus.EventHomeRefresh
import com.quavoza.www.eventbus.EventShowCalfLoveThumb
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.net.presenter.PresenterHomeTab
import com.quavoza.www.net.presenter.view.ViewHomeTab
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.guide.event.GuideShowHomeIsBannerEvent
import com.quavoza.www.ui.guide.event.GuideShowHomeTwo
import com.quavoza.www.ui.guide.event.GuideShowNextEvent
import com.quavoza.www.ui.widget.dialog.CalfLoveGuideFragmentDialog
import com.quavoza.www.ui.widget.home.HallTabAdapter
import com.quavoza.www.ui.widget.home.HomeTabEmptyView
import com.quavoza.www.ui.widget.view.CalfLoveGuideFloatingView
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeRecommendFragment : BaseFragmentV2(), ViewHomeTab, View.OnClickListener,
    CalfLoveGuideFloatingView.OnClickListener {


    /**
     * Assigned in createView; every later access assumes that has already run.
     */
    private lateinit var binding: FragmentHomeRecommendBinding

    /**
     * Created once in initData, dismissed by the data and failure callbacks, and dropped in
     * onDestroyView so the next initData builds a new one.
     */
    private var loading: Dialog? = null
    var adapter: HallTabAdapter? = null
    var presenter: PresenterHomeTab? = null
    /**
     * Starts true, so the first bindData call requests getCalfLoveRoom and flips it, and later
     * calls skip the request.
     */
    var isFirstOpenCalfLove = true

    protected override fun createView(inflater: LayoutInflater): View? {
        binding = FragmentHomeRecommendBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Unregistering keeps bus events from reaching a fragment whose view is gone; nulling loading
     * releases the dialog tied to this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        if (loading?.isShowing == true) loading?.dismiss()
        loading = null
    }

    protected override fun initView(view: View) {
        // EventBus throws if a subscriber registers twice, so the check matters when the view is
        // created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.rv?.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        adapter = HallTabAdapter()
        binding.rv?.adapter = adapter
        binding.refreshLayout?.setEnableLoadMore(true)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Passes false, the same flag that addUserList and finishLoadMore check before closing
            // the load-more footer.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadUserListData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.loadData()
            }
        })

        binding.layoutEmpty.setListener(object : HomeTabEmptyView.OnButtonClickListener {
            override fun onClick() {
                // Resets to page 1 so a retry from the empty view starts from the first page.
                presenter?.page = 1
                presenter?.loadData()
            }

        })
    }

    protected override fun initData() {
        presenter = PresenterHomeTab(this)
        presenter?.loadData()
        if (loading == null) {
            loading = DialogUtil.loadingDialog(context)
        }
        loading?.show()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Replaces all items and ends the pull-to-refresh animation as a success.
     */
    override fun bindDataList(list: ArrayList<HomeItemEntity>) {
        loading?.dismiss()
        adapter?.setItemsData(list)
        binding.refreshLayout?.finishRefresh()
    }

    /**
     * Appends items; only closes the load-more footer when isRefresh is false, because on a
     * refresh bindDataList ends the animation.
     */
    override fun addUserList(list: ArrayList<HomeItemEntity>, isRefresh: Boolean) {
        adapter?.addItemsData(list)
        if (!isRefresh)
            binding.refreshLayout?.finishLoadMore(true)
    }

    override fun bindData(data: RespHomeListV5.DataBean?) {
        if (isFirstOpenCalfLove) {
            isFirstOpenCalfLove = false
            presenter?.getCalfLoveRoom()
        }
        // A nonzero auto_in_room_num sends the user straight into that chat room.
        if (data != null && data.auto_in_room_num != 0) {
            Navigator.navToJoinLiveChatRoom(context, data.auto_in_room_num!!, "", "")
        }
    }

    override fun finishRefresh() {
        // False marks the refresh as failed.
        binding.refreshLayout?.finishRefresh(false)
        loading?.dismiss()
    }

    override fun finishLoadMore(refresh: Boolean) {
        if (!refresh)
            binding.refreshLayout?.finishLoadMore(false)
        loading?.dismiss()

    }

    /**
     * True once the visible extent plus the scroll offset reaches the full range, e.g. range 3000,
     * extent 1000 and offset 2000 give 3000 >= 3000.
     */
    private fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) return false
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
    }


    /**
     * Does nothing unless the fragment is visible. A zero scroll offset means the list is already
     * at the top, so the tap reloads instead of scrolling. That reload is skipped with a toast
     * when ClickUtil.canClickHomeRefresh() returns true.
     */
    @Subscribe
    fun onEventMainThread(event: EventHomeRefresh) {
        //1，拉到底部 -》回到顶部
        //2，未拉到底 -》未到顶部： 回到顶部
        //3，未拉到底 -》已到顶部： 刷新

        if (!isSupportVisible) return

        binding.rv.smoothScrollToPosition(0)
        if (isSlideToBottom(binding.rv)) {
            binding.rv.smoothScrollToPosition(0)
        } else {
            if (binding.rv.computeVerticalScrollOffset() == 0) {
                if (ClickUtil.canClickHomeRefresh()) { //快速点击
                    ToastManager.showShort("您点击太快了，请休息一下哦~")
                    return
                }
                presenter?.loadData()
            } else {
                binding.rv.smoothScrollToPosition(0)
            }

        }
    }

    /**
     * Forwards the same guide node to GuideShowHomeTwo when the presenter reports a banner,
     * otherwise to GuideShowNextEvent.
     */
    @Subscribe
    fun onGuideShowNextEvent(event: GuideShowHomeIsBannerEvent) {
        if (presenter?.isHasBanner!!) {
            EventBus.getDefault().post(GuideShowHomeTwo(event.node))
        } else {
            EventBus.getDefault().post(GuideShowNextEvent(event.node))
        }
    }


    /**
     * Anchors the thumb at the parent's bottom end with 12dp end and 69dp bottom margins. The
     * fixed id lets onClick find and remove it.
     */
    @Subscribe
    fun onEventMainThread(event: EventShowCalfLoveThumb) {
        val view = context?.let { CalfLoveGuideFloatingView(it, null, 0) }
        val layoutParam = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layoutParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParam.rightMargin = ViewUtil.convertDIP2PX(context, 12)
        layoutParam.bottomMargin = ViewUtil.convertDIP2PX(context, 69)
        view?.id = R.id.view_calf_love_float_thumb
        view?.setListener(this)
        binding.parent?.addView(view, layoutParam)
    }

    /**
     * Removes the thumb before showing the dialog, and the dismiss listener adds it back, so the
     * thumb and dialog alternate on screen.
     */
    override fun onClick() {
        binding.parent?.removeView(binding.parent.findViewById(R.id.view_calf_love_float_thumb))
        CalfLoveGuideFragmentDialog().apply {
            setOnDismissListener {
                onEventMainThread(EventShowCalfLoveThumb())
            }
        }.show(childFragmentManager, "CalfLoveGuideDialog")
    }

    override fun onClick(v: View?) {

    }
}
