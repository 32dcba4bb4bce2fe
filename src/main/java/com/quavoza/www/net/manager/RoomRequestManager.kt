/*
 * Turns each room feature call into a request by filling a fresh BaseReqEntity with named
 * parameters and handing it to a suspend method on roomApi, usually one with the same name, and
 * returning that ApiResponse unchanged. There are two exceptions: overStatistics goes through
 * phpUserApi, and saveRoomSetting forwards an entity the caller has already built. The class has
 * no fields, so calls share no state here and nothing in it enforces an order between them.
 * Callers reach it through the lazily created roomRequestCoroutine.
 */
package com.quavoza.www.net.manager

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
        // Both arguments fall back to an empty string when null before put is called. Many other
        // calls in this class hand nullable values to put unchanged.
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
            put("room_num", roomId ?: "")
            // uuid is put as given, so a null uuid reaches put, while the room id beside it falls
            // back to an empty string.
            put("uuid", uuid)
        })
    }

    // 房间结束界面 接口
    suspend fun overStatistics(roomId: String?) : ApiResponse<RespOverStatistics> {
        // This is the only call in this class that goes through phpUserApi instead of roomApi, and
        // the room id is put without a null fallback.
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
        // pkId is sent under the generic key id, and type is whatever reply code the caller
        // supplies; either may be null.
        return roomApi.pkInviteResp(BaseReqEntity().apply {
            put("id", pkId)
            put("type", type)
        })
    }

    // 房间内礼物列表
    suspend fun roomGiftList(room_num: Int, room_type: Int) : ApiResponse<RespRoomGiftV2> {
        // The parameters are non-null Ints, so the caller must already know the room number and
        // type. roomBackpackGiftList sends the same two keys to a different endpoint.
        return roomApi.roomGiftList(BaseReqEntity().apply {
            put("room_num", room_num)
            put("room_type", room_type)

        })
    }


    suspend fun getGradeInfo(type: Int?) : ApiResponse<RespGradeInfo> {
        // A null type becomes 1, so getGradeInfo(null) and getGradeInfo(1) build identical
        // requests.
        return roomApi.getGradeInfo(BaseReqEntity().apply {
            put("type", type?:1)
        })
    }

    // 充值信息
    suspend fun roomWallet() : ApiResponse<RespBalance> {
        // The entity goes out with no parameters added.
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
        // Fields shared by both gift kinds are filled first, and the key for the gift id is added
        // below once the branch is known. timestamp is the wall-clock time in milliseconds at the
        // moment the entity is built.
        val entity = BaseReqEntity().apply {
            put("to_uid", toUser)
            put("quantity", count)
            put("room_num", roomId)
            put("timestamp", System.currentTimeMillis())
            // The key is added only when an id is given, so ordinary sends leave
            // live_gift_lottery_id out entirely instead of sending null.
            live_gift_lottery_id?.let {
                put("live_gift_lottery_id", it)
            }
        }
        // Status 1 sends giftId as gift_id to sendRoomGift. Any other status, for example 0 or 2,
        // sends the same id as prop_id to sendRoomBackpackGift. With the default of 1, leaving
        // status out is a normal gift send.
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
        // Uses the same room_num and room_type keys as roomGiftList, but calls
        // roomApi.roomBackpackList.
        return roomApi.roomBackpackList(BaseReqEntity().apply {
            put("room_num", room_num)
            put("room_type", room_type)
        })
    }


    // 支付密码验证
    suspend fun payPwdVerty(pwd: String?) : ApiResponse<Any> {
        // The password is put exactly as passed, with no encoding applied in this method.
        return roomApi.payPwdVerty(BaseReqEntity().apply {
            put("pwd", pwd)
        })
    }


    // 房间内表情列表
    suspend fun loadRoomEmojiList(room_type: Int, room_num: String?, type: Int = 1): ApiResponse<RespEmojiList> {
        // type defaults to 1 when omitted. room_num is a nullable String here, while the gift list
        // calls take an Int.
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
        // The dating-flow calls use camel-case keys such as roomNum, unlike the room_num key used
        // by most other calls. Changing the spelling changes the request that is sent, so keep
        // each key as it is.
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
        // seatNum and roomNum are nullable Ints sent under camel-case keys, and nulls are passed
        // straight to put.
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
        // selectLove is forwarded without any range check, so an Int other than the documented
        // codes reaches the request unchanged.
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
        // Only roomNum is sent, using the same camel-case key as the other dating calls.
        return roomApi.reset(BaseReqEntity().apply {
            put("roomNum", room_num)
        })
    }



    /* 约会规则提示弹窗
   * @param roomNum
   * */
    suspend fun dateRule(room_num: Int?) : ApiResponse<RespDateRuleBean> {
        // Uses the roomNum key like the other dating calls, and the response is parsed as
        // RespDateRuleBean.
        return roomApi.dateRule(BaseReqEntity().apply {
            put("roomNum", room_num)
        })
    }

    /**
     * The parameters are non-null Strings, so room_type is sent as text here, whereas playConfig
     * sends it as an Int.
     */
    suspend fun getGiftLotteryConfig(roomId: String, type: String): ApiResponse<RespGiftLotteryConfig> =
        roomApi.getGiftLotteryConfig(BaseReqEntity().apply {
            put("room_num", roomId)
            put("room_type", type)
        })

    /**
     * Both ids are forwarded as Ints together with the room and the recipient. Nothing in this
     * method relates them to each other.
     */
    suspend fun sendLiveGiftLottery(roomId: String, toUid: String, prizeConfigId: Int, conditionGiftId: Int): ApiResponse<Any> =
        roomApi.sendLiveGiftLottery(BaseReqEntity().apply {
            put("room_num", roomId)
            put("to_uid", toUid)
            put("prize_config_id", prizeConfigId)
            put("condition_gift_id", conditionGiftId)
        })

    /**
     * page and type are forwarded as given, so the first page number is whatever the caller starts
     * from.
     */
    suspend fun redPackerList(roomNum: String, page: Int, type: Int): ApiResponse<RespRedPacket> =
        roomApi.redPackerList(BaseReqEntity().apply {
            put("room_num", roomNum)
            put("page", page)
            put("type", type)
        })

    /**
     * gunRedPacket and redPacketDetail send the same single key and parse the same
     * RespGetRedPacket type. They differ only in which roomApi method they call.
     */
    suspend fun gunRedPacket(redPacketId: String): ApiResponse<RespGetRedPacket> =
        roomApi.gunRedPacket(BaseReqEntity().apply {
            put("red_packet_id", redPacketId)
        })

    suspend fun redPacketDetail(redPacketId: String): ApiResponse<RespGetRedPacket> =
        roomApi.redPacketDetail(BaseReqEntity().apply {
            put("red_packet_id", redPacketId)
        })

    /**
     * Only the room id has a null fallback; topic is required non-null.
     */
    suspend fun ediTopic(roomNum: String?, topic: String): ApiResponse<RespRoomTopic> =
        roomApi.ediTopic(BaseReqEntity().apply {
            put("room_num", roomNum ?: "")
            put("topic", topic)
        })

    /**
     * No parameters are added, and the data is parsed as a list of Ints wrapped in BaseResEntity.
     */
    suspend fun livePkTime(): ApiResponse<BaseResEntity<ArrayList<Int>>> =
        roomApi.livePkTime(BaseReqEntity())

    /**
     * time is an Int here, while livePkAddTime sends a Long under the same key.
     */
    suspend fun livePkStart(roomId: String?, time: Int): ApiResponse<Any> =
        roomApi.livePkStart(BaseReqEntity().apply {
            put("room_num", roomId ?: "")
            put("time", time)
        })

    /**
     * Ending and extending a PK identify it by room_pk_id, not by the room number used to start
     * it.
     */
    suspend fun livePkEnd(roomPkId: String): ApiResponse<Any> =
        roomApi.livePkEnd(BaseReqEntity().apply {
            put("room_pk_id", roomPkId)
        })

    suspend fun livePkAddTime(roomPkId: String, time: Long): ApiResponse<Any> =
        roomApi.livePkAddTime(BaseReqEntity().apply {
            put("room_pk_id", roomPkId)
            put("time", time)
        })

    /**
     * page is sent unchanged, the same way guardRank and the red packet record calls send it.
     */
    suspend fun getFansTeamRank(roomId: String, page: Int): ApiResponse<RespFansTeamRank> =
        roomApi.getFansTeamRank(BaseReqEntity().apply {
            put("room_num", roomId)
            put("page", page)
        })

    suspend fun playConfig(roomNum: Int, roomType: Int): ApiResponse<RespPlayConfig> =
        roomApi.playConfig(BaseReqEntity().apply {
            put("room_num", roomNum)
            put("room_type", roomType)
        })

    /**
     * guardIndex and guardRank share the RespPersionGuard response type, and guardRank adds type
     * and page.
     */
    suspend fun guardIndex(roomId: String?): ApiResponse<RespPersionGuard> =
        roomApi.guardIndex(BaseReqEntity().apply {
            put("room_num", roomId ?: "")
        })

    suspend fun guardRank(roomId: String?, type: Int, page: Int): ApiResponse<RespPersionGuard> =
        roomApi.guardRank(BaseReqEntity().apply {
            put("room_num", roomId ?: "")
            put("type", type)
            put("page", page)
        })

    /**
     * Both ids are required non-null Strings, so no fallback is applied.
     */
    suspend fun getUserProfile(toUid: String, roomId: String): ApiResponse<RespRoomProfile> =
        roomApi.getUserProfile(BaseReqEntity().apply {
            put("to_uid", toUid)
            put("room_num", roomId)
        })

    suspend fun configList(): ApiResponse<RespRedPacketConfig> =
        roomApi.configList(BaseReqEntity())

    /**
     * The response data is the nested RespRedPacketConfig.DataBean type rather than the full
     * config returned by configList.
     */
    suspend fun giveRed(configId: String, roomNum: String): ApiResponse<BaseResEntity<RespRedPacketConfig.DataBean>> =
        roomApi.giveRed(BaseReqEntity().apply {
            put("config_id", configId)
            put("room_num", roomNum)
        })

    suspend fun getFansTeamTask(roomId: String): ApiResponse<RespFansTeamTask> =
        roomApi.getFansTeamTask(BaseReqEntity().apply {
            put("room_num", roomId)
        })

    suspend fun getFansTeamConfig(roomId: String): ApiResponse<RespFansTeamIndex> =
        roomApi.getFansTeamConfig(BaseReqEntity().apply {
            put("room_num", roomId)
        })

    /**
     * A null room id becomes an empty string, as it does in inviteSeatPk.
     */
    suspend fun getCurrentSeatPk(roomId: String?): ApiResponse<RespCurrentSeatPk> =
        roomApi.getCurrentSeatPk(BaseReqEntity().apply {
            put("room_num", roomId ?: "")
        })

    /**
     * time is a Long, and both user ids must be non-null.
     */
    suspend fun inviteSeatPk(roomId: String?, fromUid: String, toUid: String, time: Long): ApiResponse<Any> =
        roomApi.inviteSeatPk(BaseReqEntity().apply {
            put("room_num", roomId ?: "")
            put("from_uid", fromUid)
            put("to_uid", toUid)
            put("time", time)
        })

    /**
     * redReceive and redGive send only a page number, with no room id.
     */
    suspend fun redReceive(page: Int): ApiResponse<RespRedPacketRecord> =
        roomApi.redReceive(BaseReqEntity().apply {
            put("page", page)
        })

    suspend fun redGive(page: Int): ApiResponse<RespRedPacketRecord> =
        roomApi.redGive(BaseReqEntity().apply {
            put("page", page)
        })

    /**
     * orderConfig, gameItem and getServiceList all parse their result as RespDispatchType.
     */
    suspend fun orderConfig(): ApiResponse<RespDispatchType> =
        roomApi.orderConfig(BaseReqEntity())

    suspend fun gameItem(type: String): ApiResponse<RespDispatchType> =
        roomApi.gameItem(BaseReqEntity().apply {
            put("type", type)
        })

    suspend fun currentOrder(roomNum: String?): ApiResponse<RespDispatch> =
        roomApi.currentOrder(BaseReqEntity().apply {
            put("room_num", roomNum ?: "")
        })

    /**
     * Every nullable argument gets a fallback: sex becomes 0 and each String becomes an empty
     * string, so a call with all nulls still puts all seven keys. Note that id is sent as game_id.
     */
    suspend fun serviceOrder(sex: Int?, typeId: String?, id: String?, desc: String?, roomNum: String?, bossUid: String?, imId: String?): ApiResponse<Any> =
        roomApi.serviceOrder(BaseReqEntity().apply {
            put("sex", sex ?: 0)
            put("type_id", typeId ?: "")
            put("game_id", id ?: "")
            put("desc", desc ?: "")
            put("room_num", roomNum ?: "")
            put("boss_uid", bossUid ?: "")
            put("im_id", imId ?: "")
        })

    /**
     * A null order id becomes an empty string.
     */
    suspend fun closeOrder(orderId: String?): ApiResponse<Any> =
        roomApi.closeOrder(BaseReqEntity().apply {
            put("order_id", orderId ?: "")
        })

    suspend fun getServiceList(orderId: String?): ApiResponse<RespDispatchType> =
        roomApi.getServiceList(BaseReqEntity().apply {
            put("order_id", orderId ?: "")
        })

    /**
     * A null status becomes 0, and a null order id or uid becomes an empty string.
     */
    suspend fun orderSubmit(orderId: String?, status: Int?, uid: String?): ApiResponse<Any> =
        roomApi.orderSubmit(BaseReqEntity().apply {
            put("order_id", orderId ?: "")
            put("status", status ?: 0)
            put("uid", uid ?: "")
        })

    /**
     * The room type goes under the key type here rather than room_type.
     */
    suspend fun roomSettingConfig(roomNum: Int, type: Int): ApiResponse<RespRoomSettingNew> =
        roomApi.roomSettingConfig(BaseReqEntity().apply {
            put("room_num", roomNum)
            put("type", type)
        })

    /**
     * The caller builds the whole entity, and no keys are added here.
     */
    suspend fun saveRoomSetting(params: BaseReqEntity): ApiResponse<Any> =
        roomApi.saveRoomSetting(params)

    /**
     * The response data is parsed as a list of Strings.
     */
    suspend fun roomLiveSayList(roomId: String?): ApiResponse<BaseResEntity<ArrayList<String>>> =
        roomApi.roomLiveSayList(BaseReqEntity().apply {
            put("room_num", roomId ?: "")
        })

    /**
     * sayList is a single String, so a list held by the caller has to be encoded into one String
     * before this call.
     */
    suspend fun roomLiveSaySave(roomId: String?, sayList: String): ApiResponse<Any> =
        roomApi.roomLiveSaySave(BaseReqEntity().apply {
            put("room_num", roomId ?: "")
            put("say_list", sayList)
        })

    /**
     * The id goes under the key id, and the result wraps a single LiveGiftLottery.
     */
    suspend fun getLiveGiftLotteryDetail(id: String): ApiResponse<BaseResEntity<LiveGiftLottery>> =
        roomApi.getLiveGiftLotteryDetail(BaseReqEntity().apply {
            put("id", id)
        })
}
