/*
 * Declares the Retrofit endpoints used inside a live room. These cover gifts and backpack, wallet,
 * greetings and quick phrases, the love feature, seat blocking, gift lottery, red packets, topic,
 * PK timing and seat PK, fans team, guard, dispatch orders, room settings and saved phrases. Every
 * method is a suspend function that POSTs a form-encoded body made from one BaseReqEntity map and
 * returns an ApiResponse around a type set per endpoint. Retrofit builds the implementation, so
 * the interface holds no state and the calls are independent of one another. Any order between
 * related calls, such as stages of one feature, has to be kept by callers.
 */
package com.quavoza.www.net.server

import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.BaseResEntity
import com.quavoza.www.net.bean.resp.LiveGiftLottery
import com.quavoza.www.net.bean.resp.RespRoomSettingNew
import com.quavoza.www.net.bean.resp.RespDispatch
import com.quavoza.www.net.bean.resp.RespDispatchType
import com.quavoza.www.net.bean.resp.RespRedPacketRecord
import com.quavoza.www.net.bean.resp.RespCurrentSeatPk
import com.quavoza.www.net.bean.resp.RespFansTeamIndex
import com.quavoza.www.net.bean.resp.RespFansTeamTask
import com.quavoza.www.net.bean.resp.RespRedPacketConfig
import com.quavoza.www.net.bean.resp.RespRoomProfile
import com.quavoza.www.net.bean.resp.RespPersionGuard
import com.quavoza.www.net.bean.resp.RespPlayConfig
import com.quavoza.www.net.bean.resp.RespFansTeamRank
import com.quavoza.www.net.bean.resp.RespRoomTopic
import com.quavoza.www.net.bean.resp.RespGetRedPacket
import com.quavoza.www.net.bean.resp.RespRedPacket
import com.quavoza.www.net.bean.resp.RespGiftLotteryConfig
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

@JvmSuppressWildcards
interface ChatRoomService {

    /**
     * Backpack gifts and store gifts load from separate paths into different beans,
     * RespBackpackGift here and RespRoomGiftV2 below.
     */
    @FormUrlEncoded
    @POST("newApi/v1/backpack/list")
    suspend fun roomBackpackList(@FieldMap req: BaseReqEntity): ApiResponse<RespBackpackGift>


    @FormUrlEncoded
    @POST("newApi/v1/gift/list")
    suspend fun roomGiftList(@FieldMap req: BaseReqEntity): ApiResponse<RespRoomGiftV2>

    /**
     * Posts to the same path as wallet in MineCenterService, but decodes the reply into
     * RespBalance rather than RespWallet. A change to that endpoint's reply can therefore affect
     * both beans.
     */
    @FormUrlEncoded
    @POST("newApi/v1/wallet")
    suspend fun roomWallet(@FieldMap req: BaseReqEntity): ApiResponse<RespBalance>

    @FormUrlEncoded
    @POST("newApi/v1/live/say/elect")
    suspend fun roomSayWelcome(@FieldMap req: BaseReqEntity): ApiResponse<RespSayElect>


