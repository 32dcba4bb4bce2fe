/*
 * Lets a room manager pick how long to kick, mute, ban or globally mute one user, chosen by the
 * type code 1 to 4 passed in. The constructor sets the title, confirm text and reason-field
 * visibility for that type, then initRecycler fills six duration rows. Tapping a row stores it in
 * selectItem. Confirming checks that a row is chosen (and, for type 3, that a reason is typed),
 * then hands everything to ManagerTwoHintDialog and closes. For type 2, a cancel-mute button
 * appears when the user is already in the room's mute list, and it sends its own request directly.
 */
package com.quavoza.www.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.RoomBanListBean;
import com.quavoza.www.bean.RoomUserInfoBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.adapter.RoomBanListAdapter;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class RoomUserInfoMoreListDialog extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView tvCancelMute;
    //1 踢出 2 禁止发言  3 封禁用户 4 全局禁言
    private int type;
    //点击的人的userId
    private String userId;
    /**
     * Row last tapped in the duration list; it stays null until the user taps one, and while it is
     * null confirmation is blocked.
     */
    private RoomBanListBean selectItem;
    private EditText etContent;
    private RoomUserInfoBean roomUserInfoBean;

    public RoomUserInfoMoreListDialog(Context context, int type, RoomUserInfoBean roomUserInfoBean, String userId) {
        super(context);
        this.type = type;
        this.roomUserInfoBean = roomUserInfoBean;
        this.userId = userId;
        setContentView(R.layout.dialog_room_user_info_more_list);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tvBecause = findViewById(R.id.tv_because);
        tvCancelMute = findViewById(R.id.tv_cancel_mute);
        tvCancelMute.setOnClickListener(this);
        etContent = findViewById(R.id.et_content);
        // Only type 3 shows the reason label and input, and types 1, 2 and 4 hide them; any other
        // type leaves the layout's default texts and visibility untouched.
        if (type == 1) {
            tvTitle.setText("踢出房间");
            tvSure.setText("确认踢出");
            tvBecause.setVisibility(View.GONE);
            etContent.setVisibility(View.GONE);
        } else if (type == 2) {
            tvTitle.setText("禁止发言");
            tvSure.setText("确认禁止发言");
            tvBecause.setVisibility(View.GONE);
            etContent.setVisibility(View.GONE);
            // The mute list is read only here in the constructor, so the button's visibility
            // reflects the room state at the moment the dialog was built.
            if (RoomDataCenter.getInstance().getLiveBean().getMuteUserId().contains(userId)) {
                tvCancelMute.setVisibility(View.VISIBLE);
            } else {
                tvCancelMute.setVisibility(View.GONE);
            }
        } else if (type == 3) {
            tvTitle.setText("封禁用户");
            tvSure.setText("确认封禁");
            tvBecause.setVisibility(View.VISIBLE);
            etContent.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            tvTitle.setText("全局禁言");
            tvSure.setText("确认全局禁言");
            tvBecause.setVisibility(View.GONE);
            etContent.setVisibility(View.GONE);
        }
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        tvSure.setOnClickListener(this);

        // Must run after recyclerView is looked up above, because initRecycler uses it.
        initRecycler();
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        // Each type gets the same six rows, and each number is the minutes in its label: 30, 60,
        // 360, 720, 1440, with 0 for the permanent option. An unknown type leaves the list empty,
        // so nothing can be selected and confirm always stops at the pick-a-time toast.
        ArrayList<RoomBanListBean> list = new ArrayList<>();
        if (type == 1) {
            list.add(new RoomBanListBean("踢出 30 分钟", 30));
            list.add(new RoomBanListBean("踢出 1 小时", 60));
            list.add(new RoomBanListBean("踢出 6 小时", 6 * 60));
            list.add(new RoomBanListBean("踢出 12 小时", 12 * 60));
            list.add(new RoomBanListBean("踢出 24 小时", 24 * 60));
            list.add(new RoomBanListBean("永久踢出", 0));
        } else if (type == 2) {
            list.add(new RoomBanListBean("禁止发言 30 分钟", 30));
            list.add(new RoomBanListBean("禁止发言 1 小时", 60));
            list.add(new RoomBanListBean("禁止发言 6 小时", 6 * 60));
            list.add(new RoomBanListBean("禁止发言 12 小时", 12 * 60));
            list.add(new RoomBanListBean("禁止发言 24 小时", 24 * 60));
            list.add(new RoomBanListBean("永久禁止发言", 0));
        } else if (type == 3) {
            list.add(new RoomBanListBean("封禁 30 分钟", 30));
            list.add(new RoomBanListBean("封禁 1 小时", 60));
            list.add(new RoomBanListBean("封禁 6 小时", 6 * 60));
            list.add(new RoomBanListBean("封禁 12 小时", 12 * 60));
            list.add(new RoomBanListBean("封禁 24 小时", 24 * 60));
            list.add(new RoomBanListBean("永久封禁", 0));
        } else if (type == 4) {
            list.add(new RoomBanListBean("全局禁言 30 分钟", 30));
            list.add(new RoomBanListBean("全局禁言 1 小时", 60));
            list.add(new RoomBanListBean("全局禁言 6 小时", 6 * 60));
            list.add(new RoomBanListBean("全局禁言 12 小时", 12 * 60));
            list.add(new RoomBanListBean("全局禁言 24 小时", 24 * 60));
            list.add(new RoomBanListBean("永久全局禁言", 0));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RoomBanListAdapter roomBanListAdapter = new RoomBanListAdapter(R.layout.room_ban_list_adapter_item);
        recyclerView.setAdapter(roomBanListAdapter);
        roomBanListAdapter.setNewData(list);
        roomBanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is ignored, so selectItem keeps whatever was chosen before.
                RoomBanListBean item = (RoomBanListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Highlights the tapped row and remembers it; tapping another row replaces both
                // the highlight and the choice.
                roomBanListAdapter.setSelectPosition(position);
                selectItem = item;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            showManagerTwoHintDialog();
        } else if (v.getId() == R.id.tv_cancel_mute) {
            cancelMute(userId);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        ChatRoomHttpUtil.cancel("set_room_user_info_mute");
    }

    /**
     * Does nothing when there is no current room id or no target user id. The room id must be
     * numeric text, because Integer.parseInt throws NumberFormatException otherwise.
     */
    private void cancelMute(String userId) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ChatRoomHttpUtil.setUserMuteCall(userId, "0", Integer.parseInt(roomId), 2, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Only the success path is handled here: it shows a toast and closes the dialog.
                ToastManager.showShort("取消禁言成功");
                dismiss();
            }
        });
    }

    /**
     * 在踢出框，禁言框确认点击后
     */
    private void showManagerTwoHintDialog() {
        // A missing duration is reported before a missing reason. The reason is required only for
        // a ban (type 3); for other types the hidden field gives an empty content string.
        if (selectItem == null) {
            ToastManager.showShort("请选择时间");
            return;
        }
        String content = etContent.getText().toString().trim();
        if (type == 3 && TextUtils.isEmpty(content)) {
            ToastManager.showShort("请填写封禁原因");
            return;
        }
        // The follow-up dialog gets the application context, the chosen row, the user, the type
        // and the trimmed reason. This dialog then closes, so only the follow-up stays on screen.
        new ManagerTwoHintDialog(AppContext.mContext, selectItem, userId, roomUserInfoBean, type, content).showPopupWindow();
        dismiss();
    }

    /**
     * Slides in from the bottom on show and back out to the bottom on dismiss.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}
