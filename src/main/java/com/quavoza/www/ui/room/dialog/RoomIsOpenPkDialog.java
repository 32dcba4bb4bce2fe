/*
 * A dialog fragment asks the user to confirm turning cross-room PK on or off. The "type" argument
 * picks the prompt text and, on confirm, which flag is sent to the server. A successful request
 * shows a toast and dismisses the dialog; on failure only the default `HttpCallback` handling runs
 * and the dialog stays open.
 */
package com.quavoza.www.ui.room.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.ToastManager;

public class RoomIsOpenPkDialog extends AbsDialogFragment implements View.OnClickListener {
    /**
     * The field defaults to 0 when the fragment has no arguments. In that case confirming sends
     * "close", and the prompt text is never set.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_is_open_pk_again;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // The window is drawn at 0.95 alpha, so it is slightly see-through.
        params.alpha = 0.95f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.AnimCenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        if (getArguments() != null) {
            // If the arguments exist but have no "type" key, the value defaults to 1, which means
            // "open".
            type = getArguments().getInt("type", 1);
            if (type == 1) {
                tvContent.setText("是否确认开启跨房 PK");
            } else {
                tvContent.setText("是否确认关闭跨房 PK");
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // `dismissAllowingStateLoss` does not throw if the host has already saved its instance
            // state.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_sure) {
            if (type == 1) {
                sendIsOpenCall(true);
            } else {
                sendIsOpenCall(false);
            }
        }
    }

    private void sendIsOpenCall(boolean isOpen) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            ToastManager.showShort("查询房间信息失败");
            return;
        }
        // `Integer.valueOf` throws on a room id that is not numeric. Only `onSuccess` is
        // overridden, so the dialog closes only after the server accepts the change.
        ChatRoomHttpUtil.sendPkISOpenCall(Integer.valueOf(roomId), isOpen, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (isOpen) {
                    ToastManager.showShort("跨房 PK已开启");
                } else {
                    ToastManager.showShort("跨房 PK已关闭");
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
