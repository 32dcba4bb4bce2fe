/*
 * Shows one dynamic post in full: the author header, the text, an image banner or an autoplaying
 * video, the list of likers, and a paged comment list with nested replies. From here the viewer
 * can like, follow, comment, reply, delete or report. The activity is the view for a
 * PresenterMeetTab. initView wires the listeners and paints any entity passed in the intent.
 * initData then creates the presenter and asks for the detail, reading the dynamic_id and
 * commentAdapter that initView set. Results come back through the ViewMeetTab callbacks. The
 * comment, comment-delete and like callbacks each call refreshDetail again, so the screen is
 * rebuilt from the server rather than patched in place.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.quavoza.core.ui.dialog.NormalTip
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityDynamicDetailV2Binding
import com.quavoza.www.net.bean.BannerBean
import com.quavoza.www.net.bean.resp.RespCommentBean
import com.quavoza.www.net.bean.resp.RespDynamic
import com.quavoza.www.net.bean.resp.RespDynamicDetail
import com.quavoza.www.net.bean.resp.RespMeetFollowBean
import com.quavoza.www.net.presenter.PresenterMeetTab
import com.quavoza.www.net.presenter.view.ViewMeetTab
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.CommentAdapter
import com.quavoza.www.ui.adapter.FavImgAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.KeyBoardShowListener
import com.quavoza.www.util.ProcessResultUtil
import com.quavoza.www.util.TimeUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import java.lang.ref.WeakReference

class DynamicDetailActivity : BaseActivity(), View.OnClickListener, ViewMeetTab {
    /**
     * Nullable until onCreate inflates it, so every view access goes through ?. and does nothing
     * before then.
     */
    var binding: ActivityDynamicDetailV2Binding? = null
    /**
     * Like status from the last refreshed detail, where 1 means liked. onClick treats null or any
     * other value as not liked.
     */
    var fav_zan: Int? = null
    /**
     * Created in initData, so presenter calls made before that are skipped by the safe call.
     */
    var presenter: PresenterMeetTab? = null
    var mProcessResultUtil: ProcessResultUtil? = null

    var avatarAdapter: FavImgAdapter? = null
    /**
     * Created once in initView and reused by startPlay for each video that starts.
     */
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null

    /**
     * Read from the intent extra "dynamic_id". While it is null, no detail, like, comment or
     * delete request is sent.
     */
    var dynamic_id: String? = null
    /**
     * Author uid, set by setDynamicData. It is used for following, for opening the profile and for
     * reporting, and it decides whether the bottom dialog offers delete or report.
     */
    var to_uid: String? = null

    /**
     * Id of the comment being replied to, passed first to dynamiComment. It holds "" for a
     * top-level comment and is reset to "" after sending or when the keyboard hides.
     */
    var comment_id: String? = ""
    /**
     * Post passed in the intent, painted right away so the header shows before the detail request
     * answers.
     */
    var entity: RespDynamic? = null

    /**
     * Owned by this activity and handed to the adapter with setNewData after every change. A
     * refresh replaces it, load-more appends to it, and reply lists are changed in place on its
     * items.
     */
    var commontList: ArrayList<RespCommentBean> = ArrayList()
    var commentAdapter: CommentAdapter? = null
    /**
     * Inflated once and shared by every comment popup, so showpopw reassigns its click listener
     * each time.
     */
    var moreView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)

        binding = ActivityDynamicDetailV2Binding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun initView() {

        gsyVideoOptionBuilder = GSYVideoOptionBuilder()

        entity =
            intent.getSerializableExtra("entity") as RespDynamic?
        if (entity != null) {
            setDynamicData(entity!!)
        }
        //判断否需要跳转评论
        if (intent.getBooleanExtra("icComment", false)) {
            // Runs on the main thread after a 500 ms delay, which gives the layout time to appear
            // before the input is focused, cleared and the keyboard shown.
            CoroutinesUtil.launchMain(this, this, 500) {
                binding?.etContent?.setFocusable(true)
                binding?.etContent?.setFocusableInTouchMode(true)
                binding?.etContent?.requestFocus()
                binding?.etContent?.setText("")
                ViewUtil.showInputWindow(mContext, binding?.etContent)
            }
        }

        moreView = LayoutInflater.from(mContext).inflate(R.layout.pop_comment_del, null)
        binding?.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onExtraClick(v: View?) {
                showBottomDialog()
            }
            override fun onBackClick(v: View?) {
                finish()
            }
        })



        binding?.titleview?.setExtraDrawable(R.mipmap.ic_dynamic_more)
        binding?.titleview?.setBackSrc(R.mipmap.icon_back_black)
        dynamic_id = intent.getStringExtra("dynamic_id")
        binding?.apply {
            // Pull-to-refresh calls refreshDetail and load-more calls dynamicDetail. bindDetail
            // handles both, replacing the comments when its refresh flag is true and appending
            // otherwise.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnRefreshListener {
                dynamic_id?.let {
                    presenter?.refreshDetail(it)
                }
            }
            refreshLayout.setOnLoadMoreListener {
                dynamic_id?.let {
                    presenter?.dynamicDetail(it)
                }
            }
        }

        binding?.ivZan?.setOnClickListener(this)
        binding?.avatar?.setOnClickListener(this)
        binding?.tvName?.setOnClickListener(this)
        binding?.tvTime?.setOnClickListener(this)
        binding?.tvAttention?.setOnClickListener(this)

        commentAdapter = CommentAdapter()
        commentAdapter?.setOnItemClickListener(object : CommentAdapter.OnItemClickListener {
            // Tapping a comment makes it the reply target: comment_id takes its id and the hint
            // becomes "回复" plus the nickname until the keyboard closes.
            override fun onItemClick(id: String?, to_nikename: String?) {
                comment_id = id
                binding?.etContent?.setFocusable(true)
                binding?.etContent?.setFocusableInTouchMode(true)
                binding?.etContent?.requestFocus()
                binding?.etContent?.hint = "回复$to_nikename"
                ViewUtil.showInputWindow(mContext, binding?.etContent)
            }

            override fun onItemMore(entity: RespCommentBean?, position: Int, page: Int) {
                // A page value of 1000 collapses the replies: the item's page goes back to 1 and
                // only its first three children are kept. Any other page records the position, so
                // bindComment(data) knows which item receives the fetched children.
                if (1000 == page) {
                    commontList[position].page = 1
                    var list = commontList[position].children_list.subList(0, 3)
                    commontList[position].children_list = list
                    commentAdapter?.setNewData(commontList)
                } else {
                    commentPosition = position
                    entity?.id?.let { presenter?.commentChildList(it, page) }
                }
            }

            override fun onItemDel(view: TextView?, id: String?, uid: String, child: Boolean) {
                // The delete popup opens only when the viewer wrote the post (self) or wrote this
                // comment, that is, when the uid matches the current IM id.
                if (self == true || TextUtils.equals(
                        uid,
                        CommonInfoProvider.getImId()
                    )
                ) {
                    view?.let { showpopw(it, id, child) }
                }
            }

        })
        // On Enter with non-empty text, sends the comment with the current reply target, then
        // clears the target and the text without waiting for the reply. Returning false leaves the
        // key event unconsumed.
        binding?.etContent?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (!TextUtils.isEmpty(
                        binding?.etContent?.text.toString()
                    )
                ) {

                    // The request is sent only when both dynamic_id and comment_id are non-null.
                    // Inside the inner let, it refers to comment_id.
                    dynamic_id?.let {
                        comment_id?.let {
                            presenter?.dynamiComment(
                                it,
                                dynamic_id!!,
                                binding?.etContent?.text.toString()
                            )
                        }
                    }
                    comment_id = ""
                    binding?.etContent?.setText("")
                }
            }
            false
        }
        // When the keyboard hides, the input falls back to a top-level comment with the default
        // hint and keeps focus. The listener is removed in onDestroy.
        KeyBoardShowListener.getInstance().setKeyboardListener(object :
            KeyBoardShowListener.KeyboardListener {
            override fun onKeyboardChange(showing: Boolean) {
                if (!showing) {
                    comment_id = ""
                    binding?.etContent?.setFocusable(true)
                    binding?.etContent?.setFocusableInTouchMode(true)
                    binding?.etContent?.requestFocus()
                    binding?.etContent?.hint = "看都看了不说点什么?"
                }
            }

        }, WeakReference(this))

    }

    override fun initData() {
        presenter = PresenterMeetTab(this)

        // First detail request. Its answer arrives in bindDetail with refresh set to true.
        dynamic_id?.let { presenter?.refreshDetail(it) }
        binding?.rvComment?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding?.rvComment?.setNestedScrollingEnabled(false)
        binding?.rvComment?.adapter =commentAdapter
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator each time the screen returns to the foreground.
        hideLoading()
    }

    override fun bindDetail(data: RespDynamicDetail?, refresh: Boolean) {

        // Returns before any view changes, including finishing the refresh or load-more state.
        if (data == null || (data.data == null)) return
        if (refresh) {
            binding?.refreshLayout?.finishRefresh()
            // Repaints the header from fresh data. The like total it writes is then overwritten
            // just below.
            setDynamicData(data.data)

            // With favour_num 12 and a non-empty favour_user_list the total reads "共12人点赞". An
            // empty list shows 0 whatever favour_num says. A new adapter and layout manager are
            // built on every refresh.
            if (data.data.favour_user_list != null && !data.data.favour_user_list.isEmpty()) {
                binding?.tvTotal?.setText("共" + data.data.favour_num.toString() + "人点赞")
                binding?.rvFav?.setVisibility(View.VISIBLE)
                avatarAdapter = FavImgAdapter()
                binding?.rvFav?.setLayoutManager(
                    LinearLayoutManager(
                        mContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                binding?.rvFav?.setAdapter(avatarAdapter)
                avatarAdapter?.setNewData(data.data.favour_user_list)
            } else {
                binding?.rvFav?.setVisibility(View.GONE)
                binding?.tvTotal?.setText("共0人点赞")
            }
            // Kept so that onClick can decide whether a tap likes or unlikes.
            fav_zan = data.data.favour_status
            if (1 == data.data.favour_status) {
                binding?.ivZan?.setImageResource(R.mipmap.ic_zan_1)
            } else {
                binding?.ivZan?.setImageResource(R.mipmap.ic_zan_0)
            }
            // The count shown comes from comment_num, not from the size of the returned page.
            if (data == null || data.data == null || data.data.comment_list == null || data.data.comment_list.isEmpty()
            ) {
                binding?.tvNoComment?.visibility = View.VISIBLE
                binding?.tvNum?.text = "(0)"
            } else {
                binding?.tvNoComment?.visibility = View.GONE
                binding?.tvNum?.text = "(" + data.data.comment_num + ")"
            }
            // Clearing before addAll makes a refresh replace the whole list instead of extending
            // it.
            commontList.clear()
            commontList.addAll(data.data.comment_list)
            commentAdapter?.setNewData(commontList)

        } else {
            binding?.refreshLayout?.finishLoadMore()
            // A non-empty page is appended, so 20 loaded plus a page of 10 gives 30. An empty page
            // marks that there is no more data.
            if (!data.data.comment_list.isEmpty()) {
                commontList.addAll(data.data.comment_list)
                commentAdapter?.setNewData(commontList)
            } else {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }

    }

    /**
     * True when the post's author is the current user, set in setDynamicData. It lets the author
     * delete any comment.
     */
    var self: Boolean? = false
    /**
     * Index into commontList of the comment whose replies were last requested. It is read by
     * bindComment(data).
     */
    var commentPosition: Int? = null
    /**
     * URL of the video last started, so a refresh that repaints the same post does not restart
     * playback.
     */
    private var playingPath: String? = null

    /**
     * Paints the author header, text, media and like total from one post. It is called with the
     * intent entity and again on each refresh.
     */
    fun setDynamicData(entity: RespDynamic) {

        to_uid = entity.uid
        self = TextUtils.equals(entity.uid, CommonInfoProvider.getImId())
        // The follow button is INVISIBLE, keeping its space, for your own post or when
        // is_attention is 1.
        if (TextUtils.equals(
                entity.uid,
                CommonInfoProvider.getImId()
            ) || 1 == entity.is_attention
        ) {
            binding?.tvAttention?.visibility = View.INVISIBLE
        } else {
            binding?.tvAttention?.visibility = View.VISIBLE
        }

        // Any sex value other than 2, including 0 or unknown, gets the boy icon.
        if (entity.sex == 1) {
            binding?.viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_boy)
        } else if (entity.sex == 2) {
            binding?.viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_girl)
        } else {
            binding?.viewSexAge?.setImageResource(R.mipmap.ic_mine_sex_boy)
        }

        binding?.avatar?.setBorderWidth(1)
        // this_room_id 0 gives a transparent border and hides ivIsRoom. Any other value shows a
        // coloured border and the icon.
        if (entity.this_room_id == 0) {
            binding?.avatar?.setBorderColor(Color.parseColor("#00000000"))
            binding?.ivIsRoom?.setVisibility(View.GONE)
        } else {
            binding?.avatar?.setBorderColor(Color.parseColor("#FF62F1"))
            binding?.ivIsRoom?.setVisibility(View.VISIBLE)
        }
        ImgLoader2.loadImg(
            mContext,
            entity.avatar,
            binding?.avatar,
            "" + "?imageMogr2/format/webp/thumbnail/200x200/iradius/100"
        )

        binding?.tvName?.setText(entity.nickname)
        binding?.tvTime?.setText(
            TimeUtil.getTraceTimeStr(
                entity.created_at,
                System.currentTimeMillis()
            )
        )

        if (!TextUtils.isEmpty(entity.address)) {
            binding?.tvAddress?.visibility = View.VISIBLE
        } else {
            binding?.tvAddress?.visibility = View.GONE
        }
        binding?.tvAddress?.setText(entity.address)
        binding?.tvContent?.setText(entity.content)
        if (TextUtils.isEmpty(entity.content)) {
            binding?.tvContent?.setVisibility(View.GONE)
        } else {
            binding?.tvContent?.setVisibility(View.VISIBLE)
        }

        // Type 1 builds the banner from each item's content and hides it when there are no items.
        // Type 2 plays the first item as video. Type 3 hides both. Other values leave visibility
        // as it was.
        if (entity.type === 1) {
            binding?.dynamicBanner?.setVisibility(View.VISIBLE)
            if (entity.item_list == null || entity.item_list.isEmpty()) {
                binding?.dynamicBanner?.setVisibility(View.GONE)
            } else {
                binding?.dynamicBanner?.setVisibility(View.VISIBLE)
                val imgList: MutableList<BannerBean> = ArrayList<BannerBean>()
                for (i in entity.item_list.indices) {
                    imgList.add(BannerBean(entity.item_list[i].content))
                }
                binding?.dynamicBanner?.setData(imgList)
            }
        } else if (entity.type === 2) {

            binding?.dynamicBanner?.setVisibility(View.GONE)
            binding?.video1?.setVisibility(View.VISIBLE)
            val videoPath = entity.item_list[0].content
            // Playback starts only for a non-empty path that differs from playingPath. The first
            // item's thumb is loaded into a new ImageView and used as the cover.
            if (!TextUtils.isEmpty(videoPath) && videoPath != playingPath) {
                val imageView = ImageView(mContext)
                ImgLoader2.loadImg(
                    mContext,
                    entity.item_list[0].thumb?:"",
                    imageView
                )

                binding?.video1?.setThumbImageView(imageView)
                binding?.video1?.setShowPauseCover(true)
                binding?.video1?.backButton?.setVisibility(View.GONE)
                binding?.video1?.titleTextView?.setVisibility(View.GONE)
                binding?.video1?.setThumbPlay(true)
                playingPath = videoPath
                startPlay(videoPath)
            }

        } else if (entity.type === 3) {
            binding?.dynamicBanner?.setVisibility(View.GONE)
            binding?.video1?.setVisibility(View.GONE)
        }

        if (entity.favour_user_list == null || entity.favour_user_list.isEmpty()) {
            binding?.tvTotal?.setText("共0人点赞")
        } else {
            binding?.tvTotal?.setText("共" + entity.favour_num.toString() + "人点赞")
        }

    }

    /**
     * The presenter calls this after a successful dynamicDeletel, and the screen closes.
     */
    override fun dynamicDel() {
        ToastManager.showShort("动态已删除！")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player and the keyboard listener so neither outlives the activity.
        GSYVideoManager.releaseAllVideos()
        KeyBoardShowListener.getInstance().removeKeyboardListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The icon flips at once and dynamicLike gets 1 to like or 2 to unlike. fav_zan is not
            // changed here: bindZan refreshes the detail, which resets it. For example, a null
            // fav_zan sends 1.
            R.id.iv_zan -> if (fav_zan == null || 1 != fav_zan) {
                binding?.ivZan?.setImageResource(R.mipmap.ic_zan_1)
                dynamic_id?.let { presenter?.dynamicLike(1, it) }
            } else {
                binding?.ivZan?.setImageResource(R.mipmap.ic_zan_0)
                dynamic_id?.let { presenter?.dynamicLike(2, it) }
            }

            // Sends a follow request with "1" for the author. updateAttention or showFollowDialog
            // handles the outcome.
            R.id.tv_attention -> to_uid?.let { presenter?.userAttention("1", it) }//关注
            R.id.avatar, R.id.tv_name, R.id.tv_time -> Navigator.navToUserHome(
                mContext,
                to_uid
            )
        }
    }

    override fun bindComment() {
        ToastManager.showShort("评论成功!")
        dynamic_id?.let { presenter?.refreshDetail(it) }
    }

    override fun bindCommentDel() {
        dynamic_id?.let { presenter?.refreshDetail(it) }
    }

    /**
     * Appends fetched replies to the comment at commentPosition, then pushes the whole list to the
     * adapter again.
     */
    override fun bindComment(data: RespCommentBean?) {
        if (data == null || data.data == null || data.data.isEmpty()) return
        commontList[commentPosition!!].children_list.addAll(data.data)
        commentAdapter?.setNewData(commontList)
    }

    override fun bindData(data: RespMeetFollowBean?, refresh: Boolean) {

    }

    /**
     * Confirmation shown when following someone the user has blocked. Confirming calls
     * sureAttention.
     */
    override fun showFollowDialog(toUid: String) {
        val tip = NormalTip(this)
        tip.setContent("您已拉黑对方，确定取消拉黑并关注吗")
        tip.setSureListener { presenter?.sureAttention(toUid) }
        tip.show()
    }

    /**
     * Hides the follow button once a follow succeeds.
     */
    override fun updateAttention() {
        binding?.tvAttention?.visibility = View.INVISIBLE
    }

    /**
     * Builds a one-button sheet. On your own post it shows "删除" with type 1, which calls
     * dynamicDeletel. Otherwise it shows "举报" with type 0, which opens the report screen with code
     * 3.
     */
    fun showBottomDialog() {
        val btn: BottomDynamicDealFragment.DialogButton
        val title = if (TextUtils.equals(
                to_uid,
                CommonInfoProvider.getImId()
            )
        ) {
            "删除"
        } else {
            "举报"
        }
        val type = if (TextUtils.equals("举报", title)) 0 else 1
        btn =
            BottomDynamicDealFragment.DialogButton(title, type, "") { v ->
                if (TextUtils.equals("举报", title)) {
                    Navigator.navToReport(mContext, dynamic_id, to_uid, 3)
                } else {
                    dynamic_id?.let { presenter?.dynamicDeletel(it) }
                }
            }
        val bottomDialog = BottomDynamicDealFragment()
        bottomDialog.setDialogButtonArray(btn)
        bottomDialog.show(supportFragmentManager)
    }

    /**
     * Opens a 52×34 dp popup on the shared moreView. Its delete action shows a confirmation, with
     * a two-line message about hidden replies when child is true and a short message otherwise.
     * Either confirmation calls CommentDel, whose callback refreshes the detail. The popup is
     * dismissed as soon as the action is tapped.
     */
    fun showpopw(view: View, commentID: String?, child: Boolean) {
        val popWindow = PopupWindow(
            moreView,
            DpUtil.dp2px(52), DpUtil.dp2px(34)
        )

        moreView?.findViewById<View>(R.id.layoutCancel)?.setOnClickListener {
            if (child) {
                DialogUtil.showCommentDel(mContext, "删除此评论后下面回复\n将不再显示",
                    object : DialogUtil.SexCallback1 {
                        override fun onCancelClick() {
                        }

                        override fun onConfirmClick(id: Int, sex: String?) {
                            commentID?.let { presenter?.CommentDel(it) }
                        }

                    })
                    .show()
            } else {
                DialogUtil.showCommentDel(mContext, "删除此评论？", object : DialogUtil.SexCallback1 {
                    override fun onCancelClick() {
                    }

                    override fun onConfirmClick(id: Int, sex: String?) {
                        commentID?.let { presenter?.CommentDel(it) }
                    }

                })
                    .show()
            }

            popWindow.dismiss()
        }

        showPop(view, popWindow)
    }

    override fun stopRefresh() {
        binding?.refreshLayout?.finishRefresh()
    }

    override fun loadNoMoreData() {
        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun stopLoadMore() {
        binding?.refreshLayout?.finishLoadMore()
    }

    override fun bindZan() {
        dynamic_id?.let { presenter?.refreshDetail(it) }
    }

    fun showPop(v: View?, popWindow: PopupWindow) {
        // Making the popup focusable and outside-touchable and giving it a background drawable
        // lets a touch outside dismiss it.
        popWindow.isFocusable = true
        popWindow.isOutsideTouchable = true
        popWindow.setBackgroundDrawable(BitmapDrawable())
        popWindow.setOnDismissListener(poponDismissListener())
        moreView!!.measure(0, 0)
        //计算目标View在屏幕中的坐标：
        val location = IntArray(2)
        v?.getLocationOnScreen(location)

        val xoffInPixels = 400//弹出菜单水平偏移量

        val yoffInPixels = -1 * 68 // 弹出菜单向上偏移量


        // The popup is placed relative to the tapped view, with the pixel offsets above.
        popWindow.showAsDropDown(v, xoffInPixels, yoffInPixels)
        popWindow.update()
    }

    class poponDismissListener : PopupWindow.OnDismissListener {
        override fun onDismiss() {
        }
    }

    /**
     * Hands the activity's lifecycle to the presenter through ViewMeetTab.
     */
    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }

    /**
     * Configures the shared builder with the URL as both source and play tag, without caching or
     * touch gestures, binds it to video1 and starts playback.
     */
    fun startPlay(videoPath: String) {
        gsyVideoOptionBuilder
            ?.setAutoFullWithSize(false)
            ?.setIsTouchWiget(false)
            ?.setUrl(videoPath)
            ?.setVideoTitle("")
            ?.setCacheWithPlay(false)
            ?.setPlayTag(videoPath)
            ?.setShowFullAnimation(true)
            ?.setNeedLockFull(true)
            ?.setPlayPosition(0)
            ?.setDismissControlTime(1000)
            ?.setRotateViewAuto(false)
            ?.setVideoAllCallBack(object : GSYSampleCallBack() {

                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)

                    // Leaving fullscreen mutes through the global manager. Entering fullscreen
                    // unmutes and closes the keyboard.
                    GSYVideoManager.instance().isNeedMute = true

                }

                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)

                    ViewUtil.closeInputWindow(mContext, binding?.etContent)
                    GSYVideoManager.instance().isNeedMute = false
                    binding?.video1?.getCurrentPlayer()?.getTitleTextView()?.setText("")
                }

            })
            ?.build(binding?.video1)

        // The fullscreen button is replaced, so each tap opens a window fullscreen through
        // startWindowFullscreen.
        binding?.video1?.getFullscreenButton()?.setOnClickListener {
            binding?.video1?.startWindowFullscreen(mContext, true, true)
        }
        binding?.video1?.startPlayLogic()
    }
}
