/*
 * Shows the gift picker for one chat partner by putting a ChatGiftFragment into this view's own
 * container. A chosen gift is sent through P2PMessageUtils to that uid. Both fragmentManager and a
 * view id must be set before setUid.
 */
package com.quavoza.www.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.quavoza.www.ui.chat.P2PMessageUtils
import com.quavoza.www.ui.fragment.ChatGiftFragment

class P2PGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var fragmentManager: FragmentManager? = null

    private fun initView(uid:String?) {
        // Without a fragmentManager nothing is shown; each call replaces the fragment already in
        // this container.
        val fm = fragmentManager?.beginTransaction()?:return
        fm.replace(this.id, ChatGiftFragment.newInstance(uid).also { it.setActionListener {bean->
            P2PMessageUtils.sendGiftMessage(bean,"[礼物]".toByteArray(),uid)
        } })?.commit()
    }

    fun setUid(uid: String?){
        initView(uid)
    }
}
