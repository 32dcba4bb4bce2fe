/*
 * Shows one page of chat emojis in a grid and passes taps to a listener set by the host. initView
 * reads the emoji list and a type from the arguments, then picks the grid width and page size from
 * that type and builds the adapter. For any type other than 1, a tap goes through a rate check
 * before it reaches the listener. The view binding exists only between createView and
 * onDestroyView.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.databinding.FragmentChatEmojiBinding
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.chat.adapter.ChatEmojiAdapter
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.ToastManager

class ChatRoomEmojiFragment : BaseFragmentV2() {
    private var _binding: FragmentChatEmojiBinding? = null
    /**
     * Throws if read before createView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding: FragmentChatEmojiBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentChatEmojiBinding.inflate(layoutInflater)
        return binding.root
    }

    private var currentData: ArrayList<RespEmojiList.Emoji>? = null
    var pageSize = 35
    var emojiAdapter: ChatEmojiAdapter? = null
    var mType: Int? = 1
    override fun initView(view: View) {
        var data: ArrayList<RespEmojiList.Emoji>? = null
        val spanCount: Int
        // Reset first, so a fragment without arguments keeps mType null and falls into the
        // 5-column branch.
        mType = null
        arguments?.let {
            data = it.getParcelableArrayList<RespEmojiList.Emoji>("data")
            // If arguments exist but have no "type" key, this yields 1.
            mType = it.getInt("type", 1)
        }
        // Type 1 gives 7 columns and 35 items (5 rows); any other value, null included, gives 5
        // columns and 15 items (3 rows).
        if (1 == mType) {
            spanCount = 7
            pageSize = 35
        } else {
            spanCount = 5
            pageSize = 15
        }
        currentData = data
        binding.rvEmoji?.visibility = View.VISIBLE
        binding.rvEmoji.layoutManager = GridLayoutManager(context, spanCount)
        if (7 == spanCount) {
            emojiAdapter = ChatEmojiAdapter().apply {
                mType = 1
            }
        } else {
            emojiAdapter = ChatEmojiAdapter().apply {
                mType = 2
            }
        }
        binding.rvEmoji.adapter = emojiAdapter
        emojiAdapter?.setNewData(data)
        // The tapped emoji is looked up by position in the adapter's own data and passed on
        // together with the fragment's mType.
        emojiAdapter?.setOnItemClickListener { _, _, position ->
            val emoji = emojiAdapter?.data?.get(position)
            // Only clicks outside type 1 go through the send-rate check
            if (mType == null || 1 != mType) {
                val canSend = ClickUtil.canSendEmoji()
                // A true result shows a toast and drops the tap without calling the listener.
                if (canSend) {
                    ToastManager.showShort("您点击太快了，请休息一下哦~")
                    return@setOnItemClickListener
                }
                listener?.let {
                    it.onEmojiClick(emoji, mType)
                }
            } else {
                listener?.let {
                    it.onEmojiClick(emoji, mType)
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Callbacks the host implements; this fragment invokes only onEmojiClick.
     */
    public interface OnEmojiClickListener {
        public fun onEmojiClick(emoji: RespEmojiList.Emoji?,type: Int?)
        public fun onCustomFaceClick(groupIndex: Int, emoji: RespEmojiList.Emoji)
        public fun onEmojiDelete()
    }

    private var listener: OnEmojiClickListener? = null

    public fun setListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }
}
