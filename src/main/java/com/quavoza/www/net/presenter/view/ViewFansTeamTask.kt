/*
 * Declares the single callback through which a fans team task screen receives its DataBean.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespFansTeamTask
import unnamed.BaseView

interface ViewFansTeamTask : BaseView {

    fun bindData(data: RespFansTeamTask.DataBean)

}
