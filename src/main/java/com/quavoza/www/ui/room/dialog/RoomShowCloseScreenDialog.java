/*
 * A popup slides up from the bottom to confirm turning off the public screen. Cancel only
 * dismisses it. Confirm saves "publicScreen" = "2" for the current room, and after the server
 * accepts it the cached live bean is updated and the popup closes. Dismissing cancels requests
 * tagged "check_user_role".
 */
package com.quavoza.www.ui.room.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.ToastManager;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class RoomShowCloseScreenDialog extends BasePopupWindow implements View.OnClickListener {

    public RoomShowCloseScreenDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_room_show_clear_charm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText("关闭公屏以后，当前公屏上的消息会被清空，是否关闭？");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE)).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            // The popup stays open until the save succeeds. If the save fails it stays on screen.
            saveSetting("publicScreen", "2");
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Dismissing cancels any request still pending under the "check_user_role" tag.
        ChatRoomHttpUtil.cancel("check_user_role");
    }

    /**
     * The request body holds the setting plus "roomNum", and the room id is sent as it is, even
     * when null. Only the "publicScreen" key also updates the cached live bean. Any other key
     * would only show the toast and dismiss.
     */
    private void saveSetting(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        String roomId = RoomDataCenter.getInstance().getRoomId();
        map.put(key, value);
        map.put("roomNum", roomId);
        ChatRoomHttpUtil.saveRoomSet(map, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("设置成功");
                if (key.equals("publicScreen")) {
                    RoomDataCenter.getInstance().getLiveBean().setPublic_screen(Integer.parseInt(value));
                }
                dismiss();
            }
        });
    }
}
