/*
 * Runs a one-to-one chat screen that shows V2TIMMessage items in a RecyclerView and turns
 * input-panel actions into sends. initData builds a PresenterP2PMsgChild for the "im_id" argument,
 * and its results come back through bindData, bindUserChat, bindReadReceipt and stopRefresh.
 * Incoming and locally sent messages arrive through onNewMessage, addMessage and
 * updateMessageStatus. Each of these paths changes the shared list that the adapter wraps,
 * refreshes the adapter, then scrolls to the last item. createView must run before any other
 * callback, because they all use the lateinit binding. onDestroyView undoes the presenter,
 * P2PMessageUtils and keyboard registrations made at setup.
 */
package com.quavoza.www.room.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.R
import com.quavoza.www.chat.component.AudioPlayer
import com.quavoza.www.chat.component.video.CameraActivity
import com.quavoza.www.chat.utils.ImageUtil
import com.quavoza.www.databinding.FragmentPrivateP2pMessageBinding
import com.quavoza.www.eventbus.EventRemoveRecent
import com.quavoza.www.net.bean.resp.RespChatProfile
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespUserChat
import com.quavoza.www.net.presenter.PresenterP2PMsgChild
import com.quavoza.www.net.presenter.view.ViewP2PMsgChild
import com.quavoza.www.ui.adapter.P2PMessageListAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.chat.P2PMessageUtils
import com.quavoza.www.ui.chat.interface_.OnActionListener
import com.quavoza.www.ui.chat.view.RoomP2PInputMsgView
import com.quavoza.www.ui.widget.NoAlphaItemAnimator
import com.quavoza.www.ui.widget.XLinearLayoutManager
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.SoftKeyBoardListener
import com.quavoza.www.util.ToastManager
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class PrivateMessageFragment : BaseFragmentV2(), ViewP2PMsgChild,
    RoomP2PInputMsgView.OnUserDataListener,
    P2PMessageUtils.OnMessageListener, OnActionListener, View.OnTouchListener,
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    /**
     * Set only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPrivateP2pMessageBinding
    var presenter: PresenterP2PMsgChild? = null
    var adapter: P2PMessageListAdapter? = null
    /**
     * Kept oldest first: history batches are inserted at the front and live messages appended at
     * the end. The adapter holds this same instance, so every change must be followed by a notify
     * call.
     */
    val list = ArrayList<V2TIMMessage>()
    var im_id: String? = null
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    val CHOOSE_PHOTO = 10001
    val PHOTO_GRAPH = 10002
    /**
     * Last recording status seen (1, 2 or 3); status 5 reads it to decide whether the finished
     * recording is sent.
     */
    var currentStatus = -1
    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentPrivateP2pMessageBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun initView(view: View) {
        binding.smartrefresh.setEnableLoadMore(false)
        // Pull-down calls loadMsgList again and results land in bindData. Load-more is disabled,
        // so pull-down is the only gesture that fetches.
        binding.smartrefresh.setOnRefreshListener({
            presenter?.loadMsgList()
        })
        binding.rv.itemAnimator = NoAlphaItemAnimator()
        binding.rv.layoutManager = XLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the list itself rather than a copy, so later edits to list are what it
        // displays.
        adapter = P2PMessageListAdapter(list)
        binding.rv.adapter = adapter
        binding.p2pInputMsg.fragmentManager = childFragmentManager
        binding.p2pInputMsg.setListener(this)
        binding.p2pInputMsg.setViewMoreListener(this)
        // Static registration; paired with removeOnMessageListener in onDestroyView.
        P2PMessageUtils.setOnMessageListener(this)
        binding.vClickHideInput.setOnTouchListener(this)
        // The activity is passed as a WeakReference; paired with removeListener in onDestroyView.
        SoftKeyBoardListener.getInstance().setListener(WeakReference(activity), this)
    }

    override fun initData() {
        presenter = PresenterP2PMsgChild(this)
        im_id = arguments?.getString("im_id")
        // The id is stored twice: im_id is used by onInviteRoom, while the presenter copy is used
        // when sending images.
        presenter?.imId = arguments?.getString("im_id")
        binding.p2pInputMsg.setFefu(CommonInfoProvider.isKeFu)
        presenter?.loadMsgList()
        presenter?.addAdvancedMsgListener()
        presenter?.loadUserProfile()
    }

    override fun bindData(data: List<V2TIMMessage>?, isRefresh: Boolean) {
        if (data != null) {
            // The batch is reversed before being inserted at index 0. For example, data [x, y, z]
            // becomes [z, y, x], placed ahead of the messages already shown.
            list.addAll(0, data.reversed())
        }
        // A full refresh is used because prepending shifts the position of every existing row.
        adapter?.notifyDataSetChanged()
        scrollMsg()
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        binding.p2pInputMsg.initQuickMsg()

    }

    override fun onSupportVisible() {
        super.onSupportVisible()

    }

    override fun onNewMessage(v2TIMMessage: V2TIMMessage?) {
        if (v2TIMMessage != null) {
            // A null message still triggers the refresh and scroll, with nothing added.
            list.add(v2TIMMessage)
        }
        adapter?.notifyDataSetChanged()
        scrollMsg()

    }

    override fun stopRefresh() {
        binding.smartrefresh.finishRefresh()
    }

    override fun bindUserProfile(it: RespChatProfile) {

    }

    override fun bindUserChat(it: RespUserChat) {
        // When to_user_status equals the string "-1", it posts an EventRemoveRecent carrying this
        // conversation's id, shows a toast and pops this fragment.
        if (TextUtils.equals(
                it.data.to_user_status,
                "-1"
            )
        ) {
            var event = EventRemoveRecent()
            event.imId = arguments?.getString("im_id")
            EventBus.getDefault().post(event)
            ToastManager.showShort("该用户已注销!")
            pop()
        }
    }

    override fun bindReadReceipt(readTime: Long) {
        // Any row may depend on readTime, so the whole list is redrawn.
        adapter?.readTime = readTime
        adapter?.notifyDataSetChanged()
    }

    /**
     * Hands the fragment lifecycle to the presenter through the view interface.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onDestroyView() {
        presenter?.removeAdvancedMsgListener()
        P2PMessageUtils.removeOnMessageListener(this)
        SoftKeyBoardListener.getInstance().removeListener()
        super.onDestroyView()
    }

    /**
     * Falls back to an empty string when the argument is missing; addMessage and
     * updateMessageStatus compare toUid against this value.
     */
    override val uid: String
        get() = arguments?.getString("im_id") ?: ""


    // 1/3: recording, 2: finger moved up to cancel, 5: recording finished, other: hide the overlay
    override fun onVoiceRecord(status: Int) {
        // Statuses 1/3 and 2 record currentStatus, so that status 5 can tell whether the last
        // gesture was a cancel.
        when (status) {
            1, 3 -> {
                binding.recordingIcon.setImageResource(R.drawable.recording_volume)
                val background = binding.recordingIcon.drawable
                (background as? AnimationDrawable)?.start()
                binding.recordingTips.text = "手指上划，取消发送"
                binding.voiceRecordingView.visibility = View.VISIBLE
                currentStatus = status
            }

            2 -> {
                binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel)
                binding.recordingTips.text = "松开手指，取消发送"
                binding.voiceRecordingView.visibility = View.VISIBLE

                currentStatus = status
            }

            5 -> {
                val duration = AudioPlayer.getInstance().duration
                // A duration below 1000 (for example 800) hides the overlay and returns without
                // sending; currentStatus is left unchanged.
                if (duration < 1000) {
                    ToastManager.showShort("说话时间太短")
                    binding.voiceRecordingView.visibility = View.GONE
                    return
                }
                val path = AudioPlayer.getInstance().path
                // Sequence 1, 2, 5 leaves currentStatus at 2, so nothing is sent. Sequence 1, 2,
                // 3, 5 leaves it at 3, so the audio is sent to uid.
                if (currentStatus != 2) {
                    P2PMessageUtils.sendAudioMessage(path, uid, duration)
                }
                binding.voiceRecordingView.visibility = View.GONE
            }

            else -> binding.voiceRecordingView.visibility =
                View.GONE
        }

    }

    override fun scrollMsg() {
        if (list.isNotEmpty() && list.size >= 1) {
            // Scrolls to the last index; an empty list skips scrolling.
            binding.rv.smoothScrollToPosition(list.size - 1)
        }
    }

    override fun addMessage(message: V2TIMMessage?, toUid: String) {
        // Messages addressed to other conversations are ignored.
        if (message != null && toUid == uid) {
            list.add(message)
            adapter?.notifyDataSetChanged()
            scrollMsg()
        }
    }

    override fun updateMessageStatus(message: V2TIMMessage?, toUid: String) {
        if (message != null && toUid == uid) {
            // Finds the row by equality within list and redraws only that row.
            val indexOf = list.indexOf(message)
            adapter?.notifyItemChanged(indexOf)
            scrollMsg()
        }
    }

    override fun OnTransferClick() {


    }

    override fun OnphotoAlbumClick() {
        // From API 33, image reading uses READ_MEDIA_IMAGES; older versions request the storage
        // permissions instead. Both branches open the same picker.
        if (Build.VERSION.SDK_INT >= 33) {
            RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            ).subscribe({ granted ->
                run {
                    if (granted) {
                        val intent = Intent("android.intent.action.GET_CONTENT")
                        intent.setType("image/*")
                        startActivityForResult(intent, CHOOSE_PHOTO)
                    } else {
                        ToastManager.showShort("请同意相关权限后再试~")
                    }
                }
            })
        } else {
            RxPermissions(this).request(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ).subscribe({ granted ->
                run {
                    if (granted) {
                        val intent = Intent("android.intent.action.GET_CONTENT")
                        intent.setType("image/*")
                        startActivityForResult(intent, CHOOSE_PHOTO)
                    } else {
                        ToastManager.showShort("请同意相关权限后再试~")
                    }
                }
            })
        }


    }

    override fun OnPhotographClick() {
        // The spread passes whichever array the version check selects, so API 33+ asks for CAMERA
        // only.
        RxPermissions(this).request(
            *(if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.CAMERA) else arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ))
        ).subscribe({ granted ->
            if (granted) {
                val intent = Intent(context, CameraActivity::class.java)
                intent.putExtra("camera_type", 0x101)
                startActivityForResult(intent, PHOTO_GRAPH)
            } else {
                ToastManager.showShort("请同意相关权限后再试~")
            }
        })

    }

    override fun onInviteRoom() {
        P2PMessageUtils.sendRoomInviteMessage(im_id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results stop here, so nothing is sent.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CHOOSE_PHOTO -> {
                // Converts the picked Uri to a file path through ImageUtil and sends it to the
                // presenter's imId.
                val imagePathAfterRotate = ImageUtil.getImagePathAfterRotate(data?.data)
                P2PMessageUtils.sendImgMessage(imagePathAfterRotate, presenter?.imId)
            }

            PHOTO_GRAPH -> {
                // CameraActivity returns the saved file path in the CAMERA_IMAGE_PATH extra.
                val stringExtra = data?.getStringExtra("CAMERA_IMAGE_PATH")
                P2PMessageUtils.sendImgMessage(stringExtra, presenter?.imId)
            }
        }
    }

    override fun bindMine(data: RespMineInfo.MineInfo?) {
    }

    override fun bindData(data: V2TIMMessage) {
    }

    /**
     * Collapses the input panel's action views. Returning false leaves the touch unconsumed, so it
     * still reaches the views underneath.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        binding.p2pInputMsg.hideAllActionView()
        return false
    }

    /**
     * Keyboard show and hide both change the visible area, so the list re-scrolls to the newest
     * message.
     */
    override fun keyBoardShow(height: Int) {
        scrollMsg()
    }

    override fun keyBoardHide(height: Int) {
        scrollMsg()
    }


}
