/*
 * Loads the play entries for the current room and shows them as a four-column grid. Tapping an
 * entry opens it according to its open_type: an in-app web page, a web dialog through the room
 * controller, a jump to another live room, or the system browser. After any tap on a non-null
 * entry it posts a RoomPlayItemClickEvent. The data is fetched once in initData and replaces the
 * grid in full, and the request is cancelled by tag in onDestroy.
 */
package com.quavoza.www.ui.room;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomPlayListBean;
import com.quavoza.www.eventbus.RoomPlayItemClickEvent;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.room.adapter.RoomPlayAdapter;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.ToastManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomPlayFragment extends BaseFragmentV2 {
    private RoomPlayAdapter roomPlayAdapter;

    @Override
    protected View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_room_play, null);
    }

    @Override
    protected void initView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter field stays null until this line runs, and the response callback checks it
        // before use.
        recyclerView.setAdapter(roomPlayAdapter = new RoomPlayAdapter(R.layout.room_play_adapter_item));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.room_play_empty_view, null);
        roomPlayAdapter.setEmptyView(emptyView);

        roomPlayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomPlayListBean item = (RoomPlayListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // An open_type outside 1 to 4 matches no case, so nothing opens, but the event
                // below is still posted.
                switch (item.getOpen_type()) {
                    case 1://h5
                        Navigator.navToHtml(getContext(), item.getUrl());
                        break;
                    case 2://dialog
                        RoomDataCenter.getInstance().getController().showWebDialog(item.getUrl());
                        break;
                    case 3://直播间跳转
                        // Joining the room the user is already in is refused with a toast. Any
                        // other room number is joined with the fixed arguments "10" and an empty
                        // string.
                        if (RoomDataCenter.getInstance().getLiveBean().getRoom_num() == (item.getRoom_num())) {
                            ToastManager.showShort("您已在该直播间");
                        } else {
                            Navigator.navToJoinLiveChatRoom(getContext(), item.getRoom_num(), "10", "");
                        }
                        break;
                    case 4://外部游览器
                        AppUtil.openDefaultBrowser(getContext(), item.getUrl());
                        break;
                }

                // Posted after every handled tap, whichever branch ran.
                EventBus.getDefault().post(new RoomPlayItemClickEvent());
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        // An empty room id skips the request and leaves the grid empty; any other value must be a
        // decimal integer for parseInt.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        PersonalHttpUtil.getRoomPlayListCall(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) {
                    return;
                }
                // The body is parsed as a JSON array with each element mapped to one
                // RoomPlayListBean, and the result replaces any rows already shown.
                List<RoomPlayListBean> roomPlayListBeans = JSONObject.parseArray(obj.toString(), RoomPlayListBean.class);
                if(roomPlayListBeans == null){
                    return;
                }
                if (roomPlayAdapter != null) {
                    roomPlayAdapter.setNewData(roomPlayListBeans);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // The tag has to match the one the play-list request uses for this cancel to reach it.
        PersonalHttpUtil.cancel("get_room_play_list");
    }
}
