/*
 * Wraps each profile, fan, visitor, medal, knight and wallet call in a suspend function that puts
 * its arguments into a BaseReqEntity map and returns the ApiResponse of the matching service
 * method. Most calls go to mineApi, photo listing and saving go to phpUserApi, and the two-string
 * setAttention goes to userApi. Most null arguments become a default before being put (an empty
 * string, 0, 1 or 10), but a few are put as they are. The class keeps no state of its own, so its
 * calls need no particular order.
 */
package com.quavoza.www.net.util

import android.text.TextUtils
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
import com.quavoza.www.net.bean.resp.RespPhotoBean
import com.quavoza.www.net.bean.resp.RespResultString
import com.quavoza.www.net.bean.resp.RespUserInfo
import com.quavoza.www.net.bean.resp.ShareBean
import com.quavoza.www.net.server.MineCenterService
import com.quavoza.www.net.server.UserService

class MineRequestManger {
    //个人信息
    suspend fun mimeInfo(uid: String?): ApiResponse<RespMineInfo> {
        val map = BaseReqEntity()
        // A null uid is sent as an empty string, so the uid key is always present in the map.
        map.put("uid", uid ?: "")
        return mineApi.userProfile(map)
    }

    //编辑资料
    suspend fun userEditProfile(uid: String?): ApiResponse<RespUserInfo> {
        val map = BaseReqEntity()
        map.put("uid", uid ?: "")
        return mineApi.userEditProfile(map)
    }

    //修改头像
    suspend fun changeAvatar(type: Int?): ApiResponse<Any> {
        val map = BaseReqEntity()
        // A null type falls back to 1.
        map.put("type", type ?: 1)
        return mineApi.changeAvatar(map)
    }

    //上传gif头像
    suspend fun uploadGifAvatar(url: String?): ApiResponse<Any> {
        val map = BaseReqEntity()
        map.put("url", url ?: "")
        return mineApi.uploadGifAvatar(map)
    }

    //客服信息
    suspend fun getKefu(uid: String?): ApiResponse<RespKefuBean> {
        val map = BaseReqEntity()
        map.put("uid", uid ?: "")
        return mineApi.getKefu(map)
    }

