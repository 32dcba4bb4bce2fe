/*
 * A bottom confirmation popup for clearing the current room's charm values. Cancel only closes it;
 * confirm starts clearCharm and closes at once without waiting for the result. When the clear
 * request succeeds, its callback runs saveSetting, which stores charmShow "2" for the room and
 * toasts success. No toast is shown when the clear request does not succeed.
 */
package com.quavoza.www.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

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

public class RoomShowClearCharmDialog extends BasePopupWindow implements View.OnClickListener {
    public RoomShowClearCharmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_room_show_clear_charm);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);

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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            clearCharm();
            // The popup closes right after the request is sent; the success callback still goes on
            // to save the setting.
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        ChatRoomHttpUtil.cancel("countdown");
        ChatRoomHttpUtil.cancel("check_user_role");
        super.onDestroy();
    }

    /**
     * Sends one key and value together with roomNum, read from the room data at call time rather
     * than when the popup opened.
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
            }
        });
    }

    private void clearCharm() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        // Without a current room nothing is sent and nothing is shown; a non-empty id must be
        // numeric, or parseInt throws.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ChatRoomHttpUtil.clear_charm(Integer.parseInt(roomId), 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The setting is saved only after the clear request reports success, so both steps
                // happen in this order.
                saveSetting("charmShow", "2");
            }
        });
    }

}
