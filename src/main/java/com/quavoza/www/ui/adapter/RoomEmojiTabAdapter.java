/*
 * Lists emoji tab images from a list of image strings and marks one tab as selected. selPosition
 * is a public field the caller sets, and the adapter never changes it itself. After setting it,
 * the caller must call a notify method for the marker to move. Clicks are only passed on to the
 * listener with the bound position.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.quavoza.www.R;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class RoomEmojiTabAdapter extends RecyclerView.Adapter<RoomEmojiTabAdapter.ViewHolder> {

    public List<String> imgList;
    private Context mContext;
    public int selPosition = 0;
    private OnItemClickListener listener;

    public RoomEmojiTabAdapter(List<String> imgList) {
        this.imgList = imgList;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and reused in onBindViewHolder. RecyclerView always creates
        // a holder before binding it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_emoji_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImgLoader2.INSTANCE.loadImg(mContext, imgList.get(position), holder.mIvImg);
        // The marker is shown only on the row whose position equals selPosition. The default of 0
        // marks the first tab.
        holder.mVSel.setVisibility(selPosition == position ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must be called before any tab is clicked, because the
                // listener is called without a null check. The position is the one captured at
                // bind time.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero items.
        return CollectionUtils.isEmpty(imgList) ? 0 : imgList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View mVSel;
        private ImageView mIvImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mVSel = itemView.findViewById(R.id.v_sel);
            mIvImg = itemView.findViewById(R.id.iv_img);
        }
    }

}
