/*
 * Shows a scrollable list of one user's posts, fetched through PresenterMeetTab, and plays the
 * first fully visible video automatically. The list is the viewer's own when the "uid" argument is
 * missing or empty, and another user's otherwise. initData creates the presenter and starts the
 * first refresh. The presenter then calls back into bindData, bindZan, dynamicDel and
 * loadNoMoreData, which rebuild or extend the shared dyanamicList and redraw the adapter. Row
 * clicks send likes, open the image viewer, or open a report or delete sheet, and the post button
 * first asks for media permission.
 */
package com.quavoza.www.ui.fragment

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.quavoza.www.R
import com.quavoza.www.databinding.FragmentMineMeetFollowBinding
import com.quavoza.www.net.bean.resp.RespCommentBean
import com.quavoza.www.net.bean.resp.RespDynamic
import com.quavoza.www.net.bean.resp.RespDynamicDetail
import com.quavoza.www.net.bean.resp.RespMeetFollowBean
import com.quavoza.www.net.presenter.PresenterMeetTab
import com.quavoza.www.net.presenter.view.ViewMeetTab
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.ui.adapter.MyDynamicAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager
import java.util.ArrayList

/**
 * Acts as the ViewMeetTab for its own PresenterMeetTab, so the presenter's results arrive through
 * the override methods below.
 */
