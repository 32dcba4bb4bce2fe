/*
 * Shows a one-to-one chat with one IM user: message history, newly arriving messages, and actions
 * from the input panel (voice, photos, camera, room invite). Setup runs in two steps. initView
 * wires the RecyclerView, adapter and listeners, then initData creates the presenter. In
 * help-login mode the presenter loads messages at once. Otherwise it first loads the partner
 * profile and chat status, and bindUserProfile then starts the message load and the live listener.
 * Every path that changes the shared `list` must notify the adapter, and onDestroyView unregisters
 * the listeners that initView and the presenter registered.
 */
package com.quavoza.www.ui.chat.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.imsdk.v2.V2TIMMessage
import com.quavoza.www.R
import com.quavoza.www.bean.MsgViewActivationBean
import com.quavoza.www.chat.component.AudioPlayer
import com.quavoza.www.chat.component.video.CameraActivity
import com.quavoza.www.chat.modules.chat.layout.input.TIMMentionEditText
import com.quavoza.www.chat.utils.ImageUtil
import com.quavoza.www.databinding.FragmentP2pMessageBinding
import com.quavoza.www.eventbus.EventP2PIsHelp
import com.quavoza.www.net.bean.resp.RespChatProfile
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespUserChat
import com.quavoza.www.net.presenter.PresenterP2PMsgChild
import com.quavoza.www.net.presenter.view.ViewP2PMsgChild
import com.quavoza.www.net.util.CommonHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.P2PMessageListAdapter
import com.quavoza.www.ui.adapter.helper.OnCancelBlockListener
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.chat.P2PMessageUtils
import com.quavoza.www.ui.chat.interface_.OnActionListener
import com.quavoza.www.ui.chat.view.P2PChatEmojiView
import com.quavoza.www.ui.chat.view.P2PGiftView
import com.quavoza.www.ui.chat.view.P2PInputMsgView
import com.quavoza.www.ui.chat.view.P2PMoreView
import com.quavoza.www.ui.widget.NoAlphaItemAnimator
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.SoftKeyBoardListener
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import java.lang.ref.WeakReference
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Implements the input view, message utility, keyboard and touch callbacks, so each of those
 * sources reports back into this one fragment.
 */
