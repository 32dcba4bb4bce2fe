/*
 * Shows a popup that slides up from the bottom and lists, page by page, the entries returned by
 * getRoomUserGetGiftList for one uid in the current room. The constructor builds the title and
 * calls initView. initView loads page 1 and wires both pull-to-refresh (back to page 1) and
 * load-more (next page) to getData. The page field is shared by those paths: it is set before each
 * request, and the response callback reads it to decide whether to replace or append rows. Tapping
 * a row opens that user's home page.
 */
package com.quavoza.www.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomUserGetGiftBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.adapter.RoomUserGetGiftAdapter;
import com.quavoza.www.util.ToastManager;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class RoomUserGetGiftDialog extends BasePopupWindow {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Page of the request in flight or last loaded. Page 1 replaces the rows; any higher page
     * appends to them.
     */
    private int page = 1;
    private RoomUserGetGiftAdapter roomUserGetGiftAdapter;
    private int uid;

    public RoomUserGetGiftDialog(Context context, int uid, String name) {
        super(context);
        this.uid = uid;
        setContentView(R.layout.dialog_room_send_gift_record);
        TextView tvTitle = findViewById(R.id.tv_title);
        // Names longer than five characters are cut: "ABCDEFG" shows "ABCDE" followed by "..." and
        // the title suffix. A null or empty name gets the plain title.
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 5) {
                tvTitle.setText(name.substring(0, 5) + "...的真爱榜");
            } else {
                tvTitle.setText(name + "的真爱榜");
            }
        } else {
            tvTitle.setText("真爱榜");
        }
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.rv_record);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roomUserGetGiftAdapter = new RoomUserGetGiftAdapter(R.layout.room_user_get_gift_item);
        recyclerView.setAdapter(roomUserGetGiftAdapter);
        // This first load does not go through the refresh layout, so its callback finds neither
        // indicator active and only fills the list.
        page = 1;
        getData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. onError rolls it back, so a failed load-more
                // retries the same page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        // The adapter shows this view whenever its list is empty, including after an empty first
        // page.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("用户暂无真爱榜");
        roomUserGetGiftAdapter.setEmptyView(emptyView);

        roomUserGetGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomUserGetGiftBean bean = (RoomUserGetGiftBean) adapter.getItem(position);
                if (bean == null) return;
                Navigator.navToUserHome(getContext(), bean.getUid() + "");
            }
        });
    }

    /**
     * With no room id known, shows a toast and dismisses the popup instead of requesting.
     */
    private void getData() {
        String roomNum = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomNum)) {
            ToastManager.showShort("没有找到房间");
            dismiss();
            return;
        }
        ChatRoomHttpUtil.getRoomUserGetGiftList(Integer.parseInt(roomNum), page, uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The indicators are stopped before any data check, so they also end when the body
                // is null.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (data == null) return;
                List<RoomUserGetGiftBean> giftReceiveBeanList = JSONArray.parseArray(data.toString(), RoomUserGetGiftBean.class);
                // A null parse on a later page ends load-more for good, while on page 1 the
                // existing rows stay as they are.
                if (giftReceiveBeanList == null) {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                if (page == 1) {
                    if (roomUserGetGiftAdapter != null) {
                        roomUserGetGiftAdapter.setNewData(giftReceiveBeanList);
                    }
                } else {
                    // An empty later page marks the end without moving page back. For example,
                    // page 3 returning [] stops load-more with page still 3. An empty page 1
                    // instead replaces the rows, which shows the empty view.
                    if (giftReceiveBeanList.isEmpty()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (roomUserGetGiftAdapter != null) {
                        roomUserGetGiftAdapter.addData(giftReceiveBeanList);
                    }

                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    // Example: if loading page 3 fails, page goes back to 2, so the next load-more
                    // asks for 3 again. Page never drops below 1, and a failed refresh leaves it
                    // at 1.
                    if (page > 1) {
                        page--;
                    }
                    refreshLayout.finishLoadMore();
                }
                ToastManager.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the pending list request by its tag before the popup is torn down.
        ChatRoomHttpUtil.cancel("get_room_user_get_gift_list");
        super.onDestroy();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                .from(Direction.BOTTOM)
                .to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM))
                .toDismiss();
    }
}
