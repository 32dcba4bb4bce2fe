/*
 * Groups the payload classes for emoji-panel events; the click events carry the chosen
 * RespEmojiList.Emoji, the others carry nothing.
 */
package com.quavoza.www.eventbus

import com.quavoza.www.net.bean.resp.RespEmojiList

class ChatEmojiEvent {
    class OnEmojiClickEvent(var data: RespEmojiList.Emoji?, var type: Int?)
    class OnEmojiDeleteEvent
    class OnSendMsgEvent
    class OnCustomFaceClickEvent(
        var groupIndex: Int,
        var emoji: RespEmojiList.Emoji?
    )
}
