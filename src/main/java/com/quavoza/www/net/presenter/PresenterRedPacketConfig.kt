/*
 * Runs the room red-packet flow for a view: loading the packet configurations, checking a payment
 * password, and sending a packet. Each call sends one coroutine request through request and passes
 * its success or error back to the view. Sending a packet also stores the returned diamond balance
 * in the shared app config, then passes it to the view.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRedPacketConfig
import com.quavoza.www.net.util.request
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.ToastManager

class PresenterRedPacketConfig(val rootView: ViewRedPacketConfig) : BasePresenter<ViewRedPacketConfig>(rootView) {

    /**
     * 房间-新房间红包列表
     */
    fun configList() {
        request({ roomRequestCoroutine.configList() }, success = {
            view?.bindData(it)
        }, error = {
            ToastManager.showShort(it.errorMsg)
        })
    }

    /**
     * 房间-新房间红包 发红包
     * configId	红包配置ID
     * roomNum	房间号
     */
    fun giveRed(configId: String, roomNum: String) {
        request({ roomRequestCoroutine.giveRed(configId, roomNum) }, success = {
            ToastManager.showShort("\u7ea2\u5305\u5df2\u53d1\u9001\uff0c3\u5206\u949f\u540e\u5f00\u59cb\u62a2\uff01")
            CommonAppConfig.getInstance().setDiamond(it.data.diamond)
            rootView.bindDiamond(diamond = it.data.diamond, "")
        }, error = {
            view?.bindError(it.errCode, it.errorMsg)
        })
    }

    /**
     * 房间-新房间红包 验证支付密码
     */
    fun payPwdVerty(pwd: String) {
        request({ roomRequestCoroutine.payPwdVerty(pwd) }, success = {
            rootView.bindDiamond(diamond = "", socre = "\u9a8c\u8bc1\u652f\u4ed8\u5bc6\u7801")
        }, error = {
            ToastManager.showShort(it.errorMsg)
        })
    }

}
