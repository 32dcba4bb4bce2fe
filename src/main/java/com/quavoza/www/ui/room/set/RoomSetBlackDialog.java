/*
 * Shows a bottom sheet listing the current room's blacklisted users and lets the user unblock one.
 * On creation it binds the RecyclerView and builds the adapter with an empty placeholder, then
 * fetches the list for the room id held by RoomDataCenter. Tapping cancel on a row sends an
 * unblock request; on success the whole list is fetched again, so the row goes away. Both requests
 * close the dialog instead when no room id is known.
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
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomSetBlackListBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.adapter.RoomSetBlackAdapter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ToastManager;

import java.util.List;

/**
 * 黑名单弹窗
 */

public class RoomSetBlackDialog extends AbsDialogFragment {


    //黑名单适配器
    private RoomSetBlackAdapter roomSetBlackAdapter;

    /**
     * Assigned in onActivityCreated before initView runs, because initView sets the layout manager
     * and adapter on it.
     */
    private RecyclerView recyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_set_black;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed at 500dp converted to pixels, so a long list scrolls inside the
        // RecyclerView rather than growing the window.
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

        // This must happen before initView, which dereferences recyclerView straight away.
        recyclerView = findViewById(R.id.recycler);

        initView();
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roomSetBlackAdapter = new RoomSetBlackAdapter(R.layout.room_set_mute_adapter_item);
        recyclerView.setAdapter(roomSetBlackAdapter);
        // Inflated with no parent; the white placeholder text is handed to the adapter as its
        // empty view.
        View notDataView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvContent = notDataView.findViewById(R.id.tv_content);//暂无数据
        tvContent.setText("暂无数据");
        tvContent.setTextColor(getResources().getColor(R.color.white));
        roomSetBlackAdapter.setEmptyView(notDataView);
        // This is the first load; later loads only follow a successful unblock.
        getData();

        //点击取消拉黑
        roomSetBlackAdapter.setOnCancelClickListener(new RoomSetBlackAdapter.OnCancelClickListener() {
            @Override
            public void onCancelClick(int toUid) {
                //发送取消拉黑
                sendCancelCall(toUid);
            }
        });

    }

    /**
     * toUid comes from the tapped row. The room id must be a decimal integer string, because it is
     * parsed with Integer.parseInt before sending.
     */
    private void sendCancelCall(int toUid) {

        String roomId = RoomDataCenter.getInstance().getRoomId();
        if(TextUtils.isEmpty(roomId)){
            dismissAllowingStateLoss();
            return;
        }

        // Only onSuccess is overridden here, so when the request fails the displayed list is left
        // as it was.
        ChatRoomHttpUtil.sendRoomCancelBlackCall(Integer.parseInt(roomId),toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("取消拉黑成功");
                // The list is reloaded from the server rather than having the row removed locally,
                // so the view matches the server's current blacklist.
                getData();
            }

        });

    }


    private  void getData(){

        String roomId = RoomDataCenter.getInstance().getRoomId();
        if(TextUtils.isEmpty(roomId)){
            dismissAllowingStateLoss();
            return;
        }

        ChatRoomHttpUtil.getRoomBlackListCall(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // A null body, or a parse that yields null, ends the callback quietly and keeps
                // the previously shown list.
                if(data==null){
                    return;
                }
                // The response's string form is parsed by fastjson as a JSON array of
                // RoomSetBlackListBean.
                List<RoomSetBlackListBean> list = JSONObject.parseArray(data.toString(), RoomSetBlackListBean.class);
                if(list==null){
                    return;
                }
                // The adapter is null-checked because this callback runs asynchronously after the
                // request.
                if(roomSetBlackAdapter!=null){
                    // setNewData replaces the whole contents, so an empty array leaves only the
                    // empty view.
                    roomSetBlackAdapter.setNewData(list);

                }

            }
        });
    }


    @Override
    protected boolean canCancel() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);

        // Cancels pending requests under the list tag, so a late list response is not applied
        // after the dialog is gone.
        ChatRoomHttpUtil.cancel("get_room_black_list_call");//取消黑名单请求

    }


}
