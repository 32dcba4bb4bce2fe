/*
 * BaseView contract with one callback receiving a RespEmojiList.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespEmojiList
import unnamed.BaseView

interface ViewEmoji : BaseView {
    fun bindData(data: RespEmojiList)
}
