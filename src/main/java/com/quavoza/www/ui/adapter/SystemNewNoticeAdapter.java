/*
 * Binds system notices: the sender's avatar and nickname, a message chosen by notice type, and a
 * relative time. Only the layout id goes to the constructor, so the rows come from the list held
 * by BaseQuickAdapter.
 */
package com.quavoza.www.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespSystemNotice;
import com.quavoza.www.util.IconListView;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.TimeUtil;

public class SystemNewNoticeAdapter extends BaseQuickAdapter<RespSystemNotice.DataBean, BaseViewHolder> {

    public SystemNewNoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespSystemNotice.DataBean item) {
        NiceImageView avatar = helper.getView(R.id.avatar);
        TextView tvNickname = helper.getView(R.id.tv_nickname);
        ImageView controlSexAge = helper.getView(R.id.view_sex_age);
        IconListView ivList = helper.getView(R.id.iv_list);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);

        // The image loads with the avatar view's own context, since this class keeps none.
        ImgLoader2.INSTANCE.loadImg(avatar.getContext(), item.avatar, avatar);
        tvNickname.setText(item.nickname);

        // Types 1 to 4 map to fixed messages, and types 2 and 3 also append item.content. Any
        // other type leaves tv_content as it is, so a recycled row keeps its earlier text.
        switch (item.type) {
            case 4://点赞
                tv_content.setText("赞了你的动态");
                break;
            case 3://回复
                tv_content.setText("回复了你的评论:" + item.content);
                break;
            case 2://评论
                tv_content.setText("评论了你的动态:" + item.content);
                break;
            case 1://关注
                tv_content.setText("关注了你");
                break;
        }
        // The time is set only for a positive created_at and cleared otherwise. The current time in
        // milliseconds is passed as the reference point for the relative time text.
        if (item.created_at > 0) {
            tv_time.setText(TimeUtil.getTraceTimeStr(item.created_at, System.currentTimeMillis(), ""));
        } else {
            tv_time.setText("");
        }
    }
}
