/*
 * Shows a paged list of the users now in the room, fetched from the server by room id and page
 * number inside a pull-to-refresh layout. initView wires up the list, its empty view and the
 * refresh listeners, and initData requests page 1. After that, pulls move the shared page counter:
 * getData sends it, and its callback reads it to decide whether to replace or append rows. Tapping
 * a row posts a RoomOnlineItemClickEvent carrying the user's im_id rather than acting directly, so
 * a subscriber elsewhere reacts. The pending request is cancelled by tag when the view or the
 * fragment is destroyed.
 */
package com.quavoza.www.ui.room;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomOnlineListBean;
import com.quavoza.www.eventbus.RoomOnlineItemClickEvent;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.room.adapter.RoomOnlineListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomOnlineFragment extends BaseFragmentV2 {
    private RoomOnlineListAdapter roomOnlineListAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * A 1-based page number shared by the refresh listeners and the response callback. It is 1 for
     * a fresh list and grows by one for each load-more.
     */
    private int page = 1;

    @Override
    protected View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_room_online_list, null, false);
    }

    @Override
    protected void initView(View contentView) {

        smartRefreshLayout = contentView.findViewById(R.id.smartrefresh);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created and assigned inline, so it stays null until initView runs; the
        // response callback checks it for that reason.
        recyclerView.setAdapter(roomOnlineListAdapter = new RoomOnlineListAdapter(R.layout.room_online_list_adapter_item));
        // The empty view replaces the list whenever the adapter holds no rows, for example after
        // page 1 comes back empty.
        View noDataView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView contentTv = noDataView.findViewById(R.id.tv_content);
        contentTv.setText("暂无在线人员");
        contentTv.setTextColor(Color.parseColor("#FFFFFF"));
        roomOnlineListAdapter.setEmptyView(noDataView);
        roomOnlineListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for an index outside the current data, and such a tap is
                // ignored.
                RoomOnlineListBean.OnlineListBean listBean = (RoomOnlineListBean.OnlineListBean) adapter.getItem(position);
                if (listBean == null) {
                    return;
                }
                // im_id is turned into a String because the event carries the user id as text.
                sendShowDialog(String.valueOf(listBean.getIm_id()));
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so getData asks for the next page;
                // onError steps it back if that request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, which makes the callback replace the rows
                // instead of appending them.
                page = 1;
                getData();
            }
        });
    }

    /**
     * 展示dialog
     *
     * @param userId
     */
    private void sendShowDialog(String userId) {
        EventBus.getDefault().post(new RoomOnlineItemClickEvent(userId));
    }

    @Override
    protected void clearViewReferences() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removing the listeners stops the layout and adapter from holding this fragment's
        // anonymous classes after the view is gone.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(null);
        }
        if (roomOnlineListAdapter != null) {
            roomOnlineListAdapter.setOnItemClickListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        // The tag must match the one the online-list request uses, so an in-flight call is dropped
        // before its callback reaches a destroyed view.
        PersonalHttpUtil.cancel("get_room_online_list");
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        PersonalHttpUtil.getRoomOnlineListCall(RoomDataCenter.getInstance().getRoomId(),
                page, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object obj) {
                        // Both spinners are stopped before any parsing, so they end even when the
                        // body is null or yields no bean.
                        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                            smartRefreshLayout.finishRefresh();
                        }
                        if (smartRefreshLayout != null && smartRefreshLayout.isLoading()) {
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (obj == null) {
                            return;
                        }
                        // The body is read as JSON text through toString and mapped onto
                        // RoomOnlineListBean by fastjson.
                        RoomOnlineListBean roomOnlineListBean = JSONObject.parseObject(obj.toString(), RoomOnlineListBean.class);
                        if (roomOnlineListBean == null) {
                            return;
                        }
                        List<RoomOnlineListBean.OnlineListBean> onlineList = roomOnlineListBean.getOnline_list();
                        // A missing list on a later page ends paging, while on page 1 the rows
                        // already shown are left untouched.
                        if (onlineList == null) {
                            if (page != 1) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        // Page 1 replaces the whole data set and a later page is appended. For
                        // example, page 2 with 20 rows adds them after the first page's rows.
                        if (page == 1) {
                            if (roomOnlineListAdapter != null) {
                                roomOnlineListAdapter.setNewData(onlineList);
                            }
                        } else {
                            // An empty later page switches the footer to its no-more-data state,
                            // and the counter keeps its advanced value.
                            if (onlineList.isEmpty()) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            if (roomOnlineListAdapter != null) {
                                roomOnlineListAdapter.addData(onlineList);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // On failure the spinners are stopped and a failed later page is stepped
                        // back so it is requested again. The rows already shown stay as they were.
                        if (page > 1) {
                            page--;
                        }
                        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                            smartRefreshLayout.finishRefresh();
                        }
                        if (smartRefreshLayout != null && smartRefreshLayout.isLoading()) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        PersonalHttpUtil.cancel("get_room_online_list");
        super.onDestroy();
    }
}
