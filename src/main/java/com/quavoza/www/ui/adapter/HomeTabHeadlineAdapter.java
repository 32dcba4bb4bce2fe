/*
 * Binds gift-headline entries into a banner carousel, one slide per entry. Each slide shows sender
 * and receiver avatars and names, the gift icon and a count prefixed with "x ". Each holder looks
 * up its child views once when its layout is inflated, so onBindView only sets content. Images go
 * through ImgLoader2 with the context kept from the constructor.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.HeadlineBean;
import com.quavoza.www.util.ImgLoader2;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeTabHeadlineAdapter extends BannerAdapter<HeadlineBean, HomeTabHeadlineAdapter.BannerViewHolder> {
    private int dataSize;
    private Context mContext;

    public HomeTabHeadlineAdapter(List<HeadlineBean> datas, Context context) {
        super(datas);
        mContext = context;
        // This reads datas.size(), so a null list throws at construction. With three items the
        // counter starts at 4.
        dataSize = datas.size()+1;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.headline_banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HeadlineBean data, int position, int size) {
        // The budget counts down to zero; every bind still shows the item at its position.
        if (dataSize>0){
            dataSize--;
        }
        ImgLoader2.INSTANCE.loadImg(mContext, data.getFavatar(),
                holder.ivSendHead);
        ImgLoader2.INSTANCE.loadImg(mContext, data.getTavatar(),
                holder.ivReceiveHead);

        holder.tvSendName.setText(data.getFname());
        holder.tvReceiveName.setText(data.getTname());

        ImgLoader2.INSTANCE.loadImg(mContext, data.getGift_icon(), holder.ivGiftIcon);
        // The count is joined as text, so a gift_num of 5 shows as "x 5". This label has no hide
        // branch, and every bind overwrites it.
        holder.tvGiftNum.setText("x "+data.getGift_num());

    }

    /**
     * Looks up each child view once per inflated layout. The two avatars are FixCircleImageView
     * and the gift icon is a plain ImageView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        FixCircleImageView ivSendHead,ivReceiveHead;
        TextView tvSendName,tvReceiveName,tvGiftNum;
        ImageView ivGiftIcon;

        public BannerViewHolder(View view) {


            super(view);
            ivSendHead = view.findViewById(R.id.iv_send_head);
            ivReceiveHead = view.findViewById(R.id.iv_receive_head);

            tvSendName = view.findViewById(R.id.tv_send_name);
            tvReceiveName = view.findViewById(R.id.tv_receive_name);

            ivGiftIcon = view.findViewById(R.id.iv_gift_icon);
            tvGiftNum = view.findViewById(R.id.tv_gift_num);
        }
    }
}
