/*
 * Lists rooms with a cover, a title and a duration formatted from seconds. A looping status
 * animation runs only on the row whose layout position equals the selected position. The setter
 * redraws all rows, so the previously selected row stops and the new one starts.
 */
package com.quavoza.www.ui.mine.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.common.glide.GlideApp;
import com.quavoza.www.R;
import com.quavoza.www.bean.ParentsHomeBean;
import com.quavoza.www.util.TimeUtil;

import java.util.List;

public class ParentsHomeRecyclerAdapter extends BaseQuickAdapter<ParentsHomeBean, BaseViewHolder> {
    public ParentsHomeRecyclerAdapter(int layoutResId, List<ParentsHomeBean> data) {
        super(layoutResId, data);
    }
    /**
     * The default of -1 matches no layout position, so no row animates until a selection is set.
     * The field is public, and assigning it directly skips the redraw the setter does.
     */
    public  int  setSelectPosition=-1;


    @Override
    protected void convert(BaseViewHolder helper, ParentsHomeBean item) {
        RoundedImageView iv_bg=helper.getView(R.id.iv_bg);
        TextView tv_time=helper.getView(R.id.tv_time);
        TextView tv_name=helper.getView(R.id.tv_name);
        GlideApp.with(iv_bg.getContext()).load(item.getRoom_picture())
                .dontAnimate().into(iv_bg);
        tv_time.setText(TimeUtil.secToTime(item.getDuration()));
        tv_name.setText(item.getRoom_title());
        ImageView iv_status = helper.getView(R.id.iv_status);
        // The cast on the next line assumes this resource inflates to an AnimationDrawable.
        iv_status.setImageResource(R.drawable.animation_user_home_in_room);
        AnimationDrawable messageDrawable = (AnimationDrawable) iv_status.getDrawable();
        //只有选中的条目播放动画
        messageDrawable.setOneShot(false);
        if(helper.getLayoutPosition()==setSelectPosition){
            messageDrawable.start();
        }else {
            messageDrawable.stop();
        }
    }

    public int getSetSelectPosition() {
        return setSelectPosition;
    }

    public void setSetSelectPosition(int setSelectPosition) {
        this.setSelectPosition = setSelectPosition;
        // A full redraw is needed because both the old and the new selected rows must rebind.
        notifyDataSetChanged();
    }
}
