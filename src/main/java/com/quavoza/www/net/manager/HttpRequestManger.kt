/*
 * Wraps the remote API objects appApi, mineApi and userApi in suspend functions. Each function
 * builds a fresh BaseReqEntity, fills it with request keys and passes it straight through,
 * returning the ApiResponse unchanged. Most parameters are written by treating the entity as a
 * MutableMap<String, Any?>, which is why the class suppresses unchecked-cast warnings; the later
 * methods call put on the entity directly instead. No state is kept between calls, so the methods
 * can be called in any order. Paging sizes and fixed type values are set here rather than by
 * callers, except in userInit and the lottery calls, which forward a caller-built request.
 */
package com.quavoza.www.net.manager

import android.text.TextUtils
import com.quavoza.www.bean.RespSearchResultBean
import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.RespCalfLoveRoom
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
import com.quavoza.www.net.util.appApi
import com.quavoza.www.net.util.mineApi
import com.quavoza.www.net.util.userApi

// Request parameters are written straight into the entity, which is a map
@Suppress("UNCHECKED_CAST")
class HttpRequestManger {


    /**
     * 直播列表
     */
    suspend fun liveList(pagr: Int, type: String?): ApiResponse<RespLiveList> {
        return appApi.liveList(BaseReqEntity().apply {
            // Casting the receiver lets keys be added through the map interface. A null type is
            // still stored as a key with a null value; it is not skipped.
            val map = this as MutableMap<String, Any?>
            map.put("type", type)
            map.put("page", pagr)
        })
    }

