/*
 * Shows a list of tab names with a check mark on at most one row. The host sets the marked row
 * through setSelectPosition, which rebinds every row so convert can compare each holder's layout
 * position against the stored one.
 */
package com.quavoza.www.ui.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomBanListBean;

public class RoomBanListAdapter extends BaseQuickAdapter<RoomBanListBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is marked until a selection is set.
     */
    private int selectPosition = -1;//选中的位置

    public RoomBanListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBanListBean bean) {
        TextView tabName = helper.getView(R.id.tv_tab_name);
        ImageView ivSelect = helper.getView(R.id.iv_select);

        tabName.setText(bean.getTab());

        //判断当前position是否是选中的position
        if (selectPosition == helper.getLayoutPosition()) { //选中的刷新背景
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }

    }

    /**
     * 设置选中的position,并notify
     *
     * @param selectPosition
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // The whole list is refreshed because both the previously marked row and the new one must
        // be rebound, one to hide the mark and one to show it.
        notifyDataSetChanged();
    }
}
