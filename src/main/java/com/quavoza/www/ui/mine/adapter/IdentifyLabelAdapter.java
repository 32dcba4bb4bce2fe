/*
 * Shows one label image per URL string and falls back to a bundled icon when the URL is null or
 * empty, so no row is left blank or keeps a recycled image.
 */
package com.quavoza.www.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.util.ImgLoader2;

public class IdentifyLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IdentifyLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageView imageView = holder.getView(R.id.iv_bg);
        // TextUtils.isEmpty is true for both null and empty strings.
        if(TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.icon_is_official);
        }else {
            ImgLoader2.INSTANCE.loadImg(imageView.getContext(), url, imageView);
        }
    }
}
