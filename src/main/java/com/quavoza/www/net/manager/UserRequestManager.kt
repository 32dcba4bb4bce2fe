/*
 * Each user-related endpoint gets a suspend function that fills a BaseReqEntity with named fields
 * and awaits the matching userApi or phpUserApi call. The ApiResponse comes back as it is: nothing
 * here checks the result code or catches failures, so callers handle both, for example through
 * request(). Three calls, resetPwd, userMatchStart and userMatch, go to phpUserApi; the rest go to
 * userApi. The class holds no fields, and userRequestCoroutine supplies one shared instance.
 */
package com.quavoza.www.net.manager

import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.RespAuthInfo
import com.quavoza.www.net.bean.RoomReceptionSquareBean
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.BaseResEntity
import com.quavoza.www.net.bean.resp.RespCalfLoveAnswer
import com.quavoza.www.net.bean.resp.RespCalfLoveGuide
import com.quavoza.www.net.bean.resp.RespCalfLoveHistory
import com.quavoza.www.net.bean.resp.RespCalfLoveInRoom
import com.quavoza.www.net.bean.resp.RespCalfLoveIndex
import com.quavoza.www.net.bean.resp.RespCalfLoveMatch
import com.quavoza.www.net.bean.resp.RespCalfLoveRecall
import com.quavoza.www.net.bean.resp.RespChatInit
import com.quavoza.www.net.bean.resp.RespChatProfile
import com.quavoza.www.net.bean.resp.RespIsNewUserList
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespUserChat
import com.quavoza.www.net.bean.resp.RespUserMatch
import com.quavoza.www.net.bean.resp.RespUserMatching
import com.quavoza.www.net.util.phpUserApi
import com.quavoza.www.net.util.userApi

/**
 * Account, SMS, pay password, chat and calf-love (ooo_call) calls on UserService. Field names
 * follow the OkGo calls to the same routes.
 */
class UserRequestManager {

    /**
     * channelId is sent under the key channel_id. Callers must pass arguments by position as
     * mobile, template, channelId, area, which differs from the order of the puts below.
     */
    suspend fun getLoginSmsCode(mobile: String, template: String, channelId: String, area: String): ApiResponse<Any> {
        return userApi.getLoginSmsCode(BaseReqEntity().apply {
            put("template", template)
            put("channel_id", channelId)
            put("mobile", mobile)
            put("area", area)
        })
    }

    /**
     * mobile, code and area are posted as given; no trimming or format check happens here.
     */
    suspend fun smsValidate(mobile: String, code: String, area: String): ApiResponse<Any> {
        return userApi.smsValidate(BaseReqEntity().apply {
            put("mobile", mobile)
            put("code", code)
            put("area", area)
        })
    }

    /**
     * Unlike the SMS calls, this goes to phpUserApi. Both password fields are sent unchanged, and
     * no check that they match is made in this method.
     */
    suspend fun resetPwd(mobile: String, password: String, passwordConfirmation: String): ApiResponse<Any> {
        return phpUserApi.resetPwd(BaseReqEntity().apply {
            put("mobile", mobile)
            put("password", password)
            put("password_confirmation", passwordConfirmation)
        })
    }

    /**
     * type is passed through unchanged; this method gives it no meaning.
     */
    suspend fun getPayPwdSetSmsCode(mobile: String, type: String): ApiResponse<Any> {
        return userApi.getPayPwdSetSmsCode(BaseReqEntity().apply {
            put("mobile", mobile)
            put("type", type)
        })
    }

    suspend fun getVerify_code(mobile: String, code: String, type: String): ApiResponse<Any> {
        return userApi.getVerify_code(BaseReqEntity().apply {
            put("mobile", mobile)
            put("code", code)
            put("type", type)
        })
    }

    /**
     * The four pay-password calls share one shape: a single pwd field, sent as given, to a
     * different route each.
     */
    suspend fun payPwdSet(pwd: String): ApiResponse<Any> = userApi.payPwdSet(BaseReqEntity().apply { put("pwd", pwd) })

    suspend fun payPwdUpdate(pwd: String): ApiResponse<Any> = userApi.payPwdUpdate(BaseReqEntity().apply { put("pwd", pwd) })

    suspend fun payPwdVerify(pwd: String): ApiResponse<Any> = userApi.payPwdVerify(BaseReqEntity().apply { put("pwd", pwd) })

    suspend fun payPwdClose(pwd: String): ApiResponse<Any> = userApi.payPwdClose(BaseReqEntity().apply { put("pwd", pwd) })

    /**
     * This call and the ones up to getReceptionSquare send no fields of their own; each passes an
     * empty BaseReqEntity.
     */
    suspend fun mineUserInfo(): ApiResponse<RespMineInfo> = userApi.mineUserInfo(BaseReqEntity())

    suspend fun isNewUserList(): ApiResponse<RespIsNewUserList> = userApi.isNewUserList(BaseReqEntity())

