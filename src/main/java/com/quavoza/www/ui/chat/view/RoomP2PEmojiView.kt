/*
 * Shows one RoomFaceFragment inside this FrameLayout each time the view becomes visible, passing
 * it the stored emoji listener and committing a replace transaction into this view's own id.
 * fragmentManager and setListener must be set before the visibility changes; after detach the
 * fragment is dropped and is no longer shown.
 */
package com.quavoza.www.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.quavoza.www.chat.component.face.RoomFaceFragment

class RoomP2PEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var fragmentManager: FragmentManager? = null
    private var listener: RoomFaceFragment.OnEmojiClickListener? = null
    private var fragment: RoomFaceFragment? = RoomFaceFragment()

    fun setListener(listener: RoomFaceFragment.OnEmojiClickListener){
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fragment = null
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE){
            if (fragment != null) {
                fragment?.setListener(listener)
                // This view's id is the container, so the view needs an id of its own.
                fragmentManager?.beginTransaction()?.replace(this.id, fragment!!)?.commit()
            }
        }
    }
}
