/*
 * Shows a set of tab images, each loaded through ImgLoader2 from a string in imgList, and marks
 * the tab at selPosition by showing its v_sel view. Taps pass the item's position to the
 * registered listener. The adapter never changes selPosition itself, so the caller must set it and
 * refresh the list before the mark moves.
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

public class ChatRoomEmojiTabAdapter extends RecyclerView.Adapter<ChatRoomEmojiTabAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener listener;
    /**
     * Index of the marked tab. It starts at the first item, and each bound row is compared against
     * it.
     */
    public int selPosition = 0;

    public interface OnItemClickListener{
        void onItemClick(int posi);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public List<String> imgList;

    public ChatRoomEmojiTabAdapter(List<String> imgList) {
        this.imgList = imgList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here so onBindViewHolder can hand it to the image loader.
        // Binding therefore depends on a holder having been created first.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_room_emoji_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImgLoader2.INSTANCE.loadImg(mContext,imgList.get(position),holder.mIvImg);
        // Only the row whose position equals selPosition shows the marker. Every other row hides
        // it with GONE, which also removes its space.
        holder.mVSel.setVisibility(selPosition == position ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero items, so no row is ever bound.
        return CollectionUtils.isEmpty(imgList) ? 0 : imgList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private View mVSel;
        private ImageView mIvImg;

        public ViewHolder(View view) {
            super(view);
            mVSel =  view.findViewById(R.id.v_sel);
            mIvImg =  view.findViewById(R.id.iv_img);
        }

    }

}
