/*
 * Declares the app's HTTP endpoints for SMS codes, passwords, pay passwords, orders, profile and
 * photos, chat, matching and the ooo_call flow, each as a form-encoded POST. Every method takes a
 * single BaseReqEntity, and Retrofit turns its entries into the form body, so the caller builds
 * the full parameter set before the call. Each method is a suspend function, so the Retrofit proxy
 * returns the decoded body directly. A transport failure or a non-2xx status is thrown instead,
 * and ExceptionHandle.handleException can map that throwable to a MyAppException. Most ooo_call
 * and reception endpoints wrap their payload a second time in BaseResEntity inside ApiResponse.
 */
package com.quavoza.www.net.server

import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.RespAuthInfo
import com.quavoza.www.net.bean.RespCalfLoveRoom
import com.quavoza.www.net.bean.RoomReceptionSquareBean
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.BaseResEntity
import com.quavoza.www.net.bean.resp.RespCalfLoveAnswer
import com.quavoza.www.net.bean.resp.RespCalfLoveGuide
import com.quavoza.www.net.bean.resp.RespCalfLoveHistory
import com.quavoza.www.net.bean.resp.RespCalfLoveInRoom
import com.quavoza.www.net.bean.resp.RespCalfLoveIndex
import com.quavoza.www.net.bean.resp.RespCalfLoveMatch
import com.quavoza.www.net.bean.resp.RespCalfLoveOrderInfo
import com.quavoza.www.net.bean.resp.RespCalfLoveRecall
import com.quavoza.www.net.bean.resp.RespChatInit
import com.quavoza.www.net.bean.resp.RespChatProfile
import com.quavoza.www.net.bean.resp.RespFilterAttention
import com.quavoza.www.net.bean.resp.RespIsNewUserList
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespOverStatistics
import com.quavoza.www.net.bean.resp.RespPhotoBean
import com.quavoza.www.net.bean.resp.RespResultString
import com.quavoza.www.net.bean.resp.RespUserChat
import com.quavoza.www.net.bean.resp.RespUserMatch
import com.quavoza.www.net.bean.resp.RespUserMatching

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Only Retrofit.create builds an implementation of this interface. The relative paths below, some
 * under api/v1 and some under newApi/v1, resolve against that Retrofit instance's base URL.
 */