    /**
     * sendRoomGift and sendRoomBackpackGift differ only in path, and both decode into
     * RespSendRoomGift.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/send_room_gift")
    suspend fun sendRoomGift(@FieldMap req: BaseReqEntity): ApiResponse<RespSendRoomGift>

    @FormUrlEncoded
    @POST("newApi/v1/user/send_room_backpack_gift")
    suspend fun sendRoomBackpackGift(@FieldMap req: BaseReqEntity): ApiResponse<RespSendRoomGift>

    /**
     * Declares ApiResponse<Any>, so callers receive no typed payload, only whatever ApiResponse
     * exposes.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/seat_pk/invite/response")
    suspend fun pkInviteResp(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/say/quick_say")
    suspend fun getRoomQuickSay(@FieldMap req: BaseReqEntity): ApiResponse<RespRoomQuickSay>


    /**
     * A non-2xx HTTP status makes this suspend call throw HttpException instead of returning. Only
     * results carried in a 2xx body reach the caller as an ApiResponse.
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
     * selectLove, dateRule, publishDate, nextStage and reset all post under live/love. The
     * interface itself enforces no order between them.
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
    suspend fun seatBlock(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/gift_lottery/config")
    suspend fun getGiftLotteryConfig(@FieldMap request: BaseReqEntity): ApiResponse<RespGiftLotteryConfig>

    @FormUrlEncoded
    @POST("newApi/v1/live/gift_lottery/send")
    suspend fun sendLiveGiftLottery(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/red_packet/list")
    suspend fun redPackerList(@FieldMap request: BaseReqEntity): ApiResponse<RespRedPacket>

    /**
     * gunRedPacket and redPacketDetail both decode into RespGetRedPacket, so that bean must fit
     * both replies.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/red_packet/grab")
    suspend fun gunRedPacket(@FieldMap request: BaseReqEntity): ApiResponse<RespGetRedPacket>

    @FormUrlEncoded
    @POST("newApi/v1/live/red_packet/detail")
    suspend fun redPacketDetail(@FieldMap request: BaseReqEntity): ApiResponse<RespGetRedPacket>

    @FormUrlEncoded
    @POST("newApi/v1/live/edit_topic")
    suspend fun ediTopic(@FieldMap request: BaseReqEntity): ApiResponse<RespRoomTopic>

    /**
     * The reply carries a list of Int nested in BaseResEntity. On the JVM, ArrayList<Int> is the
     * generic type ArrayList<Integer>, so the converter builds a list of boxed Integer values.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/pk/time")
    suspend fun livePkTime(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<ArrayList<Int>>>

    /**
     * livePkStart, livePkEnd and livePkAddTime declare no typed payload. Nothing here ties them to
     * livePkTime or orders them.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/pk/start")
    suspend fun livePkStart(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/pk/end")
    suspend fun livePkEnd(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/pk/add_time")
    suspend fun livePkAddTime(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/fans_team/rank")
    suspend fun getFansTeamRank(@FieldMap request: BaseReqEntity): ApiResponse<RespFansTeamRank>

    @FormUrlEncoded
    @POST("newApi/v1/live/play_config")
    suspend fun playConfig(@FieldMap request: BaseReqEntity): ApiResponse<RespPlayConfig>

    /**
     * guardIndex and guardRank share RespPersionGuard and differ only in path.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/guard/index")
    suspend fun guardIndex(@FieldMap request: BaseReqEntity): ApiResponse<RespPersionGuard>

    @FormUrlEncoded
    @POST("newApi/v1/live/guard/rank")
    suspend fun guardRank(@FieldMap request: BaseReqEntity): ApiResponse<RespPersionGuard>

    @FormUrlEncoded
    @POST("newApi/v1/user/room_profile")
    suspend fun getUserProfile(@FieldMap request: BaseReqEntity): ApiResponse<RespRoomProfile>

    /**
     * configList and giveRed both use RespRedPacketConfig. configList decodes the whole bean,
     * while giveRed decodes only its nested DataBean wrapped in BaseResEntity.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/red_packet/config")
    suspend fun configList(@FieldMap request: BaseReqEntity): ApiResponse<RespRedPacketConfig>

    @FormUrlEncoded
    @POST("newApi/v1/live/red_packet/give")
    suspend fun giveRed(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespRedPacketConfig.DataBean>>

    @FormUrlEncoded
    @POST("newApi/v1/fans_team/task")
    suspend fun getFansTeamTask(@FieldMap request: BaseReqEntity): ApiResponse<RespFansTeamTask>

    @FormUrlEncoded
    @POST("newApi/v1/fans_team/config")
    suspend fun getFansTeamConfig(@FieldMap request: BaseReqEntity): ApiResponse<RespFansTeamIndex>

    /**
     * The seat_pk paths are spread over three methods: this one, inviteSeatPk and pkInviteResp
     * above. Each sends a separate request and shares no state with the others.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/seat_pk/current")
    suspend fun getCurrentSeatPk(@FieldMap request: BaseReqEntity): ApiResponse<RespCurrentSeatPk>

    @FormUrlEncoded
    @POST("newApi/v1/live/seat_pk/invite")
    suspend fun inviteSeatPk(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * redReceive and redGive share RespRedPacketRecord and differ only in path.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/red_packet/receive_record")
    suspend fun redReceive(@FieldMap request: BaseReqEntity): ApiResponse<RespRedPacketRecord>

    @FormUrlEncoded
    @POST("newApi/v1/live/red_packet/give_record")
    suspend fun redGive(@FieldMap request: BaseReqEntity): ApiResponse<RespRedPacketRecord>

    /**
     * orderConfig, gameItem and getServiceList all decode into RespDispatchType, while
     * currentOrder uses RespDispatch.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/dispatch/order_config")
    suspend fun orderConfig(@FieldMap request: BaseReqEntity): ApiResponse<RespDispatchType>

    @FormUrlEncoded
    @POST("newApi/v1/live/dispatch/game_item")
    suspend fun gameItem(@FieldMap request: BaseReqEntity): ApiResponse<RespDispatchType>

    @FormUrlEncoded
    @POST("newApi/v1/live/dispatch/current")
    suspend fun currentOrder(@FieldMap request: BaseReqEntity): ApiResponse<RespDispatch>

    @FormUrlEncoded
    @POST("newApi/v1/live/dispatch/publish")
    suspend fun serviceOrder(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/dispatch/close")
    suspend fun closeOrder(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/dispatch/service_list")
    suspend fun getServiceList(@FieldMap request: BaseReqEntity): ApiResponse<RespDispatchType>

    @FormUrlEncoded
    @POST("newApi/v1/live/dispatch/submit")
    suspend fun orderSubmit(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * roomSettingConfig decodes RespRoomSettingNew, and saveRoomSetting posts to the sibling
     * setting path with no typed payload.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/setting_config")
    suspend fun roomSettingConfig(@FieldMap request: BaseReqEntity): ApiResponse<RespRoomSettingNew>

    @FormUrlEncoded
    @POST("newApi/v1/live/setting")
    suspend fun saveRoomSetting(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * Saved phrases come back as an ArrayList of String wrapped in BaseResEntity.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/say/list")
    suspend fun roomLiveSayList(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<ArrayList<String>>>

    @FormUrlEncoded
    @POST("newApi/v1/live/say/save")
    suspend fun roomLiveSaySave(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * The detail is a single LiveGiftLottery wrapped in BaseResEntity, unlike
     * getGiftLotteryConfig, which decodes its bean directly.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/gift_lottery/detail")
    suspend fun getLiveGiftLotteryDetail(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<LiveGiftLottery>>
}
