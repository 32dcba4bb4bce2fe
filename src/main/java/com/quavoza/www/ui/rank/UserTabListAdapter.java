/*
 * Binds a list of image strings to list rows. Each string is loaded into the row's iv_tab image
 * view through the shared image loader, and the row layout is the id the caller passes.
 */
package com.quavoza.www.ui.rank;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class UserTabListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserTabListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_tab);
        // The image view's own context is used for loading, so the adapter holds no context of its
        // own.
        ImgLoader2.INSTANCE.loadImg(imageView.getContext(), item, imageView);
    }
}
