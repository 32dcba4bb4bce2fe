/*
 * Bottom-anchored dialog that, on init, builds a presenter for the current room, requests share
 * info, and fills a pager with three tab fragments linked to a line indicator. The presenter
 * answers through the ViewInteractive callbacks, and only bindShare keeps anything: the share data
 * whose url onClick checks before branching on the tapped icon. onStart sizes the window, and
 * onDestroyView drops the binding and empties the companion set that every instance shares.
 */
package com.quavoza.www.room.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.lifecycle.Lifecycle

import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomShareBinding
import com.quavoza.www.net.bean.resp.RespFansBean
import com.quavoza.www.net.bean.resp.RespNewFansBean
import com.quavoza.www.net.bean.resp.ShareBean
import com.quavoza.www.net.presenter.PresenterInteractiveCenter
import com.quavoza.www.net.presenter.view.ViewInteractive
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.fragment.RoomInviteRecentFragment
import com.quavoza.www.ui.fragment.RoomShareFansFragment
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.ViewUtil

import java.util.HashSet

/**
 * <pre>
 * 分享的dialog
 * </pre>
 */
class RoomShareDialog : BaseBottomAnimDialog(), ViewInteractive, View.OnClickListener {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if read outside
     * that span.
     */
    private var _binding: DialogRoomShareBinding? = null
    private val binding: DialogRoomShareBinding
        get() = checkNotNull(_binding)
    var presenter: PresenterInteractiveCenter? = null

    var shareBean: ShareBean.DateBean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        //去掉对话框的默认标题
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Gravity is changed on the window's attributes, which are then reassigned so the window
        // takes the bottom-centre placement.
        val params = dialog!!.window!!.attributes
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.attributes = params
        _binding = DialogRoomShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        presenter = PresenterInteractiveCenter(this)
        // The room id is assigned before getShareInfo is called, so the request is made with it
        // set.
        presenter!!.room_num = RoomDataCenter.getInstance().roomId
        presenter!!.getShareInfo()
        binding.ivShareWechat?.setOnClickListener(this)
        binding.ivShareWechatFriends?.setOnClickListener(this)
        binding.ivShareQq?.setOnClickListener(this)
        binding.ivShareQzone?.setOnClickListener(this)
        binding.indicator?.attachLinePagerIndicator(
            arrayOf("我的关注", "我的粉丝", "最近聊天"),
            context,
            (Color.parseColor("#fff2f2f2")),
            (Color.parseColor("#80f2f2f2")),
            13, ViewUtil.convertDIP2PX(context, 70)
        )
        // Page order lines up with the three indicator labels: the fans fragment with type "1",
        // then with type "2", then the recent-chat fragment.
        binding.viewpager?.adapter = BaseFragmentPagerAdapter(
            childFragmentManager, arrayListOf(
                RoomShareFansFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", "1")
                    }
                },
                RoomShareFansFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", "2")
                    }
                },
                RoomInviteRecentFragment()
            )
        )
        // Linked only after the adapter has been set.
        binding.indicator.attachViewPager(binding.viewpager)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onStart() {
        super.onStart()
        // Height is 0.5723 of the screen height truncated to an int, e.g. a 2000 px screen gives
        // 1144 px. This is done in onStart, once the dialog window exists.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ViewUtil.getScreenSize(context).height() * 0.5723).toInt()
        )
    }

    override fun bindData(data: RespFansBean, isRefresh: Boolean) {

    }

    override fun bindFansData(data: RespNewFansBean, isRefresh: Boolean) {

    }

    override fun attentionCancel() {

    }

    override fun stopLoadMore() {

    }

    override fun stopRefresh() {

    }

    override fun loadNoMoreData() {

    }

    override fun bindShare(data: ShareBean) {
        // Keeps only the inner data; onClick reads its url.
        shareBean = data.data
    }

    override fun showFollowDialog(toUid: String?) {

    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun getLayout() = 0

    override fun onClick(v: View?) {
        // Taps do nothing until share info with a non-empty url has arrived; a null shareBean or
        // url counts as empty.
        if (!TextUtils.isEmpty(shareBean?.url)) {
            when (v?.id) {
                R.id.iv_share_wechat -> {

                }
                R.id.iv_share_wechat_friends -> {

                }
                R.id.iv_share_qq -> {

                }
                R.id.iv_share_qzone -> {

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The companion set outlives this dialog, so it is cleared here and the next instance
        // starts with it empty.
        map.clear()
    }

    companion object {
        val map = HashSet<String>()
    }
}