interface UserService {
    @FormUrlEncoded
    @POST("newApi/v1/sms/verify_code_v2")
    suspend fun getVerify_code(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * There are two send routes (send_code here, send_code_v2 for getPayPwdSetSmsCode) and two
     * verify routes (verify_code for smsValidate, verify_code_v2 for getVerify_code). The method
     * called alone picks the route, because the body is whatever map the caller passes.
     */
    @FormUrlEncoded
    @POST("newApi/v1/sms/send_code")
    suspend fun getLoginSmsCode(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/sms/verify_code")
    suspend fun smsValidate(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * resetPwd is under the api/v1 prefix, while the SMS calls around it are under newApi/v1.
     */
    @FormUrlEncoded
    @POST("api/v1/user/reset_password")
    suspend fun resetPwd(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/sms/send_code_v2")
    suspend fun getPayPwdSetSmsCode(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * mineUserInfo uses newApi/v1, while the two photo endpoints below use api/v1.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/center")
    suspend fun mineUserInfo(@FieldMap request: BaseReqEntity): ApiResponse<RespMineInfo>

    @FormUrlEncoded
    @POST("api/v1/user/photo_list")
    suspend fun minePhoto(@FieldMap request: BaseReqEntity): ApiResponse<RespPhotoBean>

    /**
     * The photo order is posted to photo/sort, and the reply payload decodes as RespResultString.
     */
    @FormUrlEncoded
    @POST("api/v1/user/photo/sort")
    suspend fun savePhoto(@FieldMap request: BaseReqEntity): ApiResponse<RespResultString>

    @FormUrlEncoded
    @POST("newApi/v1/ad_activate/activate")
    suspend fun adActivate(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/user/auth/face_init")
    suspend fun userAuthInit(@FieldMap request: BaseReqEntity): ApiResponse<RespAuthInfo>

    @FormUrlEncoded
    @POST("newApi/v1/user/is_new_user_list")
    suspend fun isNewUserList(@FieldMap request: BaseReqEntity): ApiResponse<RespIsNewUserList>

    /**
     * payQuick and closeOrder declare ApiResponse<Any>, so callers get no typed order data back.
     */
    @FormUrlEncoded
    @POST("newApi/v1/order/payQuick")
    suspend fun payQuick(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/order/closeOrder")
    suspend fun closeOrder(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/app/room/over_statistics")
    suspend fun overStatistics(@FieldMap req: BaseReqEntity): ApiResponse<RespOverStatistics>

    /**
     * attentionCancel posts to user_attention, which is a different path from setAttention's
     * user/attention.
     */
    @FormUrlEncoded
    @POST("api/v1/user/user_attention")
    suspend fun attentionCancel(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * The four pay_pwd calls (verify, update, set, close) share one wallet prefix. ExceptionHandle
     * opens pay-password screens for server codes 50019 and 50020.
     */
    @FormUrlEncoded
    @POST("newApi/v1/wallets/pay_pwd/verify")
    suspend fun payPwdVerify(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/wallets/pay_pwd/update")
    suspend fun payPwdUpdate(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/wallets/pay_pwd/set")
    suspend fun payPwdSet(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/wallets/pay_pwd/close")
    suspend fun payPwdClose(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * From here on, reception and ooo_call replies nest a BaseResEntity inside ApiResponse, so
     * callers unwrap both layers.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/reception/rely")
    suspend fun relyReception(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<Any>>

    //取消匹配
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/cancel")
    suspend fun cancelMatching(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<Any>>

    /**
     * callUser is under user/reception, beside relyReception, not under the ooo_call prefix.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/reception/call_user")
    suspend fun callUser(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<Any>>

    /**
     * The order info comes back as a single RespCalfLoveOrderInfo inside both wrappers.
     */
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/get_order_info")
    suspend fun getCalfLoveOrderInfo(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespCalfLoveOrderInfo>>

    /**
     * The history payload is a List, so an empty record set arrives as an empty list inside
     * BaseResEntity.
     */
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/record")
    suspend fun calfLoveHistory(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<List<RespCalfLoveHistory>>>

    //匹配
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/match")
    suspend fun calfLoveMatch(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespCalfLoveMatch>>

    //一键触达
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/callback")
    suspend fun calfLoveRecall(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespCalfLoveRecall>>

    //匹配回复
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/match_dispose")
    suspend fun calfLoveAnswer(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespCalfLoveAnswer>>

    //匹配拒绝
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/match_dispose_reject")
    suspend fun calfLoveRingOff(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<Any>>

    /**
     * calfLoveSwitch and calfLoveClose return BaseResEntity<Any>, so only the wrapper's own fields
     * carry meaning.
     */
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/switch")
    suspend fun calfLoveSwitch(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<Any>>

    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/close")
    suspend fun calfLoveClose(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<Any>>

    //指南
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/guide")
    suspend fun calfLoveGude(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespCalfLoveGuide>>

    //是否在房间中
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/in_room")
    suspend fun calfLoveInRoom(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespCalfLoveInRoom>>


    //首页
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/index")
    suspend fun calfLoveIndex(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespCalfLoveIndex>>

    //获取房间Id
    @FormUrlEncoded
    @POST("newApi/v1/ooo_call/user_ooo_call_record")
    suspend fun getUserCalfLoveRoom(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespCalfLoveRoom>>

    /**
     * The chat, chat_profile and chat init calls return their types directly in ApiResponse, with
     * no BaseResEntity layer.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/chat")
    suspend fun userChat(@FieldMap request: BaseReqEntity): ApiResponse<RespUserChat>

    @FormUrlEncoded
    @POST("newApi/v1/user/chat_profile")
    suspend fun chatProfile(@FieldMap request: BaseReqEntity): ApiResponse<RespChatProfile>

    /**
     * Matching uses two endpoints: match/start returns RespUserMatching and match returns
     * RespUserMatch.
     */
    @FormUrlEncoded
    @POST("api/v1/match/start")
    suspend fun userMatchStart(@FieldMap request: BaseReqEntity): ApiResponse<RespUserMatching>

    @FormUrlEncoded
    @POST("api/v1/match")
    suspend fun userMatch(@FieldMap request: BaseReqEntity): ApiResponse<RespUserMatch>

    @FormUrlEncoded
    @POST("newApi/v1/user/chat/init_v2")
    suspend fun chatInit(@FieldMap request: BaseReqEntity): ApiResponse<RespChatInit>

    @FormUrlEncoded
    @POST("newApi/v1/user/undestroy")
    suspend fun undestroy(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * emotionList decodes into RespChatProfile, the same type as chatProfile, so both replies
     * share one body shape.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/emotion_list")
    suspend fun emotionList(@FieldMap request: BaseReqEntity): ApiResponse<RespChatProfile>


    /**
     * getAllAttentionUserId reads attention_list into RespFilterAttention.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/attention_list")
    suspend fun getAllAttentionUserId(@FieldMap request: BaseReqEntity): ApiResponse<RespFilterAttention>

    @FormUrlEncoded
    @POST("newApi/v1//user/attention")
    suspend fun setAttention(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * The reception square payload is a list of RoomReceptionSquareBean inside BaseResEntity.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/reception/square")
    suspend fun getReceptionSquare(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<List<RoomReceptionSquareBean>>>

    /**
     * The red-bag hide status is a bare Int inside BaseResEntity.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/red_bag_hide_status")
    suspend fun redBagHideStatus(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<Int>>

    /**
     * userCardInfo decodes into RespAuthInfo, the same type userAuthInit uses for face_init.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/auth/card_info")
    suspend fun userCardInfo(@FieldMap request: BaseReqEntity): ApiResponse<RespAuthInfo>
}
