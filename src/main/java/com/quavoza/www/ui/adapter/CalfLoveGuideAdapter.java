/*
 * Shows a list of voice guide entries, each row with a cover image loaded from the entry's cover
 * field and an audio view that receives the whole entry. Row taps are forwarded to an optional
 * listener as the adapter position. Each holder can also show or hide a group of views inside its
 * row.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespCalfLoveGuide;
import com.quavoza.www.ui.widget.view.CalfLoveGuideAudioView;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;

import java.util.List;

public class CalfLoveGuideAdapter extends RecyclerView.Adapter<CalfLoveGuideAdapter.ViewHolder> {

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    private Context mContext;
    /**
     * Backing list; it may be null, in which case the list shows no rows.
     */
    private List<RespCalfLoveGuide.VoiceBean> data;

    /**
     * Optional; row taps are ignored while this is null.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CalfLoveGuideAdapter(List<RespCalfLoveGuide.VoiceBean> data) {
        this.data = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is stored here because RecyclerView creates a holder before binding it, so
        // onBindViewHolder can use mContext for image loading.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_calf_love_guide, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespCalfLoveGuide.VoiceBean bean = data.get(position);
        // The cover string is passed through StringUtil.getImageUrl with an empty second argument
        // before it is loaded into the row image.
        ImgLoader2.INSTANCE.loadImg(mContext, StringUtil.getImageUrl(bean.cover,""), holder.mIvImg);
        holder.layoutAudio.setData(bean);
        // The click handler captures the position this row was bound at, and it is replaced on
        // every rebind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null){
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return  data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvImg;
        private Group group;
        private CalfLoveGuideAudioView layoutAudio;
        public ViewHolder(View view) {
            super(view);
            mIvImg = view.findViewById(R.id.iv_img);
            layoutAudio = view.findViewById(R.id.calf_love_audio);
            group = view.findViewById(R.id.group_sel);
        }

        /**
         * These two methods only change the visibility of the group_sel views and leave the audio
         * view and the image untouched.
         */
        public void hideView() {
            group.setVisibility(View.GONE);
        }

        public void showView() {
            group.setVisibility(View.VISIBLE);
        }
    }
}
