/*
 * Drives the task-center, lottery and sign-in screen by making one network call per method through
 * the shared request helper and routing each result to a ViewTaskCenter callback. Each method
 * passes this presenter, a call on httpRequestCoroutine, a success handler and a failure handler.
 * Most failures show errorMsg as a short toast. Results reach the screen only while view is
 * non-null, so a detached view drops them. The methods share no state and can be called in any
 * order.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.RespLottery
import com.quavoza.www.net.bean.resp.RespLotteryIndex
import com.quavoza.www.net.bean.resp.RespLotteryRecord
import com.quavoza.www.net.bean.resp.RespTaskCenter
import com.quavoza.www.net.bean.resp.SignHomeVip
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewTaskCenter
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterTaskCenter(val rootView: ViewTaskCenter) : BasePresenter<ViewTaskCenter>(rootView) {

    /*
    *   获取任务详情
    * */
    fun getTaskInfo(in_room_time: String) {
        request(this, { httpRequestCoroutine.taskInfo(in_room_time) }, { view?.bindData(it) }, { ToastManager.showShort(it.errorMsg) })
    }

    /*
    *   完成任务领取奖励
    * */
    fun getTaskFinish(id: String) {
        // The reward response goes to bindLottery, the same callback toLottery uses, so both flows
        // render alike.
        request(this, { httpRequestCoroutine.taskFinish(id) }, { view?.bindLottery(it) }, { ToastManager.showShort(it.errorMsg) })
    }

    fun toLottery() {
        // Unlike the other methods, a failure here does not show a toast: its errorMsg is wrapped
        // in a RespTaskCenter and passed to bindData, so the screen shows it through its normal
        // task binding.
        request(this, { httpRequestCoroutine.lottery(BaseReqEntity()) }, { view?.bindLottery(it) }
                , { view?.bindData(RespTaskCenter(it.errorMsg)) })
    }

    /*
    *   获取抽奖信息
    * */
    fun lotteryIndex() {
        request(this, { httpRequestCoroutine.lotteryIndex(BaseReqEntity()) }, { view?.bindLotteryIndex(it) }, { ToastManager.showShort(it.errorMsg) })
    }

    /*
    *    抽奖记录
    * */
    fun lotteryRecord() {
        request(this, { httpRequestCoroutine.lotteryRecord(BaseReqEntity()) }, { view?.bindReocrd(it) })
        { ToastManager.showShort(it.errorMsg) }
    }

    /*
    *   获取签到信息
    * */
    fun getSignInfo(is_banner:Int) {
        request(this, { httpRequestCoroutine.signHome(is_banner) }, { view?.bindSignInfo(it) }, { ToastManager.showShort(it.errorMsg) })
    }

    /*
    *   设置签到提醒开关
    * */
    fun setSignOpen(enable:Int) {
        // Success gives feedback only when enable is 1; turning reminders off with any other value
        // succeeds silently.
        request(this, { httpRequestCoroutine.signOpen(enable) }, {if(1==enable)ToastManager.showShort("开启签到提醒成功!")}, { ToastManager.showShort(it.errorMsg) })
    }

    fun getSignIn(id:String) {
        request(this, { httpRequestCoroutine.signIn(id)}, { view?.bindSignIn(it)}, { ToastManager.showShort(it.errorMsg) })
    }
}
