/*
 * Feeds a banner carousel from a list of BannerBean items. The banner library asks onCreateHolder
 * for a view inflated from the banner item layout, then onBindView fills that view with the item's
 * image and optional caption. The context given to the constructor is kept for both inflation and
 * image loading.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.BannerBean;
import com.quavoza.www.util.ImgLoader2;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public HomeBannerAdapter(List<BannerBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_page_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Holders are reused across slides, so both branches set visibility explicitly. A caption
     * hidden for an item with an empty or null title must be shown again when a titled item binds
     * to the same holder.
     */
    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        ImgLoader2.INSTANCE.loadImg(mContext, data.getImage(),
                holder.imageView);

        if (TextUtils.isEmpty(data.getTitle())) {
            holder.tv_banner.setVisibility(View.GONE);
        } else {
            holder.tv_banner.setVisibility(View.VISIBLE);
            holder.tv_banner.setText(data.getTitle());
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tv_banner;

        public BannerViewHolder(View view) {

            super(view);
            imageView = view.findViewById(R.id.iv_banner);
            tv_banner = view.findViewById(R.id.tv_banner);
        }
    }
}
