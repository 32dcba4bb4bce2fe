/*
 * Binds one side's contributor rank list from the PK result into rows, filling only layout
 * positions 0, 1 and 2, each with its own background image. A row whose item is null or has user
 * id 0 shows the empty-rank image and placeholder name, with the contribution hidden. Any other
 * item loads its avatar through ImgLoader2 and shows its nickname and its score formatted by
 * StringUtil.toWan. convert sets nothing for position 3 or later.
 */
package com.quavoza.www.ui.room.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.PKResultBean;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;

public class PKResultBottomAdapter extends BaseQuickAdapter<PKResultBean.PkUsersRankListBean, BaseViewHolder> {
    public PKResultBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The branches differ only in the background image chosen by layout position; the avatar, name
     * and contribution logic is the same in all three.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PKResultBean.PkUsersRankListBean item) {
        FixCircleImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        ImageView ivBg = baseViewHolder.getView(R.id.iv_bg);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvNumber = baseViewHolder.getView(R.id.tv_number);
        if (baseViewHolder.getLayoutPosition() == 0) {
            ivBg.setImageResource(R.mipmap.pk_announcement_one_bg);
            // The null check must come first, because the next branch calls getUserId on the item.
            if(item==null){
                ivHead.setImageResource(R.mipmap.img_rank_empty_hint);
                tvName.setText("虚位以待");
                // INVISIBLE keeps the contribution's space in the row, so empty and filled rows
                // keep the same height.
                tvNumber.setVisibility(View.INVISIBLE);
            }else{
                // A user id of 0 is treated the same as a missing item, showing an empty slot.
                if(item.getUserId()==0){
                    ivHead.setImageResource(R.mipmap.img_rank_empty_hint);
                    tvName.setText("虚位以待");
                    tvNumber.setVisibility(View.INVISIBLE);
                }else{
                    ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.getAvatar(), ivHead);
                    tvName.setText(item.getNickName());
                    // Set back to VISIBLE because a recycled row may have been hidden while
                    // showing an empty slot.
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText("贡献：" + StringUtil.toWan(item.getScore()));
                }

            }


        } else if (baseViewHolder.getLayoutPosition() == 1) {
            ivBg.setImageResource(R.mipmap.pk_announcement_two_bg);

            if(item==null){
                ivHead.setImageResource(R.mipmap.img_rank_empty_hint);
                tvName.setText("虚位以待");
                tvNumber.setVisibility(View.INVISIBLE);
            }else{
                if(item.getUserId()==0){
                    ivHead.setImageResource(R.mipmap.img_rank_empty_hint);
                    tvName.setText("虚位以待");
                    tvNumber.setVisibility(View.INVISIBLE);
                }else{
                    ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.getAvatar(), ivHead);
                    tvName.setText(item.getNickName());
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText("贡献：" + StringUtil.toWan(item.getScore()));
                }




            }



        } else if (baseViewHolder.getLayoutPosition() == 2) {
            ivBg.setImageResource(R.mipmap.pk_announcement_three_bg);

            if(item==null){
                ivHead.setImageResource(R.mipmap.img_rank_empty_hint);
                tvName.setText("虚位以待");
                tvNumber.setVisibility(View.INVISIBLE);
            }else{
                if(item.getUserId()==0){
                    ivHead.setImageResource(R.mipmap.img_rank_empty_hint);
                    tvName.setText("虚位以待");
                    tvNumber.setVisibility(View.INVISIBLE);
                }else{
                    ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.getAvatar(), ivHead);
                    tvName.setText(item.getNickName());
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText("贡献：" + StringUtil.toWan(item.getScore()));
                }

            }
        }
    }
}
