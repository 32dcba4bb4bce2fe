/*
 * Shows badge images with no text: the icon field of each VipLevelconBean is loaded into iv_label
 * through ImgLoader2.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.VipLevelconBean;
import com.quavoza.www.util.ImgLoader2;

/**
 * 等级徽章列表
 */
public class UserInfoLabelAdapter extends BaseQuickAdapter<VipLevelconBean, BaseViewHolder> {

    public UserInfoLabelAdapter(int type) {
        super(type);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipLevelconBean info) {

        ImageView iv_label = holder.getView(R.id.iv_label);
        // The icon is read as a public field, not through a getter.
        ImgLoader2.INSTANCE.loadImg(iv_label.getContext(), info.icon, iv_label);

    }

}
