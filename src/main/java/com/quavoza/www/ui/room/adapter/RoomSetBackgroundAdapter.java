/*
 * Shows background choices with at most one marked as chosen, along with each choice's image, name
 * and validity. setSelectPosition stores the chosen layout position and rebinds every row. convert
 * then shows the check mark and highlight only on the row whose position matches.
 */
package com.quavoza.www.ui.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.SetBackgroundBean;
import com.quavoza.www.util.ImgLoader2;

public class RoomSetBackgroundAdapter extends BaseQuickAdapter<SetBackgroundBean, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is marked until setSelectPosition is called.
     */
    private int selectPosition = -1;//选中的位置

    public RoomSetBackgroundAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetBackgroundBean bean) {
        ImageView ivSelectBg = helper.getView(R.id.iv_select_bg);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        //判断当前position是否是选中的position
        if (selectPosition == helper.getLayoutPosition()) { //选中的刷新背景
            ivSelect.setVisibility(View.VISIBLE);
            ivSelectBg.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
            ivSelectBg.setVisibility(View.GONE);
        }
        NiceImageView ivBg = helper.getView(R.id.iv_bg);
        ImgLoader2.INSTANCE.loadImg(ivBg.getContext(), bean.getImg(), ivBg);
        TextView tv_time = helper.getView(R.id.tv_time);
        // A value of 7, for example, shows "7天", while 0 hides the label entirely.
        if (bean.getValid_days() == 0) { //0为永久，其他为天数
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(bean.getValid_days() + "天");
        }
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(bean.getName());
    }

    /**
     * 设置选中的position,并notify
     *
     * @param selectPosition
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Both the old and the new selected rows need rebinding, so the whole list is refreshed
        // rather than a single item.
        notifyDataSetChanged();
    }
}
