/*
 * A popup menu of room actions slides down from the top. While it is being built it wires a click
 * handler to every row and asks the server for the user's role, and the reply decides whether the
 * close and ban rows are shown. Each tap goes to the room controller in `RoomDataCenter` and then
 * dismisses the popup. Before the exit and mini-window actions run in a room whose game id is
 * positive, `selectIsGame` asks the server whether the user is in a game and picks a game-exit
 * dialog or the ordinary path. Dismissing cancels requests tagged "check_user_role".
 */
package com.quavoza.www.ui.room.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.RoomBanListDialog;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.SpUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class RoomCloseDialogV2 extends BasePopupWindow implements View.OnClickListener {
    /**
     * Both rows are kept as fields because the `checkRole` callback changes their visibility after
     * the server replies, which is long after `initView` returns.
     */
    private LinearLayout llCloseRoom;
    private LinearLayout llBanRoom;

    public RoomCloseDialogV2(Context context) {
        super(context);
        setContentView(R.layout.dialog_room_close_v2);
        initView();
    }

    private void initView() {
        findViewById(R.id.ll_share_room).setOnClickListener(this);
        findViewById(R.id.ll_report_room).setOnClickListener(this);
        findViewById(R.id.ll_exit_room).setOnClickListener(this);
        findViewById(R.id.ll_smart_room).setOnClickListener(this);
        llCloseRoom = findViewById(R.id.ll_close_room);
        llCloseRoom.setOnClickListener(this);
        llBanRoom = findViewById(R.id.ll_ban_room);
        llBanRoom.setOnClickListener(this);

        // `checkRole` runs last, so both row fields are already assigned when its callback changes
        // them.
        checkRole();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_share_room) {
            RoomDataCenter.getInstance().getController().showShareDialog();
            dismiss();
        } else if (v.getId() == R.id.ll_report_room) {
            Navigator.navToReport(AppContext.mContext, RoomDataCenter.getInstance().getRoomId() + "", "", 2);
            dismiss();
        } else if (v.getId() == R.id.ll_exit_room) {
            // A positive game id sends the exit through the server game check with type 0. A null
            // live bean or a game id of 0 or below goes straight to the exit reminder or to a
            // silent exit.
            if (RoomDataCenter.getInstance().getLiveBean() != null && RoomDataCenter.getInstance().getLiveBean().getGame_id() > 0) {
                selectIsGame(0);
            } else {
                if (RoomDataCenter.getInstance().isShowExitWindow()) {
                    RoomDataCenter.getInstance().getController().showExitRoomRemind();
                } else {
                    RoomDataCenter.getInstance().getController().exitRoom(false, null);
                }
            }
            // The popup is dismissed as soon as the game check starts, so that callback only calls
            // the controller and never touches this popup's views.
            dismiss();
        } else if (v.getId() == R.id.ll_smart_room) {
            // A positive game id checks for a game first with type 1 (mini window). Game id -2
            // saves "isPKRoom" = "1" in shared preferences before the mini window opens.
            if (RoomDataCenter.getInstance().getLiveBean().getGame_id() > 0) {
                selectIsGame(1);
            } else {
                if (RoomDataCenter.getInstance().getLiveBean().getGame_id() == -2) {
                    SpUtil.getInstance().setStringValue("isPKRoom", "1");
                }
                RoomDataCenter.getInstance().getController().openMiniWindow();
            }
            dismiss();
        } else if (v.getId() == R.id.ll_close_room) {
            // On confirm, the room is marked as closed by this user through
            // `setClosePersion(true)` before `closeChatRoom` runs, so that flag is already set
            // when the close goes through.
            DialogUtil.closeRoom(getContext(), "关闭房间会让所有人离开,\n确认关闭吗？", new DialogUtil.SexCallback1() {
                @Override
                public void onConfirmClick(int seat, String confirm) {
                    RoomDataCenter.getInstance().setClosePersion(true);
                    RoomDataCenter.getInstance().getController().closeChatRoom();
                }

                @Override
                public void onCancelClick() {

                }
            }).show();
            // Only this menu is dismissed here. The confirmation dialog stays on screen and waits
            // for the user.
            dismiss();
        } else if (v.getId() == R.id.ll_ban_room) {
            //封禁列表
            showBanListDialog();
            dismiss();
        }
    }

    /**
     * `type` is 0 for exit and 1 for the mini window. An empty room id dismisses and sends
     * nothing, and a non-numeric id makes `Integer.parseInt` throw. If the server says the user is
     * in a game, the game-exit dialog opens with the same type. A false reply or a request error
     * falls back to the same actions as a room with no game. Null data does nothing.
     */
    private void selectIsGame(int type) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            dismiss();
            return;
        }
        ChatRoomHttpUtil.checkUserIsGame(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null) {
                    return;
                }
                // `Boolean.parseBoolean` returns true only for "true", in any case. A reply such
                // as "1" counts as not in a game.
                boolean isRole = Boolean.parseBoolean(data.toString());
                if (isRole) {
                    RoomDataCenter.getInstance().getController().showGameExitRoomDialog(type);
                } else {
                    if (type == 1) {
                        RoomDataCenter.getInstance().getController().openMiniWindow();
                    } else {
                        if (RoomDataCenter.getInstance().isShowExitWindow()) {
                            RoomDataCenter.getInstance().getController().showExitRoomRemind();
                        } else {
                            RoomDataCenter.getInstance().getController().exitRoom(false, null);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (type == 1) {
                    RoomDataCenter.getInstance().getController().openMiniWindow();
                } else {
                    if (RoomDataCenter.getInstance().isShowExitWindow()) {
                        RoomDataCenter.getInstance().getController().showExitRoomRemind();
                    } else {
                        RoomDataCenter.getInstance().getController().exitRoom(false, null);
                    }
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Dismissing cancels any request still pending under the "check_user_role" tag.
        ChatRoomHttpUtil.cancel("check_user_role");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The menu slides from above the top edge into its resting place, and the dismiss
        // animation reverses it.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.TOP)
                        .to(Direction.IDLE))
                .toShow();

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.TOP))
                .toDismiss();
    }

    private void showBanListDialog() {
        RoomBanListDialog dialog = new RoomBanListDialog(getContext());
        dialog.showPopupWindow();
    }

    /**
     * An empty room id dismisses the popup while it is still being built, and no role request is
     * sent. Null data leaves both rows as the layout defines them.
     */
    private void checkRole() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            dismiss();
            return;
        }
        ChatRoomHttpUtil.checkUserRole(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null) {
                    return;
                }
                // roles 100 and 90 may close and ban; 80, 70 and 60 may only close
                int role = Integer.parseInt(data.toString());
                // For example, role 80 hides the ban row and shows the close row, and role 50
                // hides both rows. A reply that is not an integer makes `Integer.parseInt` throw.
                if (role == 100 || role == 90) {
                    //关闭
                    llCloseRoom.setVisibility(View.VISIBLE);
                    //封禁
                    llBanRoom.setVisibility(View.VISIBLE);
                } else {
                    llBanRoom.setVisibility(View.GONE);
                    if (role == 80 || role == 70 || role == 60) {
                        //关闭
                        llCloseRoom.setVisibility(View.VISIBLE);
                    } else {
                        llCloseRoom.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
