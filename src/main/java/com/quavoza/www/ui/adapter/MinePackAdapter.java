/*
 * Shows the user's backpack items in a grid with one highlighted selection. The mineDress value
 * given at construction picks one of two display modes. With mineDress 0, each GiftBean is drawn
 * according to its business_type, with a quantity badge and price text. With any other value, the
 * list is treated as dress items that show an image, an expiry date and an in-use label. Taps on
 * an item's top area go to the item click listener from RefreshAdapter, and setPosition moves the
 * highlight by redrawing the whole list.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.util.DateTimeUtil;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;

public class MinePackAdapter extends RefreshAdapter<GiftBean> {
    /**
     * Index of the highlighted item. The starting value -1 matches no position, so nothing is
     * highlighted at first.
     */
    private int selectPosition = -1;
    private int mineDress;

    public MinePackAdapter(Context context,int mineDress) {
        super(context);
        this.mineDress = mineDress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_mine_pack, parent, false));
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
        TextView tvNum,tv_member_on;
        FrameLayout layoutTop;
        TextView tvPrice;
        ImageView bg;
        ImageView iv_member_no;
        /**
         * These are saved from the inflated layout so that resetIconParams can undo the fixed 65dp
         * size set for business_type 3 items when the holder is later reused for another type.
         */
        int iconWidth, iconHeight, iconCenterRule;

        public Vh(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            ViewGroup.LayoutParams iconLp = icon.getLayoutParams();
            iconWidth = iconLp.width;
            iconHeight = iconLp.height;
            if (iconLp instanceof RelativeLayout.LayoutParams) {
                // Stores the raw rule value so that addRule later puts back exactly what the
                // layout declared.
                iconCenterRule = ((RelativeLayout.LayoutParams) iconLp).getRules()[RelativeLayout.CENTER_HORIZONTAL];
            }
            name = itemView.findViewById(R.id.name);
            tvNum = itemView.findViewById(R.id.tvNum);
            tv_member_on = itemView.findViewById(R.id.tv_member_on);
            layoutTop = itemView.findViewById(R.id.layoutTop);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            bg = itemView.findViewById(R.id.bg);
            iv_member_no = itemView.findViewById(R.id.iv_member_no);
            layoutTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // getLayoutPosition is read when the tap happens, not captured at bind
                        // time, so the reported item follows the holder's current position.
                        mOnItemClickListener.onItemClick(mList.get(getLayoutPosition()), getLayoutPosition());
                    }
                }
            });
        }

        private void resetIconParams() {
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            lp.width = iconWidth;
            lp.height = iconHeight;
            if (lp instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL, iconCenterRule);
            }
            icon.setLayoutParams(lp);
        }

        void setData(GiftBean bean, int position) {
            if (mineDress==0){
                if (bean.getQuantity()>0&&mineDress==0){
                    tvNum.setText("X"+bean.getQuantity());
                    tvNum.setVisibility(View.VISIBLE);
                }else{
                    tvNum.setVisibility(View.GONE);
                }

                // Runs before the type branches so that every bind starts from the layout's own
                // icon size. Only business_type 3 then overrides that size.
                resetIconParams();
                // business_type 3 shows a larger centred icon and hides the price. Type 4 replaces
                // the icon with the member-number text and its own image. Every other type shows
                // the icon and the price. Each branch sets the visibility of all four views
                // because holders are recycled across types.
                if (3==bean.business_type){
                    ImgLoader2.INSTANCE.loadImg(mContext,
                            bean.getImg(), icon);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                    params.width = DpUtil.dp2px(65);
                    params.height = DpUtil.dp2px(65);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    icon.setLayoutParams(params);
                    tvPrice.setVisibility(View.INVISIBLE);
                    icon.setVisibility(View.VISIBLE);

                    tv_member_on.setVisibility(View.GONE);
                    iv_member_no.setVisibility(View.GONE);
                }else if  (4==bean.business_type){
                    tv_member_on.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.INVISIBLE);

                    tv_member_on.setText(bean.back_member_no);
                    iv_member_no.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                    ImgLoader2.INSTANCE.loadImg(mContext,
                            bean.getImg(), iv_member_no);
                }
                else{
                    ImgLoader2.INSTANCE.loadImg(mContext,
                            bean.getImg(), icon);
                    tvPrice.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.VISIBLE);
                    tv_member_on.setVisibility(View.GONE);

                    iv_member_no.setVisibility(View.GONE);
                }
                // The price text is set for every type, including the types that make it
                // invisible.
                tvPrice.setText(bean.getExt());
                if (position == selectPosition) {
                    bg.setBackgroundResource(R.mipmap.ic_select_pack);
                } else {
                    bg.setBackgroundResource(R.mipmap.bg_item_pack);
                }

            }else{
                tvNum.setText("装扮中");
                tvNum.setVisibility(View.GONE);
                ImgLoader2.INSTANCE.loadImg(mContext,
                        bean.image, icon);
                // The expiry value is turned into a timestamp string and then back into a date
                // formatted as yyyy-MM-dd, which is shown in the price slot.
                String time = DateTimeUtil.dateToStamp(bean.expire);
                String timeStr = DateTimeUtil.stampToDate(time, "yyyy-MM-dd");

                tvPrice.setText(timeStr);
                // In dress mode, the badge view shows the in-use label only when use_status is 1.
                if (1==bean.use_status){
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText("装扮中");
                }else{
                    tvNum.setVisibility(View.GONE);
                }
                if (position == selectPosition) {
                    bg.setBackgroundResource(R.mipmap.ic_select_pack);
                } else {
                    bg.setBackgroundResource(R.mipmap.bg_item_pack);
                }

            }


            name.setText(bean.getName());
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight clears and the new one appears.
     * Pass -1 to clear the selection.
     */
    public void setPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
