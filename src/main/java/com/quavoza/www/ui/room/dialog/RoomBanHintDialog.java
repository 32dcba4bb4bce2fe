/*
 * Tells the user the room is banned, shows the unban time passed in, and closes on a button tap or
 * when a ten-tick countdown ends. The constructor registers the dialog with the shared
 * CountDownTimer and starts it. Each tick lowers count and updates the button label on the main
 * thread. onDismiss unregisters from the timer and releases it.
 */
package com.quavoza.www.ui.room.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.task.CountDownTimer;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * 房间封禁提醒弹窗
 */
public class RoomBanHintDialog extends BasePopupWindow implements CountDownTimer.OnTimerListener {

    private TextView tvCancel;
    /**
     * Starting value of the countdown; changing it changes how many ticks pass before the dialog
     * closes itself.
     */
    private int count = 10;

    public RoomBanHintDialog(Context context, String time) {
        super(context);
        setContentView(R.layout.dialog_room_ban_hint);

        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(new StringBuffer("该房间涉嫌违规,已被封禁。\n解封时间: ")
                .append(time).toString());
        // Holds the tv_agree view, which serves both as the countdown label and as the close
        // button.
        tvCancel = findViewById(R.id.tv_agree);
        CountDownTimer.INSTANCE.registerTimer(this);
        CountDownTimer.INSTANCE.startCountDown();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    public void onTimer() {
        final int left = --count;
        // Posting keeps the view updates on the main thread whatever thread the tick comes from.
        // The count is taken at the tick, so the first tick shows "9S" and the tenth shows
        // "0S" and closes the dialog.
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {

                tvCancel.setText("我知道了（" + left+"S）");
                if (left == 0){
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Both ways of closing, the button and the countdown reaching 0, end here, so the timer
        // registration from the constructor is undone whichever one closes the dialog.
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        CountDownTimer.INSTANCE.release();
    }


}
