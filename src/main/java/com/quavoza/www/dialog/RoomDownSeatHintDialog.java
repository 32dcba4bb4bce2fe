/*
 * Shows a centered prompt that cannot be cancelled and asks a seated user to confirm they are
 * still there. A countdown on the shared CountDownTimer singleton calls onTimer, which rewrites
 * the button label; when the count reaches zero the room controller leaves the seat and the dialog
 * closes. Tapping the button starts the seat heartbeat and closes the dialog instead. onDismiss
 * unregisters and releases the timer before dropping the handler.
 */
package com.quavoza.www.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.server.UserInRoomSeatHeartHelper;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.task.CountDownTimer;

public class RoomDownSeatHintDialog extends AbsDialogFragment implements CountDownTimer.OnTimerListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_down_seat_hint;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(false);
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvAgree = findViewById(R.id.tv_agree);

        // The timer is a shared singleton, so it is released before this dialog registers itself
        // and starts it.
        CountDownTimer.INSTANCE.release();
        CountDownTimer.INSTANCE.registerTimer(this);
        CountDownTimer.INSTANCE.startCountDown();

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 开始上座心跳
                UserInRoomSeatHeartHelper.getInstance().startHeart();
                // dismiss。。。
                dismiss();
            }
        });
    }

    private TextView tvAgree;

    /**
     * Decremented before each label update, so the labels read 14 down to 0, and the tick that
     * reaches 0 leaves the seat.
     */
    private int count = 15;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        CountDownTimer.INSTANCE.release();
        // The handler is set to null only after unRegisterTimer, because onTimer posts through it.
        mainHandler = null;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onTimer() {
        // The decrement runs in the timer callback, and the value is captured in left for the
        // posted runnable. The first tick gives left = 14 and the label 继续直播（14S）.
        final int left = --count;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                tvAgree.setText("继续直播（" + left + "S）");
                if (left == 0) {
                    RoomDataCenter.getInstance().getController().leaveSeat();
                    dismiss();
                }
            }
        });
    }
}
