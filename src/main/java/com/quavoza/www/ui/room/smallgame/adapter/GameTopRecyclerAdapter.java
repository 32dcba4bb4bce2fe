/*
 * Binds each category tile with its icon, a marker for the category the server flags as current,
 * and a background frame for the category the user has picked. The selected position is -1 until a
 * bound is_selected row seeds it. After that, setSelectPosition replaces it and redraws all rows.
 */
package com.quavoza.www.ui.room.smallgame.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.ChangeRoomTypeBean;
import com.quavoza.www.util.ImgLoader2;

public class GameTopRecyclerAdapter extends BaseQuickAdapter<ChangeRoomTypeBean, BaseViewHolder> {

    /**
     * -1 means no category is picked yet, and SmallGameListDialog.startChange refuses to go on in
     * that case.
     */
    public int selectPosition = -1;

    public GameTopRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeRoomTypeBean item) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        ImageView iv_select = helper.getView(R.id.iv_select);
        if (item.isIs_selected()) {
            if (selectPosition == -1) {
                selectPosition = helper.getLayoutPosition();
            }
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
        // An empty icon URL leaves iv_bg untouched.
        if (!TextUtils.isEmpty(item.getCategory_icon())) {
            ImgLoader2.INSTANCE.loadImg(mContext, item.getCategory_icon(), iv_bg);
        }

        if (selectPosition == helper.getLayoutPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.shape_2cf2d9_radius_10);
        } else {
            // Resource 0 removes the frame, so a recycled row does not keep the picked background.
            helper.itemView.setBackgroundResource(0);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
