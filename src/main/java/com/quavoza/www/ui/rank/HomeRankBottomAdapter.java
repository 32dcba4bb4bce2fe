/*
 * Binds ranking rows from fourth place down. Each row gets its rank number, avatar, in-room
 * marker, nickname and point total. When rankType is "HONOR", a row shows a room id line and the
 * first background and hides the icon list. Any other rankType hides the id and shows a horizontal
 * icon list, with a fresh layout manager and UserTabListAdapter, over the second background.
 */
package com.quavoza.www.ui.rank;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;

import java.util.List;

public class HomeRankBottomAdapter extends BaseQuickAdapter<RankListBean.RankBean, BaseViewHolder> {
    /**
     * Fixed at construction and compared on every bind. A null value would throw in convert at the
     * equals call.
     */
    private String rankType;
    public HomeRankBottomAdapter(int layoutResId, List<RankListBean.RankBean> data, String rankType) {
        super(layoutResId, data);
        this.rankType = rankType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RankListBean.RankBean item) {
        TextView tv_number = baseViewHolder.getView(R.id.tv_number);
        FixCircleImageView iv_head = baseViewHolder.getView(R.id.iv_head);
        ImageView iv_is_room = baseViewHolder.getView(R.id.iv_is_room);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_id = baseViewHolder.getView(R.id.tv_id);
        TextView tv_right_num = baseViewHolder.getView(R.id.tv_right_num);

        // Ranks 1-3 are shown separately, so list items start at 4
        tv_number.setText(""+(baseViewHolder.getLayoutPosition()+4));
        // The suffix string is passed to the loader along with the avatar URL.
        ImgLoader2.INSTANCE.loadImg(iv_head.getContext(), item.getUser().getAvatar(), iv_head, "?imageMogr2/format/webp/thumbnail/100x100/iradius/50");
        // Only is_in_room 2 hides the marker, and every other value shows it.
        if(item.getIs_in_room()==2){
            iv_is_room.setVisibility(View.GONE);
        }else{
            iv_is_room.setVisibility(View.VISIBLE);
        }
        tv_name.setText(item.getUser().getNickname());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);

        // A null or empty point shows "0". Otherwise the value is parsed as a double, cut to a
        // long and formatted by toWan. Example: "1234.9" becomes 1234 before formatting. A
        // non-numeric value makes Double.valueOf throw.
        if(TextUtils.isEmpty(item.getPoint())){
            tv_right_num.setText("0");
        }else{
            tv_right_num.setText(StringUtil.toWan(Double.valueOf(item.getPoint()).longValue()));
        }

        LinearLayout ll_item_bg = baseViewHolder.getView(R.id.ll_item_bg);
        if(rankType.equals("HONOR")){
            tv_id.setVisibility(View.VISIBLE);
            tv_id.setText("房间ID："+item.getMember_no());
            recyclerView.setVisibility(View.GONE);
            ll_item_bg.setBackgroundResource(R.mipmap.img_rank_bottom_one);
        }else{
            ll_item_bg.setBackgroundResource(R.mipmap.img_rank_bottom_two);
            tv_id.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A recycled row gets a new layout manager and a new adapter on every bind, so icons
            // from an earlier item are not reused.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false));

            List<String> imgs = item.getUser().getIcon_list();
            recyclerView.setAdapter(new UserTabListAdapter(R.layout.user_tab_list_item_adapter, imgs));
        }
    }

}
