package com.quavoza.www.room.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavoza.core.ui.dialog.NormalTip
import com.quavoza.www.R
import com.quavoza.www.bean.MsgElfInfoBean
import com.quavoza.www.chat.modules.conversation.ConversationManagerKit
import com.quavoza.www.databinding.DialogRoomMessageBinding
import com.quavoza.www.eventbus.MsgShowWebEvent
import com.quavoza.www.net.bean.resp.RespChatProfile
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.net.util.MainHttpUtil
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.chat.ui.P2PMessageFragment
import com.quavoza.www.ui.fragment.ConversationFragment
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimTransparentDialog
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.WordUtil
import org.greenrobot.eventbus.EventBus

class RoomMessageDialog : BaseBottomAnimTransparentDialog(),
    ConversationManagerKit.MessageUnreadWatcher {
    var msgListFragment: ConversationFragment? = null
    var fragment: P2PMessageFragment? = null
    var count = 0
    private var webUrl: String? = null
    var is_attention: String = ""
    var imId: String = ""
    var remark_name: String = ""

    private lateinit var binding: DialogRoomMessageBinding

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            (ViewUtil.getScreenSize(context).height() * 0.7).toInt()
        )
    }

    override fun getLayout(): Int {
        return 0
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val s = dialog!!
        s.let {
            s.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val lp = s.window!!.attributes
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            s.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            s.window!!.attributes = lp
        }

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        binding = DialogRoomMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ImmersionBar.destroy(this)
        ConversationManagerKit.getInstance().removeUnreadWatcher(this)
    }

    override fun init() {
        ConversationManagerKit.getInstance().addUnreadWatcher(this)
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (fragment != null) {
                            fragment!!.pop()
                            binding.let {
                                binding.layoutRoom.visibility = View.GONE
                                binding.pageTitleRightIcon.visibility = View.GONE
                                binding.tvAttention.visibility = View.GONE
                                fragment = null
                                msgListFragment?.let {
                                }
                            }
                        } else {
                            dismissAllowingStateLoss()
                        }
                    }

                }
                return@setOnKeyListener true
            }
            false
        }

        binding.ivBack.setOnClickListener {
            if (fragment != null) {
                fragment!!.pop()
                binding.layoutRoom.visibility = View.GONE
                binding.pageTitleRightIcon.visibility = View.GONE
                binding.tvAttention.visibility = View.GONE
                fragment = null
            }
            msgListFragment?.onSupportVisible()
        }
        binding.ivElfHead.setOnClickListener {
            if (!TextUtils.isEmpty(webUrl)) {
                EventBus.getDefault().post(MsgShowWebEvent(webUrl!!))
            }
        }
        binding.llElfState.setOnClickListener {
            if (!TextUtils.isEmpty(webUrl)) {
                EventBus.getDefault().post(MsgShowWebEvent(webUrl!!))
            }
        }
        binding.tvElfContent2.setOnClickListener {
            if (!TextUtils.isEmpty(webUrl)) {
                EventBus.getDefault().post(MsgShowWebEvent(webUrl!!))
            }
        }
        binding.pageTitleRightIcon.setOnClickListener {
            Navigator.navtoChatNewSet(context, imId, remark_name, is_attention)
        }
        binding.tvAttention.setOnClickListener {
            val attentionType =
                if (TextUtils.equals(binding.tvAttention.text?.toString(),
                        "+关注") || TextUtils.equals(binding.tvAttention.text?.toString(), "+回关")
                ) 1 else 2
            setPersonAttention(imId, attentionType)
        }

        msgListFragment = ConversationFragment()
        msgListFragment!!.listener = object : ConversationFragment.OnRecentClickListener {
            override fun onClick(uid: String, nickName: String, re_mark: String) {
                imId = uid
                remark_name = "$re_mark"
                loadMsgDetails(uid, nickName, re_mark)
            }
        }
        loadRootFragment(R.id.layout, msgListFragment)

        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context, delayTimeMillis = 500) {
            val id = arguments?.getString("imId")
            imId = "$id"
            val name = arguments?.getString("nickName")
            if (!id.isNullOrBlank() && !name.isNullOrBlank()) {
                loadMsgDetails(id, name, "")
            }
        }

    }


    private fun selectIsHasElf() {
        if (TextUtils.isEmpty(imId)) {
            return
        }
        SpUtil.getInstance().setStringValue("to_msg_userid", imId)
        PersonalHttpUtil.selectIsHasElf(imId, object : HttpCallback() {
            public override fun onSuccess(code: Int, data: Any?) {
                if (data == null) return
                val item = JSONObject.parseObject(data.toString(), MsgElfInfoBean::class.java)
                if (item == null) {
                    binding.ivElfHead.visibility = View.GONE
                    binding.llElfState.visibility = View.GONE
                    binding.tvElfContent2.visibility = View.GONE
                    return
                }
                webUrl = item.activity_url
                if (!TextUtils.isEmpty(item.activity_url)) {
                    SpUtil.getInstance().setStringValue("msg_elf_activity_url", item.activity_url)
                }
                showView(item)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastManager.showShort(msg)
            }
        })
    }

    private fun showView(item: MsgElfInfoBean) {
        if (TextUtils.isEmpty(item.cloud_icon)) {
            binding.ivElfHead.visibility = View.GONE
            binding.llElfState.visibility = View.GONE
            binding.tvElfContent2.visibility = View.GONE
        } else {
            binding.ivElfHead.visibility = View.VISIBLE
            ImgLoader2.loadImg(context, item.cloud_icon, binding.ivElfHead)
            when (item.status) {
                1 -> {
                    binding.llElfState.visibility = View.GONE
                    binding.tvElfContent2.visibility = View.VISIBLE
                    binding.tvElfContent2.text = item.chat_count
                    binding.tvElfContent2.setTextColor(Color.parseColor("#EC3981"))
                    binding.tvElfContent2.setBackgroundResource(R.drawable.shape_ffffff_fda6fc_radius_7)
                }

                2 -> {
                    binding.llElfState.visibility = View.GONE
                    binding.tvElfContent2.visibility = View.VISIBLE
                    binding.tvElfContent2.text = item.chat_count
                    binding.tvElfContent2.setTextColor(Color.parseColor("#EC3981"))
                    binding.tvElfContent2.setBackgroundResource(R.drawable.shape_ffffff_fda6fc_radius_7)
                }

                3 -> {
                    binding.llElfState.visibility = View.GONE
                    binding.tvElfContent2.visibility = View.VISIBLE
                    binding.tvElfContent2.text = item.chat_count
                    binding.tvElfContent2.setTextColor(Color.parseColor("#333333"))
                    binding.tvElfContent2.setBackgroundResource(R.drawable.shape_ffffff_000000_radius_7)
                }

                4 -> {
                    binding.llElfState.visibility = View.VISIBLE
                    binding.tvElfContent2.visibility = View.GONE
                    binding.ivElfState.setImageResource(R.mipmap.icon_elf_xulizhong)
                    binding.tvElfContent.text = item.chat_count
                    binding.llElfState.setBackgroundResource(R.mipmap.img_elf_bg_two)
                }

                5 -> {
                    binding.llElfState.visibility = View.VISIBLE
                    binding.tvElfContent2.visibility = View.GONE
                    binding.ivElfState.setImageResource(R.mipmap.icon_elf_dismiss)
                    binding.tvElfContent.text = item.chat_count
                    binding.llElfState.setBackgroundResource(R.mipmap.img_elf_bg_one)
                }

                else -> {

                }
            }
        }

    }


    /*** 跳转到消息详情界面*/
    fun loadMsgDetails(uid: String, nickName: String, re_mark: String?) {
        binding.pageTitleRightIcon.visibility = View.VISIBLE
        binding.tvAttention.visibility = View.VISIBLE
        binding.layoutRoom.visibility = View.VISIBLE

        selectIsHasElf()
        binding.redPoint.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (count > 0) binding.redPoint.text = "${if (count > 99) "99+" else count.toString()}"
        getChatInfo(uid)
        NativeDataHolder.saveData("imId", uid)
        fragment = P2PMessageFragment()
        val bundle = Bundle()
        bundle.putString("im_id", uid)
        fragment!!.arguments = bundle
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context, delayTimeMillis = 500) {
            fragment?.initQuickMsg()
        }

        msgListFragment?.start(fragment)
    }

    override fun updateUnread(num: Int) {
        this.count = num
        if (binding.ivBack.visibility == View.VISIBLE) {
            binding.redPoint.visibility = if (this.count > 0) View.VISIBLE else View.GONE
            if (this.count > 0) binding.redPoint.text = "${if (this.count > 99) "99+" else this.count.toString()}"
        }
    }

    /*** 获取用户信息*/
    fun getChatInfo(imId: String) {
        RoomDataCenter.getInstance().getController()
            .getPersionInfo(object : HttpCallback() {
                public override fun onSuccess(code: Int, data: Any?) {
                    val mProfileBean = JSON.parseObject(data.toString(), RespChatProfile.Profile::class.java)
                    if (mProfileBean != null) bindUserProfile(mProfileBean)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                }
            }, imId)
    }


    /*** 关注*/
    private fun setPersonAttention(imId: String, type: Int) {//1、关注 2、取消关注
        MainHttpUtil.setAttention(imId, type, object : HttpCallback() {
            public override fun onSuccess(code: Int, data: Any?) {
                bindAttention()
                getChatInfo(imId)
            }

            override fun onError(msg: String) {
            }

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                when (code) {
                    50025 -> showFollowDialog(imId)
                    50026 -> ToastManager.showShort("您已被对方拉黑，暂无法关注TA")
                    else -> ToastManager.showShort(msg)
                }
            }
        })
    }

    private fun showFollowDialog(imId: String) {
        val tip = NormalTip(context)
        tip.setContent("您已拉黑对方，确定取消拉黑并关注吗")
        tip.setSureListener { sureAttention(imId) }
        tip.show()
    }

    /**
     * 拉黑状态点击关注
     */
    private fun sureAttention(imId: String) {
        MainHttpUtil.sureAttention(imId, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                ToastManager.showShort(WordUtil.getString(R.string.follow_success))
                getChatInfo(imId)
            }

            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
                if (code == 50026) {
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA")
                }
            }
        })
    }

    /*** 绑定关注状态*/
    private fun bindAttention() {
        if (TextUtils.equals(binding.tvAttention.text?.toString(), "+关注")) {
            binding.tvAttention.text = "已关注"
        } else {
            if (TextUtils.equals(binding.tvAttention.text?.toString(), "+回关")) {
                binding.tvAttention.text = "互相关注"
            } else {
                if (TextUtils.equals(binding.tvAttention.text?.toString(), "互相关注")) {
                    binding.tvAttention.text = "+回关"
                } else {
                    binding.tvAttention.text = "+关注"
                }
            }
        }
    }

    fun bindUserProfile(data: RespChatProfile.Profile) {
        is_attention = data.is_attention
        val is_attention_me = data.is_attention_me//是否关注我 1：关注
        if (Integer.valueOf(1) == is_attention_me) {
            if (TextUtils.equals("2", data.is_attention)) {
                binding.tvAttention.text = "+回关"
            } else {
                binding.tvAttention.text = "互相关注"
            }
        } else {
            if (TextUtils.equals("2", data.is_attention)) {
                binding.tvAttention.text = "+关注"
            } else {
                binding.tvAttention.text = "已关注"
            }
        }

        remark_name = data.remark_name ?: ""

        var nickname: String? = data.nickname

        if (nickname != null && nickname.length > 8) {
            nickname = nickname.subSequence(0, 8).toString() + "..."
        } else {
            nickname = data.nickname
        }
        if (!TextUtils.isEmpty(remark_name)) {
            binding.tvSmallNickName.text = remark_name
        } else {
            binding.tvSmallNickName.text = nickname
        }
    }


}
