/*
 * Supplies pages to a youth banner view from a list of RoomPlayListBean items. The banner library
 * calls onCreateHolder to inflate the shared page layout and onBindView to fill it. Each page
 * shows only the item's image, loaded through ImgLoader2, and the layout's caption view is hidden.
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
import com.quavoza.www.bean.RoomPlayListBean;
import com.quavoza.www.util.ImgLoader2;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CommunityBannerAdapter extends BannerAdapter<RoomPlayListBean, CommunityBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public CommunityBannerAdapter(List<RoomPlayListBean> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_page_banner,parent,false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, RoomPlayListBean data, int position, int size) {
        ImgLoader2.INSTANCE.loadImg(mContext,data.getImage(),holder.imageView);
        // The caption is hidden on every bind, so a page never shows text even though its layout
        // has a caption view.
        holder.tv_banner.setVisibility(View.GONE);
    }


    /**
     * Holds the two views looked up once when the page is created, which saves a findViewById on
     * each bind.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        TextView tv_banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            tv_banner = (TextView) itemView.findViewById(R.id.tv_banner);
        }
    }
}
