/*
 * Bottom-sheet dialog for sending a PK invite from the current room to another room. The target is
 * either picked from a server-loaded match list (tab type 1) or found by searching a typed room ID
 * (tab type 2). onActivityCreated binds the views, shows tab 1 and starts the match-list request,
 * and tab clicks change type and swap which panel is visible. A search stores its target in
 * toRoomId and the time picker stores minutes in selectTime. sendPKInvite sends both with the
 * current type and dismisses the dialog on a non-null response.
 */
package com.quavoza.www.ui.room.pk;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ToastManager;

import java.util.List;

public class PKInviteDialog extends AbsDialogFragment implements View.OnClickListener {


    EditText etRoomId;
    TextView tvAllMatch;
    TextView tvSearchTab;
    TextView tvTime;
    RecyclerView inviteRecycler;

    LinearLayout llSearchView;
    ImageView ivSearchHead;
    TextView tvSearchName;
    TextView tvSearchNoRoom;

    PKMatchRecyclerAdapter pkMatchRecyclerAdapter;
    //1=匹配列表、2=搜索房间
    int type;
    int selectTime = 5; // 默认5分钟

    /**
     * -1 means no room was found. Only findRoomCall changes this field, so it holds the last
     * search result until the next search, even if the typed text is edited.
     */
    int toRoomId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_pk_invite;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }


    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width and a fixed 400dp height, anchored to the bottom at 95% opacity, so it slides
        // up over the room.
        lp.height = DpUtil.dp2px(400);
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 0.95f;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // While the dialog shows, the status bar is transparent with dark text and the navigation
        // bar is hidden.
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
        // The match-list tab is selected before the first showView, so the list panel is the one
        // visible on open.
        type = 1;
        showView();
        initRecycler();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_select_time) {
            //时间选择
            showDialog();
        } else if (id == R.id.tv_match) {
            // Two checks run in order: the field must not be blank, then a prior search must have
            // set toRoomId. The invite goes to toRoomId from the search, not to the typed text.
            String s =  etRoomId.getText().toString().trim();
            if (TextUtils.isEmpty(s)){
                ToastManager.showShort("请输入房间ID");
                return;
            }
            if (toRoomId == -1){
                ToastManager.showShort("未找到房间");
                return;
            }
            //发送请求匹配
            sendPKInvite(toRoomId);
        } else if (id == R.id.tv_search) {
            //搜索房间
            findRoomCall();
        } else if (id == R.id.tv_all_match) {
            type = 1;
            showView();
        } else if (id == R.id.tv_search_tab) {
            type = 2;
            showView();
        }
    }

    private void showView(){
        // The selected tab gets the ff2091 background and the other gets 6973ff; exactly one of
        // the list and search panels is visible at a time.
        if (type == 1){
            tvAllMatch.setBackgroundResource(R.drawable.shape_ff2091_radius_12);
            tvSearchTab.setBackgroundResource(R.drawable.shape_6973ff_radios_12);
            inviteRecycler.setVisibility(View.VISIBLE);
            llSearchView.setVisibility(View.GONE);
        }else {
            tvAllMatch.setBackgroundResource(R.drawable.shape_6973ff_radios_12);
            tvSearchTab.setBackgroundResource(R.drawable.shape_ff2091_radius_12);
            inviteRecycler.setVisibility(View.GONE);
            llSearchView.setVisibility(View.VISIBLE);
        }
    }



    private void initRecycler() {
        inviteRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        pkMatchRecyclerAdapter = new PKMatchRecyclerAdapter(R.layout.pk_match_recycler_item);
        // The adapter shows this view when its data is empty, so the list tab reads "暂无数据" until
        // getMatchListCall fills it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText("暂无数据");
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        pkMatchRecyclerAdapter.setEmptyView(view);

        inviteRecycler.setAdapter(pkMatchRecyclerAdapter);
        pkMatchRecyclerAdapter.setOnInvitePkListener(new PKMatchRecyclerAdapter.OnInvitePkListener() {
            @Override
            public void onInvitePk(AllMatchListBean bean) {
                if (bean!=null){
                    // List invites send the picked minutes too, as tvTime shows them.
                    sendPKInvite(bean.getRoom_id());
                }
            }
        });
        // The match list is requested once here, after the adapter is attached, so the response
        // always has an adapter to fill.
        getMatchListCall();
    }

    private void showDialog() {
        PkSelectTimeDialog pkSelectTimeDialog = new PkSelectTimeDialog();
        pkSelectTimeDialog.show(getChildFragmentManager(), "PkSelectTimeDialog");
        // The picker's callback writes the label with a ">" suffix into tvTime and the minutes
        // into selectTime, then closes the picker; for example, choosing 10 minutes makes later
        // invites send 10.
        pkSelectTimeDialog.setOnSelectTimeData(new PkSelectTimeDialog.onSelectTimeData() {
            @Override
            public void onSelectTime(SelectTimeBean bean) {
                tvTime.setText(bean.getTime() + ">");
                selectTime = bean.getMinuteTime();
                pkSelectTimeDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * 获取匹配列表
     */
    private void getMatchListCall(){
        ChatRoomHttpUtil.getPkMatchList(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // A null payload leaves the current list unchanged. Otherwise the payload's string
                // form is parsed as a JSON array of AllMatchListBean and replaces the adapter
                // data.
                if (data == null){
                    return;
                }
                List<AllMatchListBean> allMatchListBeans = JSONObject.parseArray(data.toString(),AllMatchListBean.class);
                if(allMatchListBeans!=null && pkMatchRecyclerAdapter !=null) {
                    pkMatchRecyclerAdapter.setNewData(allMatchListBeans);
                }
            }
        });
    }

    // 发送邀请
   private void sendPKInvite(int roomId){
        // The sender is the room currently held by RoomDataCenter; with no room ID there, nothing
        // is sent.
        String fromId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(fromId)){
            ToastManager.showShort("查询房间信息失败");
            return;
        }
       // type is sent along with the rooms and minutes. A search-tab invite with 10 minutes picked
       // sends (fromId, toRoomId, 10, 2); a list-row invite sends type 1.
       ChatRoomHttpUtil.sendPkInvite(Integer.valueOf(fromId), roomId, selectTime, type, new HttpCallback() {
           @Override
           public void onSuccess(int code, Object data) {
               // Only a non-null payload counts as accepted: the user is told to wait for the
               // reply and the dialog closes. A null payload keeps the dialog open.
               if (data == null){
                   return;
               }
               ToastManager.showShort("操作成功，等待对方应答");
               dismissAllowingStateLoss();
           }
       });
    }


    //搜索房间信息
    private void findRoomCall(){
        String roomId = etRoomId.getText().toString().trim();
        if (TextUtils.isEmpty(roomId)){
            ToastManager.showShort("请输入房间ID");
            return;
        }
        ChatRoomHttpUtil.searchPkRoom(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null){
                    return;
                }
                PkSearchRoomResultBean searchRoomResultBean = JSONObject.parseObject(data.toString(),PkSearchRoomResultBean.class);
                // A null parse result clears toRoomId and shows the "暂无房间" state. Otherwise the
                // room ID is stored for tv_match, and the cover and name are shown.
                if (searchRoomResultBean == null){
                    toRoomId = -1;
                    ivSearchHead.setVisibility(View.GONE);
                    tvSearchNoRoom.setVisibility(View.VISIBLE);
                    tvSearchNoRoom.setText("暂无房间");
                    tvSearchName.setVisibility(View.GONE);
                }else {
                    toRoomId = searchRoomResultBean.getRoomId();
                    ivSearchHead.setVisibility(View.VISIBLE);
                    ImgLoader2.INSTANCE.loadImg(getContext(),searchRoomResultBean.getRoomCover(),ivSearchHead);
                    tvSearchName.setText(searchRoomResultBean.getRoomName());


                    tvSearchNoRoom.setVisibility(View.GONE);
                    tvSearchName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                // On error, the target is cleared and the empty state is shown, so a room from an
                // earlier search cannot be invited after a failed one.
                toRoomId = -1;
                ToastManager.showShort(message);
                ivSearchHead.setVisibility(View.GONE);
                tvSearchNoRoom.setVisibility(View.VISIBLE);
                tvSearchNoRoom.setText("暂无房间");
                tvSearchName.setVisibility(View.GONE);
            }
        });
    }


}
