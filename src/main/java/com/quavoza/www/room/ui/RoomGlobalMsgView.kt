package com.quavoza.www.room.ui

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutGlobalMsgBinding
import com.quavoza.www.net.bean.resp.HotRoomTextMsg
import com.quavoza.www.net.bean.resp.RespTopMsg
import com.quavoza.www.net.presenter.PresenterRoomHotChat
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomTopMsgListener
import com.quavoza.www.ui.adapter.RoomHotChatAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager

class RoomGlobalMsgView : ConstraintLayout, RoomTopMsgListener, View.OnClickListener {
    private lateinit var binding: LayoutGlobalMsgBinding
    var layoutManager: LinearLayoutManager? = null
    var baseFragmentPagerAdapter: BaseFragmentPagerAdapter<BaseFragmentV2>? = null
    var hotChatAdapter: RoomHotChatAdapter? = null
    /**
     * Remote messages that arrived while the list was not at the bottom. Reset to 0 whenever the
     * view scrolls or jumps to the end.
     */
    var newMsgNum = 0
    var dialog: Dialog? = null
    var comfirmDialog: Dialog? = null
    var price: String? = null
    var top_edit_hint: String? = null
    var toContentString: String? = null
    var isInitData: Boolean? = false

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        binding = LayoutGlobalMsgBinding.inflate(LayoutInflater.from(context), this, true)
        RoomDataObserver.registerRoomTopMsgListener(this, true)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rv?.layoutManager = layoutManager
        hotChatAdapter = RoomHotChatAdapter()
        hotChatAdapter?.atRemindListener = object : RoomHotChatAdapter.AtRemindListener {
            override fun onAt(name: String) {
            }

        }
        binding.rv?.adapter = hotChatAdapter
        binding.tvNewMsg?.setOnClickListener(this)
        binding.ivRap?.setOnClickListener(this)
        binding.rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reaching the bottom clears the unread badge, the same as tapping it.
                if (!recyclerView.canScrollVertically(1)) {
                    newMsgNum = 0
                    unreadMsgRemind()
                }
            }
        })
        presenter = PresenterRoomHotChat()
    }

    var presenter: PresenterRoomHotChat? = null

    fun initData() {
        // Loads the top message once per attach. onDetachedFromWindow resets the flag so the next
        // attach reloads it.
        if (isInitData == false) {
            isInitData = true
            presenter?.loadTopMsg()
        }
    }

    private fun unreadMsgRemind() {
        binding.tvNewMsg?.visibility = if (newMsgNum > 0) {
            binding.tvNewMsg?.text = "$newMsgNum" + "条新消息"
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_rap -> {
                presenter?.getTopMsgPrice()
            }
            R.id.tv_new_msg -> {
                newMsgNum = 0
                unreadMsgRemind()
                binding.rv?.run {
                    smoothScrollToPosition((hotChatAdapter?.getData()?.size ?: 1) - 1)
                }
            }
        }
    }

    override fun bindTopMsg(data: RespTopMsg.DataBean) {
        top_edit_hint = data.top_edit_hint
        if (data.top_msg == null) {
            binding.tvTopMsgNickname?.text = ""
            binding.tvTopMsgContent?.text = ""
            binding.ivTopMsgAvatar?.setImageBitmap(null)
            binding.ivTopMsgAvatar?.visibility = View.INVISIBLE
            // Empty listeners replace the navigation handlers bound for an earlier top message.
            binding.ivTopMsgAvatar?.setOnClickListener {
            }
            binding.ivBg.visibility = View.GONE
            binding.ivRap.visibility = View.GONE
            binding.ivRapBg.visibility = View.GONE
            binding.tvNum.visibility = View.GONE
            binding.tvTopMsgNickname?.setOnClickListener {
            }
        } else {
            binding.ivBg.visibility = View.VISIBLE
            binding.ivRap.visibility = View.VISIBLE
            binding.ivRapBg.visibility = View.VISIBLE
            try {
                ImgLoader2.loadImg(context, data.top_msg.avatar, binding.ivTopMsgAvatar)
            } catch (e: Exception) {
            }
            when (data.top_msg?.sex) {
                1 -> {
                    binding.ivSex?.setBackgroundResource(R.mipmap.ic_mine_sex_boy)
                }
                2 -> {
                    binding.ivSex?.setBackgroundResource(R.mipmap.ic_mine_sex_girl)
                }
                else -> {
                    // Any sex value other than 1 uses the girl icon.
                    binding.ivSex?.setBackgroundResource(R.mipmap.ic_mine_sex_girl)
                }
            }

            // The count shows only above 1, so 3 shows as "x3". A null count leaves tvNum as it
            // was.
            if ((data.top_msg.competition_num) != null) {
                if (data.top_msg.competition_num!!.toInt() > 1) {
                    binding.tvNum?.text = "x" + data.top_msg.competition_num
                    binding.tvNum.visibility = View.VISIBLE
                } else {
                    binding.tvNum.visibility = View.GONE
                }
            }

            binding.tvTopMsgNickname?.text = data.top_msg.nickname
            binding.tvTopMsgContent?.text = data.top_msg.msg
            binding.ivTopMsgAvatar?.visibility = View.VISIBLE
            // A room number takes precedence over the user id, and nothing happens when both are
            // empty. The same rule applies to the nickname and content below.
            binding.ivTopMsgAvatar?.setOnClickListener {
                if (!TextUtils.isEmpty(data.top_msg.room_num)) {
                    Navigator.navToJoinLiveChatRoom(context, data.top_msg.room_num!!, "17", "")
                } else if (!TextUtils.isEmpty(data.top_msg.uid)) {
                    Navigator.navToUserHome(context, data.top_msg.uid)
                }
            }
            binding.tvTopMsgNickname?.setOnClickListener {
                if (!TextUtils.isEmpty(data.top_msg.room_num)) {
                    Navigator.navToJoinLiveChatRoom(context, data.top_msg.room_num!!, "17", "")
                } else if (!TextUtils.isEmpty(data.top_msg.uid)) {
                    Navigator.navToUserHome(context, data.top_msg.uid)
                }
            }
            binding.tvTopMsgContent?.setOnClickListener {
                if (!TextUtils.isEmpty(data.top_msg.room_num)) {
                    Navigator.navToJoinLiveChatRoom(context, data.top_msg.room_num!!, "17", "")
                } else if (!TextUtils.isEmpty(data.top_msg.uid)) {
                    Navigator.navToUserHome(context, data.top_msg.uid)
                }
            }
            // Elvis binds tighter than ">", so a null room_type counts as 0 and the icon is not
            // shown.
            if (data.top_msg?.room_type ?: 0 > 0) {
                binding.ivRoomType.visibility = View.VISIBLE
                ImgLoader2.loadImg(context, data.top_msg?.let { StringUtil.getRoomTypeIcon(it.room_type, 5) }, binding.ivRoomType)
            }
        }

    }

    /**
     * The user's own messages always jump to the end and clear the badge, whatever the scroll
     * position.
     */
    override fun addLocaMessage(msg: HotRoomTextMsg) {
        hotChatAdapter?.addData(msg)
        binding.rv?.run {
            smoothScrollToPosition((hotChatAdapter?.getData()?.size ?: 1) - 1)
        }
        newMsgNum = 0
        unreadMsgRemind()
    }

    override fun addRemoteMessage(data: HotRoomTextMsg) {
        // With no view or layout manager the message is dropped, not queued.
        if (binding.rv == null) return
        if (binding.rv.getLayoutManager() == null) return
        // Read before addData so the position reflects the list the user was looking at.
        val lastVisibleItem = (binding.rv.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
        hotChatAdapter?.addData(data)
        // Checks whether the user was at the bottom before this message arrived. After addData the
        // old last index is itemCount - 2. With 10 rows and last visible index 9, itemCount
        // becomes 11 and 11 - 1 - 1 = 9, so the list follows the new row. Otherwise the unread
        // count grows.
        if (lastVisibleItem == (hotChatAdapter?.itemCount ?: 0) - 1 - 1) {
            binding.rv?.run {
                smoothScrollToPosition((hotChatAdapter?.getData()?.size ?: 1) - 1)
            }
            newMsgNum = 0
        } else {
            newMsgNum++
        }
        unreadMsgRemind()
    }

    override fun bindHistory(data: ArrayList<HotRoomTextMsg>) {
        if (!CollectionUtils.isEmpty(data)) {
            hotChatAdapter?.addData(data)
            // The scroll is posted 100 ms later so it runs after the added batch.
            binding.rv?.postDelayed({
                binding.rv?.run {
                    smoothScrollToPosition((hotChatAdapter?.getData()?.size ?: 1) - 1)
                }
            }, 100)
        }
    }

    override fun bindTopResult(data: RespTopMsg.DataBean) {
        // An empty price means the top message was placed. A non-empty price is a new price that
        // the user must confirm before resending the same content.
        if (TextUtils.isEmpty(data.price)) {
            ToastManager.showShort("头条抢占成功!")
            dialog?.dismiss()
            comfirmDialog?.dismiss()
        } else {
            val content = "头条发布价格已变动，当前发布价格为${data.price}，确定要发布吗？"
            comfirmDialog = DialogUtil.showHotTopMsg(context, content, object : DialogUtil.SexCallback1 {
                override fun onConfirmClick(sex: Int, sexString: String?) {
                    toContentString?.let { presenter?.sendTopMsg(it, data.price) }
                }

                override fun onCancelClick() {
                }
            })
            comfirmDialog?.show()
        }
    }

    override fun bindTopPrcie(data: RespTopMsg.DataBean) {
        if (!TextUtils.isEmpty(data.price)) {
            // Kept so bindPayPwd can send at this price after the password check.
            this@RoomGlobalMsgView.price = data.price
            dialog = DialogUtil.showRoomRapHead(context, data.price, top_edit_hint, object : DialogUtil.SexCallback1 {
                override fun onConfirmClick(sex: Int, sexString: String?) {
                    this@RoomGlobalMsgView.toContentString = sexString
                    // When a pay password is required and hasInputPwd is 2, the send waits for
                    // payPwdVerify. It continues in bindPayPwd using the saved toContentString and
                    // price.
                    if (1 == CommonInfoProvider.getUserInit().is_pay_pwd && 2 == CommonInfoProvider.hasInputPwd) {
                        val dialog = DialogUtil.showPayPWD(context, object : DialogUtil.SexCallback1 {
                            override fun onConfirmClick(sex: Int, payWord: String?) {
                                presenter?.payPwdVerify(payWord!!)
                            }

                            override fun onCancelClick() {
                            }
                        })
                        dialog.show()
                    } else if (sexString != null) {
                        presenter?.sendTopMsg(sexString, data.price, 1)
                    }
                }

                override fun onCancelClick() {
                }
            })
            dialog?.show()
        }
    }

    override fun bindPayPwd() {
        // Setting 1 makes the check in bindTopPrcie fail on later sends, so the password dialog is
        // skipped from then on.
        CommonInfoProvider.hasInputPwd = 1
        toContentString?.let { this@RoomGlobalMsgView.price?.let { it1 -> presenter?.sendTopMsg(it, it1) } }
    }

    override fun onDetachedFromWindow() {
        // Unregisters the listener that initView registered.
        RoomDataObserver.registerRoomTopMsgListener(this, false)
        isInitData = false
        super.onDetachedFromWindow()
    }
}
