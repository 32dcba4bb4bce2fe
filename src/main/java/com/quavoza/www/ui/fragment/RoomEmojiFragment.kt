/*
 * Shows the emojis from the "data" argument in a five-column grid and, on tap, sends the tapped
 * emoji to RoomDataCenter's controller after YIDunCheckUtil reports success. initView creates
 * emojiAdapter, and initData fills it, so initData relies on initView having run first; otherwise
 * the ?. call leaves the grid empty.
 */
package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.databinding.FragmentRoomEmojiBinding
import com.quavoza.www.net.bean.ChatEmojiBean
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.net.util.YIDunCallback
import com.quavoza.www.room.adapter.RoomEmojiAdapter
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.YIDunCheckUtil
import java.util.Collections

class RoomEmojiFragment : BaseFragmentV2() {
    private var _binding: FragmentRoomEmojiBinding? = null
    private val binding get() = _binding!!
    var emojiAdapter: RoomEmojiAdapter? = null

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentRoomEmojiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun initView(view: View) {
        val rvEmoji = binding.rvEmoji?.apply {
            layoutManager = GridLayoutManager(this@RoomEmojiFragment.context, 5)
        }
        emojiAdapter = RoomEmojiAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (ClickUtil.canSendEmoji()) {
                    ToastManager.showShort("\u60a8\u70b9\u51fb\u592a\u5feb\u4e86\uff0c\u8bf7\u4f11\u606f\u4e00\u4e0b\u54e6~")
                    return@setOnItemClickListener
                }
                // Holds the tapped emoji item, whose url and result_list feed the ChatEmojiBean.
                val url = emojiAdapter?.data?.get(position)
                // 易盾
                YIDunCheckUtil.checkYiDunDelay("YOUR_YIDUN_BUSINESS_ID", object : YIDunCallback {
                    override fun success() {
                        RoomDataCenter.instance.controller.onEmojiSend(ChatEmojiBean().apply {
                            this.url = url?.url
                            // When result_list has entries, it is shuffled in place and its first
                            // element becomes the result, so each of three entries has an equal
                            // chance; the item's own list order changes as a side effect.
                            if (url?.result_list?.isNotEmpty() == true) {
                                url.result_list?.let {
                                    Collections.shuffle(it)
                                }
                                result = url?.result_list?.get(0)
                            }
                        })
                    }
                })
            }
        }
        rvEmoji?.adapter = emojiAdapter
    }

    override fun initData() {
        val emojiData =
            arguments?.getParcelableArrayList<RespEmojiList.Emoji>("data")
        emojiAdapter?.setNewData(emojiData)
    }
}
