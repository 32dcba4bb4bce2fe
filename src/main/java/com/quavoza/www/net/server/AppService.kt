/*
 * Declares the Retrofit endpoints for app start-up, search, home-page lists, dynamics and their
 * comments, fans teams, tasks, lottery and sign-in. Every method is a suspend function. It POSTs
 * one form-encoded body built from the entries of a BaseReqEntity and returns the reply decoded as
 * an ApiResponse around a type set per endpoint. The interface holds no state, since Retrofit
 * generates the implementation, so calls are independent and any required sequence is kept by
 * callers. No path starts with a slash, so Retrofit resolves each one against the base URL's path
 * rather than the host root.
 */
package com.quavoza.www.net.server

import com.quavoza.www.bean.RespSearchResultBean
import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.RespHomeSearch
import com.quavoza.www.net.bean.RespSearchBean
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.RespJoinTeam
import com.quavoza.www.net.bean.resp.RespFansTeam
import com.quavoza.www.net.bean.resp.SignHomeVip
import com.quavoza.www.net.bean.resp.RespLotteryRecord
import com.quavoza.www.net.bean.resp.RespLotteryIndex
import com.quavoza.www.net.bean.resp.RespLottery
import com.quavoza.www.net.bean.resp.RespTaskCenter
import com.quavoza.www.net.bean.resp.BaseResEntity
import com.quavoza.www.net.bean.resp.RespCommentBean
import com.quavoza.www.net.bean.resp.RespDynamicDetail
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.net.bean.resp.RespListParty
import com.quavoza.www.net.bean.resp.RespLiveList
import com.quavoza.www.net.bean.resp.RespMeetFollowBean
import com.quavoza.www.net.bean.resp.RespRoomType
import com.quavoza.www.net.bean.resp.RespSystemNotice
import com.quavoza.www.net.bean.resp.RespUserInit

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit reads these annotations by reflection when the service is created. Changing a path or a
 * response type here changes both the request sent and how its reply is decoded for every caller
 * of that method.
 */
interface AppService {

    @FormUrlEncoded
    @POST("newApi/v1/user/init")
    suspend fun userInit(@FieldMap req: BaseReqEntity): ApiResponse<RespUserInit>

