package com.quavoza.www.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomBanListBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.adapter.RoomBanListAdapter;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Lets a manager ban the current room for a chosen duration with a written reason. The constructor
 * wires cancel and confirm, then fills the list with six fixed options in minutes. Tapping a row
 * marks it selected and stores it. Confirm checks for a selection and a non-blank reason before
 * sending the ban request, which dismisses on success. Dismissal cancels that request and clears
 * the stored selection and views.
 */
public class RoomBanListDialog extends BasePopupWindow implements View.OnClickListener {
    private EditText etContent;
    private RecyclerView recycler;
    /**
     * The last tapped option. It is null until a row is tapped and again after dismissal.
     */
    private RoomBanListBean data;

    public RoomBanListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_room_ban_list);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        etContent = findViewById(R.id.et_content);
        recycler = findViewById(R.id.recycler);
        initRecycler();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    private void initRecycler() {
        ArrayList<RoomBanListBean> list = new ArrayList<>();
        // Times are in minutes, so 6 hours is 60 * 6 = 360 and 24 hours is 1440.
        list.add(new RoomBanListBean("封禁 30 分钟", 30));
        list.add(new RoomBanListBean("封禁 1 小时", 60));
        list.add(new RoomBanListBean("封禁 6 小时", 60 * 6));
        list.add(new RoomBanListBean("封禁 12 小时", 60 * 12));
        list.add(new RoomBanListBean("封禁 24 小时", 60 * 24));
        // The permanent option carries a time of 0.
        list.add(new RoomBanListBean("永久封禁", 0));


        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        RoomBanListAdapter roomBanListAdapter = new RoomBanListAdapter(R.layout.room_ban_list_adapter_item);
        recycler.setAdapter(roomBanListAdapter);
        roomBanListAdapter.setNewData(list);

        roomBanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomBanListBean item = (RoomBanListBean) adapter.getItem(position);
                // A null item returned by the adapter is ignored, so the previous selection stays.
                if (item == null) return;
                // The selection is recorded both in the adapter and in data. Only data is read
                // when confirming.
                roomBanListAdapter.setSelectPosition(position);
                data = item;
            }
        });

    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        ChatRoomHttpUtil.cancel("send_room_ban_call");
        // Clearing data means the next confirm needs a fresh row tap.
        data = null;
        etContent = null;
        recycler = null;
    }

    private void sendBanCall(int time, String because) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        // The room id is parsed to an int. The minutes value and the trimmed reason are passed as
        // given, with 0 for the permanent option.
        ChatRoomHttpUtil.sendBanRoomCall(Integer.parseInt(roomId), time
                , because, new HttpCallback() {

                    @Override
                    public void onSuccess(int code, Object data) {
                        ToastManager.showShort("封禁成功");
                        RoomBanListDialog.this.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            if (data == null) {
                ToastManager.showShort("请选择封禁时间");
                return;
            }
            // trim() makes a whitespace-only reason count as empty.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastManager.showShort("请填写封禁原因");
                return;
            }
            sendBanCall(data.getTime(), content);
        }
    }
}
