/*
 * Bottom sheet listing the room's managers and hosts, with paged pull-to-refresh and load-more. It
 * first asks the server for the current user's role code. That code decides whether the add button
 * is visible and is passed to the adapter, and only then is the list wired up and page 1 fetched.
 * Removing a row opens the confirm dialog in remove mode through the room controller and closes
 * this sheet. The add button likewise closes the sheet and opens the add-manager dialog with the
 * role. The page field is shared by refresh, load-more and both response handlers.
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

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomSetManagerBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.adapter.RoomSetManagerAdapter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ToastManager;

/**
 * 房间设置 管理
 */

public class RoomSetManagerDialog extends AbsDialogFragment implements View.OnClickListener {

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page numbers start at 1. Refresh resets page to 1, load-more increments it before the
     * request, and an error rolls it back while it is above 1.
     */
    private int page = 1;

    //列表适配器
    private RoomSetManagerAdapter roomSetManagerAdapter;

    private RecyclerView recyclerView;

    private DrawableTextView tvAddManager;


    /**
     * The role code from checkUserRole. It stays 0 until that response arrives, and the add button
     * forwards it as it is.
     */
    private int identify;



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_set_manager;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(500);
        params.gravity = Gravity.BOTTOM;
        params.alpha = 0.95f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        recyclerView = findViewById(R.id.recycler);
        smartRefreshLayout = findViewById(R.id.smartrefresh);

        findViewById(R.id.iv_back).setOnClickListener(this);
        tvAddManager = findViewById(R.id.tv_add_manager);
        tvAddManager.setOnClickListener(this);



        // The list is set up inside the role callback, so without a successful, non-null role
        // response there is no adapter, no refresh listener and no list request.
        checkRole();


    }


    private void checkRole() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if(TextUtils.isEmpty(roomId)){
            dismiss();
            return;
        }

        ChatRoomHttpUtil.checkUserRole(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if(data==null){
                    return;
                }
                // The role code arrives as the response's text and is parsed as an int, which
                // throws if the text is not numeric.
                identify = Integer.parseInt(data.toString());

                // Only the five codes 60, 70, 80, 90 and 100 show the add button. For example, 50
                // (manager, per the row mapping below) hides it.
                if(identify==100||identify==90||identify==80||identify==70||identify==60){
                    tvAddManager.setVisibility(View.VISIBLE);
                }else{
                    tvAddManager.setVisibility(View.GONE);
                }

                initView(identify);
            }
        });

    }


    private void initView(int funIdentify) {
        // The role code is given to the adapter along with the row layout.
        roomSetManagerAdapter = new RoomSetManagerAdapter(R.layout.room_set_manager_adapter_item,funIdentify);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(roomSetManagerAdapter);

        // The white placeholder text is registered as the adapter's empty view.
        View notDataView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvContent = notDataView.findViewById(R.id.tv_content);//暂无数据
        tvContent.setText("暂无数据");
        tvContent.setTextColor(getResources().getColor(R.color.white));
        roomSetManagerAdapter.setEmptyView(notDataView);

        //下拉刷新监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before fetching, so getList requests the next page; onError undoes
                // this.
                page += 1;//在获取数据之前page+1
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;//重置page
                getList();
            }
        });

        // Initial load, made once the adapter and listeners exist.
        page = 1;//重置page
        getList();

        //点击取消设置管理员,弹窗防止误点取消
        roomSetManagerAdapter.setOnRemoveClickListener(new RoomSetManagerAdapter.OnRemoveClickListener() {
            @Override
            public void onRemoveClick(RoomSetManagerBean.DataBean dataBean) {
                if(dataBean == null){
                    return;
                }
                // Maps the row's code to the confirm dialog's flag: is_house 60 gives 2 (host), 50
                // gives 1 (manager), and anything else gives 0.
                int is_house = dataBean.getIs_house();//用户身份(50管理员，60主持)
                int identify;//(1 管理员，2 主持)
                if(is_house == 60){
                    identify = 2;
                }else if(is_house == 50){
                    identify = 1;
                }else{
                    identify = 0;
                }

                // The row's Im_id is passed as the target uid, and type 2 puts the confirm dialog
                // in remove mode.
                RoomDataCenter.getInstance().getController().showRoomSetManagerAgainDialog(dataBean.getIm_id(),dataBean.getNickname(),2,identify);
                // This sheet closes so the confirm dialog stands alone; it is not reopened or
                // refreshed after the removal.
                dismissAllowingStateLoss();




            }
        });

    }

    @Override
    public void onDestroy() {
        // The immersion bar is released and the list and add requests are cancelled by tag before
        // the superclass teardown.
        ImmersionBar.destroy(this);

        ChatRoomHttpUtil.cancel("list_manager");//管理列表
        ChatRoomHttpUtil.cancel("add_manager");//添加管理员

        super.onDestroy();
    }

    /**
     * Fetches the page held in the page field for the current room; with no room id it returns
     * without a request.
     */
    private void getList(){

        String roomId = RoomDataCenter.getInstance().getRoomId();
        if(TextUtils.isEmpty(roomId)){
            return;
        }

        ChatRoomHttpUtil.manager(page,Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The refresh and load-more indicators are finished before the body is checked, so
                // they stop even when the body is empty or cannot be parsed.
                if (smartRefreshLayout!=null&&smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout!=null&&smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }

                if(data==null){
                    return;
                }
                RoomSetManagerBean roomSetManagerBean = JSONObject.parseObject(data.toString(), RoomSetManagerBean.class);
                if(roomSetManagerBean==null){
                    // A null parse on a later page ends load-more. On page 1 the current list is
                    // left unchanged.
                    if(page!=1){
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();//设置之后，不再触发加载更多事件
                    }
                    return;
                }
                // Page 1 replaces the adapter data. Later pages either append, or mark the end
                // when they come back empty.
                if (page == 1) {
                    //数据
                    if(roomSetManagerAdapter!=null){
                        roomSetManagerAdapter.setNewData(roomSetManagerBean.getData());
                    }
                }else {
                    if (roomSetManagerBean.getData().isEmpty()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();//设置之后，不再触发加载更多事件
                    }else {
                        //成功 添加
                        if(roomSetManagerAdapter!=null){
                            roomSetManagerAdapter.addData(roomSetManagerBean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);

                if (smartRefreshLayout!=null&&smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout!=null&&smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }
                // Rolling back lets the next load-more retry the same page. For example, if page 3
                // fails, page becomes 2 and the next pull requests 3 again.
                if (page > 1) {
                    page -= 1;
                }
                ToastManager.showShort(error);


            }
        });

    }

    @Override
    protected boolean canCancel() {
        return true;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_add_manager) {
            // The sheet closes before the add-manager dialog opens. identify is still 0 if the
            // role response has not arrived.
            dismissAllowingStateLoss();
            RoomDataCenter.getInstance().getController().showRoomAddManagerDialog(identify);
        }
    }


}
