/*
 * Builds a bottom-sheet grid of moderation actions for one target user in a chat room and sends
 * the chosen action to the room controller or to ChatRoomHttpUtil. setRoleType must run before the
 * sheet is shown, because it stores the target user and mute flag and fills the item list that the
 * adapter displays. A tap on most items dispatches right away with time "0". Muting a user who is
 * not yet muted, and kicking out, first open OperationTimePanel, whose callback onTimeItemClick
 * finishes the action with the chosen time. Dispatch reads the target's current seat from
 * RoomDataQueueCenter and sends -1 when the user holds no seat.
 */
package com.quavoza.www.room.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.ItemEntity;
import com.quavoza.www.net.bean.UserInfo;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.RoomDataQueueCenter;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.ui.adapter.RoomOperationAdapter;
import com.quavoza.www.ui.widget.view.ItemDecoration;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class RoomOperationPanel extends BottomSheetDialog implements OperationTimePanel.OnItemClickListener {

    /**
     * These keys are stored in each ItemEntity.mType and matched by both the tap handler in
     * initView and the switch in onOperationItemClick, so a new action needs a matching key in
     * both places.
     */
    private static final String ROOM_MANAGER = "room_manager";
    private static final String SEAT = "seat";
    private static final String INVITE_SEAT = "invite_seat";
    private static final String BLACK = "black";
    private static final String MUTE = "room_mute";
    private static final String MIC = "mic";
    private static final String KICK_OUT = "kick_out";
    private static final String CLEAR_CHARM = "clear_charm";

    private BottomSheetBehavior mBottomSheetBehavior;
    private Context mContext;
    /**
     * The adapter is built with this same list instance, so setRoleType refills it in place and
     * then only has to notify the adapter.
     */
    private List<ItemEntity> mItemEntityList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RoomOperationAdapter mAdapter;

    /**
     * Created once in initView with this panel as its listener, so a chosen duration comes back
     * through onTimeItemClick.
     */
    protected OperationTimePanel mOperationTimePanel;
    /**
     * Keeps the tapped entry after this sheet is dismissed, so the later duration callback knows
     * which action to finish.
     */
    private ItemEntity mItemEntity;
    /**
     * Set by setRoleType; when true, the mute item lifts the mute at once instead of asking for a
     * duration.
     */
    private boolean isMute;
    private UserInfo userInfo;

    public RoomOperationPanel(Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.trtcvoiceroom_operation_panel);
        mContext = context;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the dialog window to full screen so the bottom-to-top window animation covers
        // the whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forces the sheet fully open on every show rather than leaving it at its partial peek
        // height.
        mBottomSheetBehavior = getBottomSheetBehavior();
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Looks up the Material design_bottom_sheet container lazily and caches its behavior; if the
     * view is not found yet it returns null, and the next call tries again.
     */
    private BottomSheetBehavior getBottomSheetBehavior() {
        if (mBottomSheetBehavior == null) {
            View bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            }
        }
        return mBottomSheetBehavior;
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerView_options);
        // Four columns per row, so for example six actions fill one row of four and a second row
        // of two.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0, 5.0F, 20.0F);
        // The decoration only adds spacing between cells and draws nothing.
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter = new RoomOperationAdapter(mContext, mItemEntityList);
        mAdapter.setOnItemClickListener(new RoomOperationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemEntity entity) {
                mItemEntity = entity;
                // 禁言和踢出需要先选择时长
                if (entity.mType.equals(MUTE)) {
                    if (isMute) {
                        onOperationItemClick(entity, "0");
                        dismiss();
                    } else {
                        mOperationTimePanel.setTime(MUTE);
                        mOperationTimePanel.show();
                        // The time panel is a separate dialog, so it stays open after this sheet
                        // closes; mItemEntity already holds the selection.
                        dismiss();
                    }
                } else if (entity.mType.equals(KICK_OUT)) {
                    mOperationTimePanel.setTime(KICK_OUT);
                    mOperationTimePanel.show();
                    dismiss();
                } else {
                    onOperationItemClick(entity, "0");
                    dismiss();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mOperationTimePanel = new OperationTimePanel(mContext);
        mOperationTimePanel.setTimeClickListener(this);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 设置身份
     *
     * @param level          身份
     * @param isManager      是否为管理
     * @param isMute         是否禁言
     * @param isMicMuted     是否禁音
     * @param hasCharm       是否有魅力
     * @param userInfo       目标用户
     * @param isMasterOnSeat 目标用户是否在麦上
     */
    public void setRoleType(int level, boolean isManager, boolean isMute, boolean isMicMuted, boolean hasCharm, UserInfo userInfo, boolean isMasterOnSeat) {
        this.isMute = isMute;
        this.userInfo = userInfo;
        // Clearing first keeps repeated calls from piling up duplicate entries.
        mItemEntityList.clear();
        // The manager toggle is offered only to callers at levels 1, 2 or 3, and only when the
        // target's role is not 1, 2 or 3.
        if (level == 1 || level == 2 || level == 3) {
            int userRole = RoomDataCenter.getInstance().getLiveBean().getUserRole(userInfo.getUserId());
            if (userRole != 3 && userRole != 2 && userRole != 1) {
                mItemEntityList.add(new ItemEntity(isManager ? "取消管理" : "设为管理", isManager ? R.drawable.trtcvoiceroom_ic_manager_cancel : R.drawable.trtcvoiceroom_ic_manager, ROOM_MANAGER));
            }
        }
        // Exactly one of the two seat entries is added. For example, a caller at level 0 with an
        // on-seat target who is not blacklisted, not muted, not mic-muted and has charm gets six
        // items: take down, blacklist, chat mute, mic mute, kick out and clear charm.
        if (isMasterOnSeat) {
            mItemEntityList.add(new ItemEntity("抱下麦", R.drawable.trtcvoiceroom_ic_kickseat,
                    SEAT));
        }
        if (!isMasterOnSeat) {
            mItemEntityList.add(new ItemEntity("抱上麦", R.drawable.trtcvoicceroom_ic_invite_seat,
                    INVITE_SEAT));
        }
        // The label reflects blacklist membership when the list is built, and the BLACK case
        // checks membership again at tap time.
        boolean isSeatBlack = RoomDataCenter.getInstance().getLiveBean().seatBlackContainsUser(userInfo.getUserId());
        mItemEntityList.add(new ItemEntity(isSeatBlack ? "取消拉黑" : "拉黑", isSeatBlack ? R.drawable.trtcvoiceroom_ic_black_cancel : R.drawable.trtcvoiceroom_ic_black, BLACK));
        mItemEntityList.add(new ItemEntity(isMute ? "解除聊天室禁言" : "聊天室禁言", isMute ? R.drawable.trtcvoiceroom_ic_mute_cancel : R.drawable.trtcvoiceroom_ic_mute, MUTE));
        if (isMasterOnSeat) {
            mItemEntityList.add(new ItemEntity(isMicMuted ? "解除禁音" : "禁音", isMicMuted ? R.drawable.trtcvoiceroom_ic_mic_cancel : R.drawable.trtcvoiceroom_ic_mic, MIC));
        }
        mItemEntityList.add(new ItemEntity("踢出聊天室", R.drawable.trtcvoiceroom_ic_kick_out, KICK_OUT));
        if (hasCharm && isMasterOnSeat) {
            mItemEntityList.add(new ItemEntity("清除魅力值", R.drawable.trtcvoiceroom_ic_clear, CLEAR_CHARM));
        }

        // Redraws the grid from the refilled shared list.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTimeItemClick(String time) {
        // Finishes the stored mute or kick-out action with the duration picked in
        // OperationTimePanel.
        onOperationItemClick(mItemEntity, time);
    }

    public interface OnItemClickListener {
        void onOperationItemClick(ItemEntity mItemEntity, String time);
    }

    private void seat_black(int online, String target_user_id, int seat_num) {
        // The room id is parsed as an integer, so a non-numeric id throws NumberFormatException
        // before any request is sent; only success shows a toast.
        ChatRoomHttpUtil.seat_black(target_user_id, Integer.parseInt(RoomDataCenter.getInstance().getRoomId()), online, seat_num, new HttpCallback() {
            @Override
            public void onSuccess(int type, Object data) {
                ToastManager.showShort("设置成功");
            }
        });
    }

    private void tick_out(String Unit_time, String target_user_id, String target_user_name, int seat_num) {
        ChatRoomHttpUtil.tick_out_room(target_user_id, Integer.parseInt(RoomDataCenter.getInstance().getRoomId()), 1, Unit_time, target_user_name, seat_num, new HttpCallback() {
            @Override
            public void onSuccess(int type, Object data) {
                ToastManager.showShort("设置成功");
            }
        });
    }

    private void forbid_send_msg(String Unit_time, String target_user_id) {
        ChatRoomHttpUtil.forbid_send_msg(target_user_id,  Integer.parseInt(RoomDataCenter.getInstance().getRoomId()), Unit_time, new HttpCallback() {
            @Override
            public void onSuccess(int type, Object data) {
                ToastManager.showShort("设置成功");
            }
        });
    }

    private void add_manager(int online, String target_user_id, String target_user_name) {
        ChatRoomHttpUtil.add_manager(target_user_id,  Integer.parseInt(RoomDataCenter.getInstance().getRoomId()), online, 1, CommonInfoProvider.getNickName(), target_user_name, new HttpCallback() {
            @Override
            public void onSuccess(int type, Object data) {
                ToastManager.showShort("设置成功");
            }
        });
    }

    public void onOperationItemClick(ItemEntity entity, String time) {
        // With no stored userInfo, the requests go out with empty id and name.
        String target_user_id = "";
        String target_user_name = "";
        if (userInfo != null) {
            target_user_id = userInfo.userId;
            target_user_name = userInfo.userName;
        }
        // Seat state comes from the live on-seat map, not from the isMasterOnSeat flag passed to
        // setRoleType. A user on no seat is sent as seat -1.
        boolean onSeat = RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().containsKey(target_user_id);
        // seatEntity is null for a user on no seat; every use below is guarded by onSeat.
        VoiceRoomSeatEntity seatEntity = RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().get(target_user_id);
        switch (entity.mType) {
            case SEAT:
                break;
            case INVITE_SEAT:
                RoomDataCenter.getInstance().getController().inviteUserMic(userInfo.userId);
                break;
            case BLACK:
                // Sends 2 when the user is already on the seat blacklist and 1 otherwise, the same
                // condition that chose the item's label.
                if (RoomDataCenter.getInstance().getLiveBean().seatBlackContainsUser(target_user_id)) {
                    seat_black(2, target_user_id, onSeat ? seatEntity.seatNum : -1);
                } else {
                    seat_black(1, target_user_id, onSeat ? seatEntity.seatNum : -1);
                }
                break;
            case CLEAR_CHARM:
                // Charm is cleared by seat number, so nothing happens for a user who has left
                // their seat since the list was built.
                if (!onSeat) {
                    return;
                }
                RoomDataCenter.getInstance().getController().clearCharmBySeatNum(seatEntity.seatNum);
                break;
            case MUTE:
                forbid_send_msg(time, target_user_id);
                break;
            case KICK_OUT:
                tick_out(time, target_user_id, target_user_name, onSeat ? seatEntity.seatNum : -1);
                break;

            case MIC:
                break;
            case ROOM_MANAGER:
                // Sends 1 when the target is not in the room's manager list and 2 when they are,
                // in line with the set or cancel label.
                if (!RoomDataCenter.getInstance().getLiveBean().getManager().contains(target_user_id)) {
                    add_manager(1, target_user_id, target_user_name);
                } else {
                    add_manager(2, target_user_id, target_user_name);
                }
                break;
            default:
                break;
        }
    }
}
