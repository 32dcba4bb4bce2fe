/*
 * Shows one paged visitor list for the given type, with pull-to-refresh and load-more. initView
 * reads the "type" argument and finds the widgets. initData sets up the adapter, the empty view,
 * the refresh and load-more listener and item clicks, then asks for page 1. Every request goes
 * through getList, which reads the shared page field: refresh resets it to 1, load-more raises it
 * before the call, and a failed load-more lowers it again. A successful response rewrites three
 * counters and then either replaces the rows (page 1) or appends them.
 */
package com.quavoza.www.ui.mine.visitor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.MyVisitorListBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.ToastManager;

import java.util.List;

public class MyVisitorFragment extends BaseFragmentV2 {
    /**
     * Sent with each request and passed to the adapter. It also forms the cancel tag
     * "get_visitor_list"+type used in onDestroyView.
     */
    private int type;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MyVisitorAdapter myVisitorAdapter;
    /**
     * Counts from 1 and always holds the page that getList will request next.
     */
    private int page;

    private TextView tv_all_number;
    private TextView tv_today_persion;
    private TextView tv_today_number;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_visitor, null, false);
    }

    @Override
    protected void initView(View view) {
        // Requires the fragment to have an arguments bundle. If the key is missing, the type is 1.
        type = getArguments().getInt("type", 1);

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);

        tv_all_number = view.findViewById(R.id.tv_all_number);
        tv_today_persion = view.findViewById(R.id.tv_today_persion);
        tv_today_number = view.findViewById(R.id.tv_today_number);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myVisitorAdapter = new MyVisitorAdapter(R.layout.my_visitor_list_adapter_item,type);
        recyclerView.setAdapter(myVisitorAdapter);

        // The adapter shows this view when it has no rows, for example after page 1 comes back as
        // an empty list.
        View empty=LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view,null);
        TextView tvContent = empty.findViewById(R.id.tv_content);
        tvContent.setText("暂无数据");
        myVisitorAdapter.setEmptyView(empty);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that getList sends the next page.
                // onError undoes this if the load fails.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getList();
            }
        });

        myVisitorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyVisitorListBean.VisitorRecordVoBean item = (MyVisitorListBean.VisitorRecordVoBean) adapter.getItem(position);
                // A null item is ignored. Otherwise the item's im_id is passed as a string to open
                // that user's home page.
                if (item == null) return;
                Navigator.navToUserHome(getContext(),String.valueOf(item.getIm_id()));
            }
        });

        // The first load uses page 1, so its rows replace whatever the adapter holds.
        page = 1;
        getList();

    }

    /**
     * Requests the current page for this type and applies the response to the counters, the rows
     * and the footer state.
     */
    private void getList() {
        PersonalHttpUtil.getVisitorList(type, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                // The spinners are stopped before any early return below, so they end even when
                // the response is null or has no data.
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout != null && smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }

                // A null response returns without changing the rows or the counters.
                if (msg == null) return;

                MyVisitorListBean data = JSONObject.parseObject(msg.toString(), MyVisitorListBean.class);

                // When parsing gives no data, a load-more marks that there is no more to load. On
                // page 1 the existing rows are kept.
                if (data == null) {
                    if (page!=1) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }

                // The three counters are rewritten on every successful page, load-more pages
                // included.
                tv_all_number.setText(String.valueOf(data.getVisit_num()));
                tv_today_persion.setText(String.valueOf(data.getToday_visit_num()));
                tv_today_number.setText(String.valueOf(data.getToday_visit_num_count()));

                List<MyVisitorListBean.VisitorRecordVoBean> list = data.getVisitor_record_vo();
                // A missing list is handled the same way as missing data.
                if (list == null) {
                    if (page!=1) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }

                // Page 1 replaces the rows, so a refresh drops pages added earlier. Example: after
                // pages 1 to 3 are loaded, a refresh shows only page 1's rows.
                if (page == 1) {
                    if (myVisitorAdapter != null) {
                        myVisitorAdapter.setNewData(list);
                    }
                } else {
                    // An empty later page ends load-more and leaves page at its raised value. No
                    // further load-more follows, because the no-more-data state is set.
                    if(list.isEmpty()){
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (myVisitorAdapter != null) {
                        myVisitorAdapter.addData(list);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // An error only stops the spinners and shows the message. A failed load-more steps
                // the page counter back, and the rows stay as they were.
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout != null && smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                    if (page > 1) page--;
                }

                ToastManager.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests of this page's type are cancelled with the view, because the
        // callbacks write to this view's widgets.
        PersonalHttpUtil.cancel("get_visitor_list"+type);
    }
}
