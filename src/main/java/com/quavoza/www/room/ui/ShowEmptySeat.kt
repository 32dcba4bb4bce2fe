/*
 * Puts a seat view into its empty look: the occupant's text and icons are hidden or cleared, the
 * empty label is shown, and the ripple, head border, ripple URL and tip popup are reset.
 */
package com.quavoza.www.room.ui

import android.view.View

/**
 * 空位
 */
suspend fun showEmptySeat(view: RoomSeatView) {
    view.binding?.tvName?.visibility = View.GONE
    view.binding?.tvSeatNum?.visibility = View.GONE
    view.binding?.tvEmpty?.visibility = View.VISIBLE
    view.binding?.tvName?.text = ""
    view.configSeatId()
    view.binding?.ivMute?.visibility = View.GONE
    view.binding?.ivSel?.visibility = View.GONE
    view.hideRipple()
    view.binding?.imgHead?.removeBorder()
    view.rippleUrl = null
    view.roomUserTipPop?.dismiss()
}
