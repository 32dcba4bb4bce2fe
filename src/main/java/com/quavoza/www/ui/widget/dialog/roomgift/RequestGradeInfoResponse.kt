/*
 * Suspends on the room request service's getGradeInfo with a fixed argument of 1 and returns its
 * BaseResponse unchanged.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import com.quavoza.www.net.bean.resp.RespGradeInfo
import com.quavoza.www.net.manager.roomRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun requestGradeInfoResponse(): BaseResponse<RespGradeInfo> {
    return roomRequestCoroutine.getGradeInfo(1)
}
