/*
 * Lists dress categories and marks the row at index checked as selected. Taps are only reported to
 * OnItemClickListener; the caller selects a row with setChecked, which rebinds all rows.
 * setToPosition selects a row by category id from outside and scrolls this list so the new row is
 * visible. It does nothing while the public fromClick flag is true.
 */
package com.quavoza.www.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.DressStrBean;

import java.util.List;

public class DressTypeAdapter extends BaseQuickAdapter<DressStrBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setChecked is called.
     */
    private int checked;

    /**
     * Set by the caller; while it is true, setToPosition ignores every request.
     */
    public boolean fromClick;

    public DressTypeAdapter(int layoutResId, List<DressStrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DressStrBean item) {
        TextView tvDressType = helper.getView(R.id.tvDressType);

        tvDressType.setText(item.name);

        if (checked == helper.getLayoutPosition()) {
            tvDressType.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff2c55));
            tvDressType.setBackgroundResource(R.color.color_f5f5f8);
            tvDressType.getPaint().setFakeBoldText(true);
            tvDressType.setTextSize(14);
        } else {
            tvDressType.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvDressType.setBackgroundResource(R.color.white);
            tvDressType.getPaint().setFakeBoldText(false);
            tvDressType.setTextSize(12);
        }

        tvDressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, helper.getLayoutPosition());
                }
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setChecked(int checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    public void setToPosition(String id) {
        if (fromClick) {
            return;
        }

        // The size check guards the lookup when checked points past the end of a shorter list. If
        // the current row already has this id, nothing changes and no rebind happens.
        if(checked < mData.size() && TextUtils.equals(id, mData.get(checked).id)){
            return;
        }

        if (TextUtils.isEmpty(id)) {
            return;
        }

        // Linear search by id. The first match wins, and an unknown id leaves both the selection
        // and the scroll position unchanged.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).id, id)) {
                setChecked(i);
                moveToPosition(i);
                return;
            }
        }
    }

    /**
     * Needs a LinearLayoutManager on the attached RecyclerView, or the cast throws. A row strictly
     * between the first and last visible positions is left alone. For example, with rows 3 to 8
     * visible, target 5 causes no scroll, while 2 or 8 does.
     */
    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mLinearLayoutManager.scrollToPosition(n);
        } else if (n >= lastItem) {
            //当要置顶的项在当前显示的最后一个项的后面时
            mLinearLayoutManager.scrollToPosition(n);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DressStrBean item, int position);
    }
}
