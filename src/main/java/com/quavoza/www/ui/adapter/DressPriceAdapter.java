/*
 * Renders price options, each row showing a price and an expiry, and highlights at most one row,
 * chosen by index. A tap only reports the item and its position to OnItemClickListener. The
 * highlight moves only when the caller then calls setSelectPosition, which rebinds every row.
 */
package com.quavoza.www.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespPriceBean;

import java.util.List;

public class DressPriceAdapter extends BaseQuickAdapter<RespPriceBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row is highlighted at the start.
     */
    private int selectPosition = -1;

    public DressPriceAdapter(int layoutResId, List<RespPriceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespPriceBean item) {
        helper.setText(R.id.tvPrice, item.price);
        helper.setText(R.id.tvDay, item.expire);

        LinearLayout tvTop = helper.getView(R.id.layoutTop);

        if (selectPosition == helper.getLayoutPosition()) {
            tvTop.setBackgroundResource(R.mipmap.ic_bottom_price_selected);
        } else {
            tvTop.setBackgroundResource(R.mipmap.ic_bottom_price_nomal);
        }

        tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read from the holder at tap time rather than captured at
                    // bind, so it reflects any later inserts or moves.
                    onItemClickListener.onItemClick(item, helper.getLayoutPosition());
                }
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(RespPriceBean item, int position);
    }
}
