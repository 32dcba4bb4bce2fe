/*
 * Shows a paged list of recently visited rooms loaded from the server, with pull-to-refresh and
 * load-more. The shared `page` field drives everything: refresh resets it to 1, load-more
 * increments it before the request, and the callback reads it at response time to decide whether
 * to replace or append rows. On error, a load-more step is rolled back so the same page can be
 * retried. Tapping a row opens that room by its number.
 */
package com.quavoza.www.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.RecentlyRoomListBean;
import com.quavoza.www.databinding.ActivityCollectionBinding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.mine.adapter.RecentlyRoomAdapter;
import com.quavoza.www.util.ToastManager;

import java.util.List;

public class RecentlyRoomActivity extends BaseActivity {
    private ActivityCollectionBinding binding;
    /**
     * One-based number of the page most recently requested; the callbacks in getList read it when
     * the response arrives, not when the request was sent.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollectionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);
        binding.titleview.setTitleText("最近足迹");
    }

    @Override
    protected void initData() {
        recentlyRoomAdapter = new RecentlyRoomAdapter(R.layout.recently_room_adapter_item);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(recentlyRoomAdapter);
        // Inflated without a parent and handed to the adapter, which shows it in place of the list
        // whenever the adapter holds no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.base_empty_view, null);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        tv_content.setText("暂无数据");
        recentlyRoomAdapter.setEmptyView(emptyView);
        binding.smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getList asks for the next page; onError undoes
                // this if the request fails.
                page++;
                getList();
            }
        });
        // Initial load, run once when data is set up, independent of the refresh gesture.
        page = 1;
        getList();
        recentlyRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecentlyRoomListBean roomListBean = (RecentlyRoomListBean) adapter.getItem(position);
                if (roomListBean==null){
                    return;
                }
                Navigator.navToJoinLiveChatRoom(mContext, roomListBean.getRoom_num(), "11", "");
            }
        });
    }

    RecentlyRoomAdapter recentlyRoomAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks PersonalHttpUtil to cancel requests under this tag when the screen goes away.
        PersonalHttpUtil.cancel("get_recently_room_list");
    }

    private void getList() {
        PersonalHttpUtil.getRecentlyRoomList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                // Both indicators are stopped before any parsing, so the spinner ends even when
                // the body is null or unparseable.
                if (binding.smartrefresh.isRefreshing()) {
                    binding.smartrefresh.finishRefresh();
                }
                if (binding.smartrefresh.isLoading()) {
                    binding.smartrefresh.finishLoadMore();
                }
                if(msg ==null){
                    return;
                }
                // The body is parsed as a JSON array of beans; a null result on a later page ends
                // paging, while on page 1 the current list is left as it is.
                List<RecentlyRoomListBean> dataList = JSONArray.parseArray(msg.toString(), RecentlyRoomListBean.class);
                if (dataList == null) {
                    if (page != 1) {
                        binding.smartrefresh.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                // Page 1 replaces the adapter data (refresh), later pages append; an empty later
                // page, e.g. page 3 returning [], shows the no-more-data footer and leaves page at
                // 3 until the next refresh.
                if (page == 1) {
                    if (recentlyRoomAdapter != null) {
                        recentlyRoomAdapter.setNewData(dataList);
                    }
                }else {
                    if (dataList.isEmpty()) {
                        binding.smartrefresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (recentlyRoomAdapter != null) {
                        recentlyRoomAdapter.addData(dataList);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Rolls back the load-more increment: if page 2 fails, page returns to 1 and the
                // next load-more requests page 2 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                if (binding.smartrefresh.isRefreshing()) {
                    binding.smartrefresh.finishRefresh();
                }
                if (binding.smartrefresh.isLoading()) {
                    binding.smartrefresh.finishLoadMore();
                }
                ToastManager.showShort(msg);

            }
        });
    }
}
