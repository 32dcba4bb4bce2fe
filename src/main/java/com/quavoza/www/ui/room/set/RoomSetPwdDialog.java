/*
 * Popup that takes a room password from a code input and saves it, turning the room lock on in the
 * same request. The constructor sets the heading from the title code. The confirm button runs
 * checkPwd, which checks the text before saveSetting posts it and updates the cached room data.
 */
package com.quavoza.www.ui.room.set;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.util.ToastManager;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

/**
 * @desc 设置房间密码的dialog
 */
public class RoomSetPwdDialog extends BasePopupWindow implements View.OnClickListener, CodeEditText.OnTextFinishListener {

    private CodeEditText etSmsCode;

    public RoomSetPwdDialog(Context context, int title) {
        super(context);
        setContentView(R.layout.dialog_room_set_password);
        TextView tvTitle = findViewById(R.id.tv_title);
        // Title 1 gives the first-time heading; any other value gives the change heading.
        if (title == 1) {
            tvTitle.setText("房间暗号");
        } else {
            tvTitle.setText("修改暗号");
        }
        etSmsCode = findViewById(R.id.et_sms_code);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        etSmsCode.setOnTextFinishListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            checkPwd();
        }
    }

    private void checkPwd() {
        final String pwd = etSmsCode.getText().toString().trim();

        if(TextUtils.isEmpty(pwd)){
            ToastManager.showShort("请您设置聊天室密码!");
            return;
        }
        // Only a lower bound is checked here: "12" is rejected and "1234" passes.
        if (pwd.length() < 4) {
            ToastManager.showShort("密码位数必须为4位!");
            return;
        }
        saveSetting("password",pwd);
    }

    @Override
    public void onTextFinish(CharSequence inputContent, int currentLength) {

    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (etSmsCode != null) {
            etSmsCode = null;
        }
        // Cancels pending requests tagged check_user_role when the popup is destroyed.
        ChatRoomHttpUtil.cancel("check_user_role");
    }

    private void saveSetting(String key, String value) {

        HashMap<String, String> params = new HashMap<>();
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        params.put(key, value);
        params.put("roomNum", roomId);
        // lock is sent as "1" with every password save. On success the password is also stored in
        // RoomDataCenter's room bean, which RoomSettingDialog reads to show the lock as on when it
        // next opens.
        params.put("lock", "1");
        ChatRoomHttpUtil.saveRoomSet( params, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                RoomDataCenter.getInstance().getLiveBean().setPasswd(value);
                ToastManager.showShort("设置成功");
                dismiss();
            }
        });
    }

}
