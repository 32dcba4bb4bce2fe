/*
 * Shows one page of chat emojis in a grid and reports taps. initView reads the emoji list and type
 * from the arguments, uses the type to choose the column count and page size, and builds an
 * adapter whose mType matches the column count. Each tap posts a ChatEmojiEvent.OnEmojiClickEvent
 * on the default EventBus. The binding is valid only between createView and onDestroyView.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.quavoza.www.databinding.FragmentChatEmojiBinding
import com.quavoza.www.eventbus.ChatEmojiEvent
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.chat.adapter.ChatEmojiAdapter
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.ToastManager

import org.greenrobot.eventbus.EventBus

class ChatEmojiFragment : BaseFragmentV2() {

    private var _binding: FragmentChatEmojiBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    var emojiAdapter: ChatEmojiAdapter? = null
    private var currentData: java.util.ArrayList<RespEmojiList.Emoji>? = null
    var mType: Int? = 1
    /**
     * initView overwrites this: 35 for type 1, 15 for any other type.
     */
    var pageSize = 35      //每页数量

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentChatEmojiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(view: View) {
        currentData = arguments?.getParcelableArrayList<RespEmojiList.Emoji>("data")
        // If there are no arguments, mType becomes null and falls to the else branch, which gives
        // 5 columns and 15 per page.
        mType = arguments?.getInt("type", 1)
        // 类型1：7列、每页35个；其他类型：5列、每页15个
        val spanCount = when (mType) {
            1 -> {
                pageSize = 35
                7
            }

            else -> {
                pageSize = 15
                5
            }

        }
        binding.rvEmoji?.visibility = View.VISIBLE
        binding.rvEmoji.layoutManager = GridLayoutManager(context, spanCount)
        // A 7-column grid gets adapter type 1 and any other count gets type 2.
        when (spanCount) {
            7 -> {
                emojiAdapter = ChatEmojiAdapter().apply {
                    this.mType = 1
                }
            }
            else -> {
                emojiAdapter = ChatEmojiAdapter().apply {
                    this.mType = 2
                }
            }
        }
        binding.rvEmoji.adapter = emojiAdapter
        emojiAdapter?.setNewData(currentData)
        emojiAdapter?.setOnItemClickListener { adapter, view, position ->
            var emojiData = emojiAdapter?.getData()?.get(position)
            // Only non-type-1 emojis are throttled; when ClickUtil.canSendEmoji() returns true,
            // the tap shows a toast and posts nothing.
            if (mType!=1){
                if (ClickUtil.canSendEmoji()) {
                    ToastManager.showShort("您点击太快了，请休息一下哦~")
                    return@setOnItemClickListener
                }
            }
            // The event carries the tapped emoji and this fragment's mType.
            EventBus.getDefault()
                .post(ChatEmojiEvent.OnEmojiClickEvent(emojiData, mType))
        }

    }

    override fun initData() {
    }


}
