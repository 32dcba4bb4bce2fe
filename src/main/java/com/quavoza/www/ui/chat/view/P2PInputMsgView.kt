/*
 * Builds the private-chat input bar: a text field with send and more buttons, a hold-to-talk voice
 * button, and emoji, gift and more panels, where hideAllActionView closes all panels before any
 * one is opened. Text reaches P2PMessageUtils.sendTextMessage from the send button, the keyboard
 * send action, a quick-reply tap or an EventBus send event, each after a mute check, with the
 * recipient read from OnUserDataListener.getUid at send time. Emoji panel actions arrive as
 * EventBus events, which are received only between onAttachedToWindow and onDetachedFromWindow.
 * The host calls setListener so sends carry a uid and get scroll, panel and voice callbacks, and
 * calls initQuickMsg to fill the quick-reply row from cache or network.
 */
package com.quavoza.www.ui.chat.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quavoza.www.R
import com.quavoza.www.chat.component.AudioPlayer
import com.quavoza.www.chat.component.face.FaceManager
import com.quavoza.www.databinding.ViewP2pInputMsgBinding
import com.quavoza.www.eventbus.ChatEmojiEvent
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.net.bean.resp.RespUserChat
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.net.util.MainHttpUtil
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.ui.adapter.P2PQuickMsgAdapter
import com.quavoza.www.ui.chat.P2PMessageUtils
import com.quavoza.www.ui.chat.interface_.OnActionListener
import com.quavoza.www.ui.chat.ui.P2PMessageFragment
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

import java.util.Collections
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 输入框界面自定义
 */
