/*
 * Binds each label bean in a horizontal list by loading its icon URL into the row's `iv_label`
 * image view. The row layout id comes from the caller; `CarBottomAnim` passes a list already
 * filtered to types 30 and 40.
 */
package com.quavoza.www.room.caranim;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.VipLevelconBean;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class CarInRoomUserLabelAdapter extends BaseQuickAdapter<VipLevelconBean, BaseViewHolder> {
    public CarInRoomUserLabelAdapter(int layoutResId, List<VipLevelconBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLevelconBean item) {
        ImageView icon = helper.getView(R.id.iv_label);
        ImgLoader2.INSTANCE.loadImg(icon.getContext(),item.icon,icon);
    }
}
