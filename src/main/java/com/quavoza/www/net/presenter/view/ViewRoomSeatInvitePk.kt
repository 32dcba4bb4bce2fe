/*
 * View callbacks for the current seat PK data and for a successful invite.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespCurrentSeatPk

import unnamed.BaseView

interface ViewRoomSeatInvitePk : BaseView {

    fun bindData(data: RespCurrentSeatPk)
    fun inviteSuccess()
}
