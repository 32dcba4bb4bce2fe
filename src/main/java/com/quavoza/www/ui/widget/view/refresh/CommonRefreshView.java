/*
 * Wraps an inflated refresh layout holding a RecyclerView, an empty container and a reload view,
 * and drives paging through the DataHelper. Refresh, the reload button and initData load page 1;
 * load more asks for the page after the last successful one. Page 1 may switch to a new adapter
 * and replaces the rows; later pages insert theirs. setDataHelper must come before any load, or
 * requests do nothing.
 */
package com.quavoza.www.ui.widget.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.databinding.ViewRefreshDefaultBinding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.ui.adapter.RefreshAdapter;

import java.util.List;

/**
 * Paged list with pull-to-refresh and load-more. The {@link DataHelper} gives the adapter, loads
 * page p (from 1) and turns a response into rows; page 1 replaces the rows, later pages add to
 * them. An empty first page shows the empty view, a failed one the reload view. A page shorter
 * than the item count ends loading more.
 */
public class CommonRefreshView extends FrameLayout {

    public interface DataHelper<T> {
        RefreshAdapter<T> getAdapter();

        void loadData(int p, HttpCallback callback);

        List<T> processData(Object data);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> list, int listCount);

        void onLoadMoreFailure();
    }

    private final ViewRefreshDefaultBinding mBinding;
    private DataHelper mDataHelper;
    private RefreshAdapter mAdapter;
    /**
     * Last page loaded without error; set only on success, so a failed load more asks for the same
     * page again.
     */
    private int mPage = 1;
    /**
     * Default page size; a page with fewer rows marks the end.
     */
    private int mItemCount = 20;

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewRefreshDefaultBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.loadFailure.setVisibility(GONE);
        mBinding.noDataContainer.setVisibility(GONE);
        mBinding.getRoot().setOnRefreshListener(layout -> initData());
        mBinding.getRoot().setOnLoadMoreListener(layout -> load(mPage + 1));
        mBinding.btnReload.setOnClickListener(v -> initData());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    /** Page size: a page with fewer rows is the last one. */
    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    /** Puts the given layout in the empty view and returns it. */
    public View setEmptyLayoutId(int layoutId) {
        mBinding.noDataContainer.removeAllViews();
        return LayoutInflater.from(getContext()).inflate(layoutId, mBinding.noDataContainer, true);
    }

    /** Loads page 1 again. */
    public void initData() {
        load(1);
    }

    @SuppressWarnings("unchecked")
    private void load(final int page) {
        if (mDataHelper == null) {
            return;
        }
        // The adapter is fetched on the first load and on each refresh, and set on the list only
        // when it is a different object, so scroll and views are kept otherwise.
        if (mAdapter == null || page == 1) {
            RefreshAdapter adapter = mDataHelper.getAdapter();
            if (adapter != mAdapter) {
                mAdapter = adapter;
                mBinding.recyclerView.setAdapter(adapter);
            }
        }
        mDataHelper.loadData(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                List list = mDataHelper.processData(data);
                // processData may return null; that counts as 0 rows.
                int count = list == null ? 0 : list.size();
                mPage = page;
                mBinding.loadFailure.setVisibility(GONE);
                if (page == 1) {
                    mBinding.getRoot().finishRefresh();
                    if (mAdapter != null) {
                        mAdapter.refreshData(list);
                    }
                    // The empty view shows only when page 1 has no rows.
                    mBinding.noDataContainer.setVisibility(count == 0 ? VISIBLE : GONE);
                    mDataHelper.onRefreshSuccess(list, count);
                } else {
                    if (mAdapter != null && count > 0) {
                        mAdapter.insertList(list);
                    }
                    mDataHelper.onLoadMoreSuccess(list, count);
                }
                // Checked for page 1 too: e.g. 7 rows with page size 20 mark no more data, while
                // 20 rows leave load more open.
                if (count < mItemCount) {
                    mBinding.getRoot().finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.getRoot().finishLoadMore();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                if (page == 1) {
                    mBinding.getRoot().finishRefresh(false);
                    // The failure view shows only when no rows are on screen, so a failed refresh
                    // keeps the old rows visible.
                    if (mAdapter == null || mAdapter.getItemCount() == 0) {
                        mBinding.loadFailure.setVisibility(VISIBLE);
                    }
                    mDataHelper.onRefreshFailure();
                } else {
                    mBinding.getRoot().finishLoadMore(false);
                    mDataHelper.onLoadMoreFailure();
                }
            }
        });
    }
}
