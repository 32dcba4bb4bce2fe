/*
 * Shows a horizontal set of emoji tab icons from image strings and marks one tab as selected. The
 * selected tab is the one whose index equals the public selPosition field. Taps report the row
 * position to the listener.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.quavoza.www.R;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class ChatEmojiTabAdapter extends RecyclerView.Adapter<ChatEmojiTabAdapter.ViewHolder> {

    /**
     * The index of the tab that shows its selection marker; it starts at the first tab. Changing
     * it does not redraw anything, so the caller must also notify the adapter.
     */
    public int selPosition = 0;
    /**
     * Image sources are passed as they are to ImgLoader2, one for each tab.
     */
    public List<String> imgList;
    private Context mContext;

    public ChatEmojiTabAdapter(List<String> imgList) {
        this.imgList = imgList;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChatEmojiTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // Captured at creation so that binding can load images, because a holder is always created
       // before it is bound.
       mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_emoji_tab, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatEmojiTabAdapter.ViewHolder holder,  int position) {
        ImgLoader2.INSTANCE.loadImg(mContext, imgList.get(position), holder.mIvImg);
        // Both states are set on every bind because holders are recycled. For example, with
        // selPosition 2, only the third tab shows v_sel and every other row hides it.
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
        // CollectionUtils.isEmpty treats both null and empty lists as having no tabs.
        return CollectionUtils.isEmpty(imgList) ? 0 : imgList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvImg;
        private View mVSel;
        public ViewHolder(View view) {
            super(view);
            mVSel = view.findViewById(R.id.v_sel);
            mIvImg = view.findViewById(R.id.iv_img);
        }
    }
}
