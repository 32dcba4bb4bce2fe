package com.quavoza.www.net.server

import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.RespBackpackGift
import com.quavoza.www.net.bean.resp.RespBalance
import com.quavoza.www.net.bean.resp.RespDateRuleBean
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.net.bean.resp.RespGradeInfo
import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import com.quavoza.www.net.bean.resp.RespRoomQuickSay
import com.quavoza.www.net.bean.resp.RespSayElect
import com.quavoza.www.net.bean.resp.RespSendRoomGift

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * All methods here follow the AppService conventions. The map goes into the request body as form
 * fields rather than the query string, and a null key or value fails before sending.
 */
interface ChatRoomService {

    @FormUrlEncoded
    @POST("newApi/v1/backpack/list")
    suspend fun roomBackpackList(@FieldMap req: BaseReqEntity): ApiResponse<RespBackpackGift>


    @FormUrlEncoded
    @POST("newApi/v1/gift/list")
    suspend fun roomGiftList(@FieldMap req: BaseReqEntity): ApiResponse<RespRoomGiftV2>

    @FormUrlEncoded
    @POST("newApi/v1/wallet")
    suspend fun roomWallet(@FieldMap req: BaseReqEntity): ApiResponse<RespBalance>

    @FormUrlEncoded
    @POST("newApi/v1/live/say/elect")
    suspend fun roomSayWelcome(@FieldMap req: BaseReqEntity): ApiResponse<RespSayElect>


    /**
     * sendRoomGift and sendRoomBackpackGift post to different paths but decode into the same
     * RespSendRoomGift, so one result handler can serve both.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/send_room_gift")
    suspend fun sendRoomGift(@FieldMap req: BaseReqEntity): ApiResponse<RespSendRoomGift>

    @FormUrlEncoded
    @POST("newApi/v1/user/send_room_backpack_gift")
    suspend fun sendRoomBackpackGift(@FieldMap req: BaseReqEntity): ApiResponse<RespSendRoomGift>

    @FormUrlEncoded
    @POST("newApi/v1/live/seat_pk/invite/response")
    suspend fun pkInviteResp(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/say/quick_say")
    suspend fun getRoomQuickSay(@FieldMap req: BaseReqEntity): ApiResponse<RespRoomQuickSay>


    /**
     * The fields being verified travel only in the form body and never in the URL. Any outcome
     * other than an HTTP error comes back through the ApiResponse envelope with no typed data.
     */
    @FormUrlEncoded
    @POST("newApi/v1/wallets/pay_pwd/verify")
    suspend fun payPwdVerty(@FieldMap req: BaseReqEntity): ApiResponse<Any>


    @FormUrlEncoded
    @POST("newApi/v1/grade/get_grade_info")
    suspend fun getGradeInfo(@FieldMap req: BaseReqEntity): ApiResponse<RespGradeInfo>


    @FormUrlEncoded
    @POST("newApi/v1/live/emotion_list")
    suspend fun loadRoomEmojiList(@FieldMap apply: BaseReqEntity): ApiResponse<RespEmojiList>


    /**
     * The live/love calls select, publish, next_stage and reset all return an untyped payload.
     * Only dateRule decodes a concrete body.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/love/select")
    suspend fun selectLove(@FieldMap req: BaseReqEntity): ApiResponse<Any>


    @FormUrlEncoded
    @POST("newApi/v1/live/love/new_rule")
    suspend fun dateRule(@FieldMap req: BaseReqEntity): ApiResponse<RespDateRuleBean>


    @FormUrlEncoded
    @POST("newApi/v1/live/love/publish")
    suspend fun publishDate(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/love/next_stage")
    suspend fun nextStage(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/love/reset")
    suspend fun reset(@FieldMap req: BaseReqEntity): ApiResponse<Any>


    @FormUrlEncoded
    @POST("newApi/v1/seat/seat_block")
    suspend fun seatBlock(@FieldMap req: BaseReqEntity): Observable<Any>
}
