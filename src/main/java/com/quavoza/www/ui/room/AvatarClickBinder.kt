/*
 * Routes avatar taps on seats numbered below 9 to the layout's onSeatGameClick handler.
 */
package com.quavoza.www.ui.room

internal class AvatarClickBinder(
    private val view: RoomSmallPKSeatView,
    private val layout: RoomSmallPKSeatLayout
) {

    fun bind() {
        view.setOnAvatarView {
            if (view.seatNumber < 9){
                layout.onSeatGameClick(view)
            }
        }

    }
}
