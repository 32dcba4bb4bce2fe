/*
 * Runs a bottom popup menu for one seat of the small PK seat view. It builds the menu once, in the
 * constructor, from the seat record and from the user's role and room settings in RoomDataCenter.
 * Each item carries an id, and the item click listener switches on that id. Mute, profile and
 * leave actions call the room controller and close at once. Lock and unlock wait for a successful
 * server call before closing, and the take-seat action goes through a microphone permission
 * request first.
 */
package com.quavoza.www.ui.room.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.UserInfoMoreSetBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.base.PermissionInterceptor;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.ui.room.RoomSmallPKSeatView;
import com.quavoza.www.ui.room.adapter.SeatClickAdapter;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SeatClickDialogV3 extends BasePopupWindow {
    /**
     * PK seat view whose seat number addresses every action and whose getSeatEntity record decides
     * which entries appear.
     */
    private RoomSmallPKSeatView seatEntity;
    private SeatClickAdapter seatClickAdapter;

    public SeatClickDialogV3(Context context, final RoomSmallPKSeatView seatEntity) {
        super(context);
        this.seatEntity = seatEntity;
        setContentView(R.layout.dialog_seat_click);
        setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // seatClickAdapter is assigned before initView because initView skips setNewData when the
        // adapter is null.
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        seatClickAdapter = new SeatClickAdapter(R.layout.seat_click_adapter_item);
        recycler.setAdapter(seatClickAdapter);
        initView();
        seatClickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfoMoreSetBean data = (UserInfoMoreSetBean) adapter.getItem(position);
                if (data == null) {
                    return;
                }
                // Id 1 opens the list dialog, 2 and 3 set seat mute off or on, 4 and 5 lock or
                // unlock, 6 takes the seat, 7 shows the occupant's profile, and 8 leaves the seat.
                switch (data.getId()) {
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
                    // No dismiss follows the lock and unlock requests; sendLockSeatCall closes the
                    // popup only once the server reports success.
                    case 4:
                        if (seatEntity != null) {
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
                    // The popup closes here whether or not the seat record exists.
                    case 7:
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
     * The seat is taken only after RECORD_AUDIO is granted; a denial shows a toast and leaves the
     * popup open.
     */
    private void upSeat() {
        XXPermissions.with(getContext())
                .permission(Permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        // A null record or an isClose seat stops without dismissing. For example,
                        // an empty locked seat lists id 6, but tapping it only shows the locked
                        // toast.
                        if (seatEntity.getSeatEntity() == null) {
                            return;
                        }
                        if (seatEntity.getSeatEntity().isClose) {
                            ToastManager.showShort("座位已锁定~");
                            return;
                        }
                        // isMeOnSeat decides between changeSeat, which moves the user from their
                        // current seat, and enterSeat for a first seat; the return keeps the two
                        // exclusive.
                        if (RoomDataCenter.getInstance().isMeOnSeat()) {
                            RoomDataCenter.getInstance().getController().changeSeat(seatEntity.getSeatNumber());
                            dismiss();
                            return;
                        }
                        RoomDataCenter.getInstance().getController().enterSeat(seatEntity.getSeatNumber());
                        dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastManager.showShort(R.string.trtcvoiceroom_tips_open_audio);
                    }
                });
    }

    /**
     * The list dialog is shown on AppContext.mContext, so it does not depend on this popup, which
     * is dismissed right after.
     */
    private void showPaiMaiListDialog() {
        new PaiMaiListDialog(AppContext.mContext, 1).showPopupWindow();
        dismiss();
    }

    /**
     * Entries are appended in display order: manager entries, then lock state, then occupant
     * entries. For example, a manager on an occupied, muted, unlocked seat held by someone else
     * sees ids 3, 4 and 7. With a null view or record the adapter is never given data.
     */
    private void initView() {
        ArrayList<UserInfoMoreSetBean> beans = new ArrayList<>();
        if (seatEntity != null) {
            VoiceRoomSeatEntity seatEntity1 = seatEntity.getSeatEntity();
            if (seatEntity1 != null) {
                // The creator, admin and official roles unlock the mute toggle; the id 1 entry
                // further requires getNeedRequest and an empty seat.
                if (RoomDataCenter.getInstance().isCreator() || RoomDataCenter.getInstance().isAdmin() || RoomDataCenter.getInstance().isOfficial()) {
                    if (RoomDataCenter.getInstance().getNeedRequest() && TextUtils.isEmpty(seatEntity1.getUserId())) {
                        beans.add(new UserInfoMoreSetBean("抱ta 上麦", 1));
                    }
                    if (!seatEntity1.isSeatMute) {
                        beans.add(new UserInfoMoreSetBean("设为闭麦位", 2));
                    } else {
                        beans.add(new UserInfoMoreSetBean("设为开麦位", 3));
                    }
                }
                // isClose chooses unlock (id 5) over lock (id 4) for every user who gets this far.
                if (seatEntity1.isClose) {
                    beans.add(new UserInfoMoreSetBean("解锁", 5));
                } else {
                    beans.add(new UserInfoMoreSetBean("锁麦", 4));
                }
                if (TextUtils.isEmpty(seatEntity1.getUserId())) {
                    beans.add(new UserInfoMoreSetBean("移到此座位", 6));
                } else {
                    // When the occupant's id equals CommonInfoProvider.getImId, leave (id 8) is
                    // listed before profile (id 7); other occupants get only the profile entry.
                    if (TextUtils.equals(seatEntity1.getUserId(), CommonInfoProvider.getImId())) {
                        UserInfoMoreSetBean bean = new UserInfoMoreSetBean("下麦", 8);
                        beans.add(bean);
                        UserInfoMoreSetBean bean2 = new UserInfoMoreSetBean("查看资料", 7);
                        beans.add(bean2);
                    } else {
                        UserInfoMoreSetBean bean2 = new UserInfoMoreSetBean("查看资料", 7);
                        beans.add(bean2);
                    }
                }
                if (seatClickAdapter != null) {
                    seatClickAdapter.setNewData(beans);
                }
            }
        }
    }

    /**
     * The type is forwarded unchanged to closeSeat: 1 from menu id 4 and 2 from menu id 5. It also
     * picks the success toast.
     */
    private void sendLockSeatCall(final int type) {
        final String roomId = RoomDataCenter.getInstance().getRoomId();
        // An empty room id aborts silently without any request or dismissal.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // The room id is sent as an int. The popup is dismissed only in onSuccess.
        ChatRoomHttpUtil.closeSeat(Integer.parseInt(roomId), seatEntity.getSeatNumber(), type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object response) {
                if (type == 1) {
                    ToastManager.showShort("锁麦成功");
                } else {
                    ToastManager.showShort("解锁成功");
                }
                SeatClickDialogV3.this.dismiss();
            }
        });
    }

    /**
     * On any close, requests under the "roomServer" tag are passed to ChatRoomHttpUtil.cancel.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        ChatRoomHttpUtil.cancel("roomServer");
    }

    /**
     * Show and dismiss animations slide from and to the bottom edge.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}
