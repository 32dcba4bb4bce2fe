/*
 * Shows the room's mute list as a bottom sheet, pages it from the server and lets the user lift a
 * mute on any row. initView builds the adapter and empty view, wires pull-to-refresh and load-more
 * to getList, and loads page 1 at once. The adapter's cancel callback goes to cancelMute, which on
 * success reloads from page 1. All requests read the current room id from RoomDataCenter and share
 * the page field. getList uses that field both to build the request and to decide whether the
 * reply replaces or extends the list.
 */
package com.quavoza.www.ui.room.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomMuteListBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.adapter.RoomSetMuteAdapter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ToastManager;

import java.util.List;

/**
 * 房间禁言
 */
public class RoomSetMuteDialog extends AbsDialogFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request, counted from 1. Refresh and a successful mute removal reset it to 1;
     * load-more raises it before the request, and a failed load-more steps it back.
     */
    private int page = 1;
    private RoomSetMuteAdapter roomSetMuteAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_set_mute;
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
        // The sheet fills the width, is 500dp tall, sits at the bottom at 95% opacity and slides
        // in with bottomToTopAnim.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DpUtil.dp2px(500);
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 0.95f;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        // Both views must be found before initView, which binds the adapter and listeners to them.
        recyclerView = findViewById(R.id.recycler);
        smartRefreshLayout = findViewById(R.id.smartrefresh);
        initView();

    }

    private void initView() {
        roomSetMuteAdapter = new RoomSetMuteAdapter(R.layout.room_set_mute_adapter_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(roomSetMuteAdapter);
        // Inflated with no parent and handed to the adapter as its empty view, with the white "no
        // data" text set first.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_content);
        tvEmpty.setText("暂无数据");
        tvEmpty.setTextColor(getResources().getColor(R.color.white));
        roomSetMuteAdapter.setEmptyView(emptyView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onError undoes this step
                // so the same page is asked for again next time.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        page = 1;
        getList();
        roomSetMuteAdapter.setOnCancelClickListener(new RoomSetMuteAdapter.onCancelClickListener() {
            @Override
            public void onCancelClick(RoomMuteListBean bean) {
                // The row user's im_id, turned into text, is the id sent to lift the mute.
                cancelMute(String.valueOf(bean.getUser().getIm_id()));
            }
        });
    }

    @Override
    public void onDestroy() {
        ImmersionBar.destroy(this);
        // Cancels pending requests tagged forbid_send_msg and list_mute before the fragment is
        // torn down.
        ChatRoomHttpUtil.cancel("forbid_send_msg");
        ChatRoomHttpUtil.cancel("list_mute");
        super.onDestroy();
    }

    private void cancelMute(String userId) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The room id must be numeric or Integer.parseInt throws. On success the list reloads from
        // page 1 so the removed user drops out; no onError is overridden here, so failures go to
        // HttpCallback's own handling.
        ChatRoomHttpUtil.setUserMuteCall(userId, "0", Integer.parseInt(roomId), 2, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                ToastManager.showShort("移除成功");
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ChatRoomHttpUtil.mute_list(page, Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                // Both spinners are stopped before any other check, so a null or unparsable reply
                // still ends the refresh or load-more animation.
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout != null && smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }
                if (obj == null) {
                    return;
                }
                // The reply body is parsed as a JSON array of RoomMuteListBean. A null list on a
                // later page marks the end of data, while on page 1 the current rows are kept.
                List<RoomMuteListBean> list = JSONArray.parseArray(obj.toString(), RoomMuteListBean.class);
                if (list == null) {
                    if (page != 1) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }

                // Page 1 replaces the rows, so a reload after removing a mute shows the shorter
                // list. Later pages append, and an empty later page ends load-more: for example,
                // page 3 returning [] marks no more data.
                if (page == 1) {
                    if (roomSetMuteAdapter != null) {
                        roomSetMuteAdapter.setNewData(list);
                    }
                } else {
                    if (list.isEmpty()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (roomSetMuteAdapter != null) {
                        roomSetMuteAdapter.addData(list);
                    }
                }

            }

            @Override
            public void onError(String error) {
                super.onError(error);
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout != null && smartRefreshLayout.isLoading()) {
                    // Rolling back keeps page at the last page that loaded. For example, a failed
                    // request for page 3 leaves page at 2, so the next load-more asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }
                ToastManager.showShort(error);
            }
        });
    }


}
