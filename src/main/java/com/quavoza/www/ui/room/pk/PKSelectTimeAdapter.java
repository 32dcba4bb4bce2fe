/*
 * Lists selectable time options, showing each SelectTimeBean's time text and giving a highlight
 * background to the row whose layout position equals selectPosition. setSelectPosition stores the
 * index and rebinds every row, so the previous highlight clears. The initial value, -1, matches no
 * row.
 */
package com.quavoza.www.ui.room.pk;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.SelectTimeBean;

public class PKSelectTimeAdapter extends BaseQuickAdapter<SelectTimeBean, BaseViewHolder> {
    public PKSelectTimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    int selectPosition = -1;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectTimeBean selectTimeBean) {
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        tvTime.setText(selectTimeBean.getTime());

        // Compares with the current layout position, so the highlight follows the index, not the
        // item.
        if (selectPosition == baseViewHolder.getLayoutPosition()) {
            tvTime.setBackgroundResource(R.drawable.shape_474982_69f8ff_radius_9);
        } else {
            tvTime.setBackgroundResource(R.drawable.shape_474982_radius_9);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * notifyDataSetChanged rebinds all rows, which is what clears the old highlight.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        this.notifyDataSetChanged();
    }
}
