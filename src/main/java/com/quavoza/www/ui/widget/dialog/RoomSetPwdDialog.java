/*
 * Asks for a room password in a code input and hands it to a SetRoomPWD callback when the dialog
 * closes. Confirm runs checkPwd, which uses a toast to reject input that is empty or shorter than
 * 4 characters, and dismisses only when a callback is set; Cancel simply dismisses. Delivery
 * happens in onDismiss, so any dismissal passes on the stored password if it is non-empty at that
 * moment.
 */
package com.quavoza.www.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TouchDownButton;
import com.quavoza.www.util.ScreenDimenUtil;
import com.quavoza.www.util.ToastManager;

public class RoomSetPwdDialog extends AbsDialogFragment implements CodeEditText.OnTextFinishListener, View.OnClickListener {

    private CodeEditText mCodeEditText;
    private TouchDownButton tvConfirm;
    private TouchDownButton tvCancel;
    private String password;
    private SetRoomPWD getPWD;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_set_pwd;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is seven eighths of the screen. For example, 1080 px gives 1080 − 135 = 945 px.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - (ScreenDimenUtil.getInstance().getScreenWdith() / 8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCodeEditText = (CodeEditText) findViewById(R.id.et_sms_code);
        tvConfirm = (TouchDownButton) findViewById(R.id.btn_confirm);
        tvCancel = (TouchDownButton) findViewById(R.id.btn_cancel);
        mCodeEditText.setOnTextFinishListener(this);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPwd();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onTextFinish(CharSequence text, int length) {
    }

    private void checkPwd() {
        // Kept in a field because onDismiss, not this method, delivers it.
        password = mCodeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastManager.showShort("请您设置聊天室密码!");
            return;
        }
        // Only a lower bound is checked, so any length of 4 or more passes.
        if (password.length() < 4) {
            ToastManager.showShort("密码位数必须为4位!");
            // a rejected password must not be delivered when the dialog is dismissed
            password = null;
            return;
        }

        // Without a callback the dialog stays open after a valid entry.
        if (getPWD != null) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Runs before super.onDismiss and skips an empty or cleared password.
        if (getPWD != null && !TextUtils.isEmpty(password)) {
            getPWD.getRoomPWD(password);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        // Drops the view reference when the fragment is destroyed.
        if (mCodeEditText != null) {
            mCodeEditText = null;
        }
        super.onDestroy();
    }

    /**
     * Receives the accepted password, called from onDismiss.
     */
    public interface SetRoomPWD {
        void getRoomPWD(String pwd);
    }

    public SetRoomPWD getGetPWD() {
        return getPWD;
    }

    public void setGetPWD(SetRoomPWD getPWD) {
        this.getPWD = getPWD;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
