/*
 * Binds dress-up items to list rows, showing each item's image, name and expiry text, plus a label
 * when the item is in use. The highlighted background follows selectPosition: with no selection,
 * the in-use item is highlighted; once a position is chosen, only that row is highlighted.
 */
package com.quavoza.www.ui.mine.dress;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.MyDressListBean;
import com.quavoza.www.util.ImgLoader2;

public class MyDressAdapter extends BaseQuickAdapter<MyDressListBean, BaseViewHolder> {
    /**
     * -1 means no row has been chosen yet.
     */
    private int selectPosition = -1;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public MyDressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDressListBean item) {
        RelativeLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvStates = helper.getView(R.id.tv_states);
        ImageView ivGift = helper.getView(R.id.iv_gift);
        TextView tvDressName = helper.getView(R.id.tv_dress_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImgLoader2.INSTANCE.loadImg(mContext, item.getImage(), ivGift);
        //1 代表有有效期，否则永久
        if (item.getIs_expire() == 1) {
            tvTime.setText(item.getExpire_days());
        } else {
            tvTime.setText("永久");
        }
        // The background set here is always overwritten by the selection check below, so only the
        // label visibility is kept from this step.
        if (1 == item.getUse_status()) {
            //使用中
            tvStates.setVisibility(View.VISIBLE);
            llBg.setBackgroundResource(R.mipmap.img_dress_select);
        } else {
            tvStates.setVisibility(View.INVISIBLE);
            llBg.setBackgroundResource(0);
        }
        // For example, with selectPosition 2 and row 0 in use, row 0 keeps its in-use label
        // without the highlight, and row 2 is highlighted.
        if (selectPosition == helper.getLayoutPosition()) {
            llBg.setBackgroundResource(R.mipmap.img_dress_select);
        } else if (selectPosition == -1 && (1 == item.getUse_status())) {
            llBg.setBackgroundResource(R.mipmap.img_dress_select);
        } else {
            llBg.setBackgroundResource(0);
        }

        tvDressName.setText(item.getName());

    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row so the previously highlighted row loses its background.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

}
