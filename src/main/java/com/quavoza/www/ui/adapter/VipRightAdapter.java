/*
 * Fills a grid of privilege rows. Each row shows its normal or locked icon, depending on how the
 * item's level compares with the user level stored on the first list item. A negative item level
 * marks a placeholder row with greyed-out text. Tapping a row reports the item and its position
 * through the item click listener.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.VipLevelBean;
import com.quavoza.www.util.ImgLoader2;

public class VipRightAdapter extends RefreshAdapter<VipLevelBean> {

    public VipRightAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_vip_right, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Guards the read of item 0 below, which would throw on an empty list.
        if (mList.size() <= 0) return;
        ((Vh) vh).setData(mList.get(position), position, mList.get(0).mineLevel);
    }


    class Vh extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDesc;
        ImageView ivCoin;
        public Vh(View itemView) {
            super(itemView);
            ivCoin = itemView.findViewById(R.id.ivCoin);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvName = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(mClickListener);
        }

        void setData(VipLevelBean vipPrivilegeBean, int position, long level) {
            // The tag is the bind-time position, which the click listener uses to look the item up
            // again.
            itemView.setTag(position);
            // The user level is compared with this item's level. For example, with user level 3,
            // an item at level 2 loads its icon, and an item at level 5 loads icon_lock only when
            // that is non-empty. Otherwise the view keeps its previous image.
            if (level >= vipPrivilegeBean.getLevel()) {
                ImgLoader2.INSTANCE.loadImg(mContext,mList.get(position).getIcon(),ivCoin);
            } else  {
                if(!TextUtils.isEmpty(mList.get(position).getIcon_lock()))
                ImgLoader2.INSTANCE.loadImg(mContext,mList.get(position).getIcon_lock(),ivCoin);
            }

            tvName.setText(mList.get(position).getName());
            // A negative level marks a placeholder. It replaces the name and description with
            // fixed texts, turns the name grey and loads the normal icon over any locked one. For
            // example, level 2 instead shows "VIP2开启" in black.
            if (vipPrivilegeBean.getLevel() >= 0) {
                tvDesc.setText("VIP" + mList.get(position).getLevel()+"开启");
                tvName.setTextColor(Color.parseColor("#000000"));
            } else {
                tvName.setText("更多特权");
                tvDesc.setText("敬请期待");
                ImgLoader2.INSTANCE.loadImg(mContext, mList.get(position).getIcon(),ivCoin);
                tvName.setTextColor(Color.parseColor("#BFBFBF"));
            }
        }
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick()) {
                return;
            }
            Object tag = v.getTag();
            if (tag != null && mOnItemClickListener != null) {
                // The tag is the position set in setData, so the reported item and index come from
                // the last bind of this row.
                mOnItemClickListener.onItemClick(mList.get((Integer) tag), (Integer) tag);
            }
        }
    };
}
