/*
 * Binds each room game entry to a row showing its title and its image, which ImgLoader2 loads into
 * the photo view.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomPlayListBean;
import com.quavoza.www.util.ImgLoader2;

/*
 * 房间玩法列表的adapter
 * **/

public class RoomPlayAdapter extends BaseQuickAdapter<RoomPlayListBean, BaseViewHolder> {
    public RoomPlayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomPlayListBean bean) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(bean.getTitle());
        // The image view's own context is used for loading, so the adapter needs no context of its
        // own.
        ImgLoader2.INSTANCE.loadImg(iv_photo.getContext(), bean.getImage(), iv_photo);
    }
}
