/*
 * Bottom-sheet dialog for inviting another room to a PK. There are two tabs: type 1 lists
 * candidate rooms fetched from the server, and type 2 searches a room by ID. An invite sends the
 * current room's ID, the target room, the chosen duration and the current type. The duration comes
 * from a child PkSelectTimeDialog. A search records the found room in toRoomId and the searched
 * text in searchedRoomId, and the match button uses both to refuse stale or failed searches.
 */
package com.quavoza.www.ui.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.www.R;
import com.quavoza.www.bean.AllMatchListBean;
import com.quavoza.www.bean.PkSearchRoomResultBean;
import com.quavoza.www.bean.SelectTimeBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.pk.PKMatchRecyclerAdapter;
import com.quavoza.www.ui.room.pk.PkSelectTimeDialog;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ToastManager;

import java.util.List;

public class PKInviteDialog extends AbsDialogFragment implements View.OnClickListener {
    /**
     * Duration sent with every invite, taken from getMinuteTime() of the picked option. It stays 5
     * until the user chooses another value.
     */
    int selectTime = 5;
    TextView tvTime;
    EditText etRoomId;
    /**
     * -1 means no usable search result. It is reset before each search and set only when a search
     * returns a room.
     */
    int toRoomId = -1;
    /**
     * Input text that produced the current toRoomId, so a later edit of the field can be detected.
     */
    private String searchedRoomId;
    TextView tvAllMatch, tvSearchTab, tvSearchNoRoom, tvSearchName;
    RecyclerView inviteRecycler;
    /**
     * 1 for the list tab and 2 for the search tab. It is also passed to sendPkInvite, so the
     * visible tab decides the invite's type.
     */
    int type;
    LinearLayout llSearchView;
    ImageView ivSearchHead;
    PKMatchRecyclerAdapter pkMatchRecyclerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_pk_invite;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog is anchored to the bottom at a fixed 400dp height and slides up through the
        // window animation.
        params.height = DpUtil.dp2px(400);
        params.gravity = Gravity.BOTTOM;
        params.alpha = 0.95f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();


