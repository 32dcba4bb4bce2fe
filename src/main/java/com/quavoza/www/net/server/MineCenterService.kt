/*
 * Declares the Retrofit endpoints for the user's own area. These cover avatar and voice changes,
 * following and fans, remark names, visitors, sharing and invites, profile, activities, wallet and
 * transfer, room VIP, medals and knight pages. Every method is a suspend function that POSTs a
 * form-encoded BaseReqEntity map and returns an ApiResponse around its declared type. The
 * interface keeps no state, Retrofit supplies the implementation, and each call stands alone.
 * Several paths are declared more than once with different response types, so replies from one
 * endpoint can be decoded into different beans.
 */
package com.quavoza.www.net.server

import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.BaseResEntity
import com.quavoza.www.net.bean.resp.RespKightCenter
import com.quavoza.www.net.bean.resp.RespKightVip
import com.quavoza.www.net.bean.resp.RespMedalTab
import com.quavoza.www.net.bean.resp.RespMineMedal
import com.quavoza.www.net.bean.resp.RespMedalDetail
import com.quavoza.www.net.bean.resp.RespVipCard
import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespWallet
import com.quavoza.www.net.bean.resp.RespSystemShaky
import com.quavoza.www.net.bean.resp.RespFansBean
import com.quavoza.www.net.bean.resp.RespKefuBean
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespNewFansBean
import com.quavoza.www.net.bean.resp.RespNoviceSquare
import com.quavoza.www.net.bean.resp.RespUserInfo
import com.quavoza.www.net.bean.resp.ShareBean

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MineCenterService {

    /**
     * uploadGif and uploadGifAvatar share this path and signature, so both send the same request
     * shape.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/upload_gif_avatar")
    suspend fun uploadGif(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/user/change_avatar_type")
    suspend fun changeAvatar(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * Posts to the same path as user_attention in AppService. sureAttention below posts to a
     * separate path.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/attention")
    suspend fun setAttention(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/user/sure_attention")
    suspend fun sureAttention(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * userEditProfile posts to this same path but decodes RespUserInfo. The two calls differ only
     * in the fields the caller puts in the map and in how the reply is decoded.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/profile")
    suspend fun userProfile(@FieldMap request: BaseReqEntity): ApiResponse<RespMineInfo>

    @FormUrlEncoded
    @POST("newApi/v1/user/fans_list")
    suspend fun fansNewList(@FieldMap request: BaseReqEntity): ApiResponse<RespNewFansBean>

    @FormUrlEncoded
    @POST("newApi/v1/user/fans_remove")
    suspend fun fansRemove(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/user/edit_remark_name")
    suspend fun editRemarkName(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * getKefu and getImId post to the same path, decoding into RespKefuBean and RespMyKight
     * respectively.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/get_service_im_id")
    suspend fun getKefu(@FieldMap request: BaseReqEntity): ApiResponse<RespKefuBean>

    /**
     * Visitor records decode into RespFansBean, whereas fansNewList uses RespNewFansBean.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/visit_record")
    suspend fun visitorList(@FieldMap request: BaseReqEntity): ApiResponse<RespFansBean>

    @FormUrlEncoded
    @POST("newApi/v1/live/share_config")
    suspend fun shareConfig(@FieldMap request: BaseReqEntity): ApiResponse<ShareBean>

    @FormUrlEncoded
    @POST("newApi/v1/live/share_room")
    suspend fun shareRoom(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/user/new_user_list")
    suspend fun newUserList(@FieldMap request: BaseReqEntity): ApiResponse<RespNoviceSquare>

    @FormUrlEncoded
    @POST("newApi/v1/live/invite_friend")
    suspend fun inviteFriend(@FieldMap request: BaseReqEntity): ApiResponse<Any>


    @FormUrlEncoded
    @POST("newApi/v1/user/visit_clear")
    suspend fun visitClear(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/user/upload_gif_avatar")
    suspend fun uploadGifAvatar(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/user/user_infos/voice_audit")
    suspend fun voiceAudit(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    @FormUrlEncoded
    @POST("newApi/v1/user/user_infos/voice_del")
    suspend fun voiceDel(@FieldMap request: BaseReqEntity): ApiResponse<Any>


    @FormUrlEncoded
    @POST("newApi/v1/user/profile")
    suspend fun userEditProfile(@FieldMap request: BaseReqEntity): ApiResponse<RespUserInfo>

    @FormUrlEncoded
    @POST("newApi/v1/activity/list")
    suspend fun activityList(@FieldMap request: BaseReqEntity): ApiResponse<RespSystemShaky>

    /**
     * Posts to the same path as roomWallet in ChatRoomService, decoded here into RespWallet
     * instead of RespBalance.
     */
    @FormUrlEncoded
    @POST("newApi/v1/wallet")
    suspend fun wallet(@FieldMap request: BaseReqEntity): ApiResponse<RespWallet>

    /**
     * queryNickname, transfer, getImId and myknight all decode into RespMyKight, so that bean must
     * fit all four replies.
     */
    @FormUrlEncoded
    @POST("newApi/v1/user/query_nickname")
    suspend fun queryNickname(@FieldMap request: BaseReqEntity): ApiResponse<RespMyKight>

    @FormUrlEncoded
    @POST("newApi/v1/wallet/transfer")
    suspend fun transfer(@FieldMap request: BaseReqEntity): ApiResponse<RespMyKight>

    @FormUrlEncoded
    @POST("newApi/v1/user/get_service_im_id")
    suspend fun getImId(@FieldMap request: BaseReqEntity): ApiResponse<RespMyKight>

    @FormUrlEncoded
    @POST("newApi/v1/user/room_vip")
    suspend fun userRoomVip(@FieldMap request: BaseReqEntity): ApiResponse<RespVipCard>

    /**
     * users_medals and get_medals_wall share RespMineMedal, while medals_info wraps a single
     * RespMedalDetail in BaseResEntity.
     */
    @FormUrlEncoded
    @POST("newApi/v1/medals/users_medals")
    suspend fun users_medals(@FieldMap request: BaseReqEntity): ApiResponse<RespMineMedal>

    @FormUrlEncoded
    @POST("newApi/v1/medals/wall")
    suspend fun get_medals_wall(@FieldMap request: BaseReqEntity): ApiResponse<RespMineMedal>

    @FormUrlEncoded
    @POST("newApi/v1/medals/tabs")
    suspend fun medalsTabs(@FieldMap request: BaseReqEntity): ApiResponse<RespMedalTab>

    @FormUrlEncoded
    @POST("newApi/v1/medals/info")
    suspend fun medals_info(@FieldMap request: BaseReqEntity): ApiResponse<BaseResEntity<RespMedalDetail>>

    @FormUrlEncoded
    @POST("newApi/v1/medals/wear")
    suspend fun users_medals_wearl(@FieldMap request: BaseReqEntity): ApiResponse<Any>

    /**
     * knightInit, knightVipList and myknight each use their own bean, and nothing here orders
     * these calls.
     */
    @FormUrlEncoded
    @POST("newApi/v1/knight/init")
    suspend fun knightInit(@FieldMap request: BaseReqEntity): ApiResponse<RespKightCenter>

    @FormUrlEncoded
    @POST("newApi/v1/knight/vip_list")
    suspend fun knightVipList(@FieldMap request: BaseReqEntity): ApiResponse<RespKightVip>

    @FormUrlEncoded
    @POST("newApi/v1/knight/my")
    suspend fun myknight(@FieldMap request: BaseReqEntity): ApiResponse<RespMyKight>
}