    //个人照片列表
    suspend fun mimePhoto(uid: String?, size: Int?, p: Int?): ApiResponse<RespPhotoBean> {
        val map = BaseReqEntity()
        // Unlike the other uid calls, the uid key is left out entirely when uid is null or empty;
        // a null size or page then becomes 0.
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid ?: "")
        }
        map.put("size", size ?: 0)
        map.put("page", p ?: 0)
        return phpUserApi.minePhoto(map)
    }

    //审核音频
    suspend fun voiceAudit(url: String?, duration: Long): ApiResponse<Any> {
        val map = BaseReqEntity()
        map.put("url", url ?: "")
        // duration is a non-null Long, so it is put without a fallback.
        map.put("duration", duration)
        return mineApi.voiceAudit(map)
    }

    //删除音频
    suspend fun voiceDel(): ApiResponse<Any> {
        // Takes no parameters and sends the empty map.
        val map = BaseReqEntity()
        return mineApi.voiceDel(map)
    }

    //上传图片接口
    suspend fun savePhoto(photo: String?): ApiResponse<RespResultString> {
        val map = BaseReqEntity()
        map.put("photo", photo ?: "")
        return phpUserApi.savePhoto(map)
    }

    /**
     * Pages the new-fans list; null size, page and online_status become 0, and null type and
     * keywords become empty strings.
     */
    suspend fun fansNewList(
        type: String?,
        size: Int?,
        p: Int?,
        keywords: String?,
        online_status: Int?
    ): ApiResponse<RespNewFansBean> {
        val map = BaseReqEntity()
        map.put("type", type ?: "")
        map.put("size", size ?: 0)
        map.put("page", p ?: 0)
        map.put("keywords", keywords ?: "")
        map.put("online_status", online_status ?: 0)
        return mineApi.fansNewList(map)
    }

    suspend fun fansRemove(uid: String?): ApiResponse<Any> {
        val map = BaseReqEntity()
        // uid is put as it is, even when null.
        map.put("uid", uid)
        return mineApi.fansRemove(map)
    }

    //访客列表
    suspend fun vistorList(type: String?, size: Int?, p: Int?): ApiResponse<RespFansBean> {
        val map = BaseReqEntity()
        // The defaults differ from fansNewList: a null size becomes 10 and a null page becomes 1,
        // while type is put even when null.
        map.put("size", size ?: 10)
        map.put("page", p ?: 1)
        map.put("type", type)
        return mineApi.visitorList(map)
    }


    suspend fun uploadGif(url: String?): ApiResponse<Any> {
        val map = BaseReqEntity()
        map.put("url", url)
        return mineApi.uploadGif(map)
    }

    //邀请好友
    suspend fun inviteFriend(request: BaseReqEntity): ApiResponse<Any> {
        val map = BaseReqEntity()
        // The caller's request is passed on unchanged, so the caller chooses its keys.
        return mineApi.inviteFriend(request)
    }

    //分享配置
    suspend fun shareConfig(room_num: String?): ApiResponse<ShareBean> {
        val map = BaseReqEntity()
        map.put("room_num", room_num ?: "")
        return mineApi.shareConfig(map)
    }

    //分享房间
    suspend fun shareRoom(to_uid: String?): ApiResponse<Any> {
        val map = BaseReqEntity()
        map.put("to_uid", to_uid ?: "")
        return mineApi.shareRoom(map)
    }

    //新人广场
    suspend fun newUserList(page: Int?): ApiResponse<RespNoviceSquare> {
        val map = BaseReqEntity()
        // A null page becomes 1 here, not 0 as in fansNewList and mimePhoto.
        map.put("page", page ?: 1)
        return mineApi.newUserList(map)
    }

    //关注/取消关注用户
    suspend fun setAttention(type: String?, to_uid: String?): ApiResponse<Any> {
        // This overload takes type as a String and calls userApi; the overload below takes an Int
        // type and calls mineApi with the same keys.
        val map = BaseReqEntity()
        map.put("type", type ?: "")
        map.put("to_uid", to_uid ?: "")
        return userApi.setAttention(map)
    }

    //访问清空
    suspend fun visitClear(): ApiResponse<Any> {
        val map = BaseReqEntity()
        return mineApi.visitClear(map)
    }

    /**
     * 关注
     */
    suspend fun setAttention(touid: String?, type: Int): ApiResponse<Any> {
        val map = BaseReqEntity()
        map.put("to_uid", touid ?: "")
        map.put("type", type)
        return mineApi.setAttention(map)
    }

    /**
     * Sends only to_uid, with null turned into an empty string.
     */
    suspend fun sureAttention(to_uid: String?): ApiResponse<Any> {
        val map = BaseReqEntity()
        map.put("to_uid", to_uid ?: "")
        return mineApi.sureAttention(map)
    }

    suspend fun editRemarkName(uid: String?, remark_name: String?): ApiResponse<Any> {
        val map = BaseReqEntity()
        // The uid parameter is sent under the key to_uid, and both values are put even when null.
        map.put("to_uid", uid)
        map.put("remark_name", remark_name)
        return mineApi.editRemarkName(map)
    }

    /**
     * Builds the map inline with apply; page is a non-null Int, so no fallback is needed.
     */
    suspend fun activityList(page: Int): ApiResponse<RespSystemShaky> =
        mineApi.activityList(BaseReqEntity().apply { put("page", page) })

    /**
     * wallet, getImId, knightInit and myknight all pass a caller-built request through unchanged.
     */
    suspend fun wallet(request: BaseReqEntity): ApiResponse<RespWallet> = mineApi.wallet(request)

    suspend fun queryNickname(member_no: String): ApiResponse<RespMyKight> =
        mineApi.queryNickname(BaseReqEntity().apply { put("member_no", member_no) })

    /**
     * quantity stays a String and is not parsed or checked here; all three values go into one map.
     */
    suspend fun transfer(member_no: String, quantity: String, to_uid: String): ApiResponse<RespMyKight> =
        mineApi.transfer(BaseReqEntity().apply {
            put("member_no", member_no)
            put("quantity", quantity)
            put("to_uid", to_uid)
        })

    suspend fun getImId(request: BaseReqEntity): ApiResponse<RespMyKight> = mineApi.getImId(request)

    /**
     * toUid is put as it is, null included, while users_medals below turns a null into an empty
     * string.
     */
    suspend fun userRoomVip(toUid: String?): ApiResponse<RespVipCard> =
        mineApi.userRoomVip(BaseReqEntity().apply { put("to_uid", toUid) })

    suspend fun users_medals(toUid: String?): ApiResponse<RespMineMedal> =
        mineApi.users_medals(BaseReqEntity().apply { put("to_uid", toUid ?: "") })

    suspend fun get_medals_wall(category_id: String): ApiResponse<RespMineMedal> =
        mineApi.get_medals_wall(BaseReqEntity().apply { put("category_id", category_id) })

    /**
     * Sends an empty map.
     */
    suspend fun medalsTabs(): ApiResponse<RespMedalTab> = mineApi.medalsTabs(BaseReqEntity())

    /**
     * Unlike the other calls, the payload here arrives wrapped in BaseResEntity.
     */
    suspend fun medals_info(medals_id: String?, toUid: String?): ApiResponse<BaseResEntity<RespMedalDetail>> =
        mineApi.medals_info(BaseReqEntity().apply {
            put("medals_id", medals_id ?: "")
            put("to_uid", toUid ?: "")
        })

    /**
     * status is non-null and has no fallback; a null level becomes 0 and a null medals_id an empty
     * string.
     */
    suspend fun users_medals_wearl(medals_id: String?, level: Int?, status: Int): ApiResponse<Any> =
        mineApi.users_medals_wearl(BaseReqEntity().apply {
            put("medals_id", medals_id ?: "")
            put("level", level ?: 0)
            put("status", status)
        })

    suspend fun knightInit(request: BaseReqEntity): ApiResponse<RespKightCenter> = mineApi.knightInit(request)

    /**
     * A null type is sent as an empty string.
     */
    suspend fun knightVipList(type: String?): ApiResponse<RespKightVip> =
        mineApi.knightVipList(BaseReqEntity().apply { put("type", type ?: "") })

    suspend fun myknight(request: BaseReqEntity): ApiResponse<RespMyKight> = mineApi.myknight(request)
}
