/*
 * Routes taps and long-presses on voice-room seat views to the room controller from
 * RoomDataCenter. The action depends on the caller's role, the room type, who sits in the seat
 * and, in date rooms, the current stage. onSeatClick is the entry point: creators and admins go to
 * onMasterOrManagerClickSeat, and other users are split by room type into three audience handlers.
 * The audience handlers check an empty seat for lock and blacklist and then request RECORD_AUDIO,
 * entering or changing seat on grant; the admin handler shows a bottom menu first instead.
 * Subclasses build the views in setupView and fill the two seat maps, which release empties.
 */
package com.quavoza.www.room.base

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.quavoza.www.R
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.ui.RoomBindDateSeatView
import com.quavoza.www.room.ui.RoomSeatView
import com.quavoza.www.room.widget.CommonBottomDialog
import com.quavoza.www.ui.room.RoomDefaultSeatView
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager
import java.lang.ref.WeakReference

/**
 * Subclasses must implement setupView and may override the open per-role handlers; onSeatClick and
 * onSeatLongClick are final and always do the dispatching.
 */
abstract class RoomBaseSeatLayout {
    /**
     * Held through a WeakReference, so this field alone does not keep the Context reachable;
     * readers must expect get() to return null.
     */
    var mContext: WeakReference<Context>? = null
    /**
     * Seat views keyed by an Int; the map is emptied in release.
     */
    val seatViewMap = ArrayMap<Int, RoomSeatView>()
    /**
     * A second seat-view map of RoomDefaultSeatView, also keyed by Int and emptied in release.
     */
    val seatViewMap1 = ArrayMap<Int, RoomDefaultSeatView>()
    abstract fun setupView(context: WeakReference<Context>, parent: ViewGroup)

    /**
     * Only onMasterOrManagerClickSeat assigns this field, and it checks it to ignore taps while
     * its menu is showing; the audience handlers use local dialogs and never touch it.
     */
    var dialog: CommonBottomDialog? = null

    /**
     * 座位长按
     */
    fun onSeatLongClick(seatView: RoomSeatView, context: Context?, type: Int = 0) {
        // Long-pressing your own seat does nothing.
        if (seatView.seatEntity?.userId == CommonInfoProvider.getImId()) {
            //自己
            return
        }
        // An empty seat has no userId, so long-pressing it does nothing either.
        val seatEntity = seatView.seatEntity ?: return
        if (TextUtils.isEmpty(seatEntity.userId)) return
        // Only name and id are copied from the seat into a fresh UserInfo, and the name is also
        // passed as the second argument to open the message input for that user.
        val userInfo = UserInfo()
        userInfo.userName = seatEntity.userName
        userInfo.userId = seatEntity.userId
        RoomDataCenter.getInstance().getController()
                .showInputMsgDialog(userInfo, userInfo.userName, true)
    }


    /**
     * 座位点击  mineSeatNum 是自己是几号座位   mineSeletUid是自己选中的CP
     */
    fun onSeatClick(seatView: RoomSeatView, context: Context?, type: Int = 0, mineSeatNum: Int = -1, mineSeletUid: String = "") {

        // The role check comes before the room type, so a creator or admin always gets the
        // management handler whatever type the room has.
        if (RoomDataCenter.getInstance().isCreator() || RoomDataCenter.getInstance().isAdmin()) {
            onMasterOrManagerClickSeat(seatView, context, mineSeatNum, mineSeletUid)
        } else {
            // Example: an ordinary user in a room of type 12 goes to onDateClickSeat with
            // mineSeatNum and mineSeletUid. Type 9 goes to onAudiencePersionClickSeat, and a null
            // live bean or any other type goes to onAudienceClickSeat.
            when (RoomDataCenter.getInstance().getLiveBean()?.type) {
                9 -> {
                    onAudiencePersionClickSeat(seatView, context)
                }
                12 -> {
                    onDateClickSeat(seatView, context, mineSeatNum, mineSeletUid)
                }

                else -> onAudienceClickSeat(seatView, context)
            }
        }
    }

