/*
 * Binds search results into list rows in one of two modes chosen by a type set from outside. Type
 * 1 shows room-style fields: thumb, name, nice_num, and an owner-name line only when the room name
 * is non-empty. Any other type shows user-style fields: avatar, nickname, member number, an icon
 * list and a sex badge. Both modes reuse the same row views, so each branch sets the visibility of
 * every optional view itself.
 */
package com.quavoza.www.ui.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.SearchBean;
import com.quavoza.www.util.IconListView;
import com.quavoza.www.util.ImgLoader2;

public class SearchResultAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    /**
     * Defaults to 0, which selects the user branch. convert reads it on every bind rather than
     * when data is set, so setType has to be called before the rows are bound.
     */
    private int type;

    public SearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBean item) {
        NiceImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivSexAge = holder.getView(R.id.view_sex_age);
        IconListView ivLabel = holder.getView(R.id.iv_label);
        TextView tvId = holder.getView(R.id.tv_id);
        TextView tvRoomName= holder.getView(R.id.tv_room_name);
        if (type == 1) {
            ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.thumb,
                    ivHead);
            tvName.setText(item.name);
            ivSexAge.setVisibility(View.GONE);
            ivLabel.setVisibility(View.GONE);
            tvId.setText("ID：" + item.nice_num);

            // Hiding the line when the room name is empty keeps a recycled row from showing an
            // earlier item's owner name.
            if (TextUtils.isEmpty(item.getRoom_name())){
                tvRoomName.setVisibility(View.GONE);
            }else {
                tvRoomName.setVisibility(View.VISIBLE);
                tvRoomName.setText("房主昵称：" + item.getRoom_name());
            }

        } else {
            ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.getAvatar(),
                    ivHead);
            tvName.setText(item.getNickname());
            ivLabel.setVisibility(View.VISIBLE);
            ivSexAge.setVisibility(View.VISIBLE);
            // The icon list gets this item's list on every bind, so a recycled row never keeps the
            // previous user's icons.
            ivLabel.setNewData(item.user_icon_new_list);
            tvId.setText("ID：" + item.getMember_no());
            tvRoomName.setVisibility(View.GONE);

            // Sex 1 and any unknown value both show the boy icon; only 2 shows the girl icon.
            switch (item.getSex()) {
                case 1:
                    ivSexAge.setImageResource(R.mipmap.ic_mine_sex_boy);
                    break;
                case 2:
                    ivSexAge.setImageResource(R.mipmap.ic_mine_sex_girl);
                    break;
                default:
                    ivSexAge.setImageResource(R.mipmap.ic_mine_sex_boy);
                    break;
            }
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
