/*
 * A popup sliding up from the bottom that lists the current room's gift-sending records with
 * pull-to-refresh and paging. The constructor finds the views and calls initView, which loads page
 * 1 at once and routes refresh (page back to 1) and load-more (page plus one) to the same getData.
 * The shared page field tells the response callback whether to replace or append, and a failed
 * later page steps it back. onDestroy cancels the record request by its tag.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomSendGiftRecordBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.adapter.RoomSendGiftRecordAdapter;
import com.quavoza.www.util.ToastManager;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class RoomSendGiftRecordDialog extends BasePopupWindow {
    /**
     * 1-based number of the page last requested; the callbacks read it to choose replace versus
     * append, and onError rolls it back.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RoomSendGiftRecordAdapter roomSendGiftRecordAdapter;

    public RoomSendGiftRecordDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_room_send_gift_record);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.rv_record);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Must run after the view lookups above, since initView uses recyclerView and
        // refreshLayout.
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roomSendGiftRecordAdapter = new RoomSendGiftRecordAdapter(R.layout.room_send_gift_record_item);
        recyclerView.setAdapter(roomSendGiftRecordAdapter);

        page = 1;
        // Requests the first page as soon as the popup is built, before it is shown.
        getData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        
        // Shown by the adapter when it holds no records, such as after a page 1 response with an
        // empty list.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText("房间暂无送礼记录");
        roomSendGiftRecordAdapter.setEmptyView(inflate);
    }

    private void getData() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        // With no current room the popup shows a toast, closes itself and sends nothing. A
        // non-empty id must also be numeric, or the parseInt below throws.
        if (TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) {
            ToastManager.showShort("没有找到房间");
            dismiss();
            return;
        }
        ChatRoomHttpUtil.getRoomSendGiftRecord(Integer.parseInt(roomId), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Both indicators are stopped before any data checks, so they end even when the
                // body is null or unparsable.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                if (data == null) {
                    return;
                }
                List<RoomSendGiftRecordBean> roomSendGiftRecordBeans = JSONArray.parseArray(data.toString(), RoomSendGiftRecordBean.class);
                // A null parse result marks the end of paging only on later pages; on page 1 the
                // list is left as it was.
                if (roomSendGiftRecordBeans == null) {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }

                // Page 1 replaces the whole list, even with an empty one, which shows the empty
                // view. A later page appends, and an empty later page marks that no more data
                // remain.
                if (page == 1) {
                    if (roomSendGiftRecordAdapter != null) {
                        roomSendGiftRecordAdapter.setNewData(roomSendGiftRecordBeans);
                    }
                } else {
                    if (roomSendGiftRecordBeans.isEmpty()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (roomSendGiftRecordAdapter != null) {
                        roomSendGiftRecordAdapter.addData(roomSendGiftRecordBeans);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Steps back so the next load-more asks for the failed page again: page 3 failing
                // leaves page at 2, and the next pull requests 3.
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout != null && refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                ToastManager.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        ChatRoomHttpUtil.cancel("get_room_send_gift_record");
        super.onDestroy();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge to its resting place; the dismiss animation below
        // reverses this.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }

}
