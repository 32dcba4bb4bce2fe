/*
 * Retrofit service of form-encoded POST endpoints for pay password checks and for fetching,
 * pricing and publishing hot chat and top messages. Each method is a suspend function, so it must
 * be called from a coroutine, and it sends every entry of the BaseReqEntity map as a form field.
 */
package com.quavoza.www.net.server

import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.RespTopMsg

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HotChatService {


    /**
     * The body is typed as Any, so callers can rely only on the ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("newApi/v1/wallets/pay_pwd/verify")
    suspend fun payPwdVerify(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * Hot chat data is parsed into the same RespTopMsg type that the top message calls return.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/hot_chat/index")
    suspend fun getTopMsg(@FieldMap request: BaseReqEntity): ApiResponse<RespTopMsg>


    //置顶消息价格
    @FormUrlEncoded
    @POST("newApi/v1/live/top_msg/get_price")
    suspend fun getTopMsgPrice(@FieldMap request: BaseReqEntity): ApiResponse<RespTopMsg>

    //发送置顶消息
    @FormUrlEncoded
    @POST("newApi/v1/live/top_msg/publish")
    suspend fun sendTopMsg(@FieldMap request: BaseReqEntity): ApiResponse<RespTopMsg>


    //发送热聊消息
    @FormUrlEncoded
    @POST("newApi/v1/live/hot_chat/publish")
    suspend fun hotPublish(@FieldMap request: BaseReqEntity): ApiResponse<Any>




}
