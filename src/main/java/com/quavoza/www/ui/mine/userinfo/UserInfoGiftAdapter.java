/*
 * Binds one received gift into a grid cell: the gift icon is loaded into iv_bg through ImgLoader2,
 * with the name below and the quantity prefixed by "x ".
 */
package com.quavoza.www.ui.mine.userinfo;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.UserInfoGiftBean;
import com.quavoza.www.util.ImgLoader2;

public class UserInfoGiftAdapter extends BaseQuickAdapter<UserInfoGiftBean.GiftListBean, BaseViewHolder> {


    public UserInfoGiftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoGiftBean.GiftListBean item) {
        ImageView ivGiftUrl = helper.getView(R.id.iv_bg);
        TextView tvGiftName = helper.getView(R.id.tv_gift_name);
        TextView tvNum = helper.getView(R.id.tv_gift_num);

        ImgLoader2.INSTANCE.loadImg(ivGiftUrl.getContext(), item.getGift_icon(), ivGiftUrl);
        tvGiftName.setText(item.getGift_name());
        // For example, a quantity of 5 shows as "x 5".
        tvNum.setText("x " + item.getQuantity());
    }
}