    suspend fun userCardInfo(): ApiResponse<RespAuthInfo> = userApi.userCardInfo(BaseReqEntity())

    /**
     * The result is wrapped twice: an ApiResponse around a BaseResEntity whose data is an Int.
     */
    suspend fun redBagHideStatus(): ApiResponse<BaseResEntity<Int>> = userApi.redBagHideStatus(BaseReqEntity())

    suspend fun getReceptionSquare(): ApiResponse<BaseResEntity<List<RoomReceptionSquareBean>>> =
        userApi.getReceptionSquare(BaseReqEntity())

    /**
     * receptionId is sent under the key reception_id.
     */
    suspend fun callUser(receptionId: String): ApiResponse<BaseResEntity<Any>> {
        return userApi.callUser(BaseReqEntity().apply { put("reception_id", receptionId) })
    }

    suspend fun userChat(toUid: String): ApiResponse<RespUserChat> {
        return userApi.userChat(BaseReqEntity().apply { put("to_uid", toUid) })
    }

    suspend fun chatProfile(uid: String): ApiResponse<RespChatProfile> {
        return userApi.chatProfile(BaseReqEntity().apply { put("uid", uid) })
    }

    /**
     * The whole list goes in under the single key ids; how it is encoded is up to BaseReqEntity.
     */
    suspend fun chatInit(ids: List<String>): ApiResponse<RespChatInit> {
        return userApi.chatInit(BaseReqEntity().apply { put("ids", ids) })
    }

    suspend fun userMatchStart(): ApiResponse<RespUserMatching> = phpUserApi.userMatchStart(BaseReqEntity())

    suspend fun userMatch(): ApiResponse<RespUserMatch> = phpUserApi.userMatch(BaseReqEntity())

    /**
     * A null id is sent as an empty string instead of the key being left out, so the request
     * always carries id. Every nullable parameter below follows the same ?: "" rule.
     */
    suspend fun cancelMatching(id: String?): ApiResponse<BaseResEntity<Any>> {
        return userApi.cancelMatching(BaseReqEntity().apply { put("id", id ?: "") })
    }

    /**
     * A null sex becomes "", so the field holds either an Int or a String. For example, sex 1
     * sends 1, and sex null sends "".
     */
    suspend fun calfLoveIndex(sex: Int?): ApiResponse<BaseResEntity<RespCalfLoveIndex>> {
        return userApi.calfLoveIndex(BaseReqEntity().apply { put("sex", sex ?: "") })
    }

    /**
     * The service method's name is calfLoveGude, and it is used here as it stands.
     */
    suspend fun calfLoveGuide(sex: Int?): ApiResponse<BaseResEntity<RespCalfLoveGuide>> {
        return userApi.calfLoveGude(BaseReqEntity().apply { put("sex", sex ?: "") })
    }

    /**
     * switch is sent as a plain Int; no range is checked here.
     */
    suspend fun calfLoveSwitch(switch: Int): ApiResponse<BaseResEntity<Any>> {
        return userApi.calfLoveSwitch(BaseReqEntity().apply { put("switch", switch) })
    }

    suspend fun calfLoveHistory(page: Int): ApiResponse<BaseResEntity<List<RespCalfLoveHistory>>> {
        return userApi.calfLoveHistory(BaseReqEntity().apply { put("page", page) })
    }

    /**
     * oldId is sent under the key id, as the other calf-love calls do.
     */
    suspend fun calfLoveMatch(oldId: String?): ApiResponse<BaseResEntity<RespCalfLoveMatch>> {
        return userApi.calfLoveMatch(BaseReqEntity().apply { put("id", oldId ?: "") })
    }

    suspend fun calfLoveRecall(id: String?): ApiResponse<BaseResEntity<RespCalfLoveRecall>> {
        return userApi.calfLoveRecall(BaseReqEntity().apply { put("id", id ?: "") })
    }

    suspend fun calfLoveAnswer(id: String?): ApiResponse<BaseResEntity<RespCalfLoveAnswer>> {
        return userApi.calfLoveAnswer(BaseReqEntity().apply { put("id", id ?: "") })
    }

    suspend fun calfLoveRingOff(id: String?): ApiResponse<BaseResEntity<Any>> {
        return userApi.calfLoveRingOff(BaseReqEntity().apply { put("id", id ?: "") })
    }

    /**
     * room_num and id are both always present, each "" when null. For example, (null, "7") sends
     * room_num "" and id "7".
     */
    suspend fun calfLoveInRoom(roomNum: String?, id: String?): ApiResponse<BaseResEntity<RespCalfLoveInRoom>> {
        return userApi.calfLoveInRoom(BaseReqEntity().apply {
            put("room_num", roomNum ?: "")
            put("id", id ?: "")
        })
    }

    suspend fun calfLoveClose(roomNum: String?, id: String?): ApiResponse<BaseResEntity<Any>> {
        return userApi.calfLoveClose(BaseReqEntity().apply {
            put("room_num", roomNum ?: "")
            put("id", id ?: "")
        })
    }
}