    /**
     * 聚会一
     */
    suspend fun listParty(pagr: Int, type: String?): ApiResponse<RespListParty> {
        // Builds the same type and page keys as liveList but sends them to listParty, which
        // returns RespListParty.
        return appApi.listParty(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("type", type)
            map.put("page", pagr)
        })
    }

    /**
     * 初始化
     */
    suspend fun userInit(request: BaseReqEntity?): ApiResponse<RespUserInit> {
        // A null request is replaced by an empty entity, so the API call always receives a
        // non-null body.
        return appApi.userInit(request ?: BaseReqEntity())
    }

    /**
     * 关注列表
     */
    suspend fun homePage(pagr: Int, sex: Int = 0): ApiResponse<RespHomeListV5> {
        return appApi.homePage(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("page", pagr)
            // Page size is fixed at 30 and cannot be changed by the caller; sex defaults to 0 when
            // the caller omits it.
            map.put("size", 30)
            map.put("sex", sex)
        })
    }

    /**
     * 关注列表
     */
    suspend fun homeUserList(pagr: Int): ApiResponse<BaseResEntity<MutableList<RespHomeListV5.UserListBean>>> {
        return appApi.homeUserList(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("page", pagr)
            // Sends the same page and fixed size of 30 as homePage but adds no sex key.
            map.put("size", 30)
        })
    }


    /**
     * 心跳
     */
    suspend fun userHeartbeat(): ApiResponse<Any> {
        // Sends an empty entity. Because the payload type is Any, callers can only inspect the
        // response wrapper, not a typed body.
        return appApi.userHeartbeat(BaseReqEntity())
    }

    /**
     * home-动态列表
     */
    suspend fun homeDynamic(pagr: Int, type: String?, uid: String?): ApiResponse<RespMeetFollowBean> {
        return appApi.homeDynamic(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("type", type)
            map.put("page", pagr)
            map.put("size", 10)
            // TextUtils.isEmpty is true for both null and "", so uid is left out in either case
            // rather than sent blank. For example, uid = "" yields only type, page and size.
            if (!TextUtils.isEmpty(uid)) {
                map.put("uid", uid)
            }
        })
    }

    /**
     * 用户关注
     */
    suspend fun userAttention(type: String?, to_uid: String?, room_num: String?): ApiResponse<Any> {
        // Goes through appApi.user_attention with a String type and a nullable to_uid.
        // setAttention below uses mineApi instead, with an Int type and a to_uid that is never
        // null.
        return appApi.user_attention(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("type", type)
            map.put("to_uid", to_uid)
            // room_num is added only when it is non-empty, while type and to_uid are always
            // stored, even when null.
            if (!TextUtils.isEmpty(room_num)) {
                map.put("room_num", room_num)
            }
        })
    }


    /**
     * 评论 子评论
     */
    suspend fun commentChildList(pagr: Int, id: String?): ApiResponse<RespCommentBean> {
        return appApi.commentChildList(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("id", id)
            map.put("page", pagr)
            // Child comments are requested 10 at a time; the caller chooses only the page and the
            // parent id.
            map.put("size", 10)
        })
    }

    /**
     *动态点赞
     */
    suspend fun dynamicZan(status: Int, id: String?): ApiResponse<Any> {
        return appApi.dynamicZan(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("id", id)
            // status is forwarded exactly as the caller passes it; this method does not flip or
            // derive it.
            map.put("status", status)
        })
    }

    /**
     * 删除评论
     */
    suspend fun commentDelete(id: String?): ApiResponse<Any> {
        // The single id key is written in one expression through the same map cast; a null id is
        // stored as null.
        return appApi.commentDelete(BaseReqEntity().apply {
            (this as MutableMap<String, Any?>).put("id", id)
        })
    }

    /**
     *删除动态
     */
    suspend fun dynamicDelete(id: String?): ApiResponse<Any> {
        return appApi.dynamicDelete(BaseReqEntity().apply {
            (this as MutableMap<String, Any?>).put("id", id)
        })
    }


    /**
     * 系统通知 /   互动消息
     */
    suspend fun interactionList(pagr: Int, size: Int): ApiResponse<RespSystemNotice> {
        return appApi.interactionList(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("page", pagr)
            // Unlike most list calls here, the page size comes from the caller.
            map.put("size", size)
        })
    }


    /**
     *  动态详情
     */
    suspend fun dynamicDetail(id: String?, pagr: Int, size: Int): ApiResponse<RespDynamicDetail> {
        return appApi.dynamicDetail(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("page", pagr)
            map.put("size", size)
            // Page and size are sent together with the id, all three taken from the caller.
            map.put("id", id)
        })
    }

    /**
     *  评论
     */
    suspend fun commentPublish(comment_id: String?, id: String?, content: String?): ApiResponse<Any> {
        return appApi.commentPublish(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            // comment_id is included only when it is non-empty. content and id are always present,
            // even if null, so the same call serves both cases.
            if (!TextUtils.isEmpty(comment_id)) {
                map.put("comment_id", comment_id)
            }
            map.put("content", content)
            map.put("id", id)
        })
    }

    /**
     * 直播推荐列表
     */
    suspend fun individualRecommend(): ApiResponse<RespLiveList> {
        // Takes no parameters and returns the same RespLiveList type as liveList.
        return appApi.individualRecommend(BaseReqEntity())
    }


    /**
     * 编辑工会名
     */
    suspend fun editTeamName(name: String?): ApiResponse<Any> {
        return appApi.editTeamName(BaseReqEntity().apply {
            (this as MutableMap<String, Any?>).put("name", name)
        })
    }

    /**
     * 是否使用勋章
     */
    suspend fun useNameplate(id: String?, status: Int): ApiResponse<Any> {
        return appApi.useNameplate(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            // status is passed through unchanged, as in dynamicZan.
            map.put("id", id)
            map.put("status", status)
        })
    }


    /**
     * 查找房间
     */
    suspend fun homeSearch(name: String?): ApiResponse<RespSearchResultBean> {
        return appApi.homeSearch(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            // Search always asks for page 1 with 30 results, so later pages cannot be requested
            // through this method.
            map.put("page", 1)
            map.put("size", 30)
            map.put("keyword", name)
        })
    }

    /**
     * 房间类型
     */
    suspend fun getRoomType(): ApiResponse<RespRoomType> {
        return appApi.getRoomType(BaseReqEntity())
    }


    /**
     * 查找 推荐按钮
     */
    suspend fun searchRecommend(): ApiResponse<RespSearchBean> {
        return appApi.searchRecommend(BaseReqEntity())
    }


    /**
     * 房间列表
     */
    suspend fun roomFeet(pagr: Int): ApiResponse<RespSearchBean> {
        return appApi.roomFeet(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("page", pagr)
            // Rooms are requested 10 per page.
            map.put("size", 10)
        })
    }

    /**
     * 房间推荐
     */
    suspend fun getRecommand(biz_id: String?): ApiResponse<RespHomeSearch> {
        // Calls getRecommndRoom with type fixed at 3, which the caller cannot change; only biz_id
        // varies.
        return appApi.getRecommndRoom(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            map.put("biz_id", biz_id)
            map.put("type", 3)
        })
    }

    /**
     * 用户关注
     */
    suspend fun setAttention(touid: String?, type: Int): ApiResponse<Any> {
        return mineApi.setAttention(BaseReqEntity().apply {
            val map = this as MutableMap<String, Any?>
            // A null touid is sent as an empty string instead of null, so the key is always
            // present with a String value.
            map.put("to_uid", touid ?: "")
            map.put("type", type)
        })
    }



    /**
     * 获取用户是否有小腿爱心包裹
     */
    suspend fun getUserCalfLoveRoom(): ApiResponse<BaseResEntity<RespCalfLoveRoom>> {
        // Sends an empty entity; the result is nested as BaseResEntity inside ApiResponse.
        return userApi.getUserCalfLoveRoom(BaseReqEntity())
    }

    /**
     * From here on, put is called on BaseReqEntity directly, without the map cast used above.
     * in_room_time is passed as a String.
     */
    suspend fun taskInfo(in_room_time: String): ApiResponse<RespTaskCenter> =
        appApi.taskInfo(BaseReqEntity().apply { put("in_room_time", in_room_time) })

    suspend fun taskFinish(id: String): ApiResponse<RespLottery> =
        appApi.taskFinish(BaseReqEntity().apply { put("id", id) })

    /**
     * lottery, lotteryIndex and lotteryRecord forward a request built by the caller without adding
     * any keys, so its contents are the caller's responsibility.
     */
    suspend fun lottery(request: BaseReqEntity): ApiResponse<RespLottery> = appApi.lottery(request)

    suspend fun lotteryIndex(request: BaseReqEntity): ApiResponse<RespLotteryIndex> = appApi.lotteryIndex(request)

    suspend fun lotteryRecord(request: BaseReqEntity): ApiResponse<RespLotteryRecord> = appApi.lotteryRecord(request)

    /**
     * is_banner and enable are Int flags forwarded as given; no range is checked here.
     */
    suspend fun signHome(is_banner: Int): ApiResponse<SignHomeVip> =
        appApi.signHome(BaseReqEntity().apply { put("is_banner", is_banner) })

    suspend fun signOpen(enable: Int): ApiResponse<Any> =
        appApi.signOpen(BaseReqEntity().apply { put("enable", enable) })

    /**
     * Returns the same SignHomeVip type as signHome.
     */
    suspend fun signIn(id: String): ApiResponse<SignHomeVip> =
        appApi.signIn(BaseReqEntity().apply { put("id", id) })

    /**
     * joinTeam, fansTeam and homeHotRoom each send only a page key and no size.
     */
    suspend fun joinTeam(page: Int): ApiResponse<RespJoinTeam> =
        appApi.joinTeam(BaseReqEntity().apply { put("page", page) })

    suspend fun fansTeam(page: Int): ApiResponse<RespFansTeam> =
        appApi.fansTeam(BaseReqEntity().apply { put("page", page) })

    suspend fun homeHotRoom(page: Int): ApiResponse<BaseResEntity<List<RespHomeListV5.NewRoomBean>>> =
        appApi.homeHotRoom(BaseReqEntity().apply { put("page", page) })
}