    //听友的点击
    open fun onAudienceClickSeat(seatView: RoomSeatView, context: Context?) {
        // Handler for ordinary listeners: your own seat offers leaving, an occupied seat opens
        // gifts, and an empty seat tries to take it.
        if (seatView.seatEntity?.userId == CommonInfoProvider.getImId()) {
            //自己，退出弹窗
            if (context != null) {
                // The menu has one entry; the callback dismisses the dialog for any entry chosen,
                // and it calls leaveSeat only when the label matches.
                val data: MutableList<String> = ArrayList()
                val dialog = CommonBottomDialog(context)
                data.add("我要下麦")
                dialog.setButton({ _, s ->
                    if (s == "我要下麦") {
                        RoomDataCenter.getInstance().getController().leaveSeat()
                    }
                    dialog.dismiss()
                }, data)
                dialog.show()
            }
        } else {
            //别人，上麦
            if (!TextUtils.isEmpty(seatView.seatEntity?.userId)) {
                //有人礼物
                if (!ClickUtil.canClick()) return
                // ClickUtil.canClick throttles repeated taps before the gift dialog is opened for
                // the occupant.
                RoomDataCenter.getInstance().getController()
                    .showGiftDialog(seatView.seatEntity?.userId)
            } else {
                //无人
                if (seatView.seatEntity?.isClose == true) { //座位是否已关闭
                    // A closed seat shows a toast and stops before any permission prompt.
                    ToastManager.showShort(R.string.trtcvoiceroom_toast_position_is_locked_cannot_apply_for_chat)
                    return
                }
                // The comparison with true means a null live bean counts as not blacklisted, so
                // the flow goes on.
                if (RoomDataCenter.getInstance().getLiveBean()?.seatBlackContainsUser(
                        CommonInfoProvider.getImId()
                    ) == true
                ) { //是否被禁麦
                    ToastManager.showShort("你已经被拉黑")
                    return
                }
                if (context != null) {
                    // The permission result arrives later through the callback, so seat state is
                    // read again at that time rather than at the tap.
                    XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO)
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // When already seated, the user moves to the tapped seat instead
                                // of taking a second one.
                                if (RoomDataCenter.getInstance().isMeOnSeat) {
                                    //如果已经在麦，自动切换
                                    RoomDataCenter.getInstance().getController()
                                        .changeSeat(seatView.seatNumber)
                                } else {
                                    // When the room needs requests, the queue view opens and the
                                    // tapped seat number is not used.
                                    if (RoomDataCenter.getInstance().getNeedRequest()) {
                                        RoomDataCenter.getInstance().getController().showQueueSeatView()
                                    } else {
                                        RoomDataCenter.getInstance().getController()
                                            .enterSeat(seatView.seatNumber)
                                    }
                                }
                            }

                            // Any denial, whether or not the user chose never to be asked again,
                            // only shows a toast.
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                            }
                        })
                }

            }
        }
    }

    /**
     * Handler for non-admin users in type 9 rooms: same flow as onAudienceClickSeat, except that
     * empty seats 1 to 3 may open the guard view instead of the permission request.
     */
    open fun onAudiencePersionClickSeat(seatView: RoomSeatView, context: Context?) {
        if (seatView.seatEntity?.userId == CommonInfoProvider.getImId()) {
            //自己，退出弹窗
            if (context != null) {
                val data: MutableList<String> = ArrayList()
                val dialog = CommonBottomDialog(context)
                data.add("我要下麦")
                dialog.setButton({ _, s ->
                    if (s == "我要下麦") {
                        RoomDataCenter.getInstance().getController().leaveSeat()
                    }
                    dialog.dismiss()
                }, data)
                dialog.show()
            }
        } else {
            //别人，上麦
            if (!TextUtils.isEmpty(seatView.seatEntity?.userId)) {
                //有人礼物
                if (!ClickUtil.canClick()) return
                RoomDataCenter.getInstance().getController()
                    .showGiftDialog(seatView.seatEntity?.userId)
            } else {
                //无人
                if (seatView.seatEntity?.isClose == true) { //座位是否已关闭
                    ToastManager.showShort(R.string.trtcvoiceroom_toast_position_is_locked_cannot_apply_for_chat)
                    return
                }
                if (RoomDataCenter.getInstance().getLiveBean()?.seatBlackContainsUser(
                        CommonInfoProvider.getImId()
                    ) == true
                ) { //是否被禁麦
                    ToastManager.showShort("你已经被拉黑")
                    return
                }
                // An empty guard_id sends seat 1 to showGuard(0) and seats 2 and 3 to
                // showGuard(1). Example: guard_id "" and seat 3 gives showGuard(1) and returns.
                // Other seat numbers fall through to the microphone request.
                if (RoomDataCenter.getInstance().getLiveBean()?.guard_id.isNullOrEmpty()) {
                    if (seatView.seatEntity?.seatNum == 1) {
                        RoomDataCenter.getInstance().getController().showGuard(0)
                        return
                    } else if (seatView.seatEntity?.seatNum == 2) {
                        RoomDataCenter.getInstance().getController().showGuard(1)
                        return
                    } else if (seatView.seatEntity?.seatNum == 3) {
                        RoomDataCenter.getInstance().getController().showGuard(1)
                        return
                    }
                } else if (RoomDataCenter.getInstance().getLiveBean()?.guard_id
                    == "1"
                ) {
                    // With guard_id "1", only seat 1 is redirected to showGuard(0); seats 2 and 3
                    // go on to the permission request like any other seat.
                    if (seatView.seatEntity?.seatNum == 1) {
                        RoomDataCenter.getInstance().getController().showGuard(0)
                        return
                    }
                }
                // Other guard_id values skip both branches above, so every empty seat reaches the
                // permission request.
                if (context != null) {
                    XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO)
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (RoomDataCenter.getInstance().isMeOnSeat) {
                                    //如果已经在麦，自动切换
                                    RoomDataCenter.getInstance().getController()
                                        .changeSeat(seatView.seatNumber)
                                } else {
                                    if (RoomDataCenter.getInstance().getNeedRequest()) {
                                        RoomDataCenter.getInstance().getController().showQueueSeatView()
                                    } else {
                                        RoomDataCenter.getInstance().getController()
                                            .enterSeat(seatView.seatNumber)
                                    }
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                            }
                        })
                }

            }
        }
    }

    //约会的点击
    open fun onDateClickSeat(seatView: RoomSeatView, context: Context?, mineSeatNum: Int = -1, mineSeletUid: String = "") {

        // Handler for non-admin users in type 12 date rooms. mineSeatNum is the caller's own seat
        // (-1 when not seated) and mineSeletUid is the user the caller has selected; both decide
        // what tapping an occupied seat does.
        if (seatView.seatEntity?.userId == CommonInfoProvider.getImId()) {
            //自己，退出弹窗
            if (context != null) {
                val data: MutableList<String> = ArrayList<String>()
                val dialog = CommonBottomDialog(context)
                data.add("我要下麦")
                dialog.setButton({ _, s ->
                    if (s == "我要下麦") {
                        RoomDataCenter.getInstance().getController().leaveSeat()
                    }
                    dialog.dismiss()
                }, data)
                dialog.show()
            }
        } else {
            //别人，上麦
            if (!TextUtils.isEmpty(seatView.seatEntity?.userId)) {
                //有人礼物
                if (mineSeatNum == 0) {
                    // The caller sits in seat 0. Through stage 2 a tap opens the gift dialog;
                    // later, a seat whose lovePublic is not 1 is published once, and one already
                    // public opens gifts.
                    val stage = RoomDataCenter.getInstance().stage
                    if (stage != null && stage.stage <= 2) {
                        RoomDataCenter.getInstance().getController()
                            .showGiftDialog(seatView.seatEntity?.userId)
                    } else if (seatView.seatEntity?.lovePublic != 1) {
                        // Only this publish path is throttled in the seat-0 branch; both gift
                        // calls beside it skip ClickUtil.
                        if (!ClickUtil.canClick()) return
                        seatView.seatEntity?.userId?.let {
                            RoomDataCenter.getInstance().getController()
                                .publishDate(it, seatView.seatEntity?.seatNum)
                        }
                    } else {
                        RoomDataCenter.getInstance().getController()
                            .showGiftDialog(seatView.seatEntity?.userId)
                    }
                } else if (mineSeatNum > 0) {
                    // Selection happens only in stage 2; in any other stage, seated users can only
                    // send gifts.
                    if (RoomDataCenter.getInstance().stage?.stage == 2) {
                        // Within stage 2 the view is read as a RoomBindDateSeatView. Tapping seat
                        // 0 opens gifts; any other seat calls selectLove.
                        if ((seatView as RoomBindDateSeatView).seatEntity?.seatNum == 0) {
                            if (ClickUtil.canClick()) {
                                RoomDataCenter.getInstance().getController()
                                    .showGiftDialog(seatView.seatEntity?.userId)
                            }
                        } else
                            if (mineSeletUid.equals(seatView.seatEntity?.userId)) {
                                // The second argument of selectLove is 2 when the tapped user is
                                // already the caller's selection and 1 otherwise. Example: caller
                                // in seat 2, mineSeletUid "u7", tap on seat 4 held by "u7" calls
                                // selectLove("u7", 2, 2, 4).
                                seatView.seatEntity?.userId?.let {
                                    RoomDataCenter.getInstance().getController().selectLove(
                                        it,
                                        2,
                                        mineSeatNum,
                                        seatView.seatEntity?.seatNum
                                    )
                                }
                            } else {
                                seatView.seatEntity?.userId?.let {
                                    RoomDataCenter.getInstance().getController().selectLove(
                                        it,
                                        1,
                                        mineSeatNum,
                                        seatView.seatEntity?.seatNum
                                    )
                                }
                            }
                    } else {
                        // Stages other than 2 give a seated caller only the gift dialog, throttled
                        // by ClickUtil.
                        if (ClickUtil.canClick()) {
                            RoomDataCenter.getInstance().getController()
                                .showGiftDialog(seatView.seatEntity?.userId)
                        }
                    }
                } else {
                    // A negative mineSeatNum, the default -1 for someone not seated, only allows
                    // gifts.
                    if (ClickUtil.canClick()) {
                        RoomDataCenter.getInstance().getController()
                            .showGiftDialog(seatView.seatEntity?.userId)
                    }
                }
            } else {
                //无人
                if (seatView.seatEntity?.isClose == true) { //座位是否已关闭
                    // Empty-seat handling here is the same as in onAudienceClickSeat: lock check,
                    // blacklist check, then microphone permission.
                    ToastManager.showShort(R.string.trtcvoiceroom_toast_position_is_locked_cannot_apply_for_chat)
                    return
                }
                if (RoomDataCenter.getInstance().getLiveBean()?.seatBlackContainsUser(
                        CommonInfoProvider.getImId()
                    ) == true
                ) { //是否被禁麦
                    // The user is blacklisted from seats, so the permission prompt is never shown.
                    ToastManager.showShort("你已经被拉黑")
                    return
                }
                if (context != null) {
                    // As in the other handlers, the grant callback decides between changeSeat, the
                    // queue view and enterSeat from the state at that moment.
                    XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO)
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // An already-seated caller switches to this seat and skips the
                                // queue.
                                if (RoomDataCenter.getInstance().isMeOnSeat) {
                                    //如果已经在麦，自动切换
                                    RoomDataCenter.getInstance().getController()
                                        .changeSeat(seatView.seatNumber)
                                } else {
                                    // getNeedRequest routes a not-yet-seated caller to the queue
                                    // view instead of enterSeat.
                                    if (RoomDataCenter.getInstance().getNeedRequest()) {
                                        RoomDataCenter.getInstance().getController().showQueueSeatView()
                                    } else {
                                        RoomDataCenter.getInstance().getController()
                                            .enterSeat(seatView.seatNumber)
                                    }
                                }
                            }

                            // Denial only shows a toast; the seat is left unchanged.
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                            }
                        })
                }

            }
        }
    }

    //房主或管理员点击头像事件
    open fun onMasterOrManagerClickSeat(seatView: RoomSeatView, context: Context?, mineSeatNum: Int = -1, mineSeletUid: String = "") {
        // A tap while this handler's own menu is still showing is ignored, so only one management
        // menu exists at a time.
        if (dialog != null && dialog?.isShowing() == true) return
        // The throttle applies once here to every branch below, so the inner gift and select calls
        // are not checked again.
        if (!ClickUtil.canClick()) return
        // Your own seat gets a menu that may offer leaving; it is stored in the dialog field so
        // the guard above sees it.
        if (seatView.seatEntity?.userId == CommonInfoProvider.getImId()) {
            //自己，退出弹窗
            if (context != null) {
                val data: MutableList<String> = ArrayList<String>()
                dialog = CommonBottomDialog(context)
                val liveBean = RoomDataCenter.getInstance().getLiveBean()
                val seatEntity = seatView.seatEntity
                // In a type 9 room, seat 0 cannot be left, so its menu is built with no entries.
                // Every other case gets the leave entry.
                if (liveBean == null || liveBean.type != 9 || (seatEntity == null || seatEntity.seatNum != 0)) {//type 9 时0号位不能下麦
                    data.add("我要下麦")
                }
                dialog?.setButton({ position, s ->
                    if (s == "我要下麦") {
                        RoomDataCenter.getInstance().getController().leaveSeat()
                    }
                    dialog?.dismiss()
                }, data)
                dialog?.show()
            }
        } else {
            //别人，上麦
            if (!TextUtils.isEmpty(seatView.seatEntity?.userId)) {
                //有人礼物
                if (mineSeatNum == 0) {
                    // Same seat-0 stage rules as onDateClickSeat, but this handler also applies
                    // them in any room type, since it runs for every admin and creator.
                    val stage = RoomDataCenter.getInstance().stage
                    if (stage != null && stage.stage <= 2) {
                        RoomDataCenter.getInstance().getController()
                            .showGiftDialog(seatView.seatEntity?.userId)
                    } else if (seatView.seatEntity?.lovePublic != 1) {
                        seatView.seatEntity?.userId?.let {
                            RoomDataCenter.getInstance().getController()
                                .publishDate(it, seatView.seatEntity?.seatNum)
                        }
                    } else {
                        RoomDataCenter.getInstance().getController()
                            .showGiftDialog(seatView.seatEntity?.userId)
                    }
                }
                else if (mineSeatNum > 0) {
                    // A seated admin in stage 2 selects or deselects partners through selectLove,
                    // using the same 2/1 rule as in the date handler.
                    if (RoomDataCenter.getInstance().stage?.stage == 2) {
                        // Seat 0 is never a selection target; tapping it opens gifts.
                        if ((seatView as RoomBindDateSeatView).seatEntity?.seatNum == 0) {
                            RoomDataCenter.getInstance().getController()
                                .showGiftDialog(seatView.seatEntity?.userId)
                        } else if (mineSeletUid.equals(seatView.seatEntity?.userId)) {
                            // The tapped user is already the admin's selection, so 2 is passed.
                            seatView.seatEntity?.userId?.let {
                                RoomDataCenter.getInstance().getController().selectLove(
                                    it,
                                    2,
                                    mineSeatNum,
                                    seatView.seatEntity?.seatNum
                                )
                            }
                        } else {
                            // Any other occupant is a new selection, so 1 is passed.
                            seatView.seatEntity?.userId?.let {
                                RoomDataCenter.getInstance().getController().selectLove(
                                    it,
                                    1,
                                    mineSeatNum,
                                    seatView.seatEntity?.seatNum
                                )
                            }
                        }
                    } else
                        RoomDataCenter.getInstance().getController()
                            .showGiftDialog(seatView.seatEntity?.userId)
                } else RoomDataCenter.getInstance().getController()
                    .showGiftDialog(seatView.seatEntity?.userId)
            } else {
                // Empty seat: admins get a menu to take the seat or to lock or unlock it.
                val liveBean = RoomDataCenter.getInstance().getLiveBean()
                val seatEntity = seatView.seatEntity
                //无人
                if (liveBean != null && liveBean.type == 9 && (seatEntity != null && seatEntity.seatNum == 0)) {//type 9 时0号位不处理
                    return
                }
                // The blacklist check also covers admins; a blacklisted admin gets only a toast
                // and no menu.
                if (RoomDataCenter.getInstance().getLiveBean()?.seatBlackContainsUser(
                        CommonInfoProvider.getImId()
                    ) == true
                ) { //是否被禁麦
                    ToastManager.showShort("你已经被拉黑")
                    return
                }
                // Entries are nullable because labels come from context?.getString, and a null
                // context gives null labels.
                val data: MutableList<String?> = ArrayList<String?>()
                dialog = CommonBottomDialog(context)
                // The test is strictly false, so a null seat entity, like a closed seat, gets no
                // take-seat entry.
                if (seatView.seatEntity?.isClose == false) {
                    // In type 9 rooms only a non-creator admin is offered the take-seat entry; the
                    // creator gets just the lock toggle.
                    if (liveBean != null && liveBean.type == 9) {
                        if (!RoomDataCenter.getInstance().isCreator()) {
                            // The label shows "切换麦位" when already seated, otherwise the online
                            // string resource. Example: admin not seated, open seat, type 12 gives
                            // two entries: the online label and the ban-seat label.
                            data.add(
                                if (RoomDataCenter.getInstance().isMeOnSeat) "切换麦位" else context?.getString(
                                    R.string.trtcvoiceroom_msg_online
                                )
                            )
                        }
                    } else {
                        data.add(
                            if (RoomDataCenter.getInstance().isMeOnSeat) "切换麦位" else context?.getString(
                                R.string.trtcvoiceroom_msg_online
                            )
                        )
                    }
                }
                // Every menu for an empty seat ends with one lock-toggle entry: the unban label if
                // the seat is closed, the ban label otherwise.
                data.add(
                    if (seatView.seatEntity?.isClose == true) context?.getString(
                        R.string.trtcvoiceroom_tv_not_ban_seat
                    ) else context?.getString(R.string.trtcvoiceroom_tv_ban_seat)
                )
                // Actions are chosen by matching the tapped label text, so the labels added above
                // must equal these literals for the actions to run.
                dialog?.setButton({ position, s ->
                    when (s) {
                        "上麦", "切换麦位" -> {
                            context?.let {
                                // Permission is requested only after the menu choice, and the seat
                                // state is checked again when the grant arrives.
                                XXPermissions.with(it).permission(Manifest.permission.RECORD_AUDIO)
                                    .interceptor(PermissionInterceptor())
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                            // The seat may have been taken or locked while the
                                            // menu and prompt were open, so both cases get a toast
                                            // instead of an attempt.
                                            if (TextUtils.isEmpty(seatView.seatEntity?.userId)) {
                                                //判断是否被选中的座位还是空的座位 有可能被别人点击了
                                                if (seatView.seatEntity?.isClose != true) { //座位是否已开启
                                                    // Seated admins switch seats; others enter the seat
                                                    // directly, with no queue check, unlike the audience
                                                    // handlers.
                                                    if (RoomDataCenter.getInstance().isMeOnSeat) {
                                                        //切换麦位（我已在麦）
                                                        RoomDataCenter.getInstance().getController()
                                                            .changeSeat(seatView.seatNumber)
                                                    } else {
                                                        //上麦
                                                        RoomDataCenter.getInstance().getController().enterSeat(seatView.seatNumber)
                                                    }
                                                } else {
                                                    // Seat became locked before the grant arrived.
                                                    ToastManager.showShort("座位已锁定~")
                                                }
                                            } else {
                                                // Another user took the seat before the grant
                                                // arrived.
                                                ToastManager.showShort("此座位已经有人了~")
                                            }
                                        }

                                        // Denial only shows the toast asking the user to turn on
                                        // audio.
                                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                            ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio)
                                        }
                                    })
                            }
                        }
                        "封禁麦位" -> {
                            // true locks the seat.
                            RoomDataCenter.getInstance().getController()
                                .closeSeat(seatView.seatNumber, true)
                        }
                        "解禁麦位" -> {
                            // false unlocks the seat.
                            RoomDataCenter.getInstance().getController()
                                .closeSeat(seatView.seatNumber, false)
                        }
                    }
                    // Every tap on an entry dismisses the menu, including an entry whose label
                    // matches no case.
                    dialog?.dismiss()
                }, data)
                dialog?.show()
            }
        }
    }

    /**
     * Empties both seat maps; subclasses that override this should still call it so the maps do
     * not keep their seat views.
     */
    open fun release() {
        seatViewMap.clear()
        seatViewMap1.clear()
    }
}
