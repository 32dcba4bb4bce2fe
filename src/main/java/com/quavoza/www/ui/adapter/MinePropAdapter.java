/*
 * Lists the user's props in a grid with one highlighted selection, using the same GiftBean data
 * and RefreshAdapter click routing as the pack list. Each bind loads the image and sets the name.
 * It shows a quantity badge only when mineDress is 0 and the quantity is positive. It shows the
 * member-number text only when back_member_no is non-empty. setPosition records the selected index
 * and redraws the list so the highlight moves.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.util.ImgLoader2;

public class MinePropAdapter extends RefreshAdapter<GiftBean> {
    /**
     * -1 matches no position, so no item is highlighted at first.
     */
    private int selectPosition = -1;
    private int mineDress;

    public MinePropAdapter(Context context,int mineDress) {
        super(context);
        this.mineDress = mineDress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_mine_prop, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position), position);
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView tvNum;
        FrameLayout layoutTop;
        TextView mTvNumberNo;
        ImageView bg;

        public Vh(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            tvNum = itemView.findViewById(R.id.tvNum);
            layoutTop = itemView.findViewById(R.id.layoutTop);
            mTvNumberNo = itemView.findViewById(R.id.tv_member_on);
            bg = itemView.findViewById(R.id.bg);
            layoutTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mList.get(getLayoutPosition()), getLayoutPosition());
                    }
                }
            });
        }

        void setData(GiftBean bean, int position) {
            // Example: quantity 3 with mineDress 0 shows "X3". A quantity of 0, or any non-zero
            // mineDress, hides the badge.
            if (bean.getQuantity()>0&&mineDress==0){
                tvNum.setText("X"+bean.getQuantity());
                tvNum.setVisibility(View.VISIBLE);
            }else{
                tvNum.setVisibility(View.GONE);
            }

            ImgLoader2.INSTANCE.loadImg(mContext,
                    bean.getImg(), icon);
            // Both branches set the background, so a recycled holder never keeps the highlight
            // from an earlier selection.
            if (position == selectPosition) {
                bg.setBackgroundResource(R.mipmap.ic_select_prop);
            } else {
                bg.setBackgroundResource(R.mipmap.bg_item_pack);
            }

            name.setText(bean.getName());


            // A null or empty number hides the view. Otherwise the view is filled and shown, which
            // also resets visibility on recycled holders.
            if (TextUtils.isEmpty(bean.back_member_no)){
                mTvNumberNo.setVisibility(View.GONE);

            }else{
                mTvNumberNo.setText(bean.back_member_no);
                mTvNumberNo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Call with -1 to clear the highlight. The full redraw rebinds every visible row.
     */
    public void setPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
