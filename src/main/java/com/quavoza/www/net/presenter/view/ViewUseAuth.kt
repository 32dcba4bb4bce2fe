/*
 * Declares the single callback that hands RespAuthInfo to an auth screen.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.RespAuthInfo
import unnamed.BaseView

interface ViewUseAuth : BaseView {
    fun bindData(data: RespAuthInfo)

}
