/*
 * Shows a feed of posts in a refreshable list, maps each server post to an adapter view type, and
 * auto-plays the first fully visible video. The presenter created in initData loads pages and
 * calls back into bindData, which either replaces the list on refresh or appends it on load-more.
 * Scrolling to rest, becoming visible again and each refresh all run checkVideoPlayer, which
 * drives the shared GSYVideoManager. Tapping a post's menu stores delPosition, and dynamicDel
 * later reads it when the presenter reports a deletion.
 */
package com.quavoza.www.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.quavoza.www.R
import com.quavoza.www.databinding.FragmentMeetFollowBinding
import com.quavoza.www.net.bean.resp.DynamicModule
import com.quavoza.www.net.bean.resp.RespCommentBean
import com.quavoza.www.net.bean.resp.RespDynamic
import com.quavoza.www.net.bean.resp.RespDynamicDetail
import com.quavoza.www.net.bean.resp.RespMeetFollowBean
import com.quavoza.www.net.presenter.PresenterMeetTab
import com.quavoza.www.net.presenter.view.ViewMeetTab
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.DyanmicListAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil

/**
 * 社区/关注
 */
class MeetFollowFragment : BaseFragmentV2(), ViewMeetTab {

    /**
     * Backing field for binding. It is cleared in onDestroyView, after which any access through
     * binding throws.
     */
    private var _binding: FragmentMeetFollowBinding? = null

    var adapter: DyanmicListAdapter? = null

    private val binding get() = _binding!!

    var presenter: PresenterMeetTab? = null

    /**
     * Adapter index of the post whose menu was last opened, recorded by onDynamicReportClick.
     * dynamicDel removes the item at this index once the presenter confirms the delete.
     */
    var delPosition: Int? = null

