/*
 * Lists the rooms of one kind in a paged vertical list with pull-to-refresh and load-more; the
 * kind comes from the "type" argument (1 created rooms, 2 managed rooms, per the field comment).
 * initData builds the adapter and empty view, sets the listeners and loads page 1. getList
 * replaces the rows on page 1 and appends on later pages. A row's join button opens that room by
 * its internal id, and the list request is cancelled by tag when the view is destroyed.
 */
package com.quavoza.www.ui.mine.myroom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.MyRoomListBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.ToastManager;

import java.util.List;

public class MyManagerFragment extends BaseFragmentV2 {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;


    private MyRoomListAdapter myRoomListAdapter;


    /**
     * onRefresh sets it to 1, onLoadMore adds 1 before calling getList, and a failed load-more
     * takes the 1 back.
     */
    private int page;
    private int type;//类型：1我创建的房间，2我被管理的房间

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_manager, null, false);
    }

    @Override
    protected void initView(View view) {
        // Falls back to 1 when the arguments have no "type" entry.
        type = getArguments().getInt("type", 1);
        smartRefreshLayout = view.findViewById(R.id.smartrefresh);
        recyclerView = view.findViewById(R.id.recycler);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myRoomListAdapter = new MyRoomListAdapter(R.layout.my_room_list_adapter_item);
        recyclerView.setAdapter(myRoomListAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        ImageView iv_top = (ImageView) emptyView.findViewById(R.id.iv_top);
        iv_top.setImageResource(R.mipmap.img_room_empty);
        TextView tv_content = (TextView) emptyView.findViewById(R.id.tv_content);
        // Any type other than 1 gets the managed-rooms empty text.
        if (type == 1) {
            tv_content.setText("还没有房间哦");
        } else {
            tv_content.setText("暂无被管理的房间");
        }
        myRoomListAdapter.setEmptyView(emptyView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        myRoomListAdapter.setOnJoinRoomClickListener(new MyRoomListAdapter.onJoinRoomClickListener() {
            @Override
            public void onJoinRoomClick(MyRoomListBean item) {
                if (item == null) {
                    return;
                }
                Navigator.navToJoinLiveChatRoom(getContext(), item.getInternal_id(), "10", "");
            }
        });
        page = 1;
        getList();
    }

    private void getList() {
        PersonalHttpUtil.getMyRoomList(type, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Both indicators are stopped before the early returns, so neither is left
                // running.
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout != null && smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }
                if (data == null) {
                    return;
                }
                List<MyRoomListBean> list = JSONArray.parseArray(data.toString(), MyRoomListBean.class);
                // A null parse on a later page ends paging; on page 1 the current rows stay.
                if (list == null) {
                    if (page != 1) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                if (page == 1) {
                    if (myRoomListAdapter != null) {
                        myRoomListAdapter.setNewData(list);
                    }
                } else {
                    // An empty later page shows the no-more-data footer instead of appending.
                    if (list.isEmpty()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (myRoomListAdapter != null) myRoomListAdapter.addData(list);
                }

            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // Only a failed load-more undoes the increment: if page 3 fails, page goes back to
                // 2 and the next load-more asks for 3 again. A failed refresh keeps page at 1. The
                // message is shown in both cases.
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout != null && smartRefreshLayout.isLoading()) {
                    page -= 1;
                    smartRefreshLayout.finishLoadMore();
                }
                ToastManager.showShort(message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels by the tag get_my_room_list as the view is destroyed, so getList's callback is
        // not expected to touch views that are gone.
        PersonalHttpUtil.cancel("get_my_room_list");
    }
}
