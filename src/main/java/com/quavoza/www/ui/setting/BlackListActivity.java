/*
 * Shows the user's blocked-user list page by page and lets each entry be removed. The page counter
 * is shared by the refresh layout's listeners, removeBlack and getList. Refreshing or removing
 * resets it to 1 and replaces the list, while loading more increments it and appends. getList's
 * callbacks close whichever refresh or load animation is running, mark the end of the data and, on
 * failure, undo a load-more increment. onDestroy cancels both request tags.
 */
package com.quavoza.www.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.BlackListBean;
import com.quavoza.www.databinding.ActivityBlackListBinding;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.mine.adapter.BlackListAdapter;
import com.quavoza.www.util.ToastManager;

import java.util.List;

public class BlackListActivity extends BaseActivity {

    private ActivityBlackListBinding binding;
    /**
     * One-based page sent with each request; it changes before the request is made, so onError
     * must undo a failed increment.
     */
    private int page = 1;
    private BlackListAdapter blackListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlackListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);
    }

    @Override
    protected void initData() {
        // The empty view shows whenever the adapter holds no items, for example after page 1
        // returns an empty list.
        blackListAdapter=new BlackListAdapter(R.layout.black_list_adapter_item);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(blackListAdapter);
        //设置空布局
        View view = LayoutInflater.from(this).inflate(R.layout.base_empty_view, null);
        TextView contentView=view.findViewById(R.id.tv_content);
        contentView.setText("暂无数据");
        blackListAdapter.setEmptyView(view);



        binding.smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before fetching, so from page 2 this asks for page 3.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });

        blackListAdapter.setOnRemoveClickListener(new BlackListAdapter.OnRemoveClickListener() {
            @Override
            public void onRemoveClick(BlackListBean blackListBean) {

                // A null entry is ignored; otherwise the uid is sent as text.
                if (blackListBean==null){
                    return;
                }

                removeBlack(String.valueOf(blackListBean.getUid()));

            }
        });

        // Initial load with no pull gesture, so getList finds neither refreshing nor loading
        // active.
        page = 1;
        getList();








    }

    private void removeBlack(String s) {
        // Passes 2 to blackUser; after success the whole list reloads from page 1 rather than the
        // row being removed locally.
        CommonHttpUtil.blackUser(s, 2, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {

                ToastManager.showShort("已移除黑名单");
                page=1;
                getList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PersonalHttpUtil.cancel("get_black_list");
        CommonHttpUtil.cancel("blackUser");
    }


    private void getList() {
        PersonalHttpUtil.getBlackList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                // Each state is checked separately because getList is also called with no gesture
                // running.
                if (binding.smartrefresh.isRefreshing()) {
                    binding.smartrefresh.finishRefresh();
                }
                if (binding.smartrefresh.isLoading()) {
                    binding.smartrefresh.finishLoadMore();
                }
                // A null payload returns after closing the animations and leaves the list
                // unchanged.
                if (info == null) {
                    return;
                }

                List<BlackListBean> blackListBeanList = JSONArray.parseArray(info.toString(), BlackListBean.class);
                // A null parse ends loading more on later pages; on page 1 the existing list is
                // kept.
                if(blackListBeanList==null){
                    if (page != 1) {
                        binding.smartrefresh.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                // Page 1 replaces the data, and an empty list shows the empty view. Later pages
                // append, while an empty later page marks no more data without touching page, so
                // page stays one past the last real page.
                if (page==1){
                    if (blackListAdapter!=null)
                    blackListAdapter.setNewData(blackListBeanList);

                }else {
                    if (blackListBeanList.isEmpty()){
                        binding.smartrefresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (blackListAdapter!=null)
                    blackListAdapter.addData(blackListBeanList);
                }

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (binding.smartrefresh.isRefreshing()) {
                    binding.smartrefresh.finishRefresh();
                }
                if (binding.smartrefresh.isLoading()) {
                    // Only a failed load-more rolls page back: a failed request for page 3 returns
                    // it to 2, so the next pull asks for 3 again; a failed refresh keeps 1.
                    if (page > 1) {
                        page--;
                    }
                    binding.smartrefresh.finishLoadMore();
                }
                ToastManager.showShort(msg);
            }
        });

    }
}
