/*
 * Binds membership-benefit entries to cards, each with a large image, a small icon, a title and a
 * description, loaded through Glide. The list passed to the constructor is kept as the backing
 * data, and getItemCount reads its size at call time.
 */
package com.quavoza.www.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespKightVip;

import java.util.List;

/**
 * @description此类用于会员权益图片
 */
public class VipRightImgAdapter extends RecyclerView.Adapter<VipRightImgAdapter.ViewHolder> {
    /**
     * The caller's list object is used directly, so changes made to it appear only after the
     * adapter is notified.
     */
    private List<RespKightVip.DataBean> data;
    public VipRightImgAdapter(List<RespKightVip.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout parameters but is not attached,
        // because RecyclerView attaches it itself.
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_desc, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty image clears any earlier load and picture from a recycled holder. The
        // small icon is always loaded.
        if(!TextUtils.isEmpty(data.get(position).image)) {
            Glide.with(holder.itemView.getContext()).load(data.get(position).image).into(holder.image);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.image);
            holder.image.setImageDrawable(null);
        }
        Glide.with(holder.itemView.getContext()).load(data.get(position).icon).into(holder.iv_small_icon);
        holder.tvTitle.setText(data.get(position).name);
        holder.tvDesc.setText(data.get(position).desc);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the four views once per holder so that binding doesn't search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvDesc;
        private TextView tvTitle;
        private ImageView image;
        private ImageView iv_small_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.rbImg);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            iv_small_icon = itemView.findViewById(R.id.iv_small_icon);
        }
    }
}
