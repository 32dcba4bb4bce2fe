/*
 * Loads the room gift bar, sends gifts, resolves who can receive a gift, reads the wallet and
 * verifies the payment password, pushing each result to the ViewRoomGift view. Every network call
 * goes through request(this, call, onSuccess, onFailure), and the view is updated only from the
 * success or failure handlers. The gift list may come from GiftChoiceCacheUtils instead of the
 * network. The toUserId field is shared state: callers set it before loadMicUser to choose between
 * one recipient and everyone on a seat.
 */
package com.quavoza.www.net.presenter

import android.text.TextUtils
import com.quavoza.www.eventbus.EventBusRefreshBackPackGift
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRoomGift
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.ui.widget.dialog.roomgift.GiftChoiceCacheUtils
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus

class PresenterRoomGift(val rootView: ViewRoomGift) : BasePresenter<ViewRoomGift>(rootView) {
    /**
     * 加载送礼 礼物栏数据
     */
    fun loadGiftList() {
        if (GiftChoiceCacheUtils.getInstance().isNeedRequest) {
            request(
                this,
                {
                    // Room number and type fall back to 0 when RoomDataCenter has no liveBean.
                    roomRequestCoroutine.roomGiftList(
                        RoomDataCenter.getInstance().liveBean?.room_num ?: 0,
                        RoomDataCenter.getInstance().liveBean?.type ?: 0
                    )
                },
                {
                    //保存当前设置的请求时间
                    GiftChoiceCacheUtils.getInstance().lastUpdateTime = System.currentTimeMillis()
                    rootView.bindData(it.data)
                },
                {
                })
        } else {
            rootView.bindData(GiftChoiceCacheUtils.getInstance().data)
        }
    }

    /**
     * 发送送礼相关的请求
     * @param is_free 是否免费的礼物
     */
    fun sendGift(toUser: String, giftId: String?, count: String, tag_title: String?, is_free: Boolean = false) {
        // Returning on a null or empty giftId here is what keeps the giftId!! calls inside the
        // request from throwing.
        if (TextUtils.isEmpty(giftId)) {
            ToastManager.showShort("请先选择礼物哦~")
            return
        }

        request(this, {
            val roomId = RoomDataCenter.getInstance().roomId ?: ""
            // Only the backpack tab passes the extra argument 2; every other tab relies on
            // sendRoomGift's default for that parameter.
            if ("背包" == tag_title) {
                //背包道具赠送
                roomRequestCoroutine.sendRoomGift(toUser, giftId!!, count, roomId, 2)
            } else {
                roomRequestCoroutine.sendRoomGift(toUser, giftId!!, count, roomId)
            }
        }, {
            //更新余额
            val diamond = it.data.wallet.diamond.toString()
            val score = it.data.wallet.score.toString()
            // Only the diamond balance is saved app-wide; the score is shown in the view but not
            // stored.
            CommonAppConfig.getInstance().setDiamond(diamond)
            rootView.bindDiamond(diamond, score)

            if ("背包" == tag_title) {//赠送背包道具后 需要更新背包里边的余额
                // The event carries the gift id and the remaining quantity from the response, so
                // any listener can update its backpack count.
                EventBus.getDefault().post(
                    EventBusRefreshBackPackGift().apply {
                        id = giftId
                        quantity = it.data.quantity
                    }
                )

            }
            if (is_free && giftId != null) {
                rootView.checkSendStatus()
            }
        }, {
            // The failure handler only shows the server's error message; the view state is left
            // unchanged.
            ToastManager.showShort(it.errorMsg)
        })
    }

    /**
     * When non-null, loadMicUser resolves just this user; when null, it lists every user currently
     * on a seat.
     */
    var toUserId: String? = null
    /**
     * 加载麦上用户列表
     *
     */
    fun loadMicUser() {
        if (toUserId != null) {
            //头像存在于队列中 直接显示
            val entity = RoomDataQueueCenter.mOnSeatUsers[toUserId]
            entity?.let {
                rootView.bindMicOneUser(it)
            } ?: run {
                //头像不存在于队列中
                request(
                    this,
                    {
                        mineRequestCoroutine.mimeInfo(toUserId)
                    },
                    {
                        //生成假的头像实体
                        VoiceRoomSeatEntity().apply {
                            // A seat number of -1 marks a placeholder built from profile data for
                            // a user who is not on a seat.
                            seatNum = -1
                            userId = this@PresenterRoomGift.toUserId
                            userName = it.data.nickname
                            userAvatar = it.data.avatar
                        }.apply {
                            rootView.bindMicOneUser(this)

                        }
                    },
                    {
                    }
                )
            }
        } else {
            // Keys whose value is null are skipped. With no one on a seat, an empty list is still
            // bound. Example: entries with sort 3 and 1 are bound in the order 1, 3.
            val ids = RoomDataQueueCenter.mOnSeatUsers.keys
            val userEntities = arrayListOf<VoiceRoomSeatEntity>()
            ids.forEach {
                RoomDataQueueCenter.mOnSeatUsers[it]?.let { it1 -> userEntities.add(it1) }
            }
            //根据麦位号排序
            if (userEntities.size > 1) {
                userEntities.sortBy { it.sort }
            }
            rootView.bindMicAllUser(userEntities)
        }
    }

    /**
     * 发送背包礼物送礼相关的请求
     */
    fun sendBackPackGift() {

    }

    /**
     * 查询K币钻石
     */
    fun loadWallet() {
        request(this, {
            roomRequestCoroutine.roomWallet()
        }, {
            //更新余额
            val diamond = it.data?.diamond?.toString()
            val score = it.data?.score?.toString()
            rootView.bindDiamond(diamond, score)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun payPwdVerty(pwd: String) {
        request(this, {
            roomRequestCoroutine.payPwdVerty(pwd)
        }, {
            // The global flag records that the password was accepted. bindDiamond(null, null) then
            // signals the view without giving it any balances.
            CommonInfoProvider.hasInputPwd = 1
            rootView.bindDiamond(null, null)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }
}
