/*
 * Lets the user choose a chat-room password and hands it to a SetRoomPWD listener. A confirm tap
 * reads and trims the field into the password field. An empty value shows a toast. Otherwise the
 * dialog closes only when a listener is set. onDismiss then delivers the stored password, so the
 * value reaches the listener only after checkPwd has stored it. A cancel tap with no earlier
 * confirm delivers nothing.
 */
package com.quavoza.www.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.util.ScreenDimenUtil;
import com.quavoza.www.util.ToastManager;

public class SetPwdDialogFragment extends AbsDialogFragment implements CodeEditText.OnTextFinishListener, View.OnClickListener {

    private CodeEditText mCodeEditText;
    private String password;
    private TextView tvConfirm;
    private TextView tvCancel;
    private SetRoomPWD getPWD;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_pwd;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Seven eighths of the screen width, centred, with height set by the content.
        lp.width = ScreenDimenUtil.getInstance().getScreenWdith() - ScreenDimenUtil.getInstance().getScreenWdith() / 8;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCodeEditText = (CodeEditText) findViewById(R.id.et_sms_code);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        // Registered here, but finishing the input does nothing on its own; only the confirm
        // button reads it.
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

    private void checkPwd() {
        password = mCodeEditText.getText().toString().trim();

        if(TextUtils.isEmpty(password)){
            ToastManager.showShort("请您设置聊天室密码!");
            return;
        }
        // the password is handed to the listener in onDismiss
        if(getPWD!=null){
            // With no listener set, a valid password leaves the dialog open, and nothing happens.
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, including cancel after an earlier confirm, since password
        // keeps the last value checkPwd stored.
        if(getPWD!=null&&!TextUtils.isEmpty(password)){
            getPWD.getRoomPWD(password);
        }
        // The callback runs before the base dismissal handling.
        super.onDismiss(dialog);
    }

    @Override
    public void onTextFinish(CharSequence text, int position) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        // Drops the view reference before the base class tears down.
        if (mCodeEditText != null) {
            mCodeEditText = null;
        }
        super.onDestroy();
    }

    public interface SetRoomPWD {
        void getRoomPWD(String password);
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
