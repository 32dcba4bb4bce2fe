/*
 * Input bar for a one-to-one chat: a text box with send and "more" buttons, a quick-message row,
 * and emoji, gift and more panels, plus a hold-to-talk voice button. Text from the box, the IME
 * send key, the emoji panel's send button or a tapped quick message goes to
 * P2PMessageUtils.sendTextMessage with the uid taken from the OnUserDataListener. Most send paths,
 * and the more, face and voice switch taps, are first blocked by the same mute check, which iskeFu
 * overrides. Voice touches turn into numeric status codes reported to the listener. The host
 * should call setListener before sending and set fragmentManager before opening the emoji or gift
 * panels.
 */
package com.quavoza.www.ui.chat.view

import android.Manifest
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tbruyelle.rxpermissions3.RxPermissions
import com.quavoza.www.R
import com.quavoza.www.chat.component.AudioPlayer
import com.quavoza.www.chat.component.face.FaceManager
import com.quavoza.www.databinding.ViewRoomP2pInputMsgBinding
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
import com.quavoza.www.ui.fragment.ChatRoomEmojiFragment
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.ActivityTaskManager
import java.util.Collections
import java.util.regex.Pattern

class RoomP2PInputMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr, defStyleRes
), View.OnClickListener, View.OnTouchListener, ChatRoomEmojiFragment.OnEmojiClickListener, RoomP2PChatEmojiView.SendClickListener {
    /**
     * Inflated in init with this view as parent and attached to it.
     */
    private val binding: ViewRoomP2pInputMsgBinding
    /**
     * Supplies the peer uid and receives voice status and scroll callbacks; while null, messages
     * go out with a null uid and the callbacks are skipped.
     */
    private var listener: OnUserDataListener? = null
    /**
     * Y of the ACTION_DOWN touch on the voice button, used as the reference for the
     * slide-up-to-cancel distance.
     */
    private var mStartRecordY = 0f
    /**
     * True when the finger is more than 100 pixels above the start point; recomputed on every move
     * and on release.
     */
    private var mAudioCancel = false
    /**
     * When true, every mute check in this view is bypassed; set through setFefu.
     */
    private var iskeFu = false
    private var adapter: P2PQuickMsgAdapter? = null
    /**
     * Last voice code sent to the listener: -1 idle, 1 pressed, 2 slid up past the cancel line, 3
     * held below it, 5 recorder started successfully. A code is only dispatched when it differs
     * from this value, so repeated ACTION_MOVE events do not repeat callbacks.
     */
    private var status = 0
    /**
     * The adapter keeps this same list instance, and initQuickMsg casts it to ArrayList to clear
     * and fill it in place; assigning a new list after init detaches it from the adapter, and a
     * non-ArrayList value makes those casts throw.
     */
    var quickMsg: List<String> = ArrayList()
    var onActionListener: OnActionShowListener? = null
    /**
     * Forwarded to the emoji and gift panels so they have a FragmentManager to show their content
     * with.
     */
    var fragmentManager: FragmentManager? = null
        set(value) {
            field = value
            if (binding.p2pEmojiView != null) {
                binding.p2pEmojiView.fragmentManager = field
            }
            if (binding.p2pGiftView != null) {
                binding.p2pGiftView.fragmentManager = field
            }
        }

    init {
        binding = ViewRoomP2pInputMsgBinding.inflate(LayoutInflater.from(context), this, true)
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: with text typed and the emoji panel gone, send shows and more hides;
                // while the emoji panel is visible, send stays invisible and more stays visible
                // even with text.
                val hasText = s != null && s.isNotEmpty()
                if (binding.sendBtn != null) {
                    binding.sendBtn.visibility =
                        if (hasText && binding.p2pEmojiView != null && binding.p2pEmojiView.visibility == GONE) VISIBLE else INVISIBLE
                }
                if (binding.moreBtn != null) {
                    binding.moreBtn.visibility =
                        if ((binding.p2pEmojiView == null || binding.p2pEmojiView.visibility != VISIBLE) && hasText) INVISIBLE else VISIBLE
                }
            }
        })
        binding.sendBtn.setOnClickListener(this)
        if (binding.moreBtn != null) {
            binding.moreBtn.setOnClickListener(this)
        }
        if (binding.faceBtn != null) {
            binding.faceBtn.setOnClickListener(this)
        }
        if (binding.giftBtn != null) {
            binding.giftBtn.setOnClickListener(this)
        }
        if (binding.voiceInputSwitch != null) {
            binding.voiceInputSwitch.setOnClickListener(this)
        }
        if (binding.chatVoiceInput != null) {
            binding.chatVoiceInput.setOnTouchListener(this)
        }
        if (binding.etInput != null) {
            binding.etInput.setOnTouchListener(this)
        }
        if (binding.p2pEmojiView != null) {
            binding.p2pEmojiView.setListener(this)
        }
        if (binding.p2pEmojiView != null) {
            binding.p2pEmojiView.setSendClick(this)
        }
        if (binding.etInput != null) {
            // Mirrors the send button for the keyboard's send key; the lambda returns true for
            // every action, so the IME never handles any action itself.
            binding.etInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // A positive mute_time means the user is muted.
                    if (CommonInfoProvider.mute_time > 0 && !iskeFu) {
                        // 如果被禁言
                        ToastManager.showShort(StringUtil.muteTimeStr())
                        return@setOnEditorActionListener true
                    }
                    val content: String = binding.etInput?.text?.toString() ?: ""
                    // Whitespace-only input counts as blank, so nothing is sent and the text is
                    // kept.
                    if (content.isBlank()) {
                        ToastManager.showShort("请输入内容~")
                        return@setOnEditorActionListener true
                    }
                    P2PMessageUtils.sendTextMessage(content, listener?.uid)
                    //发消息
                    if (binding.etInput != null) {
                        // Clearing the text fires afterTextChanged, which swaps the send button
                        // back to the more button.
                        binding.etInput.setText("")
                    }
                }
                true
            }
        }
        // Horizontal row of preset phrases; a tap sends the phrase at once, with the mute check
        // but no blank check.
        if (binding.quickRv != null) {
            binding.quickRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = P2PQuickMsgAdapter(quickMsg,  context, 1)
            binding.quickRv.adapter = adapter
            if (adapter != null) {
                adapter!!.setOnItemClickListener { sendmsg: String ->
                    if (CommonInfoProvider.mute_time > 0 && !iskeFu) {
                        // 如果被禁言
                        ToastManager.showShort(StringUtil.muteTimeStr())
                    } else {
                        P2PMessageUtils.sendTextMessage(sendmsg, listener?.uid)
                    }
                }
            }
        }
        // Voice state starts as idle.
        status = -1
    }

    /**
     * 设置数据接口
     */
    fun setListener(listener: OnUserDataListener) {
        this.listener = listener
    }

    fun setFefu(skeFu: Boolean) {
        iskeFu = skeFu
    }

    /**
     * Refills the quick-message list from scratch: cleared first, then filled from the cached JSON
     * or, if the cache is missing, from the server. A network result is added in the callback but
     * is not written back to the cache here.
     */
    fun initQuickMsg() {
        (quickMsg as ArrayList<String>).clear()
        if (context == null) {
            return
        }
        var imID = ""
        // The value stored under "imId" decides both whether quick messages apply and which id the
        // server is asked about.
        if (NativeDataHolder.getData("imId") != null) {
            imID = NativeDataHolder.getData("imId").toString().orEmpty()
            // 系统消息和订单消息没有调用快捷消息接口
            if (imID == "sysmssg" || imID == "order") {
                // For these two ids the list is left empty.
                return
            }
        }
        // The cache key is built from CommonInfoProvider.getImId(), not from the imID read above.
        val key = "p2p_quick_say_" + CommonInfoProvider.getImId()
        val quickMsgJson: String? = MMKVProvider.getString(key)
        // Shorter than 3 characters is treated as no cache: "[]" has length 2, while a list with
        // one string such as ["a"] has length 5.
        if (TextUtils.isEmpty(quickMsgJson) || quickMsgJson!!.length < 3) {
            if (!TextUtils.isEmpty(imID)) {
                MainHttpUtil.getQuickMsgList(imID, object : HttpCallback() {
                    override fun onSuccess(code: Int, info: Any) {
                        val respUserChat = GsonUtils.fromJson(
                            info.toString(),
                            RespUserChat::class.java
                        )
                        if (adapter != null && !CollectionUtils.isEmpty(respUserChat.quick_say)) {
                            (quickMsg as ArrayList<String>).addAll(respUserChat.quick_say!!)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                })
                // With no cache but a known imID, the list is filled only by this asynchronous
                // callback.
                return
            }
        }
        // Reached when the cache is usable, or when it is missing and imID is empty; only a
        // non-null parse result is added.
        val msgList: List<String>? = GsonUtils.fromJson(
            quickMsgJson,
            object : TypeToken<List<String>>() {}.type
        )
        if (msgList != null && adapter != null) {
            (quickMsg as ArrayList<String>).addAll(msgList)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Passes the action listener to the more panel.
     */
    fun setViewMoreListener(listener: OnActionListener) {
        if (binding.viewMore != null) {
            binding.viewMore.listener = listener
        }
    }

    /**
     * 显示各种动作按钮布局
     */
    fun showMoreView() {
        if (binding.viewMore != null) {
            binding.viewMore.visibility = VISIBLE
        }
    }

    /**
     * 隐藏所有动作布局
     */
    fun hideAllActionView() {
        // Closes all three panels and sets the send and more buttons from the trimmed text. Unlike
        // the text watcher, trimming means input of only spaces shows the more button here.
        if (binding.viewMore != null) {
            binding.viewMore.visibility = GONE
        }
        if (binding.p2pEmojiView != null) {
            binding.p2pEmojiView.visibility = GONE
        }
        if (binding.p2pGiftView != null) {
            binding.p2pGiftView.visibility = GONE
        }
        // 输入为空显示更多按钮，否则显示发送按钮
        if (TextUtils.isEmpty(binding.etInput.text.toString().trim())) {
            if (binding.moreBtn != null) {
                binding.moreBtn.visibility = VISIBLE
            }
            if (binding.sendBtn != null) {
                binding.sendBtn.visibility = INVISIBLE
            }
        } else {
            if (binding.moreBtn != null) {
                binding.moreBtn.visibility = INVISIBLE
            }
            if (binding.sendBtn != null) {
                binding.sendBtn.visibility = VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.send_btn) {
            if (CommonInfoProvider.mute_time > 0 && !iskeFu) {
                // 如果被禁言
                ToastManager.showShort(StringUtil.muteTimeStr())
                return
            } else {
                val content: String = binding.etInput?.text?.toString() ?: ""
                if (content.isBlank()) {
                    ToastManager.showShort("请输入内容~")
                    return
                }
                //发消息
                P2PMessageUtils.sendTextMessage(content, listener?.uid)

                if (binding.etInput != null) {
                    binding.etInput.setText("")
                }
            }
        } else if (id == R.id.more_btn) {
            if (CommonInfoProvider.mute_time > 0 && !iskeFu) {
                // 如果被禁言
                ToastManager.showShort(StringUtil.muteTimeStr())
                return
            } else {
                // Visibility is read before hideAllActionView, which would always make it GONE;
                // this makes the button a toggle, so tapping while the panel is open just closes
                // it.
                val isShowMore = binding.viewMore.visibility
                hideAllActionView()
                //显示更多
                ViewUtil.closeInputWindow(context, binding.etInput)
                if (isShowMore == GONE) {
                    showMoreView()
                }
            }
        } else if (id == R.id.voice_input_switch) {
            // Assumes the last activity is a FragmentActivity, which the cast requires.
            val activity = ActivityTaskManager.lastActivity as FragmentActivity
            val permissions = RxPermissions(activity)
            // Only an already granted permission switches modes; otherwise a request is made and
            // its onGranted does nothing, so the user must tap again after granting.
            if (permissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                if (CommonInfoProvider.mute_time > 0 && !iskeFu) {
                    // 如果被禁言
                    ToastManager.showShort(StringUtil.muteTimeStr())
                } else {
                    hideAllActionView()
                    if (binding.voiceInputSwitch != null) {
                        // Selected means voice mode: the text box hides, the hold-to-talk button
                        // shows and the keyboard closes.
                        binding.voiceInputSwitch.isSelected = !binding.voiceInputSwitch.isSelected
                    }
                    if (binding.voiceInputSwitch != null && binding.voiceInputSwitch.isSelected) {
                        binding.etInput.visibility = GONE
                        binding.chatVoiceInput.visibility = VISIBLE
                        binding.voiceInputSwitch.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.action_textinput_selector)
                        ViewUtil.closeInputWindow(context, binding.etInput)
                    } else {
                        binding.etInput.visibility = VISIBLE
                        binding.chatVoiceInput.visibility = GONE
                        binding.etInput.requestFocus()
                        ViewUtil.showInputWindow(context, binding.etInput)
                        binding.voiceInputSwitch.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.action_audio_selector)
                    }
                }
            } else {
                XXPermissions.with(context)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .interceptor(PermissionInterceptor())
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            all: Boolean
                        ) {
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            ToastManager.showShort("请您打开录音权限后再发送语音哦~")
                        }
                    })
            }
        } else if (id == R.id.face_btn) {
            if (CommonInfoProvider.mute_time > 0 && !iskeFu) {
                // 如果被禁言
                ToastManager.showShort(StringUtil.muteTimeStr())
                return
            } else {
                // Opening emoji always returns to text mode and resets the switch icon first.
                binding.voiceInputSwitch.isSelected = false
                binding.etInput.visibility = VISIBLE
                binding.voiceInputSwitch.setImageResource(R.mipmap.ic_room_private_msg_audio)
                binding.chatVoiceInput.visibility = GONE
                val isEmojiShow = binding.p2pEmojiView.visibility
                hideAllActionView()
                ViewUtil.closeInputWindow(context, binding.etInput)
                // Shown only if it was hidden before, so a second tap closes it; the button states
                // match what the text watcher sets while the panel is open.
                if (isEmojiShow == GONE) {
                    binding.p2pEmojiView.visibility = VISIBLE
                    binding.sendBtn.visibility = INVISIBLE
                    binding.moreBtn.visibility = VISIBLE
                }
            }
        } else if (id == R.id.gift_btn) {
            // The gift button has no mute check; the uid is handed to the gift panel before it may
            // be shown.
            if (binding.p2pGiftView != null) {
                binding.p2pGiftView.setUid(listener?.uid)
            }
            // Same read-before-hide toggle as the more and emoji panels.
            val isGiftShow = binding.p2pGiftView.visibility
            hideAllActionView()
            ViewUtil.closeInputWindow(context, binding.etInput)
            if (isGiftShow == GONE) {
                binding.p2pGiftView.visibility = VISIBLE
            }
        }
        // Runs after every click that did not return early, so the muted branches skip it; 200 is
        // passed along with the context's lifecycle owner before scrollMsg is called.
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(context),
            context,
            200
        ) {
            if (listener != null) {
                listener!!.scrollMsg()
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val id = v?.id
        if (id == R.id.chat_voice_input) {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                hideAllActionView()
                binding.chatVoiceInput.text = "按住说话"
                mStartRecordY = event!!.y
                // The callback can report 5 only if recording started and 5 is not already the
                // current code.
                AudioPlayer.getInstance().startRecord { success: Boolean ->
                    if (success && status != 5) {
                        status = 5
                        if (listener != null) {
                            listener!!.onVoiceRecord(5)
                        }
                    }
                }
                // Pressing the voice button reports 1.
                if (status != 1) {
                    status = 1
                    if (listener != null) {
                        listener!!.onVoiceRecord(1)
                    }
                }
            } else if (event?.action == MotionEvent.ACTION_MOVE) {
                binding.chatVoiceInput.text = "松开结束"
                //当手指向上滑，会cancel
                if (event!!.y - mStartRecordY < -100) {
                    mAudioCancel = true
                    if (status != 2) {
                        status = 2
                        if (listener != null) {
                            listener!!.onVoiceRecord(2)
                        }
                    }
                } else {
                    mAudioCancel = false
                    if (status != 3) {
                        status = 3
                        if (listener != null) {
                            listener!!.onVoiceRecord(3)
                        }
                    }
                }
            } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                binding.chatVoiceInput.text = "按住说话"
                // The cancel flag is taken from the release position, not from the last move.
                mAudioCancel = event!!.y - mStartRecordY < -100
                // The idle code is reported before the recorder is stopped.
                if (status != -1) {
                    status = -1
                    if (listener != null) {
                        listener!!.onVoiceRecord(-1)
                    }
                }
                AudioPlayer.getInstance().stopRecord()
            }
        } else if (id == R.id.et_input) {
            // Touching the text box closes any open panel before the box takes focus.
            hideAllActionView()
            binding.etInput.requestFocus()
        }
        // Returns false so the views still get their own touch handling, such as cursor placement
        // and press states.
        return false
    }

    override fun onEmojiClick(emoji: RespEmojiList.Emoji?, type: Int?) {
        // Type 1 inserts a text token at the cursor and lets FaceManager render it in the box; any
        // other type, including null, sends the emoji as an image message straight away.
        if (type != null && type == 1) {
            //获取光标所在位置
            val index = binding.etInput.selectionStart
            val editable = binding.etInput.text
            // Example: name "smile" and id 12 give the token "[smile12]"; onEmojiDelete relies on
            // the brackets and digits.
            val str = "[" + emoji?.name + emoji?.id + "]"
            //光标所在位置插入文字
            editable.insert(index, str)
            FaceManager.handlerImgEmojiText(binding.etInput, editable.toString(), true)
        } else {
            emoji?.businessID = "emoji_img"
            if (emoji != null && emoji.result_list != null && !emoji.result_list!!.isEmpty()) {
                // Shuffling the emoji's own list in place picks a random entry as the result to
                // send.
                Collections.shuffle(emoji.result_list)
                emoji.result = emoji.result_list!![0]
            }
            val imgCache = emoji?.name?.toByteArray()
            //发送表情表情包
            P2PMessageUtils.sendEmojiMessageImg(emoji, imgCache, listener?.uid)
        }
    }

    /**
     * Backspace for the emoji panel. If the character before the cursor is ']', it scans back to
     * the nearest '['. When the first digit run inside has an emoji path in GifCacheUtil, the
     * whole token is removed; otherwise only one character is. Example: "hi[smile12]" with the
     * cursor at the end removes "[smile12]" if "12" has a path.
     */
    override fun onEmojiDelete() {
        val curIndex = binding.etInput.selectionStart
        val editable = binding.etInput.text
        // Nothing to delete at the start of the text.
        if (curIndex <= 0) {
            return
        }
        if (editable[curIndex - 1] == ']') {
            for (i in curIndex - 2 downTo 0) {
                if (editable[i] == '[') {
                    val tmp = editable.subSequence(i, curIndex)
                    val matcher = Pattern.compile("\\d+").matcher(tmp)
                    if (!matcher.find()) {
                        // With no digits inside the brackets, only the last character is deleted.
                        break
                    }
                    val num = matcher.group()
                    // 如果是系统表情
                    if (!TextUtils.isEmpty(GifCacheUtil.getEmojiPath(num))) {
                        editable.delete(i, curIndex)
                        return
                    }
                    // Only the nearest '[' is checked; if it is not a known emoji, one character
                    // is deleted.
                    break
                }
            }
        }
        editable.delete(curIndex - 1, curIndex)
    }

    /**
     * Custom faces do nothing here.
     */
    override fun onCustomFaceClick(groupIndex: Int, emoji: RespEmojiList.Emoji) {}

    /**
     * Callbacks the host must provide: the peer uid, voice status codes and requests to scroll the
     * message list.
     */
    interface OnUserDataListener {
        val uid: String?

        fun onVoiceRecord(status: Int)
        fun scrollMsg()
    }

    interface OnActionShowListener {
        fun onActionShow()
    }

    /**
     * Hides the gift button when help is true.
     */
    fun setHelpStatus(help: Boolean) {
        if (binding.giftBtn != null) {
            binding.giftBtn.visibility = if (help) GONE else VISIBLE
        }
    }

    /**
     * Send button inside the emoji panel; follows the same path as the send button but does not
     * trigger the delayed scroll.
     */
    override fun sendMsg() {
        if (CommonInfoProvider.mute_time > 0 && !iskeFu) {
            ToastManager.showShort(StringUtil.muteTimeStr())
        } else {
            val content: String = binding.etInput?.text?.toString() ?: ""
            if (content.isBlank()) {
                ToastManager.showShort("请输入内容~")
                return
            }
            //发消息
            P2PMessageUtils.sendTextMessage(content, listener?.uid)
            if (binding.etInput != null) {
                binding.etInput.setText("")
            }
        }
    }
}
