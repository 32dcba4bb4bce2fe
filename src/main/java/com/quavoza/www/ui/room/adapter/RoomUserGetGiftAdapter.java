/*
 * Binds a row of the gift-receiving list: a rank number taken from the row position, avatar and
 * nickname, an IconListView fed the item's icon list, and the charm value formatted by
 * StringUtil.toWan.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomUserGetGiftBean;
import com.quavoza.www.util.IconListView;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;

/**
 * 用户获得礼物
 */
public class RoomUserGetGiftAdapter extends BaseQuickAdapter<RoomUserGetGiftBean, BaseViewHolder> {

    public RoomUserGetGiftAdapter(int type) {
        super(type);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomUserGetGiftBean bean) {
        TextView tv_num = holder.getView(R.id.tv_num);
        tv_num.setAlpha(0.6f);
        // The rank comes from the row position, not from the bean; the addition runs before the
        // string concatenation, so position 0 shows "1".
        tv_num.setText(holder.getLayoutPosition() + 1 + "");

        NiceImageView iv_head = holder.getView(R.id.iv_head);
        ImgLoader2.INSTANCE.loadImg(iv_head.getContext(), bean.getAvatar(), iv_head);

        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(bean.getNickname());

        IconListView icon_list = holder.getView(R.id.icon_list);
        icon_list.setNewData(bean.getIcon_new_list());

        TextView tv_count = holder.getView(R.id.tv_count);
        // Charm is truncated to a long before formatting, so 99.7 is passed on as 99.
        tv_count.setText(StringUtil.toWan(Double.valueOf(bean.getCharm()).longValue()));

    }
}
