/*
 * Binds a list of image URL strings to rows and loads each one into the row's imageVip view with
 * ImgLoader2.
 */
package com.quavoza.www.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class CoinAdapterList extends BaseQuickAdapter<String, BaseViewHolder> {

    public CoinAdapterList(int layoutId, List<String> data) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String s) {
        ImageView ivvip = helper.getView(R.id.imageVip);
        // An empty string skips the load, so a recycled row keeps whatever image it already shows.
        if(!TextUtils.isEmpty(s)){
            ImgLoader2.INSTANCE.loadImg(mContext,s,ivvip);
        }
    }
}
