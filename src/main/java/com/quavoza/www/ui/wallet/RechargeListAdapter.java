/*
 * Renders recharge packages as tiles and remembers one selected position, which MyYDouFragment
 * sets on tap and reads when ordering.
 */
package com.quavoza.www.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;

public class RechargeListAdapter extends BaseQuickAdapter<PayListBean.DiamondBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tile is selected before any tap. It is an index, not a package id,
     * and is not clamped to the data size.
     */
    private int selectPosition = 0;

    public RechargeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.DiamondBean item) {
        RelativeLayout rlPayItem = helper.getView(R.id.rl_pay_item);
        TextView tvNmeber = helper.getView(R.id.tv_number);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Compared with the holder's layout position on every bind; e.g. with selectPosition 2,
        // only the third tile gets the selected shape and check icon.
        if (selectPosition==helper.getLayoutPosition()){
            rlPayItem.setBackgroundResource(R.drawable.shape_pay_list_select);
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            rlPayItem.setBackgroundResource(R.drawable.shape_pay_list_unselect);
            ivSelect.setVisibility(View.GONE);
        }
        tvNmeber.setText(item.getNumber()+"");
        tvPrice.setText("¥"+item.getPrice());

    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every item so the old tile loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
