/*
 * Confirms one moderation action on a room user before sending it. The constructor stores the
 * chosen duration item, the target user id, the user info, the action type and the reason, then
 * labels the confirm button by type: 1 kick out, 2 mute, 3 ban, 4 global mute. Confirm dispatches
 * by the same type to one request method. Each of the four reads the current room id, sends the
 * item's time as a string, and shows a toast and dismisses on success. Dismissing cancels all four
 * request tags, and the dialog slides up from the bottom and back down.
 */
package com.quavoza.www.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.bean.RoomBanListBean;
import com.quavoza.www.bean.RoomUserInfoBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.ToastManager;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class ManagerTwoHintDialog extends BasePopupWindow implements View.OnClickListener {
    /**
     * The duration option picked earlier. Its tab text and time are read without a null check, so
     * it must be non-null.
     */
    private RoomBanListBean selectItem;
    private String userId;
    private RoomUserInfoBean roomUserInfoBean;
    /**
     * Action selector from 1 to 4. Any other value leaves the confirm label as laid out and makes
     * confirm do nothing.
     */
    private int type;
    /**
     * Reason text, used only by the ban request (type 3). An empty value makes confirm do nothing
     * for that type.
     */
    private String because;

    public ManagerTwoHintDialog(Context context, RoomBanListBean selectItem, String userId,
                                RoomUserInfoBean roomUserInfoBean, int type, String because) {
        super(context);
        this.selectItem = selectItem;
        this.userId = userId;
        this.roomUserInfoBean = roomUserInfoBean;
        this.type = type;
        this.because = because;
        setContentView(R.layout.dialog_manager_two_hint);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        TextView tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_cancel.setText("取消");

        // Without user info the prompt and confirm label stay as laid out, although both click
        // listeners are already attached.
        if (roomUserInfoBean == null) return;
        // The nickname is joined directly to the option's tab text with no separator.
        tv_content.setText("是否将" + roomUserInfoBean.getNickname() + selectItem.getTab());
        if (type == 1) {
            tv_sure.setText("确认踢出");
        } else if (type == 2) {
            tv_sure.setText("确认禁止发言");
        } else if (type == 3) {
            tv_sure.setText("确认封禁");
        } else if (type == 4) {
            tv_sure.setText("确认全局禁言");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            if (type == 1) {
                outRoom();
            } else if (type == 2) {
                sendMuteCall();
            } else if (type == 3) {
                sendBanUserCall();
            } else if (type == 4) {
                sendAllMuteCall();
            }
        }
    }

    private void outRoom() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        // Without a current room id or user info no request is sent and the dialog stays open.
        if (TextUtils.isEmpty(roomId) || roomUserInfoBean == null) return;
        // The room id is parsed with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException here. The third argument is fixed at 1, and the seat number comes
        // from the user info.
        ChatRoomHttpUtil.tick_out_room(userId, Integer.parseInt(roomId), 1, String.valueOf(selectItem.getTime()), roomUserInfoBean.getNickname(),
                roomUserInfoBean.getSeat_num(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object data) {
                        ToastManager.showShort("踢出房间成功");
                        // This class dismisses only on success, from inside the callback.
                        ManagerTwoHintDialog.this.dismiss();
                    }
                });
    }

    private void sendMuteCall() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        // Same shape as the kick: time as a string, parsed room id and a fixed 1. Unlike outRoom,
        // it does not require user info.
        ChatRoomHttpUtil.setUserMuteCall(userId, String.valueOf(selectItem.getTime()), Integer.parseInt(roomId), 1, new HttpCallback() {

            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("设置禁言成功");
                ManagerTwoHintDialog.this.dismiss();
            }
        });
    }

    private void sendBanUserCall() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        // A ban without a reason is never sent.
        if (TextUtils.isEmpty(because)) return;
        ChatRoomHttpUtil.sendBanUserCall(userId, String.valueOf(selectItem.getTime()), Integer.parseInt(roomId), because, new HttpCallback() {

            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("封禁用户成功");
                ManagerTwoHintDialog.this.dismiss();
            }
        });
    }

    private void sendAllMuteCall() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        ChatRoomHttpUtil.sendUserAllMuteCall(userId, String.valueOf(selectItem.getTime()), Integer.parseInt(roomId), 1, new HttpCallback() {

            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("全局禁言成功");
                ManagerTwoHintDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Pending requests are cancelled by tag when the dialog closes. All four tags are
        // cancelled whatever the type was.
        ChatRoomHttpUtil.cancel("tick_out_room");
        ChatRoomHttpUtil.cancel("set_room_user_info_mute");
        ChatRoomHttpUtil.cancel("send_ban_user_call");
        ChatRoomHttpUtil.cancel("set_room_user_info_ALL_mute");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }

}
