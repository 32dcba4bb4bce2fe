/*
 * BaseView contract with one callback receiving a list of V2TIMMessage objects.
 */
package com.quavoza.www.net.presenter.view

import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.BaseView

interface ViewSystemMsg : BaseView {
    fun bindData(data: List<V2TIMMessage>)
}
