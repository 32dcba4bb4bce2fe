/*
 * Feeds BannerBean items into a youth banner view. Each page loads its bean's image, and tapping
 * it opens the image viewer over all banner images, starting at the tapped page. The caption view
 * receives the title but is then hidden on every bind.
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
import com.quavoza.www.net.bean.BannerBean;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.L;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicBannerAdapter extends BannerAdapter<BannerBean, DynamicBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public DynamicBannerAdapter(List<BannerBean> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_page_banner,parent,false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        L.e("data.getImage()"+data.getImage()+position);
        ImgLoader2.INSTANCE.loadImg(mContext,data.getImage(),holder.imageView);
        holder.tv_banner.setText(data.getTitle());
        holder.tv_banner.setVisibility(View.GONE);
        // A new listener is attached on each bind. It captures this bind's position and reads
        // mDatas only when tapped, so it sees the list as it is at that moment.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> mPaths = new ArrayList<>();
                // Collects every bean's image in list order, so the index passed below points at
                // the tapped page's image.
                for (int i = 0;i<mDatas.size();i++){
                    mPaths.add(mDatas.get(i).getImage());
                }
                Navigator.navToShowImageOrVideo(mContext,false,"",position, mPaths);
            }
        });
    }


    class BannerViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        TextView tv_banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            tv_banner = (TextView) itemView.findViewById(R.id.tv_banner);
        }
    }
}
