/*
 * A popup slides up from the bottom with the actions for one tapped seat. `initView` builds the
 * list from the user's room role and the seat's state, and gives each entry a numeric id. A tap on
 * an entry switches on that id and either calls the room controller, sends a lock or unlock
 * request, opens the auction list popup, or asks for the microphone permission before taking the
 * seat. Dismissing cancels requests tagged "roomServer".
 */
package com.quavoza.www.ui.room.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.UserInfoMoreSetBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.base.PermissionInterceptor;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.ui.room.RoomDefaultSeatView;
import com.quavoza.www.ui.room.adapter.SeatClickAdapter;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SeatClickDialogV1 extends BasePopupWindow {
    private SeatClickAdapter seatClickAdapter;
    /**
     * This is the seat view. Its `getSeatEntity()` holds the seat state (user, lock, mute) that
     * the menu is built from.
     */
    private RoomDefaultSeatView seatEntity;

    public SeatClickDialogV1(Context context, RoomDefaultSeatView entity) {
        super(context);
        this.seatEntity = entity;
        setContentView(R.layout.dialog_seat_click);
        // A background color of 0 is fully transparent.
        setBackgroundColor(0);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        seatClickAdapter = new SeatClickAdapter(R.layout.seat_click_adapter_item);
        recyclerView.setAdapter(seatClickAdapter);

        // `initView` runs after the adapter has been assigned, so the list it builds reaches the
        // `RecyclerView`.
        initView();

        seatClickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfoMoreSetBean bean = (UserInfoMoreSetBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                // Ids 2 and 3 call `seatMute` with false and true. Ids 4 and 5 send a lock request
                // with type 1 or 2. Ids 6, 7 and 8 take the seat, open the profile, or leave the
                // seat.
                switch (bean.getId()) {
                    case 1:
                        showPaiMaiListDialog();
                        break;
                    case 2:
                        if (seatEntity != null) {
                            RoomDataCenter.getInstance().getController().seatMute(seatEntity.getSeatNumber(), false);
                        }
                        dismiss();
                        break;
                    case 3:
                        if (seatEntity != null) {
                            RoomDataCenter.getInstance().getController().seatMute(seatEntity.getSeatNumber(), true);
                        }
                        dismiss();
                        break;
                    case 4:
                        if (seatEntity != null) {
                            // Lock and unlock do not dismiss here. `sendLockSeatCall` dismisses
                            // only after the server accepts the request.
                            sendLockSeatCall(1);
                        }
                        break;
                    case 5:
                        if (seatEntity != null) {
                            sendLockSeatCall(2);
                        }
                        break;
                    case 6:
                        upSeat();
                        break;
                    case 7:
                        // The profile opens only when the seat has an entity, but the popup is
                        // dismissed in either case.
                        if (seatEntity.getSeatEntity() != null) {
                            RoomDataCenter.getInstance().getController().showProfileDialog(seatEntity.getSeatEntity().getUserId());
                        }
                        dismiss();
                        break;
                    case 8:
                        if (seatEntity.getSeatEntity() != null) {
                            RoomDataCenter.getInstance().getController().leaveSeat();
                        }
                        dismiss();
                        break;
                }
            }
        });

    }

    /**
     * The microphone permission is requested through `PermissionInterceptor`. Once it is granted,
     * a locked seat shows a toast and the popup stays open. A user who is already on a seat moves
     * with `changeSeat`; anyone else joins with `enterSeat`. If permission is denied, only the
     * audio tip is shown.
     */
    private void upSeat() {
        XXPermissions.with(getContext())
                .permission("android.permission.RECORD_AUDIO")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (seatEntity.getSeatEntity() == null) {
                            return;
                        }
                        if (seatEntity.getSeatEntity().isClose) {
                            ToastManager.showShort("座位已锁定~");
                        } else {
                            if (RoomDataCenter.getInstance().isMeOnSeat()) {
                                RoomDataCenter.getInstance().getController().changeSeat(seatEntity.getSeatNumber());
                                dismiss();
                                return;
                            }
                            RoomDataCenter.getInstance().getController().enterSeat(seatEntity.getSeatNumber());
                            dismiss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio);
                    }
                });
    }

    private void showPaiMaiListDialog() {
        // The auction list opens with argument 1, using the app context rather than this popup's
        // context, and then this menu closes.
        PaiMaiListDialog dialog = new PaiMaiListDialog(AppContext.mContext, 1);
        dialog.showPopupWindow();
        dismiss();
    }

    private void initView() {
        List<UserInfoMoreSetBean> datas = new ArrayList<>();
        // A null seat view or seat entity returns early, before `setNewData` runs, so the list
        // stays empty.
        if (seatEntity == null) {
            return;
        }
        VoiceRoomSeatEntity seatInfo = seatEntity.getSeatEntity();
        if (seatInfo == null) {
            return;
        }
        // Only the creator, admins and official accounts get the mute toggle. They also get the
        // pull-onto-seat entry when `getNeedRequest()` is true and the seat is empty.
        if (RoomDataCenter.getInstance().isCreator() || RoomDataCenter.getInstance().isAdmin() || RoomDataCenter.getInstance().isOfficial()) {

            if (RoomDataCenter.getInstance().getNeedRequest()) {
                if (TextUtils.isEmpty(seatInfo.getUserId())) {
                    datas.add(new UserInfoMoreSetBean("抱ta 上麦", 1));
                }
            }
            if (!seatInfo.isSeatMute) {
                datas.add(new UserInfoMoreSetBean("设为闭麦位", 2));
            } else {
                datas.add(new UserInfoMoreSetBean("设为开麦位", 3));
            }
        }
        // Every user gets lock or unlock, depending on the seat's `isClose` flag.
        if (seatInfo.isClose) {
            datas.add(new UserInfoMoreSetBean("解锁", 5));
        } else {
            datas.add(new UserInfoMoreSetBean("锁麦", 4));
        }


        // For example, an admin who taps another user's seat that is unmuted and unlocked sees ids
        // 2, 4 and 7. On an empty seat the admin would see 6 instead of 7, plus 1 when
        // `getNeedRequest()` is true.
        if (TextUtils.isEmpty(seatInfo.getUserId())) {
            datas.add(new UserInfoMoreSetBean("移到此座位", 6));
        } else {
            if (TextUtils.equals(seatInfo.getUserId(), CommonInfoProvider.getImId())) {
                datas.add(new UserInfoMoreSetBean("下麦", 8));
                datas.add(new UserInfoMoreSetBean("查看资料", 7));
            } else {
                datas.add(new UserInfoMoreSetBean("查看资料", 7));
            }
        }
        if (seatClickAdapter != null) {
            seatClickAdapter.setNewData(datas);
        }
    }

    private void sendLockSeatCall(int type) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // Type 1 locks the seat and type 2 unlocks it, and the toast matches the type. A failed
        // request leaves the popup open.
        ChatRoomHttpUtil.closeSeat(Integer.parseInt(roomId), seatEntity.getSeatNumber(), type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (type == 1) {
                    ToastManager.showShort("锁麦成功");
                } else {
                    ToastManager.showShort("解锁成功");
                }
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Dismissing cancels any request still pending under the "roomServer" tag.
        ChatRoomHttpUtil.cancel("roomServer");
    }
}
