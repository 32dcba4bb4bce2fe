/*
 * One tab of the room-share screen: it pages through a user list fetched by type and lets the user
 * invite a listed person into the current room. type comes from the fragment arguments, and page
 * is the 1-based page number shared by pull-to-refresh, which resets it to 1, and load-more, which
 * increments it. getDataCall's callback replaces or appends to mList, which the adapter renders
 * directly. Tapping a row's button sends two independent things for that user's IM id: a
 * server-side record of the invite and a custom IM message built from the room data in
 * RoomDataCenter.
 */
package com.quavoza.www.ui.room.share;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.chat.modules.message.MessageInfoUtil;
import com.quavoza.www.net.bean.resp.FansBean;
import com.quavoza.www.net.bean.resp.RespNewFansBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class ShareRoomFragment extends BaseFragmentV2 {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<FansBean> mList = new ArrayList<>();
    private RoomShareAdapter roomShareAdapter;
    /**
     * page starts at 0 as a field and is set to 1 before the first request.
     */
    private int page, type;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_attention_and_fans, null, false);
    }

    @Override
    protected void initView(View view) {
        // The fragment must be created with an arguments Bundle; 3 is used when the bundle has no
        // type.
        type = getArguments().getInt("type", 3);
        refreshLayout = view.findViewById(R.id.refreshlayout);
        recyclerView = view.findViewById(R.id.rv_fans);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given mList itself, so the list must be changed in place and followed by
        // notifyDataSetChanged, never replaced by a new list.
        roomShareAdapter = new RoomShareAdapter(R.layout.attention_and_fans_adapter_item, mList);
        recyclerView.setAdapter(roomShareAdapter);
        // The adapter shows this placeholder whenever mList is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        tv_content.setText("暂无数据");
        roomShareAdapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed request steps it back in
                // onError.
                page++;
                getDataCall();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDataCall();
            }
        });
        // The first load uses page 1 directly, without triggering the refresh animation.
        page = 1;
        getDataCall();
        roomShareAdapter.setOnItemAttentionClickListener(new RoomShareAdapter.OnItemAttentionClickListener() {
            @Override
            public void onItemAttentionClick(FansBean item) {
                // Rows without an IM id cannot be invited, so neither the record nor the message
                // is sent.
                if (item == null) return;
                if (TextUtils.isEmpty(item.im_id)) return;
                sendInviteRoomRecord(item.im_id);
                // The two sends do not depend on each other: a missing room id skips only the
                // record, and a mute skips only the message.
                sendInviteRoomMessage(item.im_id);
            }
        });
    }

    private void sendInviteRoomRecord(String im_id) {
        if (TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) return;
        // The room id is parsed as an int, so a non-numeric id throws NumberFormatException here;
        // the server response is ignored.
        ChatRoomHttpUtil.sendShareRoomRecordCall(im_id, Integer.parseInt(RoomDataCenter.getInstance().getRoomId()), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object response) {

            }
        });
    }

    private void sendInviteRoomMessage(String im_id) {
        // A muted user gets a mute notice instead of a message, though the invite record above has
        // already been sent.
        if (CommonInfoProvider.mute_time > 0) {
            ToastManager.showShort(StringUtil.muteTimeStr());
            return;
        }
        JSONObject jsonObject = new JSONObject();
        if (RoomDataCenter.getInstance().getLiveBean() == null) return;
        jsonObject.put("im_id", im_id);
        jsonObject.put("thumb", RoomDataCenter.getInstance().getLiveBean().getThumb());
        jsonObject.put("room_num", RoomDataCenter.getInstance().getRoomId());
        jsonObject.put("name", RoomDataCenter.getInstance().getLiveBean().getName());
        jsonObject.put("nice_num", RoomDataCenter.getInstance().getLiveBean().getNice_num());
        // A positive game_id makes this a game invite; its title names the game when a name is
        // present and falls back to a generic game text otherwise, and the icon is added only when
        // present.
        if (RoomDataCenter.getInstance().getLiveBean().getGame_id() > 0) {
            jsonObject.put("businessID", "room_game_invite");
            jsonObject.put("desc", "邀请你加入");
            if (!TextUtils.isEmpty(RoomDataCenter.getInstance().getLiveBean().getGame_name())) {
                jsonObject.put("game_name", RoomDataCenter.getInstance().getLiveBean().getGame_name());
                jsonObject.put("title", "邀请你一起来玩" + RoomDataCenter.getInstance().getLiveBean().getGame_name());
            } else {
                jsonObject.put("title", "邀请你一起来玩游戏");
            }
            if (!TextUtils.isEmpty(RoomDataCenter.getInstance().getLiveBean().getGame_icon())) {
                jsonObject.put("game_icon", RoomDataCenter.getInstance().getLiveBean().getGame_icon());
            }
        } else {
            // Without a game this is a plain room invite whose title starts with the sender's
            // nickname.
            jsonObject.put("businessID", "room_invite");
            jsonObject.put("desc", "邀请你加入");
            jsonObject.put("title", CommonInfoProvider.getNickName() + "邀请你进入超好玩的房间");
        }
        // The JSON text goes to im_id as a custom message, with an empty description and a fixed
        // label passed as bytes in the platform default charset.
        MessageInfoUtil.sendCustomMessage(jsonObject.toJSONString(), "", "邀请消息".getBytes(), im_id);
    }


    private void getDataCall() {
        PersonalHttpUtil.getAttentionList(type, page, new HttpCallback() {

            @Override
            public void onSuccess(int code, Object response) {
                // Both indicators are stopped first so they never keep spinning when the response
                // turns out to be unusable and the method returns early.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (response == null) return;
                // The raw response is parsed with fastjson into the data bean, whose user_info
                // holds this page's users.
                RespNewFansBean.DataBean dataBean = JSONObject.parseObject(response.toString(), RespNewFansBean.DataBean.class);
                if (dataBean == null) return;
                List<FansBean> user_info = dataBean.user_info;
                // A missing list on a later page means the end was reached; on page 1 it means
                // nobody is listed, so the list is cleared and the empty view appears.
                if (user_info == null) {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    mList.clear();
                    if (roomShareAdapter != null) roomShareAdapter.notifyDataSetChanged();
                    return;
                }
                // Page 1 replaces the whole list, while later pages append; for example, page 2
                // with 20 users grows a 20-item list to 40.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(user_info);
                    roomShareAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page marks the end, so the footer stops offering to load
                    // more.
                    if (user_info.isEmpty()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    mList.addAll(user_info);
                    roomShareAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // An error stops the indicators and steps a failed load-more back to its previous
                // page, and the list keeps what it had.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    if (page > 1) page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

}
