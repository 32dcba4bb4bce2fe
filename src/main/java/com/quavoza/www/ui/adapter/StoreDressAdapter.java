/*
 * Binds dress items with a thumbnail and a name and highlights one item chosen by the caller. Taps
 * on the top area are only reported through this class's OnItemClickListener, with the item and
 * its layout position. The caller decides the selection and passes it back through
 * setSelectPosition, which redraws every row.
 */
package com.quavoza.www.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespDressBean;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class StoreDressAdapter extends BaseQuickAdapter<RespDressBean, BaseViewHolder> {
    /**
     * -1 means no row is highlighted, because layout positions start at 0.
     */
    private int selectPosition = -1;
    public StoreDressAdapter(int layoutResId, List<RespDressBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final RespDressBean item) {
        RoundedImageView thumb =  helper.getView(R.id.ivThum);

        // With an empty image string no load starts, and the thumbnail view is left as it is.
        if(!TextUtils.isEmpty(item.image)){
            ImgLoader2.INSTANCE.loadImg(mContext,item.image,thumb);
        }
        helper.setText(R.id.tvName,item.getName());
        LinearLayout layoutTop = helper.getView(R.id.layoutTop);
        // The highlighted row gets the selected background and black text. All others get the
        // normal background and grey text.
        if (selectPosition == helper.getLayoutPosition()){
            layoutTop.setBackgroundResource(R.mipmap.ic_right_dress_selected);
            helper.setTextColor(R.id.tvName, Color.parseColor("#000000"));
        }else{
            layoutTop.setBackgroundResource(R.mipmap.ic_right_dress_nomal);
            helper.setTextColor(R.id.tvName, Color.parseColor("#888888"));
        }

        layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!= null){
                    // The position is read when the tap happens, not when the row was bound.
                    onItemClickListener.onItemClick(item,helper.getLayoutPosition());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(RespDressBean item,int position);
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Every row is redrawn so that the old highlight is cleared along with setting the new one.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
