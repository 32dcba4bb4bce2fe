/*
 * Shows room activity banners in a carousel. Each ActivityBean's image is loaded into an inflated
 * banner item and the item's caption is hidden, so only the picture is shown. The context passed
 * to the constructor is kept and used both for inflating and for image loading.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.util.ImgLoader2;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RoomBannerAdapter extends BannerAdapter<RoomBean.ActivityBean, RoomBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public RoomBannerAdapter(List<RoomBean.ActivityBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_page_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, RoomBean.ActivityBean data, int position, int size) {
        // Only data.image is read from the bean. The caption is hidden on every bind, so a
        // recycled holder never shows it.
        ImgLoader2.INSTANCE.loadImg(mContext, data.image, holder.imageView);
        holder.tv_banner.setVisibility(View.GONE);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tv_banner;

        public BannerViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_banner);
            tv_banner = view.findViewById(R.id.tv_banner);
        }
    }

}
