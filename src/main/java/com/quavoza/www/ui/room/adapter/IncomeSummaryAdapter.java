/*
 * Binds each daily income entry to one list row, with the entry's date in the name view and its
 * income, followed by the yuan sign, in the right-hand view.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.IncomeSummaryBean;

public class IncomeSummaryAdapter extends BaseQuickAdapter<IncomeSummaryBean.IncomeSummaryDetailList, BaseViewHolder> {
    private String typeEnum;

    public IncomeSummaryAdapter(int layoutResId, String typeEnum) {
        super(layoutResId);
        this.typeEnum = typeEnum;
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeSummaryBean.IncomeSummaryDetailList bean) {
        TextView name = holder.getView(R.id.tv_name);
        TextView right = holder.getView(R.id.tv_right);
        name.setText(bean.getDate());
        // Income is joined with the unit as it is returned, so a value of 12.5 shows as "12.5元"
        // with no rounding or number formatting.
        right.setText(bean.getIncome() + "元");
    }
}
