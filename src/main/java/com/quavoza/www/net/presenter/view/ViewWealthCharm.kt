/*
 * Declares the single callback that binds a VipLevelBean to its screen.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.VipLevelBean
import unnamed.BaseView

interface ViewWealthCharm : BaseView {
    fun bindData(vipbean: VipLevelBean)
}
