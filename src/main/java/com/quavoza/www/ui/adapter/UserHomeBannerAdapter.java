/*
 * Binds a list of photo records to banner pages, each built from one inflated item layout holding
 * an image and a status badge. The banner library calls onCreateHolder to build a holder and
 * onBindView for each position. Binding sets the badge from the photo's status code and loads the
 * thumbnail through ImgLoader2 with the context given at construction.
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
import com.quavoza.www.net.bean.PhotoBean;
import com.quavoza.www.util.ImgLoader2;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class UserHomeBannerAdapter extends BannerAdapter<PhotoBean, UserHomeBannerAdapter.BannerViewHolder> {
    private Context mContext;
    private int imgType = 0;
    protected LayoutInflater mInflater;

    public UserHomeBannerAdapter(List<PhotoBean> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(mInflater.inflate(R.layout.item_user_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, PhotoBean data, int position, int size) {
        // A null item is skipped entirely, and the holder's views are left untouched.
        if (data != null) {
            // Status 1 shows a review-pending badge, status 3 shows a rejected badge, and any
            // other code hides the badge. Each branch sets visibility explicitly because holders
            // are recycled and may still show a badge from an earlier photo.
            if (data.getStatus() == 1) {
                if (holder.tvStatus.getVisibility() == View.GONE) {
                    holder.tvStatus.setVisibility(View.VISIBLE);
                }
                holder.tvStatus.setText("审核中");
            } else if (data.getStatus() == 3) {
                if (holder.tvStatus.getVisibility() == View.GONE) {
                    holder.tvStatus.setVisibility(View.VISIBLE);
                }
                holder.tvStatus.setText("未通过");
            } else {
                if (holder.tvStatus.getVisibility() == View.VISIBLE) {
                    holder.tvStatus.setVisibility(View.GONE);
                }
            }

            // A null or empty thumb skips loading and clears the image.
            if (!TextUtils.isEmpty(data.getThumb())) {
                ImgLoader2.INSTANCE.loadImg(mContext, data.getThumb(), holder.imageView);
            } else {
                holder.imageView.setImageDrawable(null);
            }
        }
    }

    /**
     * Looks up the two views once at creation, so binding does not repeat findViewById calls.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvStatus;
        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            tvStatus=view.findViewById(R.id.tvStatus);
        }
    }

    public void setType(int type){
        this.imgType=type;
    }


}