class MineDynamicFragment: BaseFragmentV2(),ViewMeetTab {
    var presenter: PresenterMeetTab? = null
    private var binding: FragmentMineMeetFollowBinding? = null
    var adapter :MyDynamicAdapter? = null
    /**
     * Given to MyDynamicAdapter at construction. bindData changes this list in place and then
     * calls notifyDataSetChanged, and checkVideoPlayer reads it by adapter position.
     */
    val dyanamicList = ArrayList<RespDynamic>()
    /**
     * Filled in by the first reFresh or loadMore call. Later calls keep that first layout, and
     * loadNoMoreData relies on it being set.
     */
    var mRefresh_layout : SmartRefreshLayout? = null
    /**
     * A single builder is reused for every autoplay, and each checkVideoPlayer call overwrites its
     * settings before build.
     */
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    /**
     * Null or empty means the list belongs to the signed-in user, and requests then use
     * CommonInfoProvider.getImId() instead.
     */
    var uid : String ?= null

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentMineMeetFollowBinding.inflate(layoutInflater)
       return binding!!.root
    }

    override fun initView(view: View) {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        var linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.rvFollow?.layoutManager = linearLayoutManager
        adapter = MyDynamicAdapter(dyanamicList, activity)
        adapter!!.setOnItemClickListener(object : MyDynamicAdapter.OnItemClickListener {
            override fun onReportClick(entity: RespDynamic?) {
                // Any missing entity or id makes the report/delete sheet quietly not open.
                entity ?: return
                entity.id ?: return
                showBottomDialog(entity.id!!)
            }

            override fun onItemBig(entity: RespDynamic?, position: Int, iv: View?, list: ArrayList<String>?) {
                // Opens the viewer on the tapped picture's index within that post's URL list.
                Navigator.navToShowImageOrVideo(activity,false,"",position,list)
            }

            override fun onItemClick(entity: RespDynamic?, position: Int) {
                // favour_status 为 1 时传 2，其余传 1
                if(entity!=null&&entity!!.favour_status==1){
                    presenter?.dynamicLike(2,entity!!.id)
                }else if(entity!=null){
                    presenter?.dynamicLike(1,entity!!.id)
                }
            }
        })
        // Zero durations and no change animations make rows rebound by notifyDataSetChanged appear
        // without animation. The cast on the line after this one assumes the default
        // SimpleItemAnimator subclass.
        binding?.rvFollow?.itemAnimator?.moveDuration = 0
        binding?.rvFollow?.itemAnimator?.changeDuration = 0
        binding?.rvFollow?.itemAnimator?.removeDuration = 0
        (binding?.rvFollow?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding?.rvFollow?.adapter = adapter
        binding?.rvFollow?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is checked only once scrolling settles, not on every scrolled frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    checkVideoPlayer(linearLayoutManager)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
        binding?.tvSendDt?.setOnClickListener {
            checkPhotoPermissions()
        }
    }
    fun checkPhotoPermissions(){
        // Android 13 and later ask for READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE. Either way, the post screen opens only when allGranted is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                XXPermissions.with(it)
                    .permission("android.permission.READ_MEDIA_IMAGES").interceptor(
                        PermissionInterceptor()).request(object :OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if(allGranted){
                            Navigator.navToPostDynamic(activity)
                        }else{
                            ToastManager.showShort("请同意相关权限后再试~")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        ToastManager.showShort("请同意相关权限后再试~")
                    }

                })
            }

        }else{
            activity?.let {
                XXPermissions.with(it)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE").interceptor(
                        PermissionInterceptor()).request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            if (allGranted) {
                                Navigator.navToPostDynamic(activity)
                            } else {
                                ToastManager.showShort("请同意相关权限后再试~")
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean,
                        ) {
                            ToastManager.showShort("请同意相关权限后再试~")
                        }

                    })
            }
        }
    }

    override fun updateAttention() {

    }

    override fun initData() {
        // The type is set before the first refresh so the presenter fetches this list kind from
        // the start.
        presenter = PresenterMeetTab(this)
        presenter!!.type = "3"
        uid = arguments?.getString("uid",null)
        if(TextUtils.isEmpty(uid)){
            presenter?.refresh(CommonInfoProvider.getImId())
        }else{
            presenter?.refresh(uid!!)
        }
    }

    /**
     * 我的动态接口结果回调
     */
    override fun bindData(data: RespMeetFollowBean?, isRefresh: Boolean) {
        // A refresh replaces the list. Only a non-null page whose data is an empty list shows the
        // placeholder. A null page, or a null data field, falls through and displays an empty
        // list.
        if(isRefresh){
            if(data!=null && data!!.data != null && data!!.data!!.isEmpty()){
                binding?.rvFollow?.visibility = View.GONE
                binding?.layoutNoData?.visibility = View.VISIBLE
                // The viewer is on their own list when uid is empty or matches CommonAppConfig's
                // uid. In that case an invitation to post and the send button appear; otherwise a
                // plain "no data" text shows and the button is hidden.
                if(TextUtils.isEmpty(uid) || TextUtils.equals(uid,CommonAppConfig.getInstance().uid)) {
                    binding?.tvHintText?.text = "发布你的第一条动态，让更多人认识你"
                    binding?.tvSendDt?.visibility = View.VISIBLE
                }else{
                    binding?.tvHintText?.text = "暂无数据"
                    binding?.tvSendDt?.visibility = View.GONE
                }
                return
            }

            dyanamicList.clear()
            binding?.rvFollow?.visibility = View.VISIBLE
            binding?.layoutNoData?.visibility = View.GONE
            data?.let {
                data.data?.let {
                    dyanamicList.addAll(it)
                }
            }
            adapter?.notifyDataSetChanged()
            // Waits 500 ms so the new rows are laid out before completely visible positions are
            // measured for autoplay.
            binding?.rvFollow?.layoutManager?.let { layoutManager ->
                CoroutinesUtil.launchMain(this, context, 500) {
                    checkVideoPlayer(layoutManager as LinearLayoutManager)
                }
            }
        }else{
            // A load-more page is appended, and an empty or null page leaves the list and adapter
            // untouched.
            data?.let {
                data.data?.let {
                    if(!data.data!!.isEmpty()){
                        dyanamicList.addAll(data.data!!)
                        adapter?.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    override fun bindComment(data: RespCommentBean?) {

    }

    override fun bindDetail(data: RespDynamicDetail?, isRefresh: Boolean) {
    }

    override fun bindZan() {
        // After a like, the whole first page is reloaded instead of patching one row, so the like
        // state comes from the server.
        if(TextUtils.isEmpty(uid)){
            presenter?.refresh(CommonInfoProvider.getImId())
        }else{
            presenter?.refresh(uid!!)
        }
    }

    override fun bindComment() {
    }

    override fun bindCommentDel() {
    }

    override fun dynamicDel() {
        // After a deletion, the whole list is refetched the same way as after a like.
        if(TextUtils.isEmpty(uid)){
            presenter?.refresh(CommonInfoProvider.getImId())
        }else{
            presenter?.refresh(uid!!)
        }
    }

    override fun stopRefresh() {
    }

    override fun stopLoadMore() {

    }

    fun showBottomDialog(dynamic_id : String){
        var report = ""
        var reportType = 0
        // Reporting is chosen only when uid is non-empty and differs from the IM id. For example,
        // uid "42" with IM id "7" gives report. An empty uid, or uid equal to the IM id, gives
        // delete (type 1).
        if(!TextUtils.equals(uid,CommonInfoProvider.getImId()) && !TextUtils.isEmpty(uid)){
            report = "举报"
            reportType = 0
        }else{
            report = "删除"
            reportType = 1
        }
        val button = BottomDynamicDealFragment.DialogButton(report,  reportType,"") {
            // The tap action is decided by comparing the label text, so it must match the label
            // set above.
            if(TextUtils.equals("举报",report)){
                Navigator.navToReport(activity,dynamic_id,uid,3)
            }else{
                presenter?.dynamicDeletel(dynamic_id)//是作者 删除
            }
        }
        var bf = BottomDynamicDealFragment()
        bf.setDialogButtonArray(button)
        bf.show(childFragmentManager)

    }

    fun reFresh(refresh_layout : SmartRefreshLayout){
        //刷新动态
        if(mRefresh_layout==null){
            mRefresh_layout = refresh_layout
        }
        // The pull indicator is closed right away, before the request is made, rather than after
        // the results arrive.
        mRefresh_layout?.finishRefresh()
        if(TextUtils.isEmpty(uid)){
            presenter?.refresh(CommonInfoProvider.getImId())
        }else{
            presenter?.refresh(uid!!)
        }
    }

    fun loadMore(refresh_layout : SmartRefreshLayout){
        //加载更多动态
        if(mRefresh_layout==null){
            mRefresh_layout = refresh_layout
        }
        // The load-more indicator is likewise closed before the next page is requested.
        // loadNoMoreData later marks the end of the list.
        mRefresh_layout?.finishLoadMore()
        if(TextUtils.isEmpty(uid)){
            presenter?.loadMoreData(CommonInfoProvider.getImId())
        }else{
            presenter?.loadMoreData(uid!!)
        }

    }

    /**
     * 自动播放第一个完全可见的视频条目
     */
    internal fun checkVideoPlayer(linearLayoutManager: LinearLayoutManager?){
        // When no row is fully visible, both calls return -1 (NO_POSITION). The loop then starts
        // at -1 and the bounds check stops it at once. A null layout manager would fail at the !!
        // below.
        val firstVisibleItemPosition = linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager?.findLastCompletelyVisibleItemPosition()
        for(i in firstVisibleItemPosition!! .. lastVisibleItemPosition!!){
            // Guards against positions the layout reports beyond the list, such as after it was
            // cleared.
            if(i > dyanamicList.size-1 || i < 0){
                break
            }
            val type = adapter?.getItemViewType(i)
            val bean = dyanamicList[i]
            // 6、7 为视频类型条目
            if(type == 6||type == 7) {
                val view = linearLayoutManager?.findViewByPosition(i)
                // If the first video found is already the playing position, nothing is restarted
                // and the scan ends.
                if(i == GSYVideoManager.instance().playPosition){
                    break
                }
                var gsyVideoPlayer = view?.findViewById<StandardGSYVideoPlayer>(R.id.video_player)

                // The URL and play tag both come from the first item_list entry.
                // setPlayPosition(i) is what GSYVideoManager's playPosition is later compared
                // against.
                gsyVideoOptionBuilder?.setAutoFullWithSize(false)
                    ?.setIsTouchWiget(false)
                    ?.setUrl(bean!!.item_list?.get(0)?.content)
                    ?.setVideoTitle("")
                    ?.setCacheWithPlay(false)
                    ?.setPlayTag(bean!!.item_list?.get(0)?.content)
                    ?.setShowFullAnimation(true)
                    ?.setNeedLockFull(true)
                    ?.setPlayPosition(i)
                    ?.setRotateViewAuto(false)
                    ?.setThumbPlay(true)
                    ?.setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            super.onPrepared(url, *objects)
                        }
                        override fun onEnterFullscreen(
                            url: String?,
                            vararg objects: Any?
                        ) {
                            super.onEnterFullscreen(url, *objects)
                        }

                        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                            super.onQuitFullscreen(url, *objects)
                        }
                    })
                    ?.build(gsyVideoPlayer)
                gsyVideoPlayer?.titleTextView?.visibility = View.GONE
                gsyVideoPlayer?.backButton?.visibility = View.GONE
                gsyVideoPlayer?.fullscreenButton?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        gsyVideoPlayer?.startWindowFullscreen(context, true, true)
                    }
                })
                // Starts this one player and stops the scan, so at most one video is started per
                // call, the topmost fully visible one.
                gsyVideoPlayer?.startPlayLogic()
                break
            }
        }


    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Playback pauses while the fragment is hidden and resumes when it is shown again. All
        // players are released when the view is destroyed.
        GSYVideoManager.onPause()
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        GSYVideoManager.onResume(false)

    }
    override fun onDestroyView() {
        super.onDestroyView()
        GSYVideoManager.releaseAllVideos()
    }

    override fun showFollowDialog(toUid: String) {
    }

    override fun lifecycle(): Lifecycle {
        // Returns the fragment's own Lifecycle so the presenter can tie its work to this fragment.
        return lifecycle
    }

    override fun loadNoMoreData() {
        // Does nothing if neither reFresh nor loadMore has been called yet, because
        // mRefresh_layout is still null.
        mRefresh_layout?.finishLoadMoreWithNoMoreData()
    }
}
