/*
 * Shows privilege items in a four-column grid inside a CommonRefreshView, fetched from one of two
 * endpoints chosen by the position given to the constructor. init sets up the refresh view and its
 * DataHelper, and loadData then starts the first fetch through initData. processData parses the
 * response into a VipLevelBean and hands it to the hosting VipCenterActivity. It then copies the
 * user's current level onto the first item, so the adapter can compare each item's level against
 * it. The adapter is created on first request and sends item clicks back to this holder.
 */
package com.quavoza.www.ui.activity.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.R;
import com.quavoza.www.interfaces.OnItemClickListener;
import com.quavoza.www.net.bean.VipLevelBean;
import com.quavoza.www.net.bean.resp.FansBean;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.activity.VipCenterActivity;
import com.quavoza.www.ui.adapter.RefreshAdapter;
import com.quavoza.www.ui.adapter.VipRightAdapter;
import com.quavoza.www.ui.widget.view.refresh.CommonRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipRightHolder  extends AbsMainViewHolder implements OnItemClickListener<VipLevelBean>{
    private CommonRefreshView mRefreshView;
    private VipRightAdapter mAdapter;
    /**
     * Chooses the endpoint for every load: 0 calls vipRight and any other value calls charmLevel.
     * It is set once in the constructor.
     */
    private int position = 0;
    private int page = 1;
    private int size =10;
    private List<VipLevelBean> dataList;
    private List<FansBean> fansList = new ArrayList<>();
    public VipRightHolder(Context context, ViewGroup parentView, int position) {
        super(context, parentView);
        this.position = position;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_vip_level;
    }

    @Override
    public void init() {
        page = 1;
        size =10;
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_fan);
        mRefreshView.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<VipLevelBean>() {
            @Override
            public RefreshAdapter<VipLevelBean> getAdapter() {
                // The adapter is built once and reused on later calls; while the context is null
                // no adapter is built and null is returned.
                if (mAdapter == null && mContext != null) {
                    mAdapter = new VipRightAdapter(mContext);
                    mAdapter.setOnItemClickListener(VipRightHolder.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Records the page number the refresh view asks for, though neither request below
                // receives it.
                page = p;
                if (position == 0) PersonalHttpUtil.vipRight(callback);
                else PersonalHttpUtil.charmLevel(callback);
            }

            @Override
            public List<VipLevelBean> processData(Object info) {
                // A new list is built on each load, so earlier results are not carried into the
                // returned list.
                dataList = new ArrayList<>();
                VipLevelBean bean = JSON.parseObject(info.toString(), VipLevelBean.class);
                ((VipCenterActivity) mContext).setUserInfo(bean);
                dataList.addAll(bean.getPrivilige());
                // Only the first item carries the user level, and VipRightAdapter reads it from
                // item 0 for every row. For example, with user level 3, rows at level 3 or below
                // show their normal icon and higher rows show the locked one. An empty privilege
                // list skips this step.
                if (dataList.size() > 0) {
                    dataList.get(0).mineLevel = bean.getUser_level().getLevel();
                }
                return dataList;
            }

            @Override
            public void onRefreshSuccess(List<VipLevelBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<VipLevelBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    @Override
    public void loadData() {
        mRefreshView.initData();
    }

    @Override
    public void onItemClick(VipLevelBean vipPrivilegeBean, int position) {
    }

    @Override
    public void onDestroy() {
        // Cancels any pending request tagged setAttention before the base teardown runs.
        CommonHttpUtil.cancel("setAttention");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
