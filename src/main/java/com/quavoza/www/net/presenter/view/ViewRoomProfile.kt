/*
 * Declares the one callback PresnterRoomProfile uses to hand a profile bean to its screen.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespRoomProfile
import unnamed.BaseView

interface ViewRoomProfile : BaseView {

    fun bindData(data: RespRoomProfile.ProfileBean)

}
