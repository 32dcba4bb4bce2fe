/*
 * Shows one category of the user's dress items in a three-column grid, lets the user pick an item
 * to preview it in the host MyDressActivity, and wears or takes off the picked item with a bottom
 * button. Becoming visible and pull-to-refresh reset page to 1, load-more advances it, and each
 * path calls getData. getData fetches 30 items per page and then re-derives the selection, button
 * text and preview from the adapter's whole list. dressWear changes an item on the server and
 * reloads page 1, so the grid and button follow the new server state. The host activity must be
 * MyDressActivity, since every preview call casts to it.
 */
package com.quavoza.www.ui.mine.dress;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.MyDressListBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.ClickUtil;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ToastManager;

import java.util.List;

public class MyDressFragment extends BaseFragmentV2 implements View.OnClickListener {


    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Page of the most recent request: 1 replaces the list and higher values append. getData reads
     * it when sending and again when the reply arrives.
     */
    private int page;

    private MyDressAdapter myDressAdapter;

    private TextView tvDress;
    /**
     * Category key read from the "type" argument; while it is empty, getData sends nothing.
     */
    private String type;

    /**
     * Kept so changeRefreshLayoutHeight can change the bottom margin; the cast requires the
     * refresh layout to sit in a RelativeLayout.
     */
    private RelativeLayout.LayoutParams layoutParams;


    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_dress,null);
    }

    @Override
    protected void initView(View view) {
        refreshLayout=view.findViewById(R.id.smartrefresh);
        recyclerView=view.findViewById(R.id.recycler);
        tvDress=view.findViewById(R.id.tv_dress);
        tvDress.setOnClickListener(this);
        layoutParams= (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
    }

    @Override
    protected void initData() {
        // The arguments must carry a "type" string before this runs.
        type=getArguments().getString("type");
        GridLayoutManager gridLayoutManager =new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        myDressAdapter=new MyDressAdapter(R.layout.my_adapter_item);
        recyclerView.setAdapter(myDressAdapter);
        // Shown by the adapter while its list is empty, for example after page 1 returns no items.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dress_empty_view, null);
        myDressAdapter.setEmptyView(inflate);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page+=1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });
        myDressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking any item shows the button and reserves space under the list. The text
                // depends on whether this item is the one in use (use_status 1), and the preview
                // gets the item's fields below.
                MyDressListBean listBean = (MyDressListBean) adapter.getItem(position);
                if(listBean==null)return;
                myDressAdapter.setSelectPosition(position);
                int use_status = listBean.getUse_status();
                tvDress.setVisibility(View.VISIBLE);
                changeRefreshLayoutHeight(true);
                if(1==use_status){
                    tvDress.setText("取消装扮");
                }else {
                    tvDress.setText("立即装扮");
                }
                // The host may be gone when the click arrives; the button is still updated but the
                // preview is skipped.
                if(getActivity()==null||getActivity().isDestroyed())return;
                ((MyDressActivity)getActivity()).showPreView(
                        listBean.getType(),
                        listBean.getSvga_url(),
                        listBean.getVehicle_base(),
                        listBean.getVehicle_avatar(),
                        listBean.getName(),
                        listBean.getUser_icon_new_list()
                        );
            }
        });
    }

    /**
     * Reloads page 1 each time the fragment becomes visible, so returning to this category shows
     * the current wear state.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        page=1;
        getData();
    }

    /**
     * 更改下拉刷新的高度 有按钮的时候高度留出来
     */
    private void changeRefreshLayoutHeight(boolean isHaveButton){
        // With the button shown, the list stops 68dp above the bottom so the button does not cover
        // the last row; without it, the margin is 0. Setting the same params object again makes
        // the view lay out anew.
        if(layoutParams==null)return;
        if(isHaveButton){
            layoutParams.bottomMargin= DpUtil.dp2px(68);
            refreshLayout.setLayoutParams(layoutParams);
        }else {
            layoutParams.bottomMargin= 0;
            refreshLayout.setLayoutParams(layoutParams);
        }
    }

    private void getData(){
        if(TextUtils.isEmpty(type)){
            return;
        }
        // Captures the page this request is for. Example: a load-more for page 3 is in flight when
        // the user pulls to refresh (page becomes 1); the page-3 reply finds 3 != 1 and only stops
        // the animations.
        final int reqPage = page;
        PersonalHttpUtil.dressList(page, 30, type, new HttpCallback(){
            @Override
            public void onSuccess(int code, Object data) {
                // Both indicators are stopped before any early return, so neither the refresh
                // header nor the load-more footer keeps spinning.
                if(refreshLayout!=null&&refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if(refreshLayout!=null&&refreshLayout.isLoading()){
                    refreshLayout.finishLoadMore();
                }
                if (reqPage != page) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // A null parse result ends paging on later pages; on page 1 the current list stays
                // as it was.
                List<MyDressListBean> list = JSONObject.parseArray(data.toString(), MyDressListBean.class);
                if (list == null) {
                    if(page!=1){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                // An empty first page means the category has nothing: hide the button, drop the
                // margin and close the preview.
                if(page==1&&list.isEmpty()){
                    tvDress.setVisibility(View.GONE);
                    changeRefreshLayoutHeight(false);
                    if(getActivity()!=null&&!getActivity().isDestroyed()){
                        ((MyDressActivity)getActivity()).hindPreView();
                    }
                }
                if(page==1){
                   if(myDressAdapter!=null) myDressAdapter.setNewData(list);
                }else {
                    // An empty later page marks the end of paging and skips the selection pass,
                    // since the list did not change.
                    if(list.isEmpty()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if(myDressAdapter!=null)myDressAdapter.addData(list);
                }
                // The selection pass runs over the whole list, not just the new page. Each in-use
                // item is marked in turn, so the last one with use_status 1 stays selected; if
                // none is in use, the earlier selection is kept.
                if(myDressAdapter!=null){
                    List<MyDressListBean> data1 = myDressAdapter.getData();
                    if(data1.isEmpty())return;
                    for (int i = 0; i <data1.size() ; i++) {
                        MyDressListBean myDressListBean = data1.get(i);
                        int use_status = myDressListBean.getUse_status();
                        if(1==use_status){
                            myDressAdapter.setSelectPosition(i);
                        }
                    }
                    // With no selection, the button, margin and preview are all removed.
                    if(myDressAdapter.getSelectPosition()==-1){
                        tvDress.setVisibility(View.GONE);
                        changeRefreshLayoutHeight(false);
                        if(getActivity()==null||getActivity().isDestroyed())return;
                        ((MyDressActivity)getActivity()).hindPreView();
                    }else {
                        // The size check covers a kept selection that points past a shorter list,
                        // e.g. position 40 after a refresh returned 30 items.
                        if(data1.size()>myDressAdapter.getSelectPosition()){
                            MyDressListBean myDressListBean = data1.get(myDressAdapter.getSelectPosition());
                            int use_status = myDressListBean.getUse_status();
                            tvDress.setVisibility(View.VISIBLE);
                            changeRefreshLayoutHeight(true);
                            if(1==use_status){
                                tvDress.setText("取消装扮");
                            }else {
                                tvDress.setText("立即装扮");
                            }
                            if(getActivity()==null||getActivity().isDestroyed())return;
                            ((MyDressActivity)getActivity()).showPreView(
                                    myDressListBean.getType(),
                                    myDressListBean.getSvga_url(),
                                    myDressListBean.getVehicle_base(),
                                    myDressListBean.getVehicle_avatar(),
                                    myDressListBean.getName(),
                                    myDressListBean.getUser_icon_new_list()
                            );
                        }else {
                            tvDress.setVisibility(View.GONE);
                            changeRefreshLayoutHeight(false);
                            if(getActivity()==null||getActivity().isDestroyed())return;
                            ((MyDressActivity)getActivity()).hindPreView();
                        }
                    }

                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // Rolls back a failed load-more so the next one asks for the same page: page 2
                // fails while page is still 2, so page becomes 1 and the next load-more sends 2
                // again. Page-1 failures and replies overtaken by a newer request leave page
                // alone.
                if(reqPage!=1&&page==reqPage){
                    page=reqPage-1;
                }
                if(refreshLayout!=null&&refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if(refreshLayout!=null&&refreshLayout.isLoading()){
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // For the selected item, sends 2 if it is in use (use_status 1) and otherwise 1. Nothing
        // is sent while ClickUtil.INSTANCE.canClick() returns false.
        int id = v.getId();
        if(id == R.id.tv_dress){
            if(myDressAdapter==null)return;
            List<MyDressListBean> data = myDressAdapter.getData();
            MyDressListBean listBean = data.get(myDressAdapter.getSelectPosition());
            if(listBean==null)return;
            if(!ClickUtil.INSTANCE.canClick())return;
            dressWear(listBean.getId()+"",listBean.getUse_status()==1?2:1);
        }
    }


    /**
     * Applies use_status to the item with this id; 2 shows the cancel toast and any other value
     * the success toast. Only success is handled, and it reloads page 1 so the selection pass
     * reads the new use_status values.
     */
    public void dressWear(String id,int use_status){
        PersonalHttpUtil.dressWear(id, use_status, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if(2==use_status){
                    ToastManager.showShort("取消成功");
                }else {
                    ToastManager.showShort("装扮成功");
                }
                page=1;
                getData();
            }
        });
    }
}