        findViewById(R.id.ll_select_time).setOnClickListener(this);
        tvTime = findViewById(R.id.tv_pk_time);
        etRoomId = findViewById(R.id.et_roomId);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_match).setOnClickListener(this);
        tvAllMatch = findViewById(R.id.tv_all_match);
        tvAllMatch.setOnClickListener(this);
        tvSearchTab = findViewById(R.id.tv_search_tab);
        tvSearchTab.setOnClickListener(this);
        inviteRecycler = findViewById(R.id.invite_recycler);
        llSearchView = findViewById(R.id.ll_search_view);
        ivSearchHead = findViewById(R.id.iv_search_head);
        tvSearchName = findViewById(R.id.tv_search_name);
        tvSearchNoRoom = findViewById(R.id.tv_search_noroom);

        // Opens on the list tab. initRecycler follows showView and fetches the candidate list
        // once.
        type = 1;
        showView();
        initRecycler();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_select_time) {
            showDialog();
        } else if (v.getId() == R.id.tv_match) {
            // Text is trimmed, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(etRoomId.getText().toString().trim())) {
                ToastManager.showShort("请输入房间ID");
                return;
            }
            // The field must still match the last successful search. For example, after searching
            // "123" and then typing "124" without searching again, the user sees "未找到房间" and
            // nothing is sent.
            if (toRoomId == -1 || !etRoomId.getText().toString().trim().equals(searchedRoomId)) {
                ToastManager.showShort("未找到房间");
                return;
            }

            sendPKInvite(toRoomId);
        } else if (v.getId() == R.id.tv_search) {
            findRoomCall();
        } else if (v.getId() == R.id.tv_all_match) {
            // Switching tabs only changes type and visibility; neither tab's data is reloaded.
            type = 1;
            showView();
        } else if (v.getId() == R.id.tv_search_tab) {
            type = 2;
            showView();
        }
    }

    private void showView() {
        if (type == 1) {
            tvAllMatch.setBackgroundResource(R.drawable.shape_ff2091_radius_12);
            tvSearchTab.setBackgroundResource(R.drawable.shape_6973ff_radios_12);
            inviteRecycler.setVisibility(View.VISIBLE);
            llSearchView.setVisibility(View.GONE);
        } else {
            tvAllMatch.setBackgroundResource(R.drawable.shape_6973ff_radios_12);
            tvSearchTab.setBackgroundResource(R.drawable.shape_ff2091_radius_12);
            inviteRecycler.setVisibility(View.GONE);
            llSearchView.setVisibility(View.VISIBLE);
        }
    }


    private void initRecycler() {
        inviteRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        pkMatchRecyclerAdapter = new PKMatchRecyclerAdapter(R.layout.pk_match_recycler_item);
        // The adapter shows this view when the list is empty, with its text forced to white.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvView = view1.findViewById(R.id.tv_content);
        tvView.setText("暂无数据");
        tvView.setTextColor(Color.parseColor("#FFFFFF"));
        pkMatchRecyclerAdapter.setEmptyView(view1);
        inviteRecycler.setAdapter(pkMatchRecyclerAdapter);
        pkMatchRecyclerAdapter.setOnInvitePkListener(new PKMatchRecyclerAdapter.OnInvitePkListener() {
            @Override
            public void onInvitePk(AllMatchListBean matchListBean) {
                if (matchListBean != null) {
                    // Invites from list rows go out with type 1, because the list is visible only
                    // while type is 1.
                    sendPKInvite(matchListBean.getRoom_id());
                }
            }
        });
        getMatchListCall();
    }

    private void showDialog() {
        // A new picker is created for each click. Its callback updates the label and the duration,
        // then closes the picker.
        PkSelectTimeDialog mPkSelectTimeDialog = new PkSelectTimeDialog();
        mPkSelectTimeDialog.show(getChildFragmentManager(), "PkSelectTimeDialog");

        mPkSelectTimeDialog.setOnSelectTimeData(new PkSelectTimeDialog.onSelectTimeData() {
            @Override
            public void onSelectTime(SelectTimeBean selectTimeBean) {
                // The label shows the picked option's text followed by ">".
                tvTime.setText(selectTimeBean.getTime() + ">");
                selectTime = selectTimeBean.getMinuteTime();
                mPkSelectTimeDialog.dismissAllowingStateLoss();
            }
        });
    }

    private void getMatchListCall() {
        ChatRoomHttpUtil.getPkMatchList(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) {
                    return;
                }
                // The payload is parsed with fastjson as an array of AllMatchListBean. A null
                // payload or null list leaves the adapter unchanged.
                List<AllMatchListBean> list = JSONObject.parseArray(obj.toString(), AllMatchListBean.class);
                if (list != null && pkMatchRecyclerAdapter != null) {
                    pkMatchRecyclerAdapter.setNewData(list);
                }
            }
        });
    }

    private void sendPKInvite(int toRoomId) {
        // The sender is the room currently held in RoomDataCenter, whose ID must be numeric
        // because of Integer.valueOf.
        String roomID = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomID)) {
            ToastManager.showShort("查询房间信息失败");
            return;
        }
        ChatRoomHttpUtil.sendPkInvite(Integer.valueOf(roomID), toRoomId, selectTime, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) {
                    return;
                }
                // The dialog closes only when the server returns a non-null payload; otherwise it
                // stays open without any message.
                ToastManager.showShort("操作成功，等待对方应答");
                dismissAllowingStateLoss();
            }
        });
    }

    private void findRoomCall() {
        String roomId = etRoomId.getText().toString().trim();
        if (TextUtils.isEmpty(roomId)) {
            ToastManager.showShort("请输入房间ID");
            return;
        }
        // Clearing before the request means the match button refuses while the search is pending
        // and after it fails.
        toRoomId = -1;
        ChatRoomHttpUtil.searchPkRoom(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) {
                    return;
                }
                // A payload that parses to null shows the "暂无房间" state and leaves toRoomId at -1.
                PkSearchRoomResultBean resultBean = JSONObject.parseObject(obj.toString(), PkSearchRoomResultBean.class);
                if (resultBean == null) {
                    ivSearchHead.setVisibility(View.GONE);
                    tvSearchNoRoom.setVisibility(View.VISIBLE);
                    tvSearchNoRoom.setText("暂无房间");
                    tvSearchName.setVisibility(View.GONE);
                    return;
                }
                toRoomId = resultBean.getRoomId();
                // roomId was captured when the search started, so it records the searched text
                // even if the user edited the field meanwhile.
                searchedRoomId = roomId;
                ivSearchHead.setVisibility(View.VISIBLE);
                ImgLoader2.INSTANCE.loadImg(getContext(), resultBean.getRoomCover(), ivSearchHead);
                tvSearchName.setText(resultBean.getRoomName());
                tvSearchNoRoom.setVisibility(View.GONE);
                tvSearchName.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String msg) {
                // A server error shows its message and the same no-room state, and toRoomId stays
                // -1 from the reset.
                ToastManager.showShort(msg);
                ivSearchHead.setVisibility(View.GONE);
                tvSearchNoRoom.setVisibility(View.VISIBLE);
                tvSearchNoRoom.setText("暂无房间");
                tvSearchName.setVisibility(View.GONE);
            }
        });
    }
}
