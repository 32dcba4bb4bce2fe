/*
 * A bottom popup that edits either the current room's name or its announcement and saves the
 * change to the server. The constructor chooses the mode from type, applies a matching length cap
 * with a live character counter, wires the back and confirm buttons and asks for the keyboard when
 * shown. Confirming reads the field, rejects empty input with a toast and posts the single changed
 * field together with the room number taken from RoomDataCenter. The popup closes on its own only
 * after the server reports success, so a failed save leaves it open with the text kept.
 */
package com.quavoza.www.ui.room.set;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.ToastManager;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 修改房间名字或公告
 */
public class RoomUpdateInfoDialog extends BasePopupWindow implements View.OnClickListener {
    private EditText etContent;
    private TextView tvCount;
    //1 房间名字，其他 房间公告
    private int type;

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public RoomUpdateInfoDialog(Context context, int type) {
        super(context);
        this.type = type;
        // The layout has to be set before the findViewById calls below, since they look views up
        // inside it.
        setContentView(R.layout.dialog_update_room_info);
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvSure = (TextView) findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        etContent = (EditText) findViewById(R.id.et_content);
        tvCount = (TextView) findViewById(R.id.tv_count);
        if (type == 1) {
            tvTitle.setText("修改房间名字");
            etContent.setHint("请输入房间名字");
            // Names are capped at 10 characters: with "abcdefghij" typed, an eleventh character is
            // refused by the filter and the counter stays at 10/10.
            initEdit(10);
        } else {
            tvTitle.setText("修改房间公告");
            etContent.setHint("请输入房间公告");
            // Announcements allow up to 200 characters under the same filter and counter.
            initEdit(200);
        }
        setAutoShowKeyboard(etContent, true);
        // When RoomDataCenter holds no live room, dismiss is called straight from the constructor.
        if (RoomDataCenter.getInstance().getLiveBean()==null)
            dismiss();
    }


    /**
     * Installs a hard length filter and a watcher that redraws the counter after every edit, so
     * the field and the counter agree at all times.
     */
    private void initEdit(final int max) {
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is current length over the cap, e.g. three typed characters with max
                // 10 show "3/10".
                tvCount.setText(editable.length() + "/" + max);
            }
        });
        // The watcher only fires on changes, so the counter needs its starting value set here.
        tvCount.setText("0/" + max);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            sendCall();
        }
    }

    /**
     * Only a truly empty field is refused; text made only of spaces passes the check and is sent
     * as is.
     */
    private void sendCall() {
        String data = etContent.getText().toString();
        if (type == 1) {
            if (TextUtils.isEmpty(data)) {
                ToastManager.showShort("请输入房间名称");
                return;
            }
            // The server field key is "name" in name mode and "notification" otherwise.
            saveSetting("name", data);
        } else {
            if (TextUtils.isEmpty(data)) {
                ToastManager.showShort("请输入房间公告");
                return;
            }
            saveSetting("notification", data);
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    //保存房间设置
    private void saveSetting(String key, String value) {
        // Without a room id nothing is sent and no message is shown, so the popup simply stays
        // open.
        HashMap<String, String> params = new HashMap<>();
        String roomid = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomid)) return;
        params.put(key, value);
        params.put("roomNum", roomid);
        ChatRoomHttpUtil.saveRoomSet(params, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object response) {
                ToastManager.showShort("修改成功");
                // The outer this is needed because a plain this here would be the callback.
                RoomUpdateInfoDialog.this.dismiss();
            }
        });
    }
}
