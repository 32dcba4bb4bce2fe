/*
 * Binds a VipLevelconBean into a cell by loading its icon into the iv_bg image through ImgLoader2;
 * no text is set.
 */
package com.quavoza.www.ui.mine.userinfo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.VipLevelconBean;
import com.quavoza.www.util.ImgLoader2;

public class UserInfoLableAdapter extends BaseQuickAdapter<VipLevelconBean, BaseViewHolder> {


    public UserInfoLableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLevelconBean item) {
        ImageView ivLable = helper.getView(R.id.iv_bg);
        ImgLoader2.INSTANCE.loadImg(ivLable.getContext(), item.icon, ivLable);
    }
}
