/*
 * Asks for a room password before joining a live chat room. The room number, source and follower
 * id come through the constructor. A confirm tap with a non-empty password calls roomServer, which
 * navigates to the room and closes the dialog. An empty password shows a toast and keeps the
 * dialog open. Cancel only dismisses.
 */
package com.quavoza.www.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.util.ScreenDimenUtil;
import com.quavoza.www.util.ToastManager;

public class PWDDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private CodeEditText mCodeEditText;
    private String roomNum;
    private String source;
    private String follower_biz_id;
    private String password;
    private GotoRoom gotoRoom;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_pwd;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Used when the system recreates the fragment; the room fields then stay null, so confirm only
     * dismisses.
     */
    public PWDDialogFragment(){}

    public PWDDialogFragment(String roomNum, String source, String follower_biz_id) {
        this.roomNum = roomNum;
        this.source = source;
        this.follower_biz_id = follower_biz_id;

    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is seven eighths of the screen; on a 1080px screen that is 1080 - 135 = 945px.
        lp.width = ScreenDimenUtil.getInstance().getScreenWdith() - ScreenDimenUtil.getInstance().getScreenWdith() / 8;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(false);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvConfirm){
            // Trimmed, so a field of only spaces counts as empty.
            password = mCodeEditText.getText().toString().trim();
            if(!TextUtils.isEmpty(password)){
                roomServer(password);
            }else{
                ToastManager.showShort("此房间设有密码，请输入房间密码进入!");
            }

        }
        if (id == R.id.tvCancel){
           dismiss();

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void setDissMissLisnter(DissMissLisnter dissMissLisnter) {
        super.setDissMissLisnter(dissMissLisnter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        mCodeEditText = (CodeEditText) findViewById(R.id.et_sms_code);



    }
    public void roomServer(String password) {
        if (roomNum!=null&&!roomNum.equals("")){
            // roomNum must be decimal digits; Integer.parseInt throws NumberFormatException for
            // anything else.
            Navigator.navToJoinLiveChatRoom(mContext, Integer.parseInt(roomNum), password,source, follower_biz_id);

        }
        // Always dismisses, with or without a room number, and does not throw if the host's state
        // is already saved.
        dismissAllowingStateLoss();
    }

    /**
     * Callback kept through the setter and getter below.
     */
    public interface GotoRoom {
        void onItemGotoRoom(RoomBean roomBean, String data);
    }

    public GotoRoom getGotoRoom() {
        return gotoRoom;
    }

    public void setGotoRoom(GotoRoom gotoRoom) {
        this.gotoRoom = gotoRoom;
    }



    @Override
    protected boolean canCancel() {
        return true;
    }
}
