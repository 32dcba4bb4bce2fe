/*
 * View callbacks for room settings data, which may be null, for save success or error, and for an
 * uploaded thumbnail URL that may also be null.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespRoomSettingNew

import unnamed.BaseView

interface ViewRoomSetting : BaseView {

    fun bindData(data: RespRoomSettingNew.DataBean?)

    fun saveSuccess()

    fun saveError()

    fun uploadThumbSuccess(url:String?)

}
