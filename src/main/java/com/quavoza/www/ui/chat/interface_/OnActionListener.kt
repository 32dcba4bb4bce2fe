/*
 * Declares the four action callbacks that P2PMoreView fires by action id.
 */
package com.quavoza.www.ui.chat.interface_

interface OnActionListener {
    fun OnphotoAlbumClick()
    fun OnPhotographClick()
    fun onInviteRoom()
    fun OnTransferClick()
}
