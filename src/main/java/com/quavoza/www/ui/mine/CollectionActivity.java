/*
 * Shows the user's paged list of saved rooms, where tapping a row joins that room and a cancel
 * button removes it from the saved list. getList() fetches the current page, replacing the
 * adapter's data on page 1 and appending it on later pages. Pull-to-refresh and every successful
 * cancel reload from page 1.
 */
package com.quavoza.www.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quavoza.www.R;
import com.quavoza.www.bean.CollectionListBean;
import com.quavoza.www.databinding.ActivityCollectionBinding;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.mine.adapter.CollectionAdapter;
import com.quavoza.www.util.ToastManager;

import java.util.List;

//收藏
public class CollectionActivity extends BaseActivity {
    private ActivityCollectionBinding binding;
    private CollectionAdapter collectionAdapter;

    /**
     * Page for the next collectList request; reset to 1 on refresh, cancel and start, raised on
     * load-more, and lowered after a failed load-more.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollectionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);
    }

    @Override
    protected void initData() {
        collectionAdapter = new CollectionAdapter(R.layout.collection_adapter_item);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(collectionAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.base_empty_view, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("暂无数据");
        collectionAdapter.setEmptyView(emptyView);

        binding.smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });

        page = 1;
        getList();
        collectionAdapter.setOnCancelClickListener(new CollectionAdapter.OnCancelClickListener() {
            @Override
            public void onCancelClick(CollectionListBean bean) {
                if (bean == null) {
                    return;
                }
                // Cancelling uses the room number as the id for roomCancel.
                roomCancel(bean.getRoom_num());
            }
        });

        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectionListBean collectionListBean = (CollectionListBean) adapter.getItem(position);
                if (collectionListBean == null) {
                    return;
                }
                // Opens the tapped row's room by its room number through Navigator.
                Navigator.navToJoinLiveChatRoom(mContext, collectionListBean.getRoom_num(), "12", "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending requests under these two tags when the screen closes.
        PersonalHttpUtil.cancel("getIconIncome");
        ChatRoomHttpUtil.cancel("roomCollect");
    }

    /**
     * If the room being removed is the one RoomDataCenter holds as current, its cached bean is
     * marked not saved (is_collect 0) before the request is sent. The request then uses mode 2,
     * and its success reloads the list from page 1.
     */
    public void roomCancel(int roomId) {
        if (TextUtils.equals(RoomDataCenter.getInstance().getRoomId(), String
                .valueOf(roomId))) {
            RoomBean roomBean = RoomDataCenter.getInstance().getLiveBean();
            if (roomBean != null) {
                roomBean.setIs_collect(0);
            }
        }
        ChatRoomHttpUtil.roomCollect(roomId, 2, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("取消收藏成功!");
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        PersonalHttpUtil.collectList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (binding.smartrefresh.isRefreshing()) {
                    binding.smartrefresh.finishRefresh();
                }
                if (binding.smartrefresh.isLoading()) {
                    binding.smartrefresh.finishLoadMore();
                }
                if (obj == null) {
                    return;
                }
                // The body is parsed as a JSON array of CollectionListBean.
                List<CollectionListBean> list = JSONArray.parseArray(obj.toString(), CollectionListBean.class);

                // A null parse on page 1 leaves whatever rows are shown untouched, while on a
                // later page it ends load-more.
                if (list == null) {
                    if (page != 1) {
                        binding.smartrefresh.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }

                // Page 1 replaces the adapter's data, so a reload after a cancel drops the removed
                // room; later pages append.
                if (page == 1) {
                    if (collectionAdapter != null) {
                        collectionAdapter.setNewData(list);
                    }
                } else {
                    if (list.isEmpty()) {
                        binding.smartrefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        if (collectionAdapter != null) {
                            collectionAdapter.addData(list);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (binding.smartrefresh.isRefreshing()) {
                    binding.smartrefresh.finishRefresh();
                }
                // The page is stepped back only after a failed load-more, and never below 1, so
                // the next pull asks for the same page again. The server message is then shown as
                // a toast.
                if (binding.smartrefresh.isLoading()) {
                    binding.smartrefresh.finishLoadMore();
                    if (page > 1) {
                        page--;
                    }
                }
                ToastManager.showShort(message);
            }
        });
    }
}
