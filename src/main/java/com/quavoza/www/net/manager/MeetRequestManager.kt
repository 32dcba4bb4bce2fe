/*
 * Turns five meetApi calls into suspend functions. Each builds a fresh BaseReqEntity, fills in its
 * string fields under fixed keys, and returns the ApiResponse unchanged. The class keeps no
 * fields, so one shared instance (meetRequestManager) can serve any coroutine.
 */
package com.quavoza.www.net.manager

import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.RespTopMsg
import com.quavoza.www.net.util.meetApi

class MeetRequestManager {

    /**
     * 获取热聊相关信息
     */
    suspend fun getTopMsg(): ApiResponse<RespTopMsg> =
        meetApi.getTopMsg(BaseReqEntity())

    /**
     * 发送热聊置顶消息
     * @param message String
     * @return ApiResponse<RespTopMsg>
     */
    suspend fun sendTopMsg(message: String, price: String): ApiResponse<RespTopMsg> {
        // The key strings msg and price are the request field names. The price goes in as text and
        // is never parsed or checked here.
        return meetApi.sendTopMsg(
            BaseReqEntity()
                .also {
                    it["msg"] = message
                    it["price"] = price//价格
                }
        )
    }

    /**
     * 发布热聊
     * @param message String
     * @return ApiResponse<Any>
     */
    suspend fun sendHotTextMsg(message: String, rom_num: String): ApiResponse<Any> {
        // rom_num is sent as given, under the same name as the parameter.
        return meetApi.hotPublish(
            BaseReqEntity()
                .also {
                    it["msg"] = message
                    it["rom_num"] = rom_num
                }
        )
    }

    /**
     * 支付密码校验
     * @param pwd String
     * @return ApiResponse<Any>
     */
    suspend fun payPwdVerif(pwd: String): ApiResponse<Any> {
        // The password goes into the entity as given. This method does not transform it.
        return meetApi.payPwdVerify(
            BaseReqEntity()
                .also {
                    it["pwd"] = pwd
                }
        )
    }

    /**
     * 获取热聊价格
     * @return ApiResponse<RespTopMsg>
     */
    suspend fun getTopMsgPrice(): ApiResponse<RespTopMsg> {
        // Like getTopMsg, this sends an empty BaseReqEntity, but through a different meetApi call.
        return meetApi.getTopMsgPrice(BaseReqEntity())
    }
}