class P2PMessageFragment:BaseFragmentV2(),ViewP2PMsgChild,
    P2PInputMsgView.OnUserDataListener,P2PMessageUtils.OnMessageListener,OnActionListener,SoftKeyBoardListener.OnSoftKeyBoardChangeListener,
    View.OnTouchListener{

    /**
     * Holds a value only between createView and onDestroyView. Every later access goes through ?.,
     * so a callback that arrives after the view is gone does nothing.
     */
    private var binding: FragmentP2pMessageBinding? = null
    /**
     * Holds messages in display order, oldest first. It is passed to the adapter at construction,
     * so each add, remove or clear here is followed by a notify call.
     */
    val list = ArrayList<V2TIMMessage>()
    var adapter: P2PMessageListAdapter? = null
    /**
     * Request codes for the gallery picker and the camera screen, matched again in
     * onActivityResult.
     */
    val CHOOSE_PHOTO = 10001
    val PHOTO_GRAPH = 10002
    var userId = ""
    var nikeName:String? = null
    var avatar:String? = null
    var member_no:String? = null
    /**
     * Local profile-card message built in bindUserProfile. bindData moves it to index 0 after each
     * page load.
     */
    var profileMessage: V2TIMMessage? = null
    var diamond:BigDecimal? = null
    var presenter:PresenterP2PMsgChild? = null
    /**
     * Read from arguments in initView. If arguments are absent it becomes null, and the `!= 0`
     * test in initData treats null as nonzero.
     */
    var isHelpLogin: Int? = 0
    var im_id:String? = null

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentP2pMessageBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView(view: View) {
        // Registers for keyboard show and hide events, holding the activity only weakly. The
        // listener is removed again in onDestroyView.
        SoftKeyBoardListener.getInstance().setListener(WeakReference(activity as Activity),this)
        isHelpLogin = arguments?.getInt("isHelpLogin", 0)
        im_id = arguments?.getString("im_id")
        // Records the current chat partner's IM id in shared preferences under the key
        // to_msg_userid.
        SpUtil.getInstance().setStringValue("to_msg_userid", im_id)

        // Only pull-to-refresh is enabled. It asks the presenter for messages, and the result
        // comes back through bindData and stopRefresh.
        binding?.smartrefresh?.setEnableLoadMore(false)
        binding?.smartrefresh?.setOnRefreshListener {
            presenter?.loadMsgList()
        }


        binding?.rv?.itemAnimator = NoAlphaItemAnimator()
        binding?.rv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = P2PMessageListAdapter(list)
        // Removes the tapped message from the adapter list and redraws it, then asks the server to
        // unblock the user.
        adapter?.cancelBlockListener = object : OnCancelBlockListener{
            override fun cancelBlock(message: V2TIMMessage) {
                adapter?.list?.remove(message)
                adapter?.notifyDataSetChanged()
                cancelBlockUser()
            }
        }
        // A null isHelpLogin reaches the adapter as 0.
        adapter?.isHelpLogin = isHelpLogin ?: 0
        binding?.rv?.adapter = adapter

        binding?.p2pInputMsg?.isHelpLogin = isHelpLogin
        binding?.p2pInputMsg?.setListener(this)
        binding?.p2pInputMsg?.setViewMoreListener(this)
        P2PMessageUtils.setOnMessageListener(this)
        binding?.p2pInputMsg?.fragmentManager = childFragmentManager
        binding?.p2pInputMsg?.fragment = this
        // A touch on the overlay closes the soft keyboard. Because onTouch returns false, the
        // click listener still runs afterwards and hides the action panels and the overlay itself.
        binding?.vClickHideInput?.setOnTouchListener(this)
        binding?.vClickHideInput?.setOnClickListener {
            binding?.p2pInputMsg?.hideAllActionView()
            binding?.vClickHideInput?.visibility = View.GONE
        }

        binding?.tvRemind?.setOnClickListener {
            Navigator.navToHtml(context,"https://api.example/api/v1/article/15")
        }
    }

    private fun cancelBlockUser() {
        // Calls blackUser with mode 2 for the current partner id. Only success gives feedback, as
        // a toast.
        CommonHttpUtil.blackUser(getUid(), 2, object : HttpCallback(){
            override fun onSuccess(code: Int, data: Any) {
                ToastManager.showShort("已移除黑名单")
            }
        })
    }

    override fun initData() {
        presenter = PresenterP2PMsgChild(this)
        presenter?.imId = arguments?.getString("im_id")


        // Help-login mode loads messages directly. The normal path loads the profile first,
        // because bindUserProfile decides the help status and only then loads the messages.
        if(isHelpLogin != 0){
            binding?.p2pInputMsg?.setHelpStatus(true)
            EventBus.getDefault().post(EventP2PIsHelp().apply {
                isHelp = true
            })
            presenter?.loadMsgList()
            presenter?.addAdvancedMsgListener()
        }else{
            presenter?.loadUserProfile()
            presenter?.loadUserChat()
        }
    }

    /**
     * Quick replies are only set up outside help-login mode.
     */
    fun initQuickMsg(){
        if(isHelpLogin == 0) {
            binding?.p2pInputMsg?.initQuickMsg()
        }
    }

    /**
     * Receives one page from the presenter. It copies the page, drops interrupt-type custom
     * messages that are addressed to another IM id, reverses the copy and inserts it at the front.
     * On refresh the list is cleared first and the view scrolls to the end.
     */
    override fun bindData(data: List<V2TIMMessage>?, isRefresh: Boolean) {
        val newData = data
        if(!newData.isNullOrEmpty()){
            if(isRefresh){
                list.clear()
            }
            // This local copy shadows the field. Removal happens on the copy while the loop
            // iterates newData, so the collection being iterated is never modified.
            val list = ArrayList<V2TIMMessage>()
            list.addAll(newData)
            for (v2TIMMessage in newData) {
                if(v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                    val bs = v2TIMMessage.customElem?.data
                    // The custom payload is read as UTF-8 JSON. Its businessID selects the
                    // interrupt variants handled below.
                    val custom = String(bs!!, Charsets.UTF_8)
                    val obj = JSONObject.parseObject(custom)
                    if(TextUtils.equals(obj.getString("businessID"),"interrupt") || TextUtils.equals(obj.getString("businessID"),"interrupt2")
                            || TextUtils.equals(obj.getString("businessID"),"interrupt3")){
                        val gson = Gson()
                        val bean = gson.fromJson(custom, MsgViewActivationBean::class.java)
                        // If Gson yields null, the method returns at once: nothing from this page
                        // is added, the profile card is not moved, and the adapter is not
                        // notified.
                        if (bean == null) {
                            return;
                        }
                        // interrupt messages are only kept for the user they are addressed to
                        if(!TextUtils.equals(bean.uid.toString(), CommonInfoProvider.getImId())) {
                            list.remove(v2TIMMessage)
                        }
                    }
                }
            }
            // For example, if the list holds [m4, m5] and the page arrives as [m3, m2, m1], the
            // result is [m1, m2, m3, m4, m5], so pages arrive newest first.
            this.list.addAll(0, list.reversed())
        }
        // In both branches the profile card is taken out and put back at index 0, unless the
        // current user is customer service.
        if(isRefresh){
            if(!CommonInfoProvider.isKeFu){
                profileMessage?.let {
                    adapter?.list?.remove(it)
                    adapter?.list?.add(0,it)
                }
            }
        }else{
            if(!CommonInfoProvider.isKeFu){
                profileMessage?.let {
                    adapter?.list?.remove(it)
                    adapter?.list?.add(0,it)
                }
            }
        }
        adapter?.notifyDataSetChanged()
        // Only a refresh scrolls to the bottom. Other loads keep the current scroll position.
        if (isRefresh) {
            scrollMsg()
        }

    }

    /**
     * Appends a single message at the end, redraws all items and scrolls down.
     */
    override fun bindData(data: V2TIMMessage) {
        list.add(data)
        adapter?.notifyDataSetChanged()
        scrollMsg()
    }

    /**
     * Interrupt-type custom messages are appended only when addressed to the current IM id;
     * otherwise they are dropped. The return stops the general append below from adding them a
     * second time.
     */
    override fun onNewMessage(v2TIMMessage: V2TIMMessage?) {
        if(v2TIMMessage?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
            val bs = v2TIMMessage?.customElem?.data
            val custom = String(bs!!, Charsets.UTF_8)
            val obj = JSONObject.parseObject(custom)
            if(TextUtils.equals(obj.getString("businessID"),"interrupt") || TextUtils.equals(obj.getString("businessID"),"interrupt2")
                || TextUtils.equals(obj.getString("businessID"),"interrupt3")){
                val gson = Gson()
                val bean = gson.fromJson(custom, MsgViewActivationBean::class.java)
                if (TextUtils.equals(bean.uid.toString(), CommonInfoProvider.getImId())) {
                    v2TIMMessage?.let { list.add(it) }
                    adapter?.notifyDataSetChanged()
                    scrollMsg()
                }
                return
            }
        }
        v2TIMMessage?.let { list.add(it) }
        adapter?.notifyDataSetChanged()
        scrollMsg()
    }

    override fun stopRefresh() {
        binding?.smartrefresh?.finishRefresh()
    }

    /**
     * The reminder banner is shown only when the partner is not followed, is not customer service
     * and has no official icon. In every other case it is hidden.
     */
    override fun bindUserProfile(it: RespChatProfile) {
        if(it.data.is_attention == "1" ){
            binding?.tvRemind?.setVisibility(View.GONE)
        }else{
            if(it.data.is_customer_service != "1"){
                if(TextUtils.isEmpty(it.data.official_icon)){
                    binding?.tvRemind?.setVisibility(View.VISIBLE)
                    binding?.tvRemind?.requestFocus()
                }else{
                    binding?.tvRemind?.setVisibility(View.GONE)
                }
            }else{
                binding?.tvRemind?.setVisibility(View.GONE)
            }
        }
        // Prefers the remark name over the nickname. These fields are used by the room entry and
        // by callbacks.
        it.data.let { it1 ->
            nikeName = if(TextUtils.isEmpty(it1.remark_name)) it1.nickname else it1.remark_name
            avatar = it1.avatar
            member_no = it1.member_no
            userId = it1.uid
        }
        val quickRv = binding?.p2pInputMsg?.findViewById<RecyclerView>(R.id.quick_rv)
        val roomId = it.data.in_room_num
        // A non-empty in_room_num shows the in-room entry. Tapping it joins that room unless it is
        // already the current room. The room number must parse as an Int, or toInt throws.
        if(!TextUtils.isEmpty(roomId)){
            binding?.llInRoom?.visibility = View.VISIBLE
            binding?.llInRoom?.setOnClickListener {
                if(TextUtils.equals(RoomDataCenter.getInstance().getRoomId(), roomId)){
                    ToastManager.showShort("您已在该房间")
                    return@setOnClickListener
                }
                Navigator.navToJoinLiveChatRoom(activity, roomId!!.toInt(),"", userId)
            }
            ImgLoader2.loadImg(activity, avatar, binding?.ivHead)
        }else{
            binding?.llInRoom?.visibility = View.GONE
        }
        var status = false
        // For customer-service partners, quick replies and the room entry are hidden and no
        // profile card is built.
        if(CommonInfoProvider.isKefu(it.data.uid)){
            quickRv?.visibility = View.GONE
            binding?.llInRoom?.visibility = View.GONE
        } else{
            quickRv?.visibility = View.VISIBLE
            // A profile card is built unless the uid is "LS" followed by an integer. For example,
            // "LS123" gets no card, while "LS", "LSx1" or "abc" get one.
            if(TextUtils.isEmpty(it.data.uid) || it.data.uid.length <= 2 || !it.data.uid.startsWith("LS")
                || !StringUtil.isInt(it.data.uid.substring(2, it.data.uid.length))){
                it.data?.let {
                    it.businessID = "profile_card"
                    val msg = GsonUtils.toJson(it)
                    profileMessage = P2PMessageUtils.createCustomMessage(msg,"","[资料卡]".toByteArray(Charsets.UTF_8))
                }
            }
        }

        // Help status is true when the partner is customer service (checked by uid). It is also
        // true when the nickname is longer than six characters and is the six-character prefix
        // followed by an integer. Otherwise it is true only for a nickname over six characters
        // with is_customer_service "1".
        if(CommonInfoProvider.isKefu(it.data?.uid) || (it.data != null && it.data.nickname != null && it.data.nickname.length > 6 &&
                    it.data.nickname.startsWith("临时用户LS") && StringUtil.isInt(it.data.nickname.substring(6, it.data?.nickname?.length
                ?: 6)))){
            status = true
        }else if(it.data != null && it.data.nickname != null && it.data.nickname.length > 6){
            if(it.data.is_customer_service == "1"){
                status = true
            }
        }
        // The status goes to the input view and to EventBus listeners before messages load. The
        // live listener is added only after that.
        binding?.p2pInputMsg?.setHelpStatus(status)
        EventBus.getDefault().post(EventP2PIsHelp().apply {
            isHelp = status
        })
        presenter?.loadMsgList()
        presenter?.addAdvancedMsgListener()
    }

    override fun bindMine(data: RespMineInfo.MineInfo?) {
    }

    /**
     * A to_user_status of "-1" shows a toast, pops this fragment and finishes the host activity.
     */
    override fun bindUserChat(it: RespUserChat) {
        if(TextUtils.equals(it.data.to_user_status,"-1")){
            ToastManager.showShort("该用户已注销!")
            pop()
            activity?.finish()
        }
    }

    /**
     * Stores the read-receipt time on the adapter and redraws every item so the read marks update.
     */
    override fun bindReadReceipt(readTime: Long) {
        adapter?.readTime = readTime
        adapter?.notifyDataSetChanged()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Listeners are unregistered before the binding is cleared, so late callbacks find a null
     * binding rather than a detached view.
     */
    override fun onDestroyView() {
        presenter?.removeAdvancedMsgListener()
        P2PMessageUtils.removeOnMessageListener(this)
        SoftKeyBoardListener.getInstance().removeListener()
        binding = null
        super.onDestroyView()
    }

    /**
     * The partner's IM id from arguments, or "" without arguments. Message routing in addMessage
     * and updateMessageStatus compares against it.
     */
    override fun getUid(): String {
        if (arguments != null) {
            return arguments?.getString("im_id") ?: ""
        }
        return ""
    }

    /**
     * Last recording state, 1, 2 or 3, seen before release. State 5 reads it to decide whether to
     * send.
     */
    var currentStatus: Int = -1;
    override fun onVoiceRecord(status: Int) {
        // 1 and 3 show the recording hint, 2 the cancel hint, 5 sends the recorded audio
        when (status) {
            1, 3 -> {
                binding?.recordingIcon?.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.recording_volume)
                val animationDrawable = binding?.recordingIcon?.drawable as? AnimationDrawable
                animationDrawable?.start()
                binding?.recordingTips?.text = "手指上划，取消发送"
                binding?.voiceRecordingView?.visibility = View.VISIBLE
                currentStatus = status
            }
            2 -> {
                binding?.voiceRecordingView?.visibility = View.VISIBLE
                binding?.recordingIcon?.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.ic_volume_dialog_cancel)
                binding?.recordingTips?.text = "松开手指，取消发送"
                currentStatus = status
            }
            5 -> {
                // Recordings with a duration under 1000 are rejected with a toast. The method
                // returns before hiding the recording overlay.
                val durationV = AudioPlayer.getInstance().duration
                if (durationV < 1000) {
                    ToastManager.showShort("说话时间太短");
                    return
                }
                val path = AudioPlayer.getInstance().path
                // If the last state was 2, the cancel hint, the audio is not sent, but the overlay
                // is still hidden. For example, states 1, 2, 5 send nothing, while 1, 3, 5 send
                // the file.
                if (currentStatus != 2) {
                    P2PMessageUtils.sendAudioMessage(path, getUid(), durationV)
                }
                binding?.voiceRecordingView?.visibility = View.GONE
            }
            else -> {
                binding?.voiceRecordingView?.visibility = View.GONE
            }
        }
    }

    override fun scrollMsg() {
        try {
            // Without an adapter the fallback of 1 targets position 0. Any exception from
            // scrolling is swallowed.
            val itemCount = binding?.rv?.adapter?.itemCount ?: 1
            binding?.rv?.smoothScrollToPosition(itemCount - 1)
        } catch (e: Exception) {
        }
    }

    /**
     * The tap-catching overlay stays visible while the emoji, gift or more panel is open, and is
     * hidden otherwise.
     */
    override fun hiddenView() {
        val emoji_view = binding?.p2pInputMsg?.findViewById<P2PChatEmojiView>(R.id.p2p_emoji_view)
        val gift_view = binding?.p2pInputMsg?.findViewById<P2PGiftView>(R.id.p2p_gift_View)
        val view_more = binding?.p2pInputMsg?.findViewById<P2PMoreView>(R.id.view_more)
        if(emoji_view?.visibility == View.VISIBLE || gift_view?.visibility == View.VISIBLE || view_more?.visibility == View.VISIBLE){
            binding?.vClickHideInput?.visibility = View.VISIBLE
        }else{
            binding?.vClickHideInput?.visibility = View.GONE
        }
    }

    /**
     * Only messages for this conversation are appended. notifyItemInserted uses the new last
     * index.
     */
    override fun addMessage(message: V2TIMMessage?, toUid: String) {
        if(message != null && toUid == getUid()){
            list.add(message)
            adapter?.notifyItemInserted(list.size-1)
            scrollMsg()
        }
    }

    /**
     * Finds the message's position by equality and redraws only that item.
     */
    override fun updateMessageStatus(message: V2TIMMessage?, toUid: String) {
        if(message != null && toUid == getUid()){
            val lastIndex = list.indexOf(message)
            adapter?.notifyItemChanged(lastIndex)
            scrollMsg()
        }
    }



    /**
     * On API 33 and above, READ_MEDIA_IMAGES is requested; below that, WRITE_EXTERNAL_STORAGE.
     * Once granted, an image GET_CONTENT picker opens with CHOOSE_PHOTO, and a denial shows a
     * toast.
     */
    override fun OnphotoAlbumClick() {
        if (Build.VERSION.SDK_INT >= 33) {
            XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        val intent = Intent("android.intent.action.GET_CONTENT")
                        intent.type = "image/*"
                        startActivityForResult(intent, CHOOSE_PHOTO)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        ToastManager.showShort("请同意相关权限后再试~")
                    }
                })
        } else {
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        val intent = Intent("android.intent.action.GET_CONTENT")
                        intent.type = "image/*"
                        startActivityForResult(intent, CHOOSE_PHOTO)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        ToastManager.showShort("请同意相关权限后再试~")
                    }
                })
        }
    }

    /**
     * Both API branches request CAMERA and, once granted, open CameraActivity with camera_type 257
     * and request code PHOTO_GRAPH.
     */
    override fun OnPhotographClick() {
        if (Build.VERSION.SDK_INT >= 33) {

            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        val intent = Intent(context, CameraActivity::class.java)
                        intent.putExtra("camera_type", 257)
                        startActivityForResult(intent, PHOTO_GRAPH)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        ToastManager.showShort("请同意相关权限后再试~")
                    }
                })
        } else {
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        val intent = Intent(context, CameraActivity::class.java)
                        intent.putExtra("camera_type", 257)
                        startActivityForResult(intent, PHOTO_GRAPH)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        ToastManager.showShort("请同意相关权限后再试~")
                    }
                })
        }
    }

    override fun OnTransferClick() {

    }

    /**
     * Sends a room invite to the partner's IM id from arguments.
     */
    override fun onInviteRoom() {
        P2PMessageUtils.sendRoomInviteMessage(im_id)
    }

    /**
     * Ignores non-OK results. A gallery result is resolved to a rotation-corrected file path, a
     * camera result reads CAMERA_IMAGE_PATH, and both are sent as images to the presenter's imId.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == CHOOSE_PHOTO) {
            val imagePath = ImageUtil.getImagePathAfterRotate(data?.data)
            P2PMessageUtils.sendImgMessage(imagePath,presenter?.imId)
        } else if (requestCode == PHOTO_GRAPH) {
            val path = data?.getStringExtra("CAMERA_IMAGE_PATH")
            P2PMessageUtils.sendImgMessage(path,presenter?.imId)
        }

    }

    /**
     * Shows the overlay while the keyboard is up, so a tap outside the input closes it.
     */
    override fun keyBoardShow(height: Int) {
        binding?.vClickHideInput?.visibility = View.VISIBLE
        scrollMsg()
    }

    /**
     * Hides the overlay, then hiddenView shows it again if an action panel is still open.
     */
    override fun keyBoardHide(height: Int) {
        binding?.vClickHideInput?.visibility = View.GONE
        hiddenView()
        scrollMsg()
    }

    /**
     * Closes the soft keyboard for the input field on any overlay touch. Returning false lets the
     * click listener handle the same gesture.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val editText = binding?.p2pInputMsg?.findViewById<TIMMentionEditText>(R.id.et_input)
        ViewUtil.closeInputWindow(context, editText)
        return false
    }

}
