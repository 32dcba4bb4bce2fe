/*
 * Shows a content-sized popup holding the static room user tip layout, with no behaviour of its
 * own.
 */
package com.quavoza.www.ui.widget.popwindow

import android.content.Context
import android.view.ViewGroup

import com.quavoza.www.R

import razerdp.basepopup.BasePopupWindow

class RoomUserTipPop(context: Context): BasePopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        setContentView(R.layout.pop_room_user_tip)
    }
}
