package com.quavoza.www.net.manager

import com.quavoza.www.net.bean.ApiResponse
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.RespBackpackGift
import com.quavoza.www.net.bean.resp.RespBalance
import com.quavoza.www.net.bean.resp.RespDateRuleBean
import com.quavoza.www.net.bean.resp.RespEmojiList
import com.quavoza.www.net.bean.resp.RespGradeInfo
import com.quavoza.www.net.bean.resp.RespOverStatistics
import com.quavoza.www.net.bean.resp.RespRoomGiftV2
import com.quavoza.www.net.bean.resp.RespRoomQuickSay
import com.quavoza.www.net.bean.resp.RespSayElect
import com.quavoza.www.net.bean.resp.RespSendRoomGift
import com.quavoza.www.net.util.phpUserApi
import com.quavoza.www.net.util.roomApi

class RoomRequestManager {


    /*
     * 房间快捷语
     * @param roomType
     * @param roomId
     * */
    suspend fun getRoomQuickSay(roomType: Int?, roomId: Int?) : ApiResponse<RespRoomQuickSay> {
        // Null ids are sent as an empty string rather than as null.
        return roomApi.getRoomQuickSay(BaseReqEntity().apply {
            put("room_num", roomId ?: "")
            put("room_type", roomType?:"")
        })
    }




    /* 房间欢迎语
    * @param uuid
    * @param roomId
    * */
    suspend fun roomSayWelcome(uuid: String?, roomId: String?) : ApiResponse<RespSayElect> {
        return roomApi.roomSayWelcome(BaseReqEntity().apply {
            // Only roomId falls back to an empty string. The uuid is passed to put as given.
            put("room_num", roomId ?: "")
            put("uuid", uuid)
        })
    }

    // 房间结束界面 接口
    suspend fun overStatistics(roomId: String?) : ApiResponse<RespOverStatistics> {
        // This call goes through phpUserApi, not roomApi.
        return phpUserApi.overStatistics(BaseReqEntity().apply {
            put("room_num", roomId)

        })
    }


    /*
    * 邀请语音pk回复
    * @param pkId
    * @param type
    * */
    suspend fun pkInviteResp(pkId: String?, type: String?) : ApiResponse<Any> {
        return roomApi.pkInviteResp(BaseReqEntity().apply {
            put("id", pkId)
            put("type", type)
        })
    }

    // 房间内礼物列表
    suspend fun roomGiftList(room_num: Int, room_type: Int) : ApiResponse<RespRoomGiftV2> {
        // Both arguments are non-null Ints, so room_num and room_type are always set.
        return roomApi.roomGiftList(BaseReqEntity().apply {
            put("room_num", room_num)
            put("room_type", room_type)

        })
    }


    suspend fun getGradeInfo(type: Int?) : ApiResponse<RespGradeInfo> {
        return roomApi.getGradeInfo(BaseReqEntity().apply {
            // A null type requests type 1.
            put("type", type?:1)
        })
    }

    // 充值信息
    suspend fun roomWallet() : ApiResponse<RespBalance> {
        return roomApi.roomWallet(BaseReqEntity())
    }

    // 房间送礼，status 为 1 时送普通礼物，否则送背包礼物
    suspend fun sendRoomGift(
        toUser: String?,
        giftId: String?,
        count: String?,
        roomId: String?,
        status: Int = 1,
        live_gift_lottery_id: String ?= null

    ): ApiResponse<RespSendRoomGift> {
        // Both gift endpoints share these fields, so they are set before the branch adds the id
        // key.
        val entity = BaseReqEntity().apply {
            put("to_uid", toUser)
            put("quantity", count)
            put("room_num", roomId)
            // This is milliseconds at call time, so each send carries its own timestamp.
            put("timestamp", System.currentTimeMillis())
            // The lottery id key is added only when a value is given, so ordinary sends leave it
            // out.
            live_gift_lottery_id?.let {
                put("live_gift_lottery_id", it)
            }
        }
        // Status 1 sends giftId as gift_id to the regular gift endpoint. Any other status sends
        // the same id as prop_id to the backpack endpoint.
        if (status == 1) {
            entity.put("gift_id", giftId)
            return roomApi.sendRoomGift(entity)
        } else {
            entity.put("prop_id", giftId)
            return roomApi.sendRoomBackpackGift(entity)
        }
    }

    // 房间内背包礼物列表
    suspend fun roomBackpackGiftList(room_num: Int, room_type: Int): ApiResponse<RespBackpackGift> {
        return roomApi.roomBackpackList(BaseReqEntity().apply {
            put("room_num", room_num)
            put("room_type", room_type)
        })
    }


    // 支付密码验证
    suspend fun payPwdVerty(pwd: String?) : ApiResponse<Any> {
        return roomApi.payPwdVerty(BaseReqEntity().apply {
            put("pwd", pwd)
        })
    }


    // 房间内表情列表
    suspend fun loadRoomEmojiList(room_type: Int, room_num: String?, type: Int = 1): ApiResponse<RespEmojiList> {
        return roomApi.loadRoomEmojiList(BaseReqEntity().apply {
            put("type", type)
            put("room_type", room_type)
            put("room_num", room_num)
        })
    }



    /* 下一环节
     * @param stage
     * @param roomNum
     * */
    suspend fun nextStage(stage: Int?, room_num: Int?) : ApiResponse<Any> {
        // From here on the date-room calls use the key roomNum, not room_num. Key names differ per
        // endpoint.
        return roomApi.nextStage(BaseReqEntity().apply {
            put("stage", stage)
            put("roomNum", room_num)
        })
    }

    /* 发布约会
     * @param uid
     * @param seatNum
     * @param roomNum
     * */
    suspend fun publishDate(uid: String?, seatNum: Int?, roomNum: Int?) : ApiResponse<Any> {
        return roomApi.publishDate(BaseReqEntity().apply {
            put("uid", uid)
            put("seatNum", seatNum)
            put("roomNum", roomNum)
        })
    }


    /* 相亲选爱
     * @param toSeatNum
     * @param fromSeatNum
     * @param selectLove   // 0-不喜欢  1-喜欢
     * @param roomNum
     * @param toUid
     * */
    suspend fun selectLove(
        toUid: String?,
        selectLove: Int?,
        roomNum: Int?,
        fromSeatNum: Int?,
        toSeatNum: Int?,
    ) : ApiResponse<Any> {
        return roomApi.selectLove(BaseReqEntity().apply {
            put("toUid", toUid)
            put("selectLove", selectLove)
            put("roomNum", roomNum)
            put("fromSeatNum", fromSeatNum)
            put("toSeatNum", toSeatNum)
        })
    }


    /* 重置
    * @param roomNum
    * */
    suspend fun reset(room_num: Int?) : ApiResponse<Any> {
        return roomApi.reset(BaseReqEntity().apply {
            put("roomNum", room_num)
        })
    }



    /* 约会规则提示弹窗
   * @param roomNum
   * */
    suspend fun dateRule(room_num: Int?) : ApiResponse<RespDateRuleBean> {
        return roomApi.dateRule(BaseReqEntity().apply {
            put("roomNum", room_num)
        })
    }

}