class P2PInputMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener,
    View.OnTouchListener {

    /**
     * Backing data for the horizontal quick-reply row; initQuickMsg clears and refills it and then
     * notifies the adapter.
     */
    var quickMsg = mutableListOf<String>()

    private var binding:ViewP2pInputMsgBinding

    /**
     * Controls the mute check: send paths let a value of exactly 1 through while muted, and the
     * more button blocks only when it is 0; null counts as not 1 on send paths but skips the
     * more-button block.
     */
    var isHelpLogin: Int? = 0
    /**
     * Supplies the recipient uid and receives scroll, panel-hide and voice-status callbacks; while
     * it is null, every call through it is skipped by the safe calls, so sends go out with a null
     * uid.
     */
    private var listener: OnUserDataListener? = null
    lateinit var fragment: P2PMessageFragment

    fun setListener(listener: OnUserDataListener) {
        this.listener = listener
    }

    /**
     * Hands the listener straight to the more panel; this view keeps no reference of its own.
     */
    fun setViewMoreListener(listener: OnActionListener) {
        binding.viewMore.listener = listener
    }

    private var adapter: P2PQuickMsgAdapter? = null

    init {
        // Attaches the inflated layout to this LinearLayout, so every child below is reached
        // through binding.
        this.binding = ViewP2pInputMsgBinding.inflate(LayoutInflater.from(context), this, true)

        this.binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Swaps send and more by text and emoji-panel state: with text and the emoji panel
            // gone, send shows and more hides; while the emoji panel is visible, send stays
            // invisible and more stays visible even with text, matching what face_btn sets.
            override fun afterTextChanged(editable: Editable?) {
                val hasText = editable != null && editable.isNotEmpty()
                if (this@P2PInputMsgView.binding.sendBtn != null) {
                    this@P2PInputMsgView.binding.sendBtn.setVisibility(
                        if (hasText && this@P2PInputMsgView.binding.p2pEmojiView.visibility == View.GONE) View.VISIBLE else View.INVISIBLE
                    )
                }
                this@P2PInputMsgView.binding.moreBtn.setVisibility(if (this@P2PInputMsgView.binding.p2pEmojiView.visibility != View.VISIBLE && hasText) View.INVISIBLE else View.VISIBLE)
            }
        })

        this.binding.sendBtn.setOnClickListener(this)
        this.binding.moreBtn.setOnClickListener(this)
        this.binding.faceBtn.setOnClickListener(this)
        this.binding.giftBtn.setOnClickListener(this)
        this.binding.voiceInputSwitch.setOnClickListener(this)
        this.binding.chatVoiceInput.setOnTouchListener(this)
        this.binding.etInput.setOnTouchListener(this)
        // The keyboard send action runs the same mute, blank and send steps as send_btn; the
        // lambda returns true for every action id, so the IME's default handling is always
        // consumed.
        this.binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Muted users are blocked unless isKeFu is set or isHelpLogin is exactly 1.
                if (CommonInfoProvider.mute_time > 0 && !CommonInfoProvider.isKeFu && (isHelpLogin == null || 1 != isHelpLogin)) {
                    ToastManager.showShort(StringUtil.muteTimeStr())
                    return@setOnEditorActionListener true
                }
                val content = this@P2PInputMsgView.binding.etInput.getText()?.toString() ?: ""
                // isBlank rejects whitespace-only input such as three spaces, but a non-blank
                // message is sent untrimmed.
                if (content.isBlank()) {
                    ToastManager.showShort("请输入内容~")
                    return@setOnEditorActionListener true
                }
                P2PMessageUtils.sendTextMessage(content,listener?.getUid())
                // Clearing the field fires afterTextChanged, which brings the more button back.
                this@P2PInputMsgView.binding.etInput.setText("")
            }
            true
        }

        // Copies the value at construction, when it is still 0; later assignments to isHelpLogin
        // are not passed to the more panel here.
        this.binding.viewMore.isHelpLogin = isHelpLogin?:0

        this.binding.quickRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.adapter = P2PQuickMsgAdapter(this.quickMsg, context, 0)
        this.binding.quickRv.adapter = adapter
        // Quick replies check only mute_time, not isKeFu or isHelpLogin, and send the tapped
        // string as it is.
        adapter?.setOnItemClickListener {

            if (CommonInfoProvider.mute_time > 0) {
                ToastManager.showShort(StringUtil.muteTimeStr())
                return@setOnItemClickListener
            }
            P2PMessageUtils.sendTextMessage(it, listener?.getUid())
        }
    }

    /**
     * Clears the row, then fills it from a cached JSON list stored under a key built from the own
     * IM id, or from the network when that cache is too short.
     */
    fun initQuickMsg() {
        this.quickMsg.clear()

        if (this.context == null) {
            return
        }

        // The imId entry is cast to String when present and treated as empty when absent; the
        // sysmssg id gets no quick replies.
        val imId = if (NativeDataHolder.getData("imId") != null) NativeDataHolder.getData("imId") as String else ""
        if (TextUtils.equals(imId, "sysmssg")) {
            return
        }

        val key = "p2p_quick_say_" + CommonInfoProvider.getImId()
        val v = MMKVProvider.getString(key)
        // Fetches from the network when the cache is empty or shorter than 3 characters and imId
        // is non-empty; for example a cached [] has length 2 and triggers a fetch, while ["hi"]
        // has length 6 and is parsed locally.
        if (!(!TextUtils.isEmpty(v) && v!!.length >= 3) && !TextUtils.isEmpty(imId)) {
            MainHttpUtil.getQuickMsgList(CommonInfoProvider.getImId(), object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    // data is turned into a string and parsed as RespUserChat; only a non-empty
                    // quick_say list is added, so an empty reply leaves the row empty.
                    val userChat = GsonUtils.fromJson(data.toString(), RespUserChat::class.java) as RespUserChat
                    if (this@P2PInputMsgView.adapter != null && !CollectionUtils.isEmpty(userChat.quick_say)) {
                        this@P2PInputMsgView.quickMsg.addAll(userChat.quick_say)
                        this@P2PInputMsgView.adapter?.notifyDataSetChanged()
                    }
                }
            })
        } else {
            // TypeToken keeps the List<String> element type for Gson; a null result leaves the row
            // empty.
            val quickSayList = GsonUtils.fromJson<List<String>?>(v, object : TypeToken<List<String>>() {}.type)
            if (quickSayList != null && this.adapter != null) {
                this.quickMsg.addAll(quickSayList)
                this.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun onCustomFaceClick(groupIndex: Int, emoji: RespEmojiList.Emoji?) {
    }

    private fun showMoreView() {
        binding.viewMore.visibility = View.VISIBLE
    }

    /**
     * Closes all three panels and resets send and more from the trimmed text, so whitespace-only
     * text counts as empty and shows more instead of send.
     */
    fun hideAllActionView() {
        binding.viewMore.visibility = View.GONE
        binding.p2pEmojiView.visibility = View.GONE
        binding.p2pGiftView.visibility = View.GONE
        if (TextUtils.isEmpty(binding.etInput.getText().toString().trim { it <= ' ' })) {
            binding.moreBtn.visibility = View.VISIBLE
            binding.sendBtn.visibility = View.INVISIBLE
            return
        }
        binding.moreBtn?.visibility = View.INVISIBLE
        binding.sendBtn?.visibility = View.VISIBLE
    }

    /**
     * Each branch handles one button; branches that return early also skip the delayed scroll at
     * the end.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.more_btn -> {
                if (CommonInfoProvider.mute_time > 0 && !CommonInfoProvider.isKeFu && isHelpLogin != null && isHelpLogin == 0) {
                    ToastManager.showShort(StringUtil.muteTimeStr())
                    return
                }

                // Visibility is read before hideAllActionView sets the panel to GONE, which turns
                // the button into a toggle: an open panel closes and a closed one opens.
                val isShown = binding.viewMore.visibility
                hideAllActionView()
                ViewUtil.closeInputWindow(this.context, binding.etInput)
                if (isShown == View.GONE) showMoreView()
                listener?.hiddenView()
            }

            R.id.voice_input_switch -> {
                // Without RECORD_AUDIO the tap only requests the permission; after it is granted,
                // the user taps again to switch modes.
                if (XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
                    if (CommonInfoProvider.mute_time > 0 && !CommonInfoProvider.isKeFu) {
                        ToastManager.showShort(StringUtil.muteTimeStr())
                    } else {
                        hideAllActionView()
                        // isSelected holds the mode: selected shows the hold-to-talk button and
                        // hides the keyboard, while unselected restores the text field with focus
                        // and keyboard.
                        binding.voiceInputSwitch.isSelected = !binding.voiceInputSwitch.isSelected
                        if (binding.voiceInputSwitch.isSelected) {
                            binding.etInput.visibility = View.GONE
                            binding.chatVoiceInput.visibility = View.VISIBLE
                            binding.voiceInputSwitch.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.action_textinput_selector)
                            ViewUtil.closeInputWindow(context, binding.etInput)
                        } else {
                            binding.etInput.visibility = View.VISIBLE
                            binding.chatVoiceInput.visibility = View.GONE
                            binding.etInput.requestFocus()
                            ViewUtil.showInputWindow(context, binding.etInput)
                            binding.voiceInputSwitch.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.action_audio_selector)
                        }
                    }
                } else {
                    XXPermissions.with(context).permission(Permission.RECORD_AUDIO).interceptor(
                        PermissionInterceptor()
                    ).request(object : OnPermissionCallback {
                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            ToastManager.showShort("请您打开录音权限后再发送语音哦~")
                        }

                        override fun onGranted(permissions: List<String>, all: Boolean) {
                        }
                    })
                }
            }

            R.id.send_btn -> {
                if (CommonInfoProvider.mute_time > 0 && !CommonInfoProvider.isKeFu && (isHelpLogin == null || 1 != isHelpLogin)) {
                    ToastManager.showShort(StringUtil.muteTimeStr())
                } else {
                    val content = binding.etInput.getText()?.toString() ?: ""
                    if (content.isBlank()) {
                        ToastManager.showShort("请输入内容~")
                        return
                    }
                    P2PMessageUtils.sendTextMessage(content,listener?.getUid())
                    binding.etInput.setText("")
                }
            }

            R.id.gift_btn -> {
                // The uid is pushed to the gift panel on each tap before it opens, so it follows
                // the current listener.
                binding.p2pGiftView.setUid(listener?.getUid())
                val visibility = binding.p2pGiftView.visibility
                hideAllActionView()
                ViewUtil.closeInputWindow(context, binding.etInput)
                if (visibility == View.GONE) binding.p2pGiftView.visibility = View.VISIBLE
                listener?.hiddenView()
            }

            R.id.face_btn -> {
                if (CommonInfoProvider.mute_time > 0 && !CommonInfoProvider.isKeFu) {
                    ToastManager.showShort(StringUtil.muteTimeStr())
                    return
                }
                // Opening emoji forces text mode, since emoji tokens are inserted into etInput.
                binding.voiceInputSwitch.isSelected = false
                binding.etInput.visibility = View.VISIBLE
                binding.voiceInputSwitch.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.action_audio_selector)
                binding.chatVoiceInput.visibility = View.GONE
                val visibility = binding.p2pEmojiView.visibility
                hideAllActionView()
                ViewUtil.closeInputWindow(context, binding.etInput)
                if (visibility == View.GONE) {
                    binding.p2pEmojiView.visibility = View.VISIBLE
                    // Set after hideAllActionView, which may have shown send for non-empty text;
                    // while the emoji panel is open, send stays hidden and more stays shown.
                    binding.sendBtn.visibility = View.INVISIBLE
                    binding.moreBtn.visibility = View.VISIBLE
                }
                listener?.hiddenView()
            }
        }

        // Runs after every click that did not return early, unmatched ids included, passing 200 to
        // CoroutinesUtil.launchMain before calling scrollMsg.
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context, 200) {
            listener?.scrollMsg()
        }
    }

    /**
     * Last status sent through onVoiceRecord, starting at -1; every branch compares before
     * assigning, so each transition is reported only once.
     */
    private var status = -1
    /**
     * Y of the ACTION_DOWN that began recording, compared against later events.
     */
    private var mStartRecordY = 0f
    /**
     * True when the finger is more than 100 px above the start point; updated on move and on
     * release.
     */
    private var mAudioCancel: Boolean = false

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            // Returning false keeps the EditText's own touch handling, so focus and cursor
            // placement still work after the panels close.
            R.id.et_input -> {
                hideAllActionView()
                binding.etInput.requestFocus()
                return false
            }
            R.id.chat_voice_input -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    hideAllActionView()
                    binding.chatVoiceInput.text = "按住说话"
                    mStartRecordY = event.y
                    // The recorder callback reports status 5 the first time isSpeaking is true
                    // while status is not already 5.
                    AudioPlayer.getInstance().startRecord { isSpeaking ->
                        if (isSpeaking && this.status != 5) {
                            this.status = 5
                            listener?.onVoiceRecord(this.status)
                        }
                    }
                    if (this.status != 1) {
                        this.status = 1
                        listener?.onVoiceRecord(this.status)
                    }
                } else if (event?.action == MotionEvent.ACTION_MOVE) {
                    binding.chatVoiceInput.text = "松开结束"
                    // event.y grows downward, so a difference below -100 means the finger moved
                    // more than 100 px up; for example, start 500 and now 380 gives -120 and
                    // status 2, while now 450 gives -50 and status 3.
                    if (event.y - mStartRecordY < -100) {
                        mAudioCancel = true
                        if (this.status != 2) {
                            this.status = 2
                            listener?.onVoiceRecord(this.status)
                        }
                    } else {
                        mAudioCancel = false
                        if (this.status != 3) {
                            this.status = 3
                            listener?.onVoiceRecord(this.status)
                        }
                    }
                } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                    binding.chatVoiceInput.text = "按住说话"
                    // Release applies the same 100 px rule to decide cancel, then resets status to
                    // -1 and stops recording.
                    mAudioCancel = event.y - mStartRecordY < -100
                    if (this.status != -1) {
                        this.status = -1
                        listener?.onVoiceRecord(this.status)
                    }
                    AudioPlayer.getInstance().stopRecord()
                }
            }
        }
        return false
    }



    /**
     * Callbacks the host implements; getUid is read at each send, so the recipient can change
     * without rebuilding the view.
     */
    interface OnUserDataListener {
        fun scrollMsg()
        fun getUid(): String?
        fun hiddenView()
        fun onVoiceRecord(status: Int)
    }

    /**
     * Deletes one character before the cursor, or a whole bracketed emoji token when the cursor
     * sits right after ] and the token's first digit run maps to a non-empty GifCacheUtil path.
     */
    private fun onEmojiDelete() {
        val index = binding.etInput.getSelectionStart()
        val text = binding.etInput.getText()
        if (index <= 0) return

        // For example, with hi[abc12] and the cursor at 9, the scan finds [ at 2, takes [abc12],
        // finds 12, and deletes 2..9, leaving hi; if the path lookup comes back empty, only ] is
        // deleted.
        if (text[index - 1] == ']') {
            var i = index - 2
            while (-1 < i) {
                if (text[i] == '[') {
                    val subSequence = text.subSequence(i, index + 0).toString()
                    val matcher = Pattern.compile("\\d+").matcher(subSequence)
                    if (matcher.find() && !TextUtils.isEmpty(GifCacheUtil.getEmojiPath(matcher.group()))) {
                        text.delete(i, index + 0)
                        return
                    }
                    // Only the nearest [ is tried; if it does not form a known emoji, the scan
                    // stops and falls through to a single-character delete.
                    break
                }
                i--
            }
        }

        text.delete(index - 1, index + 0)
    }

    /**
     * type 1 inserts a text token into the field for later sending; any other type sends an image
     * emoji at once.
     */
    private fun onEmojiClick(data: RespEmojiList.Emoji?, type: Int?) {
        if (type == 1) {
            val selectionStart = binding.etInput.getSelectionStart()
            val text = binding.etInput.getText()
            // The token is bracketed name plus id, the shape onEmojiDelete removes as a unit when
            // the digits inside resolve to a cached path.
            text.insert(selectionStart, "[" + data?.name + data?.id + "]")
            FaceManager.handlerImgEmojiText(binding.etInput, text.toString(), true)
            return
        }
        data?.businessID = "emoji_img"
        // With several results, shuffling in place and taking index 0 picks one at random; this
        // also reorders the emoji's own list.
        if (!data?.result_list.isNullOrEmpty()) {
            data?.result_list?.let { Collections.shuffle(it) }
            data?.result = data?.result_list?.get(0)
        }
        // The name goes along as UTF-8 bytes; a null data or name gives null user data.
        val userData = data?.name?.toByteArray()
        P2PMessageUtils.sendEmojiMessageImg(data, userData,listener?.getUid())
    }

    /**
     * true hides the gift button and false shows it.
     */
    fun setHelpStatus(status: Boolean) {
        binding.giftBtn.visibility = if (status) View.GONE else View.VISIBLE
    }

    /**
     * Reached through OnSendMsgEvent; unlike send_btn, this mute check ignores isHelpLogin.
     */
    private fun sendMsg() {
        if (CommonInfoProvider.mute_time > 0 && !CommonInfoProvider.isKeFu) {
            ToastManager.showShort(StringUtil.muteTimeStr())
            return
        }
        val content = binding.etInput?.getText()?.toString() ?: ""
        if (content.isBlank()) {
            ToastManager.showShort("请输入内容~")
            return
        }
        P2PMessageUtils.sendTextMessage(content,listener?.getUid())
        binding.etInput.setText("")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomFaceClickEvent(groupIndex: Int, emoji: RespEmojiList.Emoji?) {
        this.onCustomFaceClick(groupIndex, emoji)
    }

    /**
     * EventBus delivers these handlers on the main thread, so their edits to etInput happen on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMsgEvent(event: ChatEmojiEvent.OnSendMsgEvent) {
        this.sendMsg()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmojiClickEvent(event: ChatEmojiEvent.OnEmojiClickEvent) {
        this.onEmojiClick(event.data, event.type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmojiDeleteEvent(event: ChatEmojiEvent.OnEmojiDeleteEvent) {
        this.onEmojiDelete()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach limits event delivery to the time the view
        // is in a window and pairs each register with one unregister.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each assignment forwards the same manager to both the gift and emoji panels.
     */
    var fragmentManager: FragmentManager? = null
        set(value) {
            field = value
            this@P2PInputMsgView.binding.p2pGiftView.fragmentManager = value
            this@P2PInputMsgView.binding.p2pEmojiView.fragmentManager = value
        }


}
