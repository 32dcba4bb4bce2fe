/*
 * Declares the callbacks of a task center screen, covering task data, sign-in, task completion and
 * lottery index, draw and record results.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespLottery
import com.quavoza.www.net.bean.resp.RespLotteryIndex
import com.quavoza.www.net.bean.resp.RespLotteryRecord
import com.quavoza.www.net.bean.resp.RespTaskCenter
import com.quavoza.www.net.bean.resp.SignHomeVip
import unnamed.BaseView

interface ViewTaskCenter : BaseView {
    fun bindData(data: RespTaskCenter)


    /**
     * bindSignInfo and bindSignIn both take SignHomeVip, so one response type serves two view
     * updates.
     */
    fun bindSignInfo(data: SignHomeVip)

    fun bindSignIn(data: SignHomeVip)

    /**
     * Takes no data and only signals that a task finished.
     */
    fun bindTaskFinish()


    fun bindLotteryIndex(data: RespLotteryIndex)

    fun bindLottery(data: RespLottery)

    fun bindReocrd(data: RespLotteryRecord)
}