    /**
     * Shares RespSearchBean with searchRecommend, so a change to that bean alters how both replies
     * are decoded.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/room_feet")
    suspend fun roomFeet(@FieldMap req: BaseReqEntity): ApiResponse<RespSearchBean>

    @FormUrlEncoded
    @POST("newApi/v1/recommend/live/search_recommend")
    suspend fun searchRecommend(@FieldMap req: BaseReqEntity): ApiResponse<RespSearchBean>

    @FormUrlEncoded
    @POST("newApi/v1/search/v2")
    suspend fun homeSearch(@FieldMap req: BaseReqEntity): ApiResponse<RespSearchResultBean>

    @FormUrlEncoded
    @POST("newApi/v1/recommend/live/get")
    suspend fun getRecommndRoom(@FieldMap req: BaseReqEntity): ApiResponse<RespHomeSearch>

    /**
     * Posts to the same path as setAttention in MineCenterService with the same parameter shape,
     * so both declarations reach one endpoint.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/attention")
    suspend fun user_attention(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    /**
     * For a suspend method whose return type is the body, a non-2xx HTTP status is thrown as
     * HttpException instead of being returned. The payload is typed only as Any.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/heartbeat")
    suspend fun userHeartbeat(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/dynamic/list")
    suspend fun homeDynamic(@FieldMap req: BaseReqEntity): ApiResponse<RespMeetFollowBean>

    @FormUrlEncoded
    @POST("newApi/v1/fans_team/use")
    suspend fun useNameplate(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/fans_team/edit_name")
    suspend fun editTeamName(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/live/room_type")
    suspend fun getRoomType(@FieldMap req: BaseReqEntity): ApiResponse<RespRoomType>

    @FormUrlEncoded
    @POST("newApi/v1/dynamic/detail")
    suspend fun dynamicDetail(@FieldMap req: BaseReqEntity): ApiResponse<RespDynamicDetail>

    @FormUrlEncoded
    @POST("newApi/v1/dynamic/favour")
    suspend fun dynamicZan(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/dynamic/comment/publish")
    suspend fun commentPublish(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST(" newApi/v1/dynamic/delete")
    suspend fun dynamicDelete(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/dynamic/comment/delete")
    suspend fun commentDelete(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/dynamic/comment/children_list")
    suspend fun commentChildList(@FieldMap req: BaseReqEntity): ApiResponse<RespCommentBean>


    @FormUrlEncoded
    @POST("newApi/v1/dynamic/interaction/list")
    suspend fun interactionList(@FieldMap req: BaseReqEntity): ApiResponse<RespSystemNotice>

    /**
     * individualRecommend and liveList both decode into RespLiveList, while homePage and listParty
     * each use their own bean.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/individual_recommend")
    suspend fun individualRecommend(@FieldMap req: BaseReqEntity): ApiResponse<RespLiveList>

    @FormUrlEncoded
    @POST("newApi/v1//live/plus/party_sort")
    suspend fun liveList(@FieldMap req: BaseReqEntity): ApiResponse<RespLiveList>

    @FormUrlEncoded
    @POST("newApi/v1/live/plus/home_sort")
    suspend fun homePage(@FieldMap req: BaseReqEntity): ApiResponse<RespHomeListV5>

    @FormUrlEncoded
    @POST("newApi/v1/live/list_party")
    suspend fun listParty(@FieldMap req: BaseReqEntity): ApiResponse<RespListParty>

    /**
     * The element type RespHomeListV5.UserListBean sits inside two wrappers, ApiResponse and then
     * BaseResEntity. The generic arguments written here are what Retrofit hands to the converter,
     * so they must match the nesting of the reply.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/page_v5/user_list")
    suspend fun homeUserList(@FieldMap req: BaseReqEntity) : ApiResponse<BaseResEntity<MutableList<RespHomeListV5.UserListBean>>>

    @FormUrlEncoded
    @POST("newApi/v1/task/info")
    suspend fun taskInfo(@FieldMap req: BaseReqEntity): ApiResponse<RespTaskCenter>

    /**
     * taskFinish and lottery both decode into RespLottery, so that bean has to fit both replies.
     */
    @FormUrlEncoded
    @POST("newApi/v1/task/finish")
    suspend fun taskFinish(@FieldMap req: BaseReqEntity): ApiResponse<RespLottery>

    @FormUrlEncoded
    @POST("newApi/v1/lottery/draw")
    suspend fun lottery(@FieldMap req: BaseReqEntity): ApiResponse<RespLottery>

    @FormUrlEncoded
    @POST("newApi/v1/lottery/index")
    suspend fun lotteryIndex(@FieldMap req: BaseReqEntity): ApiResponse<RespLotteryIndex>

    @FormUrlEncoded
    @POST("newApi/v1/lottery/record")
    suspend fun lotteryRecord(@FieldMap req: BaseReqEntity): ApiResponse<RespLotteryRecord>

    /**
     * signHome and signIn share SignHomeVip, while signOpen between them declares no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("newApi/v1/sign_in/home")
    suspend fun signHome(@FieldMap req: BaseReqEntity): ApiResponse<SignHomeVip>

    @FormUrlEncoded
    @POST("newApi/v1/sign_in/open")
    suspend fun signOpen(@FieldMap req: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/sign_in/sign")
    suspend fun signIn(@FieldMap req: BaseReqEntity): ApiResponse<SignHomeVip>

    @FormUrlEncoded
    @POST("newApi/v1/fans_team/join_list")
    suspend fun joinTeam(@FieldMap req: BaseReqEntity): ApiResponse<RespJoinTeam>

    @FormUrlEncoded
    @POST("newApi/v1/fans_team/list")
    suspend fun fansTeam(@FieldMap req: BaseReqEntity): ApiResponse<RespFansTeam>

    /**
     * Like homeUserList, the list is nested in BaseResEntity, here as a read-only List of
     * RespHomeListV5.NewRoomBean.
     */
    @FormUrlEncoded
    @POST("newApi/v1/live/hot_room")
    suspend fun homeHotRoom(@FieldMap req: BaseReqEntity): ApiResponse<BaseResEntity<List<RespHomeListV5.NewRoomBean>>>
}
