/*
 * Shows one rank list for a pair of rank type and list kind ("ROOM" or anchor). initView reads the
 * arguments and views, and initData wires the adapter, the empty view and the click handlers, then
 * requests data for the current room. The response fills three podium slots from
 * latest_first_room, the scrolling list from hot_rank and the bottom "my rank" bar from
 * my_hot_rank. Clicks post EventBus events. On the ROOM kind, a room with room_state 1 posts
 * ChangeRoomActivityEvent; the anchor kind posts TimeRankShowUserInfoEvent. The send button posts
 * TimeRankSendBtnEvent. RoomTimeRankDialog dismisses on the last two.
 */
package com.quavoza.www.ui.room.timerank;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomTimeRankListBean;
import com.quavoza.www.eventbus.ChangeRoomActivityEvent;
import com.quavoza.www.eventbus.TimeRankSendBtnEvent;
import com.quavoza.www.eventbus.TimeRankShowUserInfoEvent;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.room.adapter.RoomTimeRankListAdapter;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomTimeRankListFragment extends BaseFragmentV2 {

    /**
     * Rank type from the dialog tab; it is sent with the list request.
     */
    int titleType;
    /**
     * Either "ROOM" or another value treated as the anchor list; every branch in this class
     * compares only against "ROOM".
     */
    String titleTypeEnum;
    private ImageView ivHeadOne;
    private TextView tvNameOne;
    private ImageView ivHeadTwo;
    private TextView tvNameTwo;
    private ImageView ivHeadThree;
    private TextView tvNameThree;
    private RecyclerView recyclerView;
    private NiceImageView ivHead;
    private TextView tvName;
    private ImageView ivSex;
    private TextView tvTop;
    private TextView tvBottom;
    private TextView tvSend;
    private TextView tvNum;
    private RoomTimeRankListAdapter roomTimeRankListAdapter;
    private LinearLayout llBottom;
    /**
     * Podium entries from the latest response, shared by the response handler and the three head
     * click listeners; it stays null until a response with data arrives.
     */
    private List<RoomTimeRankListBean.LatestFirstRoomBean> latestFirstRoom;


    @Override
    protected View createView(final LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_room_time_rank_list, null, false);
    }

    @Override
    protected void initView(final View rootView) {
        titleType = getArguments().getInt("titleType", 0);
        // Defaults to "ROOM" when the argument is missing, so the equals checks below always have
        // a value when arguments came from RoomTimeRankFragment.
        titleTypeEnum = getArguments().getString("titleTypeEnum", "ROOM");
        ivHeadOne = rootView.findViewById(R.id.iv_head_one);
        tvNameOne = rootView.findViewById(R.id.tv_name_one);
        ivHeadTwo = rootView.findViewById(R.id.iv_head_two);
        tvNameTwo = rootView.findViewById(R.id.tv_name_two);
        ivHeadThree = rootView.findViewById(R.id.iv_head_three);
        tvNameThree = rootView.findViewById(R.id.tv_name_three);
        recyclerView = rootView.findViewById(R.id.recycler);
        tvNum = rootView.findViewById(R.id.tv_num);
        ivHead = rootView.findViewById(R.id.iv_head);
        tvName = rootView.findViewById(R.id.tv_name);
        ivSex = rootView.findViewById(R.id.iv_sex);
        tvTop = rootView.findViewById(R.id.tv_top);
        tvBottom = rootView.findViewById(R.id.tv_bottom);
        tvSend = rootView.findViewById(R.id.tv_send);
        llBottom = rootView.findViewById(R.id.ll_bottom);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the list kind so it can render rows for rooms or anchors.
        roomTimeRankListAdapter = new RoomTimeRankListAdapter(R.layout.room_time_rank_list_adapter_item, titleTypeEnum);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);

        // The empty view text depends on the list kind; it shows while the adapter has no rows,
        // including before the response arrives.
        if (titleTypeEnum.equals("ROOM")) {
            tvContent.setText("暂无房间上榜");
        } else {
            tvContent.setText("暂无主播上榜");
        }
        tvContent.setTextColor(Color.parseColor("#FFFFFF"));
        roomTimeRankListAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(roomTimeRankListAdapter);

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The event carries the list kind; the dialog closes on it, which lets the
                // receiver act without the rank sheet in front.
                EventBus.getDefault().post(new TimeRankSendBtnEvent(titleTypeEnum));
            }
        });

        roomTimeRankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // A null item, such as a stale position, is ignored rather than dereferenced.
                RoomTimeRankListBean.HotRankBean hotRankBean = (RoomTimeRankListBean.HotRankBean) adapter.getItem(position);
                if (hotRankBean == null) {
                    return;
                }
                if (titleTypeEnum.equals("ROOM")) {
                    // Only room_state 1 posts ChangeRoomActivityEvent to switch rooms; any other
                    // state shows a toast and stays put.
                    if (hotRankBean.getRoom_state() == 1) {
                        EventBus.getDefault().post(new ChangeRoomActivityEvent(hotRankBean.getRoom_num()));
                    } else {
                        ToastManager.showShort("该房间暂未开启");
                    }
                } else {
                    // On the anchor list, room_num is sent as a string in the user-info event.
                    EventBus.getDefault().post(new TimeRankShowUserInfoEvent(hotRankBean.getRoom_num() + ""));
                }
            }
        });

        ivHeadOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Each head checks that the list is long enough for its index: slot one needs at
                // least 1 entry, slot two at least 2 and slot three at least 3. Taps before a
                // response, or on a placeholder slot, do nothing.
                if (latestFirstRoom == null || latestFirstRoom.size() <= 0) {
                    return;
                }
                if (titleTypeEnum.equals("ROOM")) {
                    if (latestFirstRoom.get(0).getRoom_state() == 1) {
                        EventBus.getDefault().post(new ChangeRoomActivityEvent(latestFirstRoom.get(0).getRoom_num()));
                    } else {
                        ToastManager.showShort("该房间暂未开启");
                    }

                } else {
                    EventBus.getDefault().post(new TimeRankShowUserInfoEvent(latestFirstRoom.get(0).getRoom_num() + ""));
                }
            }
        });

        ivHeadTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (latestFirstRoom == null || latestFirstRoom.size() <= 1) {
                    return;
                }
                if (titleTypeEnum.equals("ROOM")) {
                    if (latestFirstRoom.get(1).getRoom_state() == 1) {
                        EventBus.getDefault().post(new ChangeRoomActivityEvent(latestFirstRoom.get(1).getRoom_num()));
                    } else {
                        ToastManager.showShort("该房间暂未开启");
                    }
                } else {
                    EventBus.getDefault().post(new TimeRankShowUserInfoEvent(latestFirstRoom.get(1).getRoom_num() + ""));
                }
            }
        });

        ivHeadThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (latestFirstRoom == null || latestFirstRoom.size() <= 2) {
                    return;
                }
                if (titleTypeEnum.equals("ROOM")) {
                    if (latestFirstRoom.get(2).getRoom_state() == 1) {
                        EventBus.getDefault().post(new ChangeRoomActivityEvent(latestFirstRoom.get(2).getRoom_num()));
                    } else {
                        ToastManager.showShort("该房间暂未开启");
                    }
                } else {
                    EventBus.getDefault().post(new TimeRankShowUserInfoEvent(latestFirstRoom.get(2).getRoom_num() + ""));
                }
            }
        });

        getListData();
    }

    private void getListData() {
        // The room id is read from RoomDataCenter when the request is made, so the list belongs to
        // whichever room is current at that moment.
        PersonalHttpUtil.getRoomTimeRankListCall(RoomDataCenter.getInstance().getRoomId(), titleType, titleTypeEnum, new HttpCallback() {

            @Override
            public void onSuccess(final int code, final Object obj) {
                // A null response or failed parse returns early and leaves the podium, list and
                // bottom bar as they were.
                if (obj == null) {
                    return;
                }
                RoomTimeRankListBean bean = JSONObject.parseObject(obj.toString(), RoomTimeRankListBean.class);
                if (bean == null) {
                    return;
                }

                // Assigned before the slots are filled, so the click listeners and the displayed
                // heads refer to the same entries.
                latestFirstRoom = bean.getLatest_first_room();
                // A null or empty list shows placeholders in all three slots. With 1 or 2 entries,
                // the first slots are filled and the rest are blanked. With 3 or more, all slots
                // are filled.
                if (latestFirstRoom == null || latestFirstRoom.isEmpty()) {
                    showOneEmpty();
                    showTwoEmpty();
                    showThreeEmpty();
                } else if (latestFirstRoom.size() == 1) {
                    ImgLoader2.INSTANCE.loadImg(getContext(), latestFirstRoom.get(0).getThumb(), ivHeadOne);
                    tvNameOne.setText(latestFirstRoom.get(0).getName());
                    showTwoEmpty();
                    showThreeEmpty();
                } else if (latestFirstRoom.size() == 2) {
                    ImgLoader2.INSTANCE.loadImg(getContext(), latestFirstRoom.get(0).getThumb(), ivHeadOne);
                    tvNameOne.setText(latestFirstRoom.get(0).getName());
                    ImgLoader2.INSTANCE.loadImg(getContext(), latestFirstRoom.get(1).getThumb(), ivHeadTwo);
                    tvNameTwo.setText(latestFirstRoom.get(1).getName());
                    showThreeEmpty();
                } else if (latestFirstRoom.size() >= 3) {
                    ImgLoader2.INSTANCE.loadImg(getContext(), latestFirstRoom.get(0).getThumb(), ivHeadOne);
                    tvNameOne.setText(latestFirstRoom.get(0).getName());
                    ImgLoader2.INSTANCE.loadImg(getContext(), latestFirstRoom.get(1).getThumb(), ivHeadTwo);
                    tvNameTwo.setText(latestFirstRoom.get(1).getName());
                    ImgLoader2.INSTANCE.loadImg(getContext(), latestFirstRoom.get(2).getThumb(), ivHeadThree);
                    tvNameThree.setText(latestFirstRoom.get(2).getName());
                }

                List<RoomTimeRankListBean.HotRankBean> listRoom = bean.getHot_rank();
                // A null hot_rank leaves the current rows in place; setNewData replaces the
                // adapter's rows and falls back to the empty view when the list is empty.
                if (listRoom != null && roomTimeRankListAdapter != null) {
                    roomTimeRankListAdapter.setNewData(listRoom);
                }

                RoomTimeRankListBean.MyHotRankBean myHotRankBean = bean.getMy_hot_rank();
                showBottomView(myHotRankBean);
            }
        });
    }

    private void showBottomView(final RoomTimeRankListBean.MyHotRankBean bean) {

        // A null my_hot_rank leaves the bottom bar's visibility unchanged.
        if (bean == null) {
            return;
        }
        int num = bean.getRank();
        // Rank 0 hides the bottom bar; any other rank shows it.
        if (num == 0) {
            llBottom.setVisibility(View.GONE);
            return;
        }
        llBottom.setVisibility(View.VISIBLE);
        // The room list hides the sex icon. The anchor list shows it: 2 picks the girl icon, and 1
        // or any other value picks the boy icon.
        if (titleTypeEnum.equals("ROOM")) {
            ivSex.setVisibility(View.GONE);
            tvSend.setText("送礼");
        } else {
            tvSend.setText("去收礼");
            ivSex.setVisibility(View.VISIBLE);
            switch (bean.getSex()) {
                case 1:
                    ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
                    break;
                case 2:
                    ivSex.setImageResource(R.mipmap.ic_mine_sex_girl);
                    break;
                default:
                    ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
                    break;
            }
        }
        tvName.setText(bean.getName());
        ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), bean.getThumb(), ivHead);
        tvNum.setText(num + "");

        // Ranks 1, 2 and 3 each get their own badge background; rank 4 and above share one.
        if (num == 1) {
            tvNum.setBackgroundResource(R.drawable.shape_circle_red_25);
        } else if (num == 2) {
            tvNum.setBackgroundResource(R.drawable.shape_circle_blue_25);
        } else if (num == 3) {
            tvNum.setBackgroundResource(R.drawable.shape_circle_ff9061_25);
        } else {
            tvNum.setBackgroundResource(R.drawable.shape_circle_6f7092_25);
        }

        // Rank 1 has no one above it, so the "gap" line is hidden and fixed text shows instead.
        if (num == 1) {
            tvTop.setVisibility(View.GONE);
            tvBottom.setText("当前无人能及");
        } else {
            tvTop.setVisibility(View.VISIBLE);
            tvTop.setText("距离上一名");
            Double doubleGap = bean.getGap();
            // longValue truncates the gap toward zero before formatting; for example, 12345.9
            // becomes 12345, which StringUtil.toWan then formats.
            tvBottom.setText(StringUtil.toWan(doubleGap.longValue()));
        }
    }

    private void showOneEmpty() {
        // An empty slot gets a placeholder image and its name is hidden.
        ivHeadOne.setImageResource(R.mipmap.img_rank_empty_hint);
        tvNameOne.setVisibility(View.GONE);
    }

    private void showTwoEmpty() {
        ivHeadTwo.setImageResource(R.mipmap.img_rank_empty_hint);
        tvNameTwo.setVisibility(View.GONE);
    }

    private void showThreeEmpty() {
        ivHeadThree.setImageResource(R.mipmap.img_rank_empty_hint);
        tvNameThree.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending list request by its tag before the view goes away, so the response
        // handler does not run against views that are being destroyed.
        PersonalHttpUtil.cancel("get_room_time_rank_list");
        super.onDestroyView();
    }
}
