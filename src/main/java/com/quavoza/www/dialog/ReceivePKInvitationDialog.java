/*
 * Shows a banner at the top of the screen for an incoming PK invitation, with the inviting room's
 * cover and name and refuse and accept buttons. onActivityCreated finds the views, starts a
 * 20-second countdown on the accept label, then calls setData. setData fills the views, schedules
 * an automatic dismiss 20 seconds later on the shared main handler, and wires both buttons to send
 * the answer to the server. The invitation comes only through the one-argument constructor;
 * without it setData closes the dialog at once. onDestroy removes the pending dismiss so it cannot
 * fire on a destroyed fragment.
 */
package com.quavoza.www.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.ReceiveInvitationBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.PKCountdownUtil;
import com.quavoza.www.util.ScreenDimenUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;

public class ReceivePKInvitationDialog extends AbsDialogFragment {

    private final String TAG = "PKStartPlayDialog";
    /**
     * Set only by the one-argument constructor and not stored in the fragment arguments, so an
     * instance the system rebuilds through the no-argument constructor has it null.
     */
    private ReceiveInvitationBean bean;//接收 pk 邀请 bean

    public ReceivePKInvitationDialog() {
    }

    public ReceivePKInvitationDialog(ReceiveInvitationBean bean) {
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_receive_pk_invitation;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 32dp, which leaves 16dp on each side once centered;
        // for example a 1080px screen at density 3 gives 1080 - 96 = 984px. The height is fixed at
        // 55dp, and y moves the banner 16dp down from the top edge.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(32);
        params.height = DpUtil.dp2px(55);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.y = DpUtil.dp2px(16);
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private RelativeLayout lllBg;
    private NiceImageView ivHead;
    private TextView tvName;
    private TextView tvInvitationRefuse;
    private TextView tvInvitationAccept;

    private void initView() {
        lllBg = findViewById(R.id.ll_bg);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvInvitationRefuse = findViewById(R.id.tv_invitation_refuse);
        tvInvitationAccept = findViewById(R.id.tv_invitation_accept);
        // PK 倒计时 20S
        long count = 20000;
        // PKCountdownUtil receives an absolute end time in milliseconds, not a duration. This
        // deadline and the 20-second dismiss in setData are computed separately from the same 20
        // seconds.
        long futureTime = System.currentTimeMillis() + count;
        PKCountdownUtil countDownRunUtil = new PKCountdownUtil(tvInvitationAccept, futureTime
                , "接受", 1);
        countDownRunUtil.startCountdown();


        // Must run after the findViewById calls above, because setData writes into those views and
        // sets their listeners.
        setData(bean);
    }



    /**
     * Both room ids are parsed with Integer.parseInt, so a non-numeric id throws before any
     * request is sent. isAccept is true for accept and false for refuse. On success a code other
     * than 200 shows data as a long toast, and the dialog is dismissed either way; onError only
     * shows a toast.
     */
    private void invitationRefuse(ReceiveInvitationBean bean, boolean isAccept) {
        ChatRoomHttpUtil.acceptORRefusePkRoom(Integer.parseInt(RoomDataCenter.getInstance().getRoomId())
                , Integer.parseInt(bean.roomId), isAccept, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object data) {
                        if (code != 200){
                            ToastManager.showLong(data + "");
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(String error) {
                        ToastManager.showLong(error);
                    }
                });
    }

    public void setData(ReceiveInvitationBean bean) {
        if (bean == null) {
            // Recreated by the system without its invitation: nothing to answer.
            dismiss();
            return;
        }
        ImgLoader2.INSTANCE.loadImg(getContext(), bean.cover, ivHead);
        tvName.setText(bean.roomName);
        // The runnable is created once and reused, so onDestroy can remove exactly the callback
        // posted here.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // dismiss。。。
                    dismiss();
                }
            };
        }
        // 20 * 1000 = 20000 ms, the same length as the countdown on the accept label.
        ViewUtil.getMainHandler().postDelayed(runnable, 20 * 1000);
        tvInvitationRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right away without waiting for the server, so the reply only
                // surfaces as a toast.
                invitationRefuse(bean, false);
                dismiss();
            }
        });

        tvInvitationAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invitationRefuse(bean, true);
                dismiss();
            }
        });
    }

    private Runnable runnable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacks drops every pending post of this runnable, including repeats from more
        // than one setData call.
        if (runnable != null) {
            ViewUtil.getMainHandler().removeCallbacks(runnable);
        }
    }

    @Override
    protected boolean canCancel() {
        return false;
    }
}
