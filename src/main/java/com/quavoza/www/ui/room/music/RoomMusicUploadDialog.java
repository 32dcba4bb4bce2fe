/*
 * Slides a popup up from the bottom that shows the room's music upload address and copies it to
 * the clipboard. The constructor inflates the layout, wires the copy button and starts the address
 * request at once. The reply fills tvUrl, which the copy button reads, and dismissal cancels the
 * pending request.
 */
package com.quavoza.www.ui.room.music;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.ToastManager;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class RoomMusicUploadDialog extends BasePopupWindow {
    private TextView tvUrl;

    public RoomMusicUploadDialog(Fragment fragment) {
        super(fragment);
        setContentView(R.layout.dialog_room_music_upload);
        tvUrl = findViewById(R.id.tv_url);
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies tvUrl's current text; if it is empty, only a toast is shown.
                String content = tvUrl.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastManager.showShort("上传地址为空");
                    return;
                }
                // A failure while getting the clipboard or setting the clip is swallowed, so no
                // success toast appears.
                try {
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", content);
                    cmb.setPrimaryClip(clipData);
                    ToastManager.showShort("复制成功");
                } catch (Exception e) {
                }
            }
        });
        getData();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge to the resting place; the dismiss animation runs the same
        // path in reverse.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }

    private void getData() {
        //获取上传音乐的地址
        String roomId = RoomDataCenter.getInstance().getRoomId();
        // Without a room id no request is sent, and tvUrl keeps its inflated text; a non-numeric
        // id makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(roomId)) return;
        ChatRoomHttpUtil.getUpLoadMusicUrl(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) return;
                // The body is parsed as a JSON object and its "url" field is shown; a missing
                // field gives null from getString.
                JSONObject jsonObject = JSONObject.parseObject(obj.toString());
                if (jsonObject == null) return;
                tvUrl.setText(jsonObject.getString("url"));
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        ChatRoomHttpUtil.cancel("get_upload_music_url");
    }
}
