/*
 * Shows a bottom sheet where the user picks a room category and, if that category has games, one
 * of its games. It then asks the server either to open the room or to switch its type with that
 * choice. On creation it fetches the list for the room id held in RoomDataCenter and fills the top
 * horizontal list. Tapping a category shows or hides the bottom list, and each such tap rebuilds
 * the bottom list from that category's games. When the change button is tapped, startChange reads
 * the selected position of both adapters and passes the category and game ids to changeRoomType.
 * If there is no room id, a toast is shown and the dialog is dismissed.
 */
package com.quavoza.www.ui.room.smallgame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.www.R;
import com.quavoza.www.bean.ChangeRoomTypeBean;
import com.quavoza.www.eventbus.OpenRoomEvent;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.smallgame.adapter.GameBottomRecyclerAdapter;
import com.quavoza.www.ui.room.smallgame.adapter.GameTopRecyclerAdapter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.ToastManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmallGameListDialog extends AbsDialogFragment {

    private GameTopRecyclerAdapter gameTopRecyclerAdapter;
    private GameBottomRecyclerAdapter gameBottomRecyclerAdapter;
    private RecyclerView topRecycler;
    private RecyclerView bottomRecycler;
    /**
     * Read from the "type" argument. A value of 1 makes changeRoomType send the open-room request;
     * any other value sends the change-type request.
     */
    private int type;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_game_list_view;
    }

    @StyleRes
    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Pins the window to the bottom edge at full width and content height, so the lists appear as
     * a sheet that slides up from the bottom.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.alpha = 0.95f;                           //设置背景的透明度
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);        //添加动画

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)    //设置状态栏前景色深色
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        topRecycler = findViewById(R.id.top_recycler);
        bottomRecycler = findViewById(R.id.bottom_recycler);
        // getArguments() is used without a null check, so the dialog must be shown with an
        // arguments Bundle. If the "type" key is missing, it falls back to 2, which is the
        // change-type path.
        type = getArguments().getInt("type", 2);
        TextView tvChange = findViewById(R.id.tv_change);
        // initRecycler runs before getList so that the top adapter exists when the response
        // arrives. The response callback skips filling the list if the adapter is null.
        initRecycler();
        //去请求游戏列表
        getList();
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startChange();
            }
        });
    }

    //点击切换
    private void startChange() {
        //去获取当前选中的最顶层列表的数据
        if (gameTopRecyclerAdapter != null) {
            // -1 means no category is chosen. The adapter seeds its position only when it binds a
            // row the server flagged is_selected. So if no row is flagged, or that row has not
            // been bound yet, the user must tap a category first.
            int selectPosition = gameTopRecyclerAdapter.getSelectPosition();
            if (selectPosition == -1) {
                ToastManager.showShort("请选择想要切换的类型");
                return;
            }
            ChangeRoomTypeBean item = gameTopRecyclerAdapter.getItem(selectPosition);
            if (item == null) {
                return;
            }
            //如果这个列表没有二层列表，可以直接切换
            if (item.getGame_info_list() == null || item.getGame_info_list().isEmpty()) {
                changeRoomType(item.getCategory_id(), 0);
            } else {
                //去判断二层列表选择的数据
                if (gameBottomRecyclerAdapter != null) {
                    int integer = gameBottomRecyclerAdapter.getSelectPosition();
                    if (integer == -1) {
                        ToastManager.showShort("请选择想要切换的类型");
                        return;
                    }
                    List<ChangeRoomTypeBean.GameInfoListBean> data = gameBottomRecyclerAdapter.getData();
                    if (data.isEmpty()) {
                        return;
                    }
                    // Finds the game the server flags as current; if several are flagged, the last
                    // one wins. Picking that same row again is refused. For example, with row 1
                    // flagged, a selection of 1 shows the "choose another" toast, while a
                    // selection of 2 sends the request.
                    int selectIndex = -1;
                    for (int i = 0; i < data.size(); i++) {
                        ChangeRoomTypeBean.GameInfoListBean gameInfoListBean = data.get(i);
                        if (gameInfoListBean.isIs_selected()) {
                            selectIndex = i;
                        }
                    }
                    if (selectIndex == integer) {
                        ToastManager.showShort("请选择其他类型");
                        return;
                    }
                    ChangeRoomTypeBean.GameInfoListBean item1 = gameBottomRecyclerAdapter.getItem(integer);
                    if (item1 == null) {
                        return;
                    }
                    //请求接口切换
                    changeRoomType(item.getCategory_id(), item1.getGame_id());
                }
            }
        }
    }

    /**
     * Both requests send the room id parsed as an int. This code dismisses the dialog only from
     * onSuccess.
     */
    private void changeRoomType(int category_id, int game_id) {
        if (TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) {
            ToastManager.showShort("没有房间信息");
            dismissAllowingStateLoss();
            return;
        }
        //设置开房
        if (type == 1) {
            // Opening the room: on success, the cached live bean is set to room_state 1 before
            // OpenRoomEvent is posted, so subscribers that read RoomDataCenter see the room as
            // open.
            ChatRoomHttpUtil.sendOpenRoomCall(Integer.valueOf(RoomDataCenter.getInstance().getRoomId()), category_id, game_id, new HttpCallback() {
                @Override
                public void onSuccess(int code, Object obj) {
                    RoomDataCenter.getInstance().getLiveBean().setRoom_state(1);
                    EventBus.getDefault().post(new OpenRoomEvent());
                    dismissAllowingStateLoss();
                }
            });
        } else {
            // Any type other than 1 switches the category and game of the room that is already
            // running.
            ChatRoomHttpUtil.changeRoomType(Integer.valueOf(RoomDataCenter.getInstance().getRoomId()), category_id, game_id, new HttpCallback() {
                @Override
                public void onSuccess(int code, Object obj) {
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests under the "get_game_list" tag when the view goes away. The open and
        // change requests started in changeRoomType are not cancelled here, so their callbacks can
        // still run and call dismissAllowingStateLoss.
        ChatRoomHttpUtil.cancel("get_game_list");
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        topRecycler.setLayoutManager(linearLayoutManager);
        gameTopRecyclerAdapter = new GameTopRecyclerAdapter(R.layout.game_top_recycler_item);
        topRecycler.setAdapter(gameTopRecyclerAdapter);
        gameTopRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChangeRoomTypeBean changeRoomTypeBean = (ChangeRoomTypeBean) adapter.getItem(position);
                if (changeRoomTypeBean == null) {
                    return;
                }
                // Storing the tapped position replaces the server-seeded selection. The adapter
                // only seeds itself while its position is -1, so later rebinds keep this tap.
                gameTopRecyclerAdapter.setSelectPosition(position);
                if (changeRoomTypeBean.getGame_info_list() == null || changeRoomTypeBean.getGame_info_list().isEmpty()) {
                    bottomRecycler.setVisibility(View.GONE);
                } else {
                    bottomRecycler.setVisibility(View.VISIBLE);
                    List<ChangeRoomTypeBean.GameInfoListBean> game_info_list = changeRoomTypeBean.getGame_info_list();
                    // Each tap on a category with games replaces the bottom adapter. The game
                    // selection therefore resets to -1 and is re-seeded from the row flagged in
                    // the new list, if there is one.
                    initBottomRecycler(game_info_list);
                }
            }
        });
    }

    /**
     * Builds a new adapter instead of swapping the data, so the previous category's selectPosition
     * is dropped along with the old adapter.
     */
    private void initBottomRecycler(List<ChangeRoomTypeBean.GameInfoListBean> gameInfoListBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bottomRecycler.setLayoutManager(linearLayoutManager);
        gameBottomRecyclerAdapter = new GameBottomRecyclerAdapter(R.layout.game_bottom_recycler_item);
        bottomRecycler.setAdapter(gameBottomRecyclerAdapter);
        gameBottomRecyclerAdapter.setNewData(gameInfoListBeans);
        gameBottomRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the tap. The check against the current game happens in startChange.
                gameBottomRecyclerAdapter.setSelectPosition(position);
            }
        });
    }

    private void getList() {
        if (TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) {
            ToastManager.showShort("没有房间信息");
            dismissAllowingStateLoss();
            return;
        }
        ChatRoomHttpUtil.getGameList(Integer.valueOf(RoomDataCenter.getInstance().getRoomId()), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) {
                    ToastManager.showShort("没有查询到切换房间的信息");
                    dismissAllowingStateLoss();
                    return;
                }
                // The response is parsed as a JSON array of categories. A null or empty result
                // closes the dialog, because there is nothing to choose.
                List<ChangeRoomTypeBean> list = JSONObject.parseArray(obj.toString(), ChangeRoomTypeBean.class);
                if (list == null || list.isEmpty()) {
                    ToastManager.showShort("没有查询到切换房间的信息");
                    dismissAllowingStateLoss();
                    return;
                }
                if (gameTopRecyclerAdapter != null) {
                    gameTopRecyclerAdapter.setNewData(list);
                    // Opens the bottom list for each category the server flags as current. If
                    // several are flagged, the last one decides the visibility. If none is
                    // flagged, the bottom list keeps the visibility set by its layout.
                    for (int i = 0; i < list.size(); i++) {
                        ChangeRoomTypeBean changeRoomTypeBean = list.get(i);
                        if (changeRoomTypeBean.isIs_selected()) {
                            if (changeRoomTypeBean.getGame_info_list() == null || changeRoomTypeBean.getGame_info_list().isEmpty()) {
                                bottomRecycler.setVisibility(View.GONE);
                            } else {
                                bottomRecycler.setVisibility(View.VISIBLE);
                                List<ChangeRoomTypeBean.GameInfoListBean> game_info_list = changeRoomTypeBean.getGame_info_list();
                                initBottomRecycler(game_info_list);
                            }
                        }
                    }
                }
            }
        });
    }


}
