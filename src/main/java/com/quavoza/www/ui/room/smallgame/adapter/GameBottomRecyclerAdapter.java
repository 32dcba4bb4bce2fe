/*
 * Binds each game row under a category: its icon, its name, a marker for the game the server
 * reports as current, and a highlight for the game the user has picked. The picked position starts
 * at -1 and is seeded from a bound row flagged is_selected. setSelectPosition overwrites it and
 * redraws every row, and the dialog reads it back before sending a change.
 */
package com.quavoza.www.ui.room.smallgame.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.ChangeRoomTypeBean;
import com.quavoza.www.util.ImgLoader2;

public class GameBottomRecyclerAdapter extends BaseQuickAdapter<ChangeRoomTypeBean.GameInfoListBean, BaseViewHolder> {


    public int selectPosition = -1;


    public GameBottomRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeRoomTypeBean.GameInfoListBean item) {
        ImageView iv_select = helper.getView(R.id.iv_select);
        TextView tv_select = helper.getView(R.id.tv_select);
        TextView tv_game_name = helper.getView(R.id.tv_game_name);
        NiceImageView iv_icon = helper.getView(R.id.iv_icon);
        if (!TextUtils.isEmpty(item.getGame_icon())) {
            ImgLoader2.INSTANCE.loadImg(mContext, item.getGame_icon(), iv_icon);
        }
        // tv_select marks the server's current game. It is independent of the user's pick, which
        // is shown below by iv_select and the text colour.
        if (item.isIs_selected()) {
            // Seeds only once. Example: rows 0 to 2 with row 1 flagged; binding row 1 sets the
            // position to 1. A later tap on row 2 is kept, because the value is no longer -1.
            if (selectPosition == -1) {
                selectPosition = helper.getLayoutPosition();
            }
            tv_select.setVisibility(View.VISIBLE);
        } else {
            tv_select.setVisibility(View.GONE);
        }
        tv_game_name.setText(item.getGame_name());
        // Both branches set iv_select and the text colour, so a recycled row does not keep the
        // highlight of a row it showed before.
        if (selectPosition == helper.getLayoutPosition()) {
            iv_select.setVisibility(View.VISIBLE);
            tv_game_name.setTextColor(Color.parseColor("#2CF2D9"));
        } else {
            iv_select.setVisibility(View.GONE);
            tv_game_name.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public Integer getSelectPosition() {
        return selectPosition;
    }

}
