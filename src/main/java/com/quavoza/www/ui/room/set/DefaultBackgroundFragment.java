/*
 * Shows a three-column grid of room backgrounds and reports which one was tapped. The "type"
 * argument picks the source: 1, which is also the default when the key is absent, loads the
 * default backgrounds, and any other value loads the current room's own backgrounds. Either
 * request's JSON array replaces the adapter data. A tap highlights the item and posts a
 * SelectBackgroundEvent on the default EventBus, which RoomSetBackground receives to remember the
 * chosen id. initData reads recyclerView, so initView has to have run first.
 */
package com.quavoza.www.ui.room.set;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.bean.SetBackgroundBean;
import com.quavoza.www.eventbus.SelectBackgroundEvent;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.room.adapter.RoomSetBackgroundAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DefaultBackgroundFragment extends BaseFragmentV2 {

    private RecyclerView recyclerView;

    private RoomSetBackgroundAdapter roomSetBackgroundAdapter;

    //1：默认背景 2，我的背景
    private int type;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_default_background, null, false);
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here; RoomSetBackground always supplies a bundle with
        // type 1 or 2.
        type = getArguments().getInt("type", 1);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        roomSetBackgroundAdapter = new RoomSetBackgroundAdapter(R.layout.room_set_background_adapter_item);
        recyclerView.setAdapter(roomSetBackgroundAdapter);
        roomSetBackgroundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SetBackgroundBean setBackgroundBean = (SetBackgroundBean) adapter.getItem(position);
                if (setBackgroundBean == null) {
                    return;
                }
                //设置选中位置
                roomSetBackgroundAdapter.setSelectPosition(position);
                // Only the id is posted here; RoomSetBackground applies it when its confirm button
                // is tapped.
                sendSelectBackground(setBackgroundBean.getId());
            }
        });
        // The empty view with the white "暂无背景" text shows whenever the adapter has no items,
        // including before the response arrives or when no request is made.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setTextColor(getResources().getColor(R.color.white));
        tvContent.setText("暂无背景");
        roomSetBackgroundAdapter.setEmptyView(emptyView);
        if (type == 1) {
            getDefaultBackground();
        } else {
            getMyBackground();
        }
    }

    private void getDefaultBackground() {
        ChatRoomHttpUtil.getRoomDefaultBackground(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (msg == null) {
                    return;
                }
                // The response body is parsed as a JSON array of SetBackgroundBean; a null message
                // or a null parse result leaves the current grid unchanged.
                List<SetBackgroundBean> list = JSONObject.parseArray(msg.toString(), SetBackgroundBean.class);
                if (list == null) {
                    return;
                }
                if (roomSetBackgroundAdapter != null) {
                    roomSetBackgroundAdapter.setNewData(list);
                }
            }
        });
    }

    //发送选中的背景信息
    private void sendSelectBackground(int bgId) {
        SelectBackgroundEvent selectBackgroundEvent = new SelectBackgroundEvent();
        selectBackgroundEvent.setBgId(bgId);
        EventBus.getDefault().post(selectBackgroundEvent);
    }

    private void getMyBackground() {
        // Without a room id no request is sent and the empty view stays; the id must be numeric,
        // or Integer.parseInt throws NumberFormatException.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ChatRoomHttpUtil.getMyBackground(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (msg == null) {
                    return;
                }
                List<SetBackgroundBean> list = JSONObject.parseArray(msg.toString(), SetBackgroundBean.class);
                if (list == null) {
                    return;
                }
                if (roomSetBackgroundAdapter != null) {
                    roomSetBackgroundAdapter.setNewData(list);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the request tagged "get_room_default_background" as the fragment is destroyed.
        ChatRoomHttpUtil.cancel("get_room_default_background");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