    /**
     * One builder is reused for every autoplay, and all its options are set again in
     * checkVideoPlayer before each build.
     */
    var gsyVideoOptionBuilder:GSYVideoOptionBuilder? = null

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentMeetFollowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View) {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // Both gestures pass an empty string to the presenter. The presenter is null until
        // initData runs, so the safe calls make gestures before that point do nothing.
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.refresh("")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadMoreData("")
            }
        })
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvFollow?.layoutManager = linearLayoutManager
        // If the "type" argument is missing, toString on null gives the text "null".
        adapter = DyanmicListAdapter(arguments?.getString("type").toString())
        adapter?.dynamicClickListener = (object : DyanmicListAdapter.OnDynamicClickListener{
            override fun onDynamicReportClick(
                dynamicId: String,
                uid: String,
                position: Int
            ) {
                delPosition = position
                showBottomDialog(dynamicId, uid)
            }

            override fun onDynamicLickClick(dynamicId: String,status:Int) {
                presenter?.dynamicLike(status,dynamicId)
            }
        })
        binding.rvFollow?.adapter = adapter
        binding.rvFollow?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is checked only when a fling or drag has settled, not on every scrolled
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    checkVideoPlayer(linearLayoutManager)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Walks the completely visible positions from first to last and stops at the first item of
     * type 6 or 7. If that item is already the manager's play position, it does nothing; otherwise
     * it builds a player on the row's video_player view and starts it. For example, if positions 2
     * to 4 are visible and item 3 has type 6, position 2 is skipped and 3 is played.
     */
    internal fun checkVideoPlayer(linearLayoutManager: LinearLayoutManager?) {
        //要播放的position
        var playingPos = -1
        val firstVisiblePosition =
            linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition =
            linearLayoutManager?.findLastCompletelyVisibleItemPosition()
        // When no row is completely visible, the layout manager returns -1, and the position < 0
        // check ends the loop.
        var position = firstVisiblePosition!!
        val lastPosition = lastVisiblePosition!!
        //遍历完全可见的条目，找到第一个视频条目并播放
        loop@ while (position <= lastPosition) {
            // Guards against layout positions beyond the adapter's current data, such as during a
            // list swap.
            if (position > (adapter?.data?.size ?: 0) - 1) break@loop
            if (position < 0) break@loop
            val dynamicModule = adapter?.getItem(position)
            val data = dynamicModule?.data
            var respDynamic: RespDynamic? = null
            if (data is RespDynamic) {
                respDynamic = data
            }
            // Only view types 6 and 7 count as playable.
            if (dynamicModule?.type == 6 || dynamicModule?.type == 7) {
                playingPos = position
                val childView: View? = linearLayoutManager?.findViewByPosition(position)
                //已经在播放
                if (playingPos == GSYVideoManager.instance().getPlayPosition()) break@loop

                val view: StandardGSYVideoPlayer? = childView?.findViewById(R.id.video_player)
                if (view != null) {
                    // The URL and the play tag both come from the first entry of item_list.
                    // setPlayPosition ties the manager's play position to this adapter index.
                    gsyVideoOptionBuilder?.setAutoFullWithSize(false)?.setIsTouchWiget(false)?.setUrl(respDynamic?.item_list?.get(0)?.content)?.setVideoTitle("")?.setCacheWithPlay(false)?.setPlayTag(respDynamic?.item_list?.get(0)?.content)?.setShowFullAnimation(true)?.setNeedLockFull(true)?.setPlayPosition(position)?.setRotateViewAuto(false)?.setThumbPlay(true)?.setVideoAllCallBack(PlayerCallBack(view))?.build(view)
                    view.getTitleTextView()?.setVisibility(View.GONE)

                    view.getBackButton()?.setVisibility(View.GONE)

                    view.getFullscreenButton()?.setOnClickListener(View.OnClickListener {
                        view?.startWindowFullscreen(context, true, true)
                    })

                    //开始播放
                    view.startPlayLogic()
                }
                // The loop stops at the first video row even when its player view was not found,
                // so no later video is tried.
                break@loop
            }
            position++
        }
    }

    /**
     * Creates the presenter, copies the type argument into it, and starts the first load. bindData
     * and the refresh listener depend on this presenter.
     */
    override fun initData() {
        presenter = PresenterMeetTab(this)
        presenter?.type = arguments?.getString("type").toString()
        presenter?.refresh("")
    }

    /**
     * On refresh, an empty result shows the no-data layout, with wording that depends on whether
     * the presenter type is "1". A null result has no empty list to test, so it takes the else
     * branch and sets an empty list. On load-more, a null or empty page marks the end of the list.
     */
    override fun bindData(data: RespMeetFollowBean?, isRefresh: Boolean) {
        if (isRefresh){
            binding.refreshLayout?.finishRefresh()
            if (data?.data?.isEmpty() == true){
                //暂无数据
                binding.rvFollow?.visibility = View.GONE
                binding.layoutNoData?.visibility = View.VISIBLE
                if (TextUtils.equals("1",presenter?.type)){
                    binding.tvEmpty?.text = "暂无动态，快去发布一条吧～"
                }else{
                    binding.tvEmpty?.text = "关注感兴趣的人，随时了解TA的动态吧~"
                }
            }else{
                binding.rvFollow?.visibility = View.VISIBLE
                binding.layoutNoData?.visibility = View.GONE
                adapter?.setNewData(parseData(data))
                // After new data is set, the autoplay check is run again through
                // CoroutinesUtil.launchMain for the rebuilt rows.
                binding.rvFollow?.layoutManager?.let { layoutManager ->
                    CoroutinesUtil.launchMain(this, context, 500) {
                        checkVideoPlayer(layoutManager as? LinearLayoutManager)
                    }
                }
            }
        }else{
            if (data?.data.isNullOrEmpty()){
                binding.refreshLayout?.finishLoadMoreWithNoMoreData()
            }else{
                adapter?.addData(parseData(data))
                binding.refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * Maps the server type to a view type. Type 1 with one image gives 3 when height > width and 2
     * otherwise, two images give 4, and three or more give 5; type 2 gives 6; type 3 gives 1. For
     * example, a single 1080×1920 image becomes 3. Other server types, and type 1 with no images,
     * keep DynamicModule's default type.
     */
    fun parseData(data: RespMeetFollowBean?): List<DynamicModule> {
        val list = mutableListOf<DynamicModule>()
        data?.data?.forEach {
            val dynamicModule = DynamicModule()
            dynamicModule.data = it
            val length: Int
            when(it.type){
                //图片
                1 ->{
                    length = it.item_list.size
                    if (length == 1){
                        val item = it.item_list[0]
                        // 如果是长图
                        if (item.height > item.width){
                            dynamicModule.type = 3
                        }else{
                            //单张图片
                            dynamicModule.type = 2
                        }
                    }else if (length == 2){
                        //两个图片
                        dynamicModule.type = 4
                    }else if (length == 3 || length > 3){
                        //三个或者多个图片
                        dynamicModule.type = 5
                    }
                }
                //视频
                2 ->{
                    // Only the first entry of item_list is read for video posts.
                    val item =  it.item_list[0]
                    dynamicModule.type = 6
                }
                3 ->{
                    dynamicModule.type = 1
                }
            }
            list.add(dynamicModule)
        }
        return list
    }

    /**
     * 动态操作弹窗：自己的动态可删除，他人的动态可举报
     */
    fun showBottomDialog(id: String, uid: String) {
        var btnText = ""
        var select = 0
        // A post is treated as one's own when its uid equals the IM id from CommonInfoProvider.
        // Own posts get a delete button with select 1; all others get a report button.
        if (TextUtils.equals(uid, CommonInfoProvider.getImId())) {
            btnText = "删除"
            select = 1
        } else {
            btnText = "举报"
        }
        val button =
            BottomDynamicDealFragment.DialogButton(btnText, select, "") {
                // The click action is chosen by comparing the button text, so this branch relies
                // on the labels set just above.
                if (TextUtils.equals("举报", btnText)) {
                    Navigator.navToReport(activity, id, uid, 3)
                }else{
                    presenter?.dynamicDeletel(id)
                }
            }
        val dialog = BottomDynamicDealFragment()
        dialog.setDialogButtonArray(button)
        dialog.show(childFragmentManager)
    }

    override fun showFollowDialog(toUid: String) {

    }

    override fun updateAttention() {
    }

    override fun dynamicDel(){
        // Removes the entry recorded in delPosition, then passes the same list back to setNewData
        // so the rows redraw.
        if (!adapter?.data.isNullOrEmpty()){
            adapter?.data?.remove(adapter?.data!![delPosition!!])
            adapter?.setNewData(adapter?.data)
        }
    }

    override fun bindComment() {

    }

    override fun bindComment(data: RespCommentBean?) {

    }

    override fun bindCommentDel() {
    }

    override fun bindDetail(data: RespDynamicDetail?, isRefresh: Boolean) {

    }

    override fun bindZan() {

    }


    override fun stopRefresh() {
       binding.refreshLayout?.finishRefresh()
    }

    override fun stopLoadMore() {
        binding.refreshLayout?.finishLoadMore()
    }

    override fun loadNoMoreData() {
        binding.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }


    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Pauses playback while the fragment is hidden.
        GSYVideoManager.onPause()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // On return, playback resumes and the autoplay check runs again, so a video that is now in
        // view can start.
        GSYVideoManager.onResume(false)
        if (binding.rvFollow?.layoutManager is LinearLayoutManager){
            checkVideoPlayer(binding.rvFollow?.layoutManager as LinearLayoutManager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before clearing the binding releases the RecyclerView's hold on
        // the rows, and every video is then released.
        binding.rvFollow?.adapter = null
        _binding = null
        //释放所有
        GSYVideoManager.releaseAllVideos()
    }
}
