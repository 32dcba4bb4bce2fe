/*
 * Declares the callbacks a room screen receives: room, order and match results, mic and
 * loudspeaker state, follow and recall results, a switch being opened, and room teardown.
 */
package com.quavoza.www.ui.activity.view

import com.quavoza.www.net.bean.resp.RespCalfLoveInRoom
import com.quavoza.www.net.bean.resp.RespCalfLoveMatch
import com.quavoza.www.net.bean.resp.RespCalfLoveOrderInfo

import unnamed.BaseView

interface ViewCalfLoveRoom : BaseView {

    fun bindData(data: RespCalfLoveInRoom)

    fun bindMicState(data: Boolean)

    /**
     * Loudspeaker state is an Int, unlike the Boolean mic state.
     */
    fun bindLoudspeakerState(data: Int)

    fun bindOrderInfo(data: RespCalfLoveOrderInfo)

    fun roomOnDestroy()

    fun bindMatchSussess(data: RespCalfLoveMatch)

    fun bindattention()

    fun recallSuccess(id: String)

    fun openSwitchSuccess()
}
